/*
 * Reads or writes the records' binary form over one Java data stream and wraps every IOException
 * in a ProtocolException. A record's write calls writeFieldBegin, the value's writer and
 * writeFieldEnd for each present field, then writeFieldStop. Its read mirrors this, calling
 * readFieldBegin until the mode is 0. Struct begin and end and every end call do nothing, so the
 * bytes hold only headers, counts and values.
 */
package com.app.model;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Plain binary form of the records, big-endian. A field is its mode byte and its code (two bytes)
 * followed by its value; a mode byte of 0 ends a struct. A list is its element mode and a count, a
 * map its key mode, value mode and a count; a string is a byte count and its UTF-8 bytes. Ints are
 * four bytes and longs and doubles eight, whichever name writes them.
 */
public class Protocol {
	/**
	 * Only the stream for the constructor's direction is set and the other is null. Each instance
	 * must therefore be used only for reading or only for writing.
	 */
	private final DataInputStream in;
	private final DataOutputStream out;

	public Protocol(InputStream in) {
		this.in = new DataInputStream(in);
		this.out = null;
	}

	public Protocol(OutputStream out) {
		this.in = null;
		this.out = new DataOutputStream(out);
	}

	public void readStructBegin() {
	}

	public void readStructEnd() {
	}

	public LazyString readFieldBegin() throws ProtocolException {
		try {
			byte mode = in.readByte();
			// No code follows a stop byte, so the code is read only for nonzero modes. The stop
			// field reports code 0.
			short code = mode == 0 ? 0 : in.readShort();
			// Names are not on the wire, so this descriptor has empty text and callers dispatch on
			// mode and code alone.
			return new LazyString("", mode, code, null);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void readFieldEnd() {
	}

	public ListHeader readListBegin() throws ProtocolException {
		try {
			// Java evaluates arguments left to right, so the element mode byte is read before the
			// four-byte count, matching writeListBegin.
			return new ListHeader(in.readByte(), in.readInt());
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void readListEnd() {
	}

	public MapHeader readMapBegin() throws ProtocolException {
		try {
			// Reads key mode, value mode, then count, in the order writeMapBegin writes them.
			return new MapHeader(in.readByte(), in.readByte(), in.readInt());
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void readMapEnd() {
	}

	public boolean readBool() throws ProtocolException {
		try {
			// Any nonzero byte reads as true.
			return in.readBoolean();
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public int readInt() throws ProtocolException {
		try {
			return in.readInt();
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public int readI32() throws ProtocolException {
		return readInt();
	}

	public long readLong() throws ProtocolException {
		try {
			return in.readLong();
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public long readI64() throws ProtocolException {
		return readLong();
	}

	public double readDouble() throws ProtocolException {
		try {
			return in.readDouble();
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public String readString() throws ProtocolException {
		try {
			// The count is in bytes. A negative count raises NegativeArraySizeException, which is
			// not wrapped. A stream that ends early makes readFully throw EOFException, which is
			// wrapped.
			byte[] bytes = new byte[in.readInt()];
			in.readFully(bytes);
			return new String(bytes, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void writeStructBegin(StructDesc desc) {
	}

	public void writeStructEnd() {
	}

	public void writeFieldBegin(LazyString field) throws ProtocolException {
		try {
			// For example, mode 12 with code 10 writes the three bytes 0C 00 0A.
			out.writeByte(field.mode);
			out.writeShort(field.code);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void writeFieldEnd() {
	}

	public void writeFieldStop() throws ProtocolException {
		try {
			// This single zero byte is what ends a struct for readers. Without it, readFieldBegin
			// would read on into the following data.
			out.writeByte(0);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void writeListBegin(ListHeader header) throws ProtocolException {
		try {
			out.writeByte(header.elemType);
			// The count must equal the number of elements written next, since readers and
			// ProtocolUtil.skip loop exactly that many times.
			out.writeInt(header.size);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void writeListEnd() {
	}

	public void writeMapBegin(MapHeader header) throws ProtocolException {
		try {
			out.writeByte(header.keyType);
			out.writeByte(header.valueType);
			out.writeInt(header.size);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void writeMapEnd() {
	}

	public void writeBool(boolean value) throws ProtocolException {
		try {
			// Written as one byte, 1 or 0.
			out.writeBoolean(value);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void writeInt(int value) throws ProtocolException {
		try {
			out.writeInt(value);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void writeI32(int value) throws ProtocolException {
		writeInt(value);
	}

	public void writeLong(long value) throws ProtocolException {
		try {
			out.writeLong(value);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void writeI64(long value) throws ProtocolException {
		writeLong(value);
	}

	public void writeDouble(double value) throws ProtocolException {
		try {
			out.writeDouble(value);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}

	public void writeString(String value) throws ProtocolException {
		try {
			// The prefix counts UTF-8 bytes, not characters: "ab" is written as 00 00 00 02 61 62,
			// and a character such as é adds 2 to the count.
			byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
			out.writeInt(bytes.length);
			out.write(bytes);
		} catch (IOException e) {
			throw new ProtocolException(e);
		}
	}
}
