/*
 * Record of sixteen optional fields (fifteen strings plus the boolean premium) that converts to
 * and from a field-tagged binary protocol through read and write, and JSON through readJson and
 * writeJson. Each field has a static LazyString holding its encrypted name, a mode and a numeric
 * code. The binary path matches fields by code and mode; the JSON path uses the name returned by
 * getDecrypted, which resolves through CipherConfig. A string field is present when it is
 * non-null. premium is always written, and its arrival is recorded in presenceFlags. equals
 * compares all sixteen fields and treats absence as a value.
 */
package com.app.model;

import org.json.JSONObject;

public class ShareMeta implements JsonStruct {
	/**
	 * Descriptor passed to writeStructBegin at the start of every binary write.
	 */
	private static final StructDesc STRUCT_DESC = new StructDesc("");
	// Field names are kept encrypted and resolved through CipherConfig.
	public static final LazyString NAME_FIELD;

	static {
		// Mode 11 is the mode that read() pairs with readString, and code 1 is the case that fills
		// name. The other string fields use the same mode with codes 2 to 9 and 11 to 16.
		NAME_FIELD = new LazyString("5C91AE15EC73AF5D8AD72D2B694A7B20",
				(byte) 11, (short) 1, CipherConfig.getInstance());
	}

	private String name;
	public static final LazyString LABEL_FIELD;

	static {
		LABEL_FIELD = new LazyString("2E0BCA61A307B86E5BE0AE59DEE8513A",
				(byte) 11, (short) 2, CipherConfig.getInstance());
	}

	private String label;
	public static final LazyString URL_FIELD;

	static {
		URL_FIELD = new LazyString("E6AC664D105761366C632D0CB2510B0B",
				(byte) 11, (short) 3, CipherConfig.getInstance());
	}

	private String url;
	public static final LazyString ICON_URL_FIELD;

	static {
		ICON_URL_FIELD = new LazyString("47C605201253C35CB5FF97B2D0480907",
				(byte) 11, (short) 4, CipherConfig.getInstance());
	}

	private String iconUrl;
	public static final LazyString THUMB_FIELD;

	static {
		THUMB_FIELD = new LazyString("B14993CB4DC879EFA1545B5D61CB5F4C",
				(byte) 11, (short) 5, CipherConfig.getInstance());
	}

	private String thumb;
	public static final LazyString PRICE_FIELD;

	static {
		PRICE_FIELD = new LazyString("D8450C4AC42ADAADA082568A6E775E4A",
				(byte) 11, (short) 6, CipherConfig.getInstance());
	}

	private String price;
	public static final LazyString DESCRIPTION_FIELD;

	static {
		DESCRIPTION_FIELD = new LazyString("E4A9C24F9E5230947B4728406A705F5D",
				(byte) 11, (short) 7, CipherConfig.getInstance());
	}

	private String description;
	public static final LazyString AUTHOR_FIELD;

	static {
		AUTHOR_FIELD = new LazyString("0B05697ACEE6AEA55856DAF45906C961",
				(byte) 11, (short) 8, CipherConfig.getInstance());
	}

	private String author;
	public static final LazyString REGION_FIELD;

	static {
		REGION_FIELD = new LazyString("0D966F82F1B3BF13B08CE1434CF9D17D",
				(byte) 11, (short) 9, CipherConfig.getInstance());
	}

	private String region;
	public static final LazyString PREMIUM_FIELD;

	static {
		// premium is the only field with mode 2, which read() pairs with readBool and write() with
		// writeBool.
		PREMIUM_FIELD = new LazyString("3D2FB6DF2671B77F1E499E3794FE6A07",
				(byte) 2, (short) 10, CipherConfig.getInstance());
	}

	/**
	 * A primitive has no absent state, so write and writeJson emit false for this field even when
	 * it was never set.
	 */
	private boolean premium;
	public static final LazyString CODE_FIELD;

