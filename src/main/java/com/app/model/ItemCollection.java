package com.app.model;

import org.json.JSONObject;

/**
 * The values of PropertyMap. Its fields are not known: reading passes over whatever the struct
 * holds, and writing gives an empty struct. All instances are equal.
 */
public class ItemCollection implements JsonStruct {
	private static final StructDesc structName = new StructDesc("");

	public ItemCollection() {
	}

	@Override
	public boolean equals(Object another) {
		return another instanceof ItemCollection;
	}

	@Override
	public int hashCode() {
		return 0;
	}

	@Override
	public void read(Protocol iprot) throws ProtocolException {
		ProtocolUtil.skip(iprot, 12);
	}

	@Override
	public void write(Protocol oprot) throws ProtocolException {
		oprot.writeStructBegin(structName);
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public void readJson(JSONObject json) {
	}

	@Override
	public void writeJson(JSONObject json) {
	}
}
