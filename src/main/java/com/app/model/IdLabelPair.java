/*
 * Pairs a resource id with a display label; both fields are public.
 */
package com.app.model;

public class IdLabelPair {
	public String label;
	public Integer resId;

	public IdLabelPair(Integer resId, String label) {
		this.resId = resId;
		this.label = label;
	}
}
