/*
 * AesCipher subclass built from two fixed hex-string constructor arguments and shared as one
 * lazily created instance.
 */
package com.app.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

public class CipherConfig extends AesCipher {

	private static volatile CipherConfig instance;

	/**
	 * Double-checked locking on the volatile field creates a single instance; if the constructor
	 * throws, the trace is printed, null is returned, and the next call tries again.
	 */
	public static CipherConfig getInstance() {
		if (null == instance) {
			synchronized (CipherConfig.class) {
				if (null == instance) {
					try {
						instance = new CipherConfig();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
		return instance;
	}

	public CipherConfig() throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException,
			NoSuchPaddingException {
		super("E61B1CAA6115C5EA170607F0FA0D7F18",
				"1ADCB13C109474E4CF16413653501335");
	}
}
