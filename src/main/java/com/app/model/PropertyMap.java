/*
 * Wraps a Hashtable from String keys to ItemCollection values and carries it as a single map
 * field, id 1, in both the binary Protocol and JSON. The table stays null until put or a read
 * creates it, and null means absent: size reports 0, and write and writeJson skip the field. Each
 * value is read and written by its own ItemCollection methods.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

public class PropertyMap implements JsonStruct {
	private static final StructDesc structName = new StructDesc("");
	public static final LazyString entriesField = new LazyString("E6C31E58672313E5C7E581B8289B7501", (byte) 13,
			(short) 1, CipherSettings.getInstance());

	/**
	 * A raw Hashtable. The casts in write and writeJson rely on String keys and ItemCollection
	 * values, which put and both readers supply.
	 */
	private Hashtable entries;

	public int size() {
		return entries == null ? 0 : entries.size();
	}

	/**
	 * Creates the table on first use; Hashtable rejects a null key or value with
	 * NullPointerException.
	 */
	public void put(String key, ItemCollection value) {
		if (entries == null) {
			entries = new Hashtable();
		}
		entries.put(key, value);
	}

	/**
	 * Returns the live table, so changes made through it show up in later writes; it is null if
	 * nothing was put or read.
	 */
	public Hashtable getEntries() {
		return entries;
	}

	public boolean hasEntries() {
		return entries != null;
	}

	@Override
	public boolean equals(Object another) {
		return another != null && (another instanceof PropertyMap) && isEqualTo((PropertyMap) another);
	}

	/**
	 * Hashtable.equals compares the key/value mappings regardless of order.
	 */
	public boolean isEqualTo(PropertyMap another) {
		boolean result = false;
		if (another != null) {
			boolean hasThis = hasEntries();
			boolean hasAnother = another.hasEntries();
			result = (!hasThis && !hasAnother) || (hasThis && hasAnother && entries.equals(another.entries));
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
			if (field.mode == 0) {
				break;
			}
			switch (field.code) {
				case 1 :
					if (field.mode == 13) {
						MapHeader mapHeader = iprot.readMapBegin();
						// A fresh table replaces any earlier one, so entries are not merged across
						// reads.
						entries = new Hashtable();
						// Exactly mapHeader.size pairs follow, each a string key and then a nested
						// ItemCollection.
						for (int i = 0; i < mapHeader.size; i++) {
							String key = iprot.readString();
							ItemCollection value = new ItemCollection();
							value.read(iprot);
							entries.put(key, value);
						}
						iprot.readMapEnd();
					} else { 
						ProtocolUtil.skip(iprot, field.mode);
					}
					break;
				default :
					ProtocolUtil.skip(iprot, field.mode);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
		reset();
	}

	@Override
	public void write(Protocol oprot) throws ProtocolException {
		reset();

		oprot.writeStructBegin(structName);
		if (entries != null) {
			oprot.writeFieldBegin(entriesField);
			// The header declares type code 11 for keys and 12 for values, matching the readString
			// and nested read on the reading side.
			oprot.writeMapBegin(new MapHeader((byte) 11, (byte) 12, entries.size()));
			// Hashtable enumeration order is unspecified, so entry order on the wire need not
			// match insertion order.
			Enumeration keys = entries.keys();
			while (keys.hasMoreElements()) {
				String key = (String) keys.nextElement();
				ItemCollection value = (ItemCollection) entries.get(key);
				oprot.writeString(key);
				value.write(oprot);
			}
			oprot.writeMapEnd();
			oprot.writeFieldEnd();
		}
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public void reset() {
	}

	@Override
	public void readJson(JSONObject json) throws ProtocolException {
		reset();
		try {
			if (json.has(entriesField.getDecrypted())) {
				JSONObject jentries = json.optJSONObject(entriesField.getDecrypted());
				// Capacity is twice the key count. Example: 5 keys give 10 buckets, and with the
				// default 0.75 load factor the threshold of 7 is not reached while filling. A
				// non-object value makes optJSONObject return null, and the NullPointerException
				// from length() is wrapped below.
				entries = new Hashtable(jentries.length() * 2);
				for (Iterator i = jentries.keys(); i.hasNext();) {
					String key = (String) i.next();
					ItemCollection value = new ItemCollection();
					value.readJson(jentries.optJSONObject(key));
					entries.put(key, value);
				}
			}
		} catch (Exception ex) {
			throw new ProtocolException(ex);
		}
	}

	@Override
	public void writeJson(JSONObject json) throws ProtocolException {
		reset();
		try {
			if (entries != null) {
				JSONObject jentries = new JSONObject();
				Enumeration keys = entries.keys();
				while (keys.hasMoreElements()) {
					String key = (String) keys.nextElement();
					ItemCollection value = (ItemCollection) entries.get(key);
					JSONObject jvalue = new JSONObject();
					value.writeJson(jvalue);
					jentries.put(key, jvalue);
				}
				json.put(entriesField.getDecrypted(), jentries);
			}
		} catch (Exception ex) {
			throw new ProtocolException(ex);
		}
	}

}
