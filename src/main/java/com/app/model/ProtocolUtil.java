package com.app.model;

import java.io.StreamCorruptedException;

public class ProtocolUtil {
	/**
	 * Reads past one value of the given mode, nested structs, maps and lists included, so that a
	 * reader can pass over a field it does not know. A mode outside the binary form cannot be
	 * passed over and fails.
	 */
	public static void skip(Protocol p, int mode) throws ProtocolException {
		switch (mode) {
			case 2 :
				p.readBool();
				break;
			case 4 :
				p.readDouble();
				break;
			case 8 :
				p.readInt();
				break;
			case 10 :
				p.readLong();
				break;
			case 11 :
				p.readString();
				break;
			case 12 :
				p.readStructBegin();
				while (true) {
					LazyString field = p.readFieldBegin();
					if (field.mode == 0) {
						break;
					}
					skip(p, field.mode);
					p.readFieldEnd();
				}
				p.readStructEnd();
				break;
			case 13 :
				MapHeader map = p.readMapBegin();
				for (int i = 0; i < map.size; i++) {
					skip(p, map.keyType);
					skip(p, map.valueType);
				}
				p.readMapEnd();
				break;
			case 15 :
				ListHeader list = p.readListBegin();
				for (int i = 0; i < list.size; i++) {
					skip(p, list.elemType);
				}
				p.readListEnd();
				break;
			default :
				throw new ProtocolException(new StreamCorruptedException("unknown mode " + mode));
		}
	}
}
