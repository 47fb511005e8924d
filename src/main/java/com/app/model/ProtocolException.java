package com.app.model;

/**
 * A record could not be read or written, in either form.
 */
public class ProtocolException extends Exception {
	public ProtocolException(Throwable cause) {
		super(cause);
	}
}
