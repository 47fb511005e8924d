/*
 * Round-trips every record type in RecordFill.RECORDS through the binary Protocol and through
 * JSON, and checks that each comes back equal. RecordFill gives every field a distinct value, so
 * the checks can tell fields apart. Further tests check that reading skips unknown field codes and
 * values with an unexpected mode. They also check that malformed JSON or truncated bytes raise
 * ProtocolException.
 */
package com.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.json.JSONObject;
import org.junit.Test;

public class RecordsTest {
	@Test
	public void everyRecordComesBackEqualThroughTheProtocol() throws Exception {
		for (Class<?> type : RecordFill.RECORDS) {
			JsonStruct filled = RecordFill.record(type);
			// A filled record must differ from a fresh one; otherwise an equal result after the
			// round trip would prove nothing.
			assertNotEquals(type.getSimpleName(), type.newInstance(), filled);
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			filled.write(new Protocol(bytes));
			ByteArrayInputStream in = new ByteArrayInputStream(bytes.toByteArray());
			JsonStruct back = (JsonStruct) type.newInstance();
			back.read(new Protocol(in));
			assertEquals(type.getSimpleName(), filled, back);
			// No bytes may be left over: read must consume exactly what write produced.
			assertEquals(type.getSimpleName() + " left bytes unread", 0, in.available());
		}
	}

	@Test
	public void everyRecordComesBackEqualThroughJson() throws Exception {
		for (Class<?> type : RecordFill.RECORDS) {
			JSONObject given = RecordFill.json(type);
			JsonStruct filled = (JsonStruct) type.newInstance();
			filled.readJson(given);
			JSONObject written = new JSONObject();
			filled.writeJson(written);
			// Compared as sorted maps and plain lists, so only the keys and values count, not
			// their order in the JSON.
			assertEquals(type.getSimpleName(), RecordFill.plain(given), RecordFill.plain(written));
			JsonStruct back = (JsonStruct) type.newInstance();
			back.readJson(written);
			assertEquals(type.getSimpleName(), filled, back);
		}
	}

	@Test
	public void unknownCodesAndUnexpectedModesAreSkipped() throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Protocol p = new Protocol(bytes);
		// An unknown code holding a list of two structs that between them carry every mode.
		p.writeFieldBegin(new LazyString("", (byte) 15, (short) 99, null));
		p.writeListBegin(new ListHeader((byte) 12, 2));
		RecordFill.record(ClientConfig.class).write(p);
		RecordFill.record(PropertyBundle.class).write(p);
		p.writeListEnd();
		p.writeFieldEnd();
		// A known code with a mode other than its own.
		p.writeFieldBegin(new LazyString("", (byte) 11, TransferSample.attemptsDesc.code, null));
		p.writeString("3");
		p.writeFieldEnd();
		p.writeFieldBegin(TransferSample.statusCodeDesc);
		p.writeInt(404);
		p.writeFieldEnd();
		p.writeFieldStop();

		TransferSample read = new TransferSample();
		read.read(new Protocol(new ByteArrayInputStream(bytes.toByteArray())));
		// Both skipped fields leave nothing behind: the record equals one built from zeros and the
		// status code 404.
		assertEquals(new TransferSample(0, 0, 0, 404), read);
	}

	@Test
	public void badInputGivesProtocolException() throws Exception {
		// A nested record, a list and a map each given a plain string, and no object at all.
		assertBadJson(new PropertyBundle(), new JSONObject().put(PropertyBundle.headerField.getDecrypted(), "x"));
		assertBadJson(new StringLists(), new JSONObject().put(StringLists.primaryListField.getDecrypted(), "x"));
		assertBadJson(new TransferHistory(), new JSONObject().put(TransferHistory.totalsDesc.getDecrypted(), "x"));
		// A null object must also be rejected with ProtocolException.
		assertBadJson(new SyncRecord(), null);

		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		RecordFill.record(TransferHistory.class).write(new Protocol(bytes));
		// Dropping the final byte leaves the stream truncated; read must fail with
		// ProtocolException.
		ByteArrayInputStream cut = new ByteArrayInputStream(bytes.toByteArray(), 0, bytes.size() - 1);
		assertThrows(ProtocolException.class, () -> new TransferHistory().read(new Protocol(cut)));
	}

	private static void assertBadJson(JsonStruct record, JSONObject json) {
		assertThrows(ProtocolException.class, () -> record.readJson(json));
	}
}
