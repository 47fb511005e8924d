package com.app.model;

/**
 * Names a struct on writeStructBegin. The binary form does not carry the name.
 */
public class StructDesc {
	public final String name;

	public StructDesc(String name) {
		this.name = name;
	}
}
