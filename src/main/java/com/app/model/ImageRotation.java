/*
 * Four image orientations in quarter-turn steps, from none to 270 degrees.
 */
package com.app.model;

public enum ImageRotation {
	NORMAL, ROTATION_90, ROTATION_180, ROTATION_270
}
