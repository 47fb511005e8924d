/*
 * Callback that receives a new integer value whenever it changes.
 */
package com.app.model;

public interface ValueListener{
	void onValueChanged(int value);
}
