/*
 * Carries two optional strings and four long values through the same binary Protocol and
 * JSONObject paths as the other records here. read switches on field ids 1 to 6 and checks each
 * type code before decoding. write emits the non-null strings and then all four longs. The JSON
 * methods use the text from each LazyString's getDecrypted() as keys. Each long has a
 * presenceFlags slot that is raised when it is read from either format.
 */
package com.app.model;

import org.json.JSONObject;

public class MetricsRecord implements JsonStruct {
	private static final StructDesc structName = new StructDesc("");
	public static final LazyString nameField = new LazyString("24ACAF5AB799B4CFB84670903BDF3181", (byte) 11,
			(short) 1, CipherSettings.getInstance());
	public static final LazyString labelField = new LazyString("0F94BC9B0C406C4A3C03C26A3B9C22DA", (byte) 11,
			(short) 2, CipherSettings.getInstance());
	/**
	 * Ids 3 to 6 carry type code 10, the code that read pairs with readI64.
	 */
	public static final LazyString startField = new LazyString("CD4161103277FC75623DCCF29B703B09", (byte) 10,
			(short) 3, CipherSettings.getInstance());
	public static final LazyString endField = new LazyString("5C488965FF9C6F9AA12662087F16AFAA", (byte) 10, (short) 4,
			CipherSettings.getInstance());
	public static final LazyString lastUpdatedField = new LazyString("D55207264E3B6891F992E19C5B1B32B1", (byte) 10,
			(short) 5, CipherSettings.getInstance());
	public static final LazyString createdField = new LazyString("ED00E9805ECFE599C3E4E70513634ED1", (byte) 10,
			(short) 6, CipherSettings.getInstance());

	/**
	 * Slots 0 to 3 belong to start, end, lastUpdated and created in that order; the index in each
	 * setter must keep matching.
	 */
	private boolean[] presenceFlags = new boolean[4];
	private String name;
	private String label;
	private long start;
	private long end;
	private long lastUpdated;
	private long created;

	public boolean hasName() {
		return name != null;
	}

	public boolean hasLabel() {
		return label != null;
	}

	public void setStartSet(boolean value) {
		presenceFlags[0] = value;
	}

	public void setEndSet(boolean value) {
		presenceFlags[1] = value;
	}

	public void setLastUpdatedSet(boolean value) {
		presenceFlags[2] = value;
	}

	public void setCreatedSet(boolean value) {
		presenceFlags[3] = value;
	}

	@Override
	public boolean equals(Object another) {
		return another != null && (another instanceof MetricsRecord) && isEqualTo((MetricsRecord) another);
	}