	static {
		CODE_FIELD = new LazyString("D4B1A64B71EC25EDB6C18FA2DA35449D",
				(byte) 11, (short) 11, CipherConfig.getInstance());
	}

	private String code;
	public static final LazyString SIGN_FIELD;

	static {
		SIGN_FIELD = new LazyString("1AF32D56B6A4B805467667C6E7EEABFC",
				(byte) 11, (short) 12, CipherConfig.getInstance());
	}

	private String sign;
	public static final LazyString TOKEN_FIELD;

	static {
		TOKEN_FIELD = new LazyString("9AD8A4B35CBDE68E265B8E1948E3A0E9",
				(byte) 11, (short) 13, CipherConfig.getInstance());
	}

	private String token;
	public static final LazyString EXTRA_FIELD;

	static {
		EXTRA_FIELD = new LazyString("1684BF11157C348D26B5DA24B94304FB",
				(byte) 11, (short) 14, CipherConfig.getInstance());
	}

	private String extra;
	public static final LazyString TAG_FIELD;

	static {
		TAG_FIELD = new LazyString("7ADF26D1B0949B3BC005A0CAC625D1DC",
				(byte) 11, (short) 15, CipherConfig.getInstance());
	}

	private String tag;
	public static final LazyString COVER_FIELD;

	static {
		COVER_FIELD = new LazyString("B4DF75082BD96BBACE806A58E9FE0B65",
				(byte) 11, (short) 16, CipherConfig.getInstance());
	}

	private String cover;
	/**
	 * A single slot, index 0, that records whether premium arrived from input. Equality and both
	 * writers use premium itself, not this flag.
	 */
	private boolean[] presenceFlags = new boolean[1];

	/**
	 * Getters return fields as stored; a string getter returns null for an absent field.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Every has method tests for non-null, so setting a string field to null marks it absent for
	 * equality and for both writers.
	 */
	public boolean hasName() {
		return null != this.name;
	}

	public String getLabel() {
		return this.label;
	}

	public boolean hasLabel() {
		return null != this.label;
	}

	public String getUrl() {
		return this.url;
	}

	public boolean hasUrl() {
		return null != this.url;
	}

	public String getIconUrl() {
		return this.iconUrl;
	}

	public boolean hasIconUrl() {
		return null != this.iconUrl;
	}

	public String getThumb() {
		return this.thumb;
	}

	public boolean hasThumb() {
		return null != this.thumb;
	}

	public String getPrice() {
		return this.price;
	}

	public boolean hasPrice() {
		return null != this.price;
	}

	public String getDescription() {
		return this.description;
	}

	public boolean hasDescription() {
		return null != this.description;
	}

	public String getAuthor() {
		return this.author;
	}

	public boolean hasAuthor() {
		return null != this.author;
	}

	public String getRegion() {
		return this.region;
	}

	public boolean hasRegion() {
		return null != this.region;
	}

	public boolean isPremium() {
		return this.premium;
	}

	/**
	 * read and readJson call this with true whenever a premium value arrives; passing false clears
	 * the record.
	 */
	public void setPremiumSet(boolean value) {
		this.presenceFlags[0] = value;
	}

	public String getCode() {
		return this.code;
	}

	public boolean hasCode() {
		return null != this.code;
	}

	public String getSign() {
		return this.sign;
	}

	public boolean hasSign() {
		return null != this.sign;
	}

	public String getToken() {
		return this.token;
	}

	public boolean hasToken() {
		return null != this.token;
	}

	public String getExtra() {
		return this.extra;
	}

	public boolean hasExtra() {
		return null != this.extra;
	}

	public String getTag() {
		return this.tag;
	}

	public boolean hasTag() {
		return null != this.tag;
	}

	public boolean hasCover() {
		return null != this.cover;
	}

