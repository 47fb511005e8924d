package com.app.model;

/**
 * A field descriptor: its hidden name, its mode (the kind of value on the wire) and its code.
 * The name is kept as given and serves as the JSON key; it is never decoded here.
 */
public class LazyString {
	public final byte mode;
	public final short code;
	private final String text;

	/**
	 * The cipher may be null (CipherConfig.getInstance() returns null when it cannot be built); it
	 * is not used, since nothing is decoded.
	 */
	public LazyString(String text, byte mode, short code, AesCipher cipher) {
		this.text = text;
		this.mode = mode;
		this.code = code;
	}

	/**
	 * The text as given, never null.
	 */
	public String getDecrypted() {
		return text == null ? "" : text;
	}
}
