package com.app.model;

/**
 * Starts a map: the modes of its keys and values and the number of entries.
 */
public class MapHeader {
	public final byte keyType;
	public final byte valueType;
	public final int size;

	public MapHeader(byte keyType, byte valueType, int size) {
		this.keyType = keyType;
		this.valueType = valueType;
		this.size = size;
	}
}
