/*
 * Displays a bitmap or a live camera preview through a GpuFilter, drawing with a GpuRenderer on an
 * attached GLSurfaceView. Filter, scale type, rotation and flips are forwarded to that renderer,
 * and most changes request a redraw. attachGlView has to run before setCameraPreview and
 * destroyView, which use glView directly; requestRender skips silently while no view is attached.
 * processBitmap renders a bitmap offscreen through the same filter and then restores the on-screen
 * state, and the load methods hand decoding to background tasks.
 */
package com.app.model;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.WindowManager;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.PixelBuffer;

public class GlImageView {
    public static final String TAG = GlImageView.class.getSimpleName();

    private GLSurfaceView glView;
    private Bitmap bitmap;
    ScaleMode scaleType = ScaleMode.CENTER_CROP;
    int rotation = 0;

    final Context context;
    /**
     * Replaced by setFilter, and also used as the lock object in processBitmap.
     */
    GpuFilter filter;
    final GpuRenderer renderer;
    private BitmapSetListener bitmapSetListener;

    public GlImageView(Context context) {
        if (!isGlEs2Supported(context)) {
            throw new IllegalStateException("OpenGL ES 2.0 is not supported on this phone.");
        }
        this.context = context;
        filter = new GpuFilter();
        renderer = new GpuRenderer(filter);
    }

    private boolean isGlEs2Supported(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = am.getDeviceConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits, so 0x20000 means ES 2.0.
        return (info.reqGlEsVersion >= 0x20000);
    }

    public GLSurfaceView getGlView() {
        return glView;
    }

    public void attachGlView(GLSurfaceView glView) {
        this.glView = glView;
        // The client version and config chooser are set before setRenderer, as GLSurfaceView
        // requires. The config is 8 bits per RGBA channel, a 16-bit depth buffer and no stencil.
        this.glView.setEGLContextClientVersion(2);
        this.glView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        this.glView.getHolder().setFormat(PixelFormat.RGBA_8888);
        this.glView.setRenderer(renderer);
        // Frames are drawn only on requestRender until setCameraPreview switches to continuous
        // rendering.
        this.glView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        this.glView.requestRender();
    }

    public void destroyView() {
        glView.surfaceDestroyed(glView.getHolder());
    }

    public void requestRender() {
        if (glView != null) {
            glView.requestRender();
        }
    }

    public void setCameraPreview(final Camera camera, final int cameraRotation, final boolean flipHorizontal,
                                 final boolean flipVertical) {
        // Continuous, because preview frames arrive without any requestRender calls.
        glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);

        // Above API 10 the renderer takes the camera. Otherwise the renderer becomes the preview
        // callback and the preview is started here.
        if (Build.VERSION.SDK_INT > 10) {
            setPreviewCamera(camera);
        } else {
            camera.setPreviewCallback(renderer);
            camera.startPreview();
        }
        ImageRotation rotation = ImageRotation.NORMAL;
        // Any angle other than 90, 180 or 270 maps to NORMAL.
        switch (cameraRotation) {
            case 90:
                rotation = ImageRotation.ROTATION_90;
                break;
            case 180:
                rotation = ImageRotation.ROTATION_180;
                break;
            case 270:
                rotation = ImageRotation.ROTATION_270;
                break;
        }
        renderer.setCameraRotation(rotation, flipHorizontal, flipVertical);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setPreviewCamera(Camera camera) {
        renderer.setUpCamera(camera);
    }

    public void setFilter(final GpuFilter filter) {
        this.filter = filter;
        renderer.setFilter(this.filter);
        requestRender();
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        renderer.setImageBitmap(bitmap, false);
        requestRender();
        // Called right after the render is requested, not after the frame has been drawn.
        if (bitmapSetListener != null) {
            bitmapSetListener.onBitmapSet();
        }
    }

    public void setBitmapSetListener(BitmapSetListener bitmapSetListener) {
        this.bitmapSetListener = bitmapSetListener;
    }

    /**
     * Unlike setScaleTypeKeepBitmap, this drops the current image, so a bitmap must be set again
     * before anything shows.
     */
    public void setScaleType(final ScaleMode scaleType) {
        this.scaleType = scaleType;
        renderer.setScaleType(this.scaleType);
        renderer.deleteImage();
        bitmap = null;
        requestRender();
    }

