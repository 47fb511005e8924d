package com.app.model;

import java.nio.FloatBuffer;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * A GpuFilter that draws through one of GPUImage's own filters, which are not GpuFilters. It hands
 * that filter its setup, output size, drawing and teardown.
 */
class LibraryFilter extends GpuFilter {
    final GPUImageFilter inner;

    LibraryFilter(GPUImageFilter inner) {
        this.inner = inner;
    }

    @Override
    public void onInit() {
        super.onInit();
        inner.ifNeedInit();
    }

    @Override
    public void onDestroy() {
        inner.destroy();
        super.onDestroy();
    }

    @Override
    public void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);
        inner.onOutputSizeChanged(width, height);
    }

    @Override
    public void onDraw(int textureId, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        inner.onDraw(textureId, cubeBuffer, textureBuffer);
    }
}
