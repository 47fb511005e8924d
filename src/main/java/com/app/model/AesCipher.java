package com.app.model;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

/**
 * Holds the key and IV, both hex, of the code's hidden strings. It decrypts nothing.
 */
public class AesCipher {
	private final String keyHex;
	private final String ivHex;

	public AesCipher(String keyHex, String ivHex) throws InvalidAlgorithmParameterException,
			InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
		this.keyHex = keyHex;
		this.ivHex = ivHex;
	}
}
