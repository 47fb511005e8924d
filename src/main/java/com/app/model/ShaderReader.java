/*
 * Loads a raw resource through the application's Resources and returns its whole content as one
 * string.
 */
package com.app.model;

import java.io.IOException;
import java.io.InputStream;

import app.main.CameraApplication;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Reads shader source kept as raw resources.
 */
public class ShaderReader {
    public static String readRaw(int rawId) {
        try (InputStream in = CameraApplication.getInstance().getResources().openRawResource(rawId)) {
            return GPUImageFilter.convertStreamToString(in);
        } catch (IOException e) {
            // The checked IOException becomes unchecked, so callers need no handler. The stream is
            // closed on both paths by try-with-resources.
            throw new IllegalStateException(e);
        }
    }
}