    public void setScaleTypeKeepBitmap(final ScaleMode scaleType) {
        this.scaleType = scaleType;
        renderer.setScaleType(this.scaleType);
        requestRender();
    }

    public void setRotation(final ImageRotation rotation) {
        renderer.setRotation(rotation);
    }

    public void clearImage() {
        renderer.deleteImage();
        bitmap = null;
        requestRender();
    }

    public void loadImage(final Uri uri, final boolean flipHorizontal, final boolean flipVertical) {
        new UriLoadTask(this, this, uri, flipHorizontal, 0, flipVertical).execute();
    }

    public void loadImageRotated(final Uri uri, final boolean flipHorizontal, int rotation, final boolean flipVertical) {
        new UriLoadTask(this, this, uri, flipHorizontal, rotation, flipVertical).execute();
    }

    public void loadImageFile(File file) {
        new FileLoadTask(this, this, file, false, false).execute();
    }

    /**
     * The caller blocks until the queued task has destroyed the filter at draw time. The filter is
     * then used for an offscreen render at the bitmap's own size, keeping the on-screen flips and
     * scale type but no rotation.
     */
    public Bitmap processBitmap(Bitmap bitmap) {
        if (glView != null) {
            renderer.deleteImage();
            // A one-element array lets the anonymous Runnable set a flag the caller can read.
            final boolean[] destroyed = {false};
            renderer.runOnDraw(new Runnable() {
                @Override
                public void run() {
                    synchronized (filter) {
                        filter.destroy();
                        destroyed[0] = true;
                        filter.notify();
                    }
                }
            });
            // The flag is checked and render is requested while holding the same lock the task
            // uses, so its notify cannot be missed. An interrupt ends the wait early and
            // processing continues.
            synchronized (filter) {
                requestRender();
                try {
                    // The GL thread may have run the task before this wait began.
                    while (!destroyed[0]) {
                        filter.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
        final GpuRenderer exportRenderer = new GpuRenderer(filter);
        exportRenderer.setRotationAndFlip(ImageRotation.NORMAL, renderer.isFlippedHorizontally(), renderer.isFlippedVertically());
        exportRenderer.setScaleType(scaleType);
        final PixelBuffer output = new PixelBuffer(bitmap.getWidth(), bitmap.getHeight());
        output.setRenderer(exportRenderer);
        exportRenderer.setImageBitmap(bitmap, false);
        final Bitmap resultBitmap = output.getBitmap();
        // The filter is destroyed again after the offscreen render and handed back to the
        // on-screen renderer.
        filter.destroy();
        exportRenderer.deleteImage();
        output.destroy();
        renderer.setFilter(filter);
        // Restores the image deleted at the start; if none was stored, the view stays empty.
        if (this.bitmap != null) {
            renderer.setImageBitmap(this.bitmap, false);
        }
        requestRender();
        return resultBitmap;
    }

    @Deprecated
    public void saveToPictures(final SaveListener listener) {
        // Without a displayed bitmap nothing is saved and the listener is never called.
        if (bitmap != null) {
            saveBitmap(bitmap, listener);
        }
    }

    @Deprecated
    public void saveBitmap(final Bitmap bitmap, final SaveListener listener) {
        new SaveTask(this, bitmap, listener).execute();
    }

    public void runOnRenderThread(Runnable runnable) {
        renderer.runOnDrawEnd(runnable);
    }

    /**
     * Fallback order: the renderer's frame width when it is non-zero, then the bitmap width, then
     * the display width. getOutputHeight below follows the same order.
     */
    final int getOutputWidth() {
        if (renderer != null && renderer.getFrameWidth() != 0) {
            return renderer.getFrameWidth();
        } else if (bitmap != null) {
            return bitmap.getWidth();
        } else {
            return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        }
    }

    final int getOutputHeight() {
        if (renderer != null && renderer.getFrameHeight() != 0) {
            return renderer.getFrameHeight();
        } else if (bitmap != null) {
            return bitmap.getHeight();
        } else {
            return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        }
    }
}