	/**
	 * The strings are compared first and must be absent on both sides or equal. Then all four
	 * longs are compared by value, with the presence flags ignored. Example: two records with name
	 * "x" and start values 5 and 6 give false at the start comparison.
	 */
	public boolean isEqualTo(MetricsRecord another) {
		boolean result = false;
		if (another != null) {
			boolean hasThis = hasName();
			boolean hasAnother = another.hasName();
			if ((!hasThis && !hasAnother) || (hasThis && hasAnother && name.equals(another.name))) {
				hasThis = hasLabel();
				hasAnother = another.hasLabel();
				if ((!hasThis && !hasAnother) || (hasThis && hasAnother && label.equals(another.label))) {
					result = start == another.start;
					result = result && end == another.end;
					result = result && lastUpdated == another.lastUpdated;
					result = result && created == another.created;
				}
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public void read(Protocol iprot) throws ProtocolException {
		iprot.readStructBegin();
		while (true) {
			LazyString field = iprot.readFieldBegin();
			// Type code 0 ends the field list; it is what writeFieldStop emits at the end of
			// write.
			if (field.mode == 0) {
				break;
			}
			switch (field.code) {
				case 1 :
					if (field.mode == 11) {
						name = iprot.readString();
					} else { 
						ProtocolUtil.skip(iprot, field.mode);
					}
					break;
				case 2 :
					if (field.mode == 11) {
						label = iprot.readString();
					} else { 
						ProtocolUtil.skip(iprot, field.mode);
					}
					break;
				case 3 :
					// A field with id 3 but another type code is skipped, which leaves start and
					// its flag as they were.
					if (field.mode == 10) {
						start = iprot.readI64();
						setStartSet(true);
					} else { 
						ProtocolUtil.skip(iprot, field.mode);
					}
					break;
				case 4 :
					if (field.mode == 10) {
						end = iprot.readI64();
						setEndSet(true);
					} else { 
						ProtocolUtil.skip(iprot, field.mode);
					}
					break;
				case 5 :
					if (field.mode == 10) {
						lastUpdated = iprot.readI64();
						setLastUpdatedSet(true);
					} else { 
						ProtocolUtil.skip(iprot, field.mode);
					}
					break;
				case 6 :
					if (field.mode == 10) {
						created = iprot.readI64();
						setCreatedSet(true);
					} else { 
						ProtocolUtil.skip(iprot, field.mode);
					}
					break;
				// Unknown ids are skipped, so input that carries extra fields can still be read.
				default :
					ProtocolUtil.skip(iprot, field.mode);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		// reset has an empty body, so this leaves the fields just read unchanged.
		reset();
	}

	@Override
	public void write(Protocol oprot) throws ProtocolException {
		reset();

		oprot.writeStructBegin(structName);
		// Strings are written only when non-null; the four longs below always go out, as 0 if
		// never assigned.
		if (name != null) {
			oprot.writeFieldBegin(nameField);
			oprot.writeString(name);
			oprot.writeFieldEnd();
		}
		if (label != null) {
			oprot.writeFieldBegin(labelField);
			oprot.writeString(label);
			oprot.writeFieldEnd();
		}
		oprot.writeFieldBegin(startField);
		oprot.writeI64(start);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(endField);
		oprot.writeI64(end);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(lastUpdatedField);
		oprot.writeI64(lastUpdated);
		oprot.writeFieldEnd();
		oprot.writeFieldBegin(createdField);
		oprot.writeI64(created);
		oprot.writeFieldEnd();
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public void reset() {
	}

	/**
	 * Keys absent from json leave the matching field and flag untouched; optLong gives 0 for a
	 * value that cannot be read as a number.
	 */
	@Override
	public void readJson(JSONObject json) throws ProtocolException {
		reset();
		try {
			if (json.has(nameField.getDecrypted())) {
				name = json.optString(nameField.getDecrypted());
			}
			if (json.has(labelField.getDecrypted())) {
				label = json.optString(labelField.getDecrypted());
			}
			if (json.has(startField.getDecrypted())) {
				start = json.optLong(startField.getDecrypted());
				setStartSet(true);
			}
			if (json.has(endField.getDecrypted())) {
				end = json.optLong(endField.getDecrypted());
				setEndSet(true);
			}
			if (json.has(lastUpdatedField.getDecrypted())) {
				lastUpdated = json.optLong(lastUpdatedField.getDecrypted());
				setLastUpdatedSet(true);
			}
			if (json.has(createdField.getDecrypted())) {
				created = json.optLong(createdField.getDecrypted());
				setCreatedSet(true);
			}
		} catch (Exception ex) {
			// Wraps any failure during the lookups so callers see only ProtocolException.
			throw new ProtocolException(ex);
		}
	}

	/**
	 * Adds keys to the given object, and all four long keys are always present in it.
	 */
	@Override
	public void writeJson(JSONObject json) {
		reset();
		try {
			if (name != null) {
				json.put(nameField.getDecrypted(), name);
			}
			if (label != null) {
				json.put(labelField.getDecrypted(), label);
			}
			json.put(startField.getDecrypted(), start);
			json.put(endField.getDecrypted(), end);
			json.put(lastUpdatedField.getDecrypted(), lastUpdated);
			json.put(createdField.getDecrypted(), created);
		} catch (Exception ex) {
			// ProtocolException is checked and writeJson declares none, so it is thrown through
			// sneakyThrow.
			throw sneakyThrow(new ProtocolException(ex));
		}
	}

	// Throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Never returns; the RuntimeException return type exists only so callers can put throw in
		// front of the call.
		throw (T) thrown;
	}

}
