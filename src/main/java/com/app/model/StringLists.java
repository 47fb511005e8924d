/*
 * Carries two optional lists of strings, ids 1 and 2, through the binary Protocol and through
 * JSON. Both travel as type code 15 lists whose elements are type code 11 strings, and each list
 * is rebuilt into a new Vector on read. A null Vector means absent: it is skipped on output, and
 * in isEqualTo it matches only another null.
 */
package com.app.model;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class StringLists implements JsonStruct {
	private static final StructDesc structName = new StructDesc("");
	public static final LazyString primaryListField = new LazyString("40720733F74A8A4849847A523C75E029", (byte) 15,
			(short) 1, CipherSettings.getInstance());
	public static final LazyString secondaryListField = new LazyString("BD0C3C5FA56EB8210BB4402F2F592983", (byte) 15,
			(short) 2, CipherSettings.getInstance());

	/**
	 * A raw Vector; write and writeJson cast every element to String, so only strings may be
	 * stored.
	 */
	private Vector primaryList;
	private Vector secondaryList;

	public boolean hasPrimaryList() {
		return primaryList != null;
	}

	public boolean hasSecondaryList() {
		return secondaryList != null;
	}

	@Override
	public boolean equals(Object another) {
		return another != null && (another instanceof StringLists) && isEqualTo((StringLists) another);
	}

	/**
	 * Vector.equals compares size and elements in order, so the same strings in a different order
	 * are unequal. The secondary list is checked only when the primary lists match.
	 */
	public boolean isEqualTo(StringLists another) {
		boolean result = false;
		if (another != null) {
			boolean hasThis = hasPrimaryList();
			boolean hasAnother = another.hasPrimaryList();
			if ((!hasThis && !hasAnother) || (hasThis && hasAnother && primaryList.equals(another.primaryList))) {
				hasThis = hasSecondaryList();
				hasAnother = another.hasSecondaryList();
				result = (!hasThis && !hasAnother)
						|| (hasThis && hasAnother && secondaryList.equals(another.secondaryList));
			}
		}
		return result;
	}

	@Override
	public int hashCode() {
		// A constant keeps equal objects at equal hash codes, as equals requires.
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
					if (field.mode == 15) {
						ListHeader primaryHeader = iprot.readListBegin();
						// A new Vector per occurrence replaces the old list rather than appending
						// to it.
						primaryList = new Vector();
						// The header's size decides how many strings are read. A size of 0 yields
						// an empty but non-null list, which write sends back as an empty list.
						for (int i = 0; i < primaryHeader.size; i++) {
							String element = iprot.readString();
							primaryList.addElement(element);
						}
						iprot.readListEnd();
					} else { 
						ProtocolUtil.skip(iprot, field.mode);
					}
					break;
				case 2 :
					if (field.mode == 15) {
						ListHeader secondaryHeader = iprot.readListBegin();
						secondaryList = new Vector();
						for (int i = 0; i < secondaryHeader.size; i++) {
							String element = iprot.readString();
							secondaryList.addElement(element);
						}
						iprot.readListEnd();
					} else { 
						ProtocolUtil.skip(iprot, field.mode);
					}
					break;
				// Unknown ids or mismatched type codes are skipped so later fields still line up.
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
		if (primaryList != null) {
			oprot.writeFieldBegin(primaryListField);
			// Element type code 11 and the Vector's size go out first, so the reader knows how
			// many strings follow.
			oprot.writeListBegin(new ListHeader((byte) 11, primaryList.size()));
			Enumeration primaryElements = primaryList.elements();
			while (primaryElements.hasMoreElements()) {
				String element = (String) primaryElements.nextElement();
				oprot.writeString(element);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		if (secondaryList != null) {
			oprot.writeFieldBegin(secondaryListField);
			oprot.writeListBegin(new ListHeader((byte) 11, secondaryList.size()));
			Enumeration secondaryElements = secondaryList.elements();
			while (secondaryElements.hasMoreElements()) {
				String element = (String) secondaryElements.nextElement();
				oprot.writeString(element);
			}
			oprot.writeListEnd();
			oprot.writeFieldEnd();
		}
		// The stop marker is what ends the read loop on the other side.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public void reset() {
	}

	@Override
	public void readJson(JSONObject json) throws ProtocolException {
		reset();
		try {
			if (json.has(primaryListField.getDecrypted())) {
				// If the value is not a JSON array, optJSONArray returns null and the call to
				// length() throws; the catch wraps that in ProtocolException.
				JSONArray primaryArray = json.optJSONArray(primaryListField.getDecrypted());
				primaryList = new Vector(primaryArray.length());
				for (int i = 0; i < primaryArray.length(); i++) {
					// optString gives non-string elements as their text form.
					String element = primaryArray.optString(i);
					primaryList.addElement(element);
				}
			}
			if (json.has(secondaryListField.getDecrypted())) {
				JSONArray secondaryArray = json.optJSONArray(secondaryListField.getDecrypted());
				secondaryList = new Vector(secondaryArray.length());
				for (int i = 0; i < secondaryArray.length(); i++) {
					String element = secondaryArray.optString(i);
					secondaryList.addElement(element);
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
			if (primaryList != null) {
				// Elements are appended in Vector order, so the JSON array keeps the list's order.
				JSONArray jprimarylist = new JSONArray();
				Enumeration primaryElements = primaryList.elements();
				while (primaryElements.hasMoreElements()) {
					String element = (String) primaryElements.nextElement();
					jprimarylist.put(element);
				}
				json.put(primaryListField.getDecrypted(), jprimarylist);
			}
			if (secondaryList != null) {
				JSONArray jsecondarylist = new JSONArray();
				Enumeration secondaryElements = secondaryList.elements();
				while (secondaryElements.hasMoreElements()) {
					String element = (String) secondaryElements.nextElement();
					jsecondarylist.put(element);
				}
				json.put(secondaryListField.getDecrypted(), jsecondarylist);
			}
		} catch (Exception ex) {
			// Wraps any failure while building the arrays so callers see only ProtocolException.
			throw new ProtocolException(ex);
		}
	}

}
