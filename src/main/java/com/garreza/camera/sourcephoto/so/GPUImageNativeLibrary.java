/*
 * Native YUV-to-int-pixel converters; the static block loads their library when the class is first
 * initialised.
 */
package com.garreza.camera.sourcephoto.so;

public class GPUImageNativeLibrary {
	public static native void YUVtoARBG(byte[] src, int width, int height, int[] output);
	public static native void YUVtoRBGA(byte[] src, int width, int height, int[] output);
	static {
		System.loadLibrary("gpuimage-library");
	}

}