	/**
	 * Uses instanceof, so an instance of a ShareMeta subclass can compare equal here.
	 */
	@Override
	public boolean equals(Object that) {
		return null != that && that instanceof ShareMeta
				&& this.isEqualTo((ShareMeta) that);
	}

	/**
	 * Walks the fields in code order, and once _equals turns false every later block is skipped.
	 * For a string field, both absent counts as equal, one present and one absent as unequal, and
	 * both present falls to String.equals. Example: name null on both sides passes, "a" against
	 * null fails, and "a" against "a" moves on to label. A null argument returns false.
	 */
	public boolean isEqualTo(ShareMeta that) {
		boolean _equals = false;
		if (null != that) {
			_equals = true;
			boolean this_present_name = hasName();
			boolean that_present_name = that.hasName();
			if ((this_present_name || that_present_name)
					&& (!this_present_name || !that_present_name || !this.name
							.equals(that.name)))
				_equals = false;

			if (_equals) {
				boolean this_present_label = hasLabel();
				boolean that_present_label = that.hasLabel();
				if ((this_present_label || that_present_label)
						&& (!this_present_label || !that_present_label || !this.label
								.equals(that.label)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_url = hasUrl();
				boolean that_present_url = that.hasUrl();
				if ((this_present_url || that_present_url)
						&& (!this_present_url || !that_present_url || !this.url
								.equals(that.url)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_iconUrl = hasIconUrl();
				boolean that_present_iconUrl = that.hasIconUrl();
				if ((this_present_iconUrl || that_present_iconUrl)
						&& (!this_present_iconUrl || !that_present_iconUrl || !this.iconUrl
								.equals(that.iconUrl)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_thumb = hasThumb();
				boolean that_present_thumb = that.hasThumb();
				if ((this_present_thumb || that_present_thumb)
						&& (!this_present_thumb || !that_present_thumb || !this.thumb
								.equals(that.thumb)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_price = hasPrice();
				boolean that_present_price = that.hasPrice();
				if ((this_present_price || that_present_price)
						&& (!this_present_price || !that_present_price || !this.price
								.equals(that.price)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_description = hasDescription();
				boolean that_present_description = that.hasDescription();
				if ((this_present_description || that_present_description)
						&& (!this_present_description
								|| !that_present_description || !this.description
								.equals(that.description)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_author = hasAuthor();
				boolean that_present_author = that.hasAuthor();
				if ((this_present_author || that_present_author)
						&& (!this_present_author || !that_present_author || !this.author
								.equals(that.author)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_region = hasRegion();
				boolean that_present_region = that.hasRegion();
				if ((this_present_region || that_present_region)
						&& (!this_present_region || !that_present_region || !this.region
								.equals(that.region)))
					_equals = false;
			}

			// premium is compared directly without presenceFlags, so a premium never set matches
			// an explicit false.
			if (_equals && this.premium != that.premium)
				_equals = false;

			if (_equals) {
				boolean this_present_code = hasCode();
				boolean that_present_code = that.hasCode();
				if ((this_present_code || that_present_code)
						&& (!this_present_code || !that_present_code || !this.code
								.equals(that.code)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_sign = hasSign();
				boolean that_present_sign = that.hasSign();
				if ((this_present_sign || that_present_sign)
						&& (!this_present_sign || !that_present_sign || !this.sign
								.equals(that.sign)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_token = hasToken();
				boolean that_present_token = that.hasToken();
				if ((this_present_token || that_present_token)
						&& (!this_present_token || !that_present_token || !this.token
								.equals(that.token)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_extra = hasExtra();
				boolean that_present_extra = that.hasExtra();
				if ((this_present_extra || that_present_extra)
						&& (!this_present_extra || !that_present_extra || !this.extra
								.equals(that.extra)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_tag = hasTag();
				boolean that_present_tag = that.hasTag();
				if ((this_present_tag || that_present_tag)
						&& (!this_present_tag || !that_present_tag || !this.tag
								.equals(that.tag)))
					_equals = false;
			}

			if (_equals) {
				boolean this_present_cover = hasCover();
				boolean that_present_cover = that.hasCover();
				if ((this_present_cover || that_present_cover)
						&& (!this_present_cover || !that_present_cover || !this.cover
								.equals(that.cover)))
					_equals = false;
			}

		}

		return _equals;
	}

	/**
	 * Returning the same value for every instance keeps hashCode consistent with equals for any
	 * field values, and every instance hashes alike in hash-based collections.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Reads field headers until one with mode 0, dispatching each on its code. Nothing is reset
	 * first, so a field missing from the input keeps the value the object already held. Example: a
	 * stream carrying only code 3 changes url and leaves name as it was.
	 */
	@Override
	public void read(Protocol iprot) throws ProtocolException {
		iprot.readStructBegin();

		// The loop ends only on a stop header, which write() produces through writeFieldStop.
		while (true) {
			LazyString field = iprot.readFieldBegin();
			// Mode 0 marks the stop header; no field value follows it.
			if (field.mode == 0)
				break;

			switch (field.code) {
			case 1:
				// Only mode 11 is read as a string for this code; a field with a matching code but
				// another mode is skipped so the stream stays aligned on the next header.
				if (field.mode == 11) {
					this.name = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 2:
				if (field.mode == 11) {
					this.label = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 3:
				if (field.mode == 11) {
					this.url = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 4:
				if (field.mode == 11) {
					this.iconUrl = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 5:
				if (field.mode == 11) {
					this.thumb = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 6:
				if (field.mode == 11) {
					this.price = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 7:
				if (field.mode == 11) {
					this.description = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 8:
				if (field.mode == 11) {
					this.author = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 9:
				if (field.mode == 11) {
					this.region = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 10:
				// The binary path records presence only here: reading the boolean also sets
				// presenceFlags[0].
				if (field.mode == 2) {
					this.premium = iprot.readBool();
					this.setPremiumSet(true);
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 11:
				if (field.mode == 11) {
					this.code = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 12:
				if (field.mode == 11) {
					this.sign = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 13:
				if (field.mode == 11) {
					this.token = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 14:
				if (field.mode == 11) {
					this.extra = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 15:
				if (field.mode == 11) {
					this.tag = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			case 16:
				if (field.mode == 11) {
					this.cover = iprot.readString();
				} else
					ProtocolUtil.skip(iprot, field.mode);
				break;
			// Codes outside 1 to 16 are skipped, so extra fields in the input do not stop the
			// read.
			default:
				ProtocolUtil.skip(iprot, field.mode);
			}

			// Runs once per field, skipped ones included, to close the header opened by
			// readFieldBegin.
			iprot.readFieldEnd();
		}

		iprot.readStructEnd();

		// validate has an empty body, so reading enforces no required fields.
		this.validate();
	}

	/**
	 * Emits fields in ascending code order: each non-null string with its header, premium every
	 * time, then the stop marker. An object holding only defaults still writes a premium field and
	 * a stop, which read() turns back into premium false with every string null.
	 */
	@Override
	public void write(Protocol oprot) throws ProtocolException {
		this.validate();

		oprot.writeStructBegin(STRUCT_DESC);

		if (this.name != null) {
			oprot.writeFieldBegin(NAME_FIELD);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}

		if (this.label != null) {
			oprot.writeFieldBegin(LABEL_FIELD);
			oprot.writeString(this.label);
			oprot.writeFieldEnd();
		}

		if (this.url != null) {
			oprot.writeFieldBegin(URL_FIELD);
			oprot.writeString(this.url);
			oprot.writeFieldEnd();
		}

		if (this.iconUrl != null) {
			oprot.writeFieldBegin(ICON_URL_FIELD);
			oprot.writeString(this.iconUrl);
			oprot.writeFieldEnd();
		}

		if (this.thumb != null) {
			oprot.writeFieldBegin(THUMB_FIELD);
			oprot.writeString(this.thumb);
			oprot.writeFieldEnd();
		}

		if (this.price != null) {
			oprot.writeFieldBegin(PRICE_FIELD);
			oprot.writeString(this.price);
			oprot.writeFieldEnd();
		}

		if (this.description != null) {
			oprot.writeFieldBegin(DESCRIPTION_FIELD);
			oprot.writeString(this.description);
			oprot.writeFieldEnd();
		}

		if (this.author != null) {
			oprot.writeFieldBegin(AUTHOR_FIELD);
			oprot.writeString(this.author);
			oprot.writeFieldEnd();
		}

		if (this.region != null) {
			oprot.writeFieldBegin(REGION_FIELD);
			oprot.writeString(this.region);
			oprot.writeFieldEnd();
		}

		// Written unconditionally because a boolean has no absent state.
		oprot.writeFieldBegin(PREMIUM_FIELD);
		oprot.writeBool(this.premium);
		oprot.writeFieldEnd();

		if (this.code != null) {
			oprot.writeFieldBegin(CODE_FIELD);
			oprot.writeString(this.code);
			oprot.writeFieldEnd();
		}

		if (this.sign != null) {
			oprot.writeFieldBegin(SIGN_FIELD);
			oprot.writeString(this.sign);
			oprot.writeFieldEnd();
		}

		if (this.token != null) {
			oprot.writeFieldBegin(TOKEN_FIELD);
			oprot.writeString(this.token);
			oprot.writeFieldEnd();
		}

		if (this.extra != null) {
			oprot.writeFieldBegin(EXTRA_FIELD);
			oprot.writeString(this.extra);
			oprot.writeFieldEnd();
		}

		if (this.tag != null) {
			oprot.writeFieldBegin(TAG_FIELD);
			oprot.writeString(this.tag);
			oprot.writeFieldEnd();
		}

		if (this.cover != null) {
			oprot.writeFieldBegin(COVER_FIELD);
			oprot.writeString(this.cover);
			oprot.writeFieldEnd();
		}

		// read() relies on this stop header to leave its loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	public void validate() {
	}

	/**
	 * Looks up each field by the decrypted name from its LazyString, calling getDecrypted once for
	 * has and again for the read. A key missing from the object leaves its field unchanged. Any
	 * exception raised in the block is rethrown wrapped in a ProtocolException.
	 */
	@Override
	public void readJson(JSONObject jsonObject) throws ProtocolException {
		this.validate();
		try {
			if (jsonObject.has(NAME_FIELD.getDecrypted())) {
				this.name = jsonObject.optString(NAME_FIELD.getDecrypted());
			}
			if (jsonObject.has(LABEL_FIELD.getDecrypted())) {
				this.label = jsonObject.optString(LABEL_FIELD.getDecrypted());
			}
			if (jsonObject.has(URL_FIELD.getDecrypted())) {
				this.url = jsonObject.optString(URL_FIELD.getDecrypted());
			}
			if (jsonObject.has(ICON_URL_FIELD.getDecrypted())) {
				this.iconUrl = jsonObject
						.optString(ICON_URL_FIELD.getDecrypted());
			}
			if (jsonObject.has(THUMB_FIELD.getDecrypted())) {
				this.thumb = jsonObject.optString(THUMB_FIELD.getDecrypted());
			}
			if (jsonObject.has(PRICE_FIELD.getDecrypted())) {
				this.price = jsonObject.optString(PRICE_FIELD.getDecrypted());
			}
			if (jsonObject.has(DESCRIPTION_FIELD.getDecrypted())) {
				this.description = jsonObject
						.optString(DESCRIPTION_FIELD.getDecrypted());
			}
			if (jsonObject.has(AUTHOR_FIELD.getDecrypted())) {
				this.author = jsonObject.optString(AUTHOR_FIELD.getDecrypted());
			}
			if (jsonObject.has(REGION_FIELD.getDecrypted())) {
				this.region = jsonObject.optString(REGION_FIELD.getDecrypted());
			}
			// optBoolean returns false when the value can't be read as a boolean, but presence is
			// still recorded because the key exists.
			if (jsonObject.has(PREMIUM_FIELD.getDecrypted())) {
				this.premium = jsonObject.optBoolean(PREMIUM_FIELD
						.getDecrypted());
				this.setPremiumSet(true);
			}
			if (jsonObject.has(CODE_FIELD.getDecrypted())) {
				this.code = jsonObject.optString(CODE_FIELD.getDecrypted());
			}
			if (jsonObject.has(SIGN_FIELD.getDecrypted())) {
				this.sign = jsonObject.optString(SIGN_FIELD.getDecrypted());
			}
			if (jsonObject.has(TOKEN_FIELD.getDecrypted())) {
				this.token = jsonObject.optString(TOKEN_FIELD.getDecrypted());
			}
			if (jsonObject.has(EXTRA_FIELD.getDecrypted())) {
				this.extra = jsonObject.optString(EXTRA_FIELD.getDecrypted());
			}
			if (jsonObject.has(TAG_FIELD.getDecrypted())) {
				this.tag = jsonObject.optString(TAG_FIELD.getDecrypted());
			}
			if (jsonObject.has(COVER_FIELD.getDecrypted())) {
				this.cover = jsonObject.optString(COVER_FIELD.getDecrypted());
			}
		} catch (Exception ex) {
			throw new ProtocolException(ex);
		}
	}

	/**
	 * Adds keys only for non-null strings, plus premium, in the same order as write(). put
	 * replaces any existing key of the same name and leaves other keys in the passed object alone.
	 */
	@Override
	public void writeJson(JSONObject jsonObject) throws ProtocolException {
		this.validate();
		try {
			if (this.name != null) {
				jsonObject.put(NAME_FIELD.getDecrypted(), this.name);
			}
			if (this.label != null) {
				jsonObject.put(LABEL_FIELD.getDecrypted(), this.label);
			}
			if (this.url != null) {
				jsonObject.put(URL_FIELD.getDecrypted(), this.url);
			}
			if (this.iconUrl != null) {
				jsonObject.put(ICON_URL_FIELD.getDecrypted(), this.iconUrl);
			}
			if (this.thumb != null) {
				jsonObject.put(THUMB_FIELD.getDecrypted(), this.thumb);
			}
			if (this.price != null) {
				jsonObject.put(PRICE_FIELD.getDecrypted(), this.price);
			}
			if (this.description != null) {
				jsonObject.put(DESCRIPTION_FIELD.getDecrypted(), this.description);
			}
			if (this.author != null) {
				jsonObject.put(AUTHOR_FIELD.getDecrypted(), this.author);
			}
			if (this.region != null) {
				jsonObject.put(REGION_FIELD.getDecrypted(), this.region);
			}
			// premium is put every time, so a round trip through writeJson and readJson always
			// sets presenceFlags[0].
			jsonObject.put(PREMIUM_FIELD.getDecrypted(), this.premium);
			if (this.code != null) {
				jsonObject.put(CODE_FIELD.getDecrypted(), this.code);
			}
			if (this.sign != null) {
				jsonObject.put(SIGN_FIELD.getDecrypted(), this.sign);
			}
			if (this.token != null) {
				jsonObject.put(TOKEN_FIELD.getDecrypted(), this.token);
			}
			if (this.extra != null) {
				jsonObject.put(EXTRA_FIELD.getDecrypted(), this.extra);
			}
			if (this.tag != null) {
				jsonObject.put(TAG_FIELD.getDecrypted(), this.tag);
			}
			if (this.cover != null) {
				jsonObject.put(COVER_FIELD.getDecrypted(), this.cover);
			}
		} catch (Exception ex) {
			throw new ProtocolException(ex);
		}
	}

}
