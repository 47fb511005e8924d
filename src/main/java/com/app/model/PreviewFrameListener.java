/*
 * Receives one raw preview frame together with its byte length.
 */
package com.app.model;

public interface PreviewFrameListener{
	void onFrame(byte[] data, int length);
}
