package com.app.model;

import org.json.JSONObject;

/**
 * A record that moves to and from a Protocol stream and a JSONObject.
 */
public interface JsonStruct {
	void read(Protocol p) throws ProtocolException;

	void write(Protocol p) throws ProtocolException;

	void readJson(JSONObject json) throws ProtocolException;

	void writeJson(JSONObject json) throws ProtocolException;
}
