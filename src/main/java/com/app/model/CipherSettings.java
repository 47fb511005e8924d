package com.app.model;

/**
 * The records' name for the shared cipher: the same instance as CipherConfig.getInstance().
 */
public class CipherSettings {
	public static CipherConfig getInstance() {
		return CipherConfig.getInstance();
	}
}
