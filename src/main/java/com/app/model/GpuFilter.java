package com.app.model;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * The base of every filter: GPUImage's filter under the app's name. The no-argument form passes the
 * image through; its shaders name the varying textureCoordinate and the sampler inputImageTexture.
 */
public class GpuFilter extends GPUImageFilter {
    public GpuFilter() {
        super();
    }

    public GpuFilter(String vertexShader, String fragmentShader) {
        super(vertexShader, fragmentShader);
    }
}
