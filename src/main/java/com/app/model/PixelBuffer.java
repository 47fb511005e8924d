package com.app.model;

/**
 * An off-screen EGL surface of the given size that runs a renderer once and reads the frame back as
 * a bitmap (GPUImage's PixelBuffer). getBitmap must be called on the thread that created it.
 */
public class PixelBuffer extends jp.co.cyberagent.android.gpuimage.PixelBuffer {
    public PixelBuffer(int width, int height) {
        super(width, height);
    }
}
