package com.app.model;

import android.hardware.Camera;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

/**
 * GPUImage's renderer (a GLSurfaceView.Renderer and Camera.PreviewCallback) with the calls
 * GlImageView makes on it. ImageRotation and ScaleMode map to the library's Rotation and ScaleType.
 * Work queued with runOnDraw runs on the GL thread at the next frame.
 */
public class GpuRenderer extends GPUImageRenderer {
    public GpuRenderer(GpuFilter filter) {
        super(filter);
    }

    /**
     * On the next frame, the camera previews into the renderer's texture and hands it its frames.
     */
    public void setUpCamera(Camera camera) {
        setUpSurfaceTexture(camera);
    }

    public void setCameraRotation(ImageRotation rotation, boolean flipHorizontal, boolean flipVertical) {
        setRotationCamera(toRotation(rotation), flipHorizontal, flipVertical);
    }

    public void setScaleType(ScaleMode scaleType) {
        setScaleType(GPUImage.ScaleType.valueOf(scaleType.name()));
    }

    public void setRotation(ImageRotation rotation) {
        setRotation(toRotation(rotation));
    }

    public void setRotationAndFlip(ImageRotation rotation, boolean flipHorizontal, boolean flipVertical) {
        setRotation(toRotation(rotation), flipHorizontal, flipVertical);
    }

    @Override
    public void runOnDraw(Runnable runnable) {
        super.runOnDraw(runnable);
    }

    @Override
    public void runOnDrawEnd(Runnable runnable) {
        super.runOnDrawEnd(runnable);
    }

    @Override
    public int getFrameWidth() {
        return super.getFrameWidth();
    }

    @Override
    public int getFrameHeight() {
        return super.getFrameHeight();
    }

    private static Rotation toRotation(ImageRotation rotation) {
        return Rotation.values()[rotation.ordinal()];
    }
}
