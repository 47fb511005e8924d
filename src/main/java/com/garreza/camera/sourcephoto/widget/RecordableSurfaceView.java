package com.garreza.camera.sourcephoto.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.app.RendererCallbacks;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * SurfaceView that keeps its render mode and flags in atomic fields, so a value set on one thread
 * is visible on others.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class RecordableSurfaceView extends SurfaceView {

	/** render mode flag: render only when requestRender called */
	public static int RENDER_MODE_WHEN_DIRTY = 0;
	/** render mode flag: render continuously */
	public static int RENDER_MODE_CONTINUOUSLY = 1;

	private static final String TAG = RecordableSurfaceView.class.getSimpleName();

	private WeakReference<RendererCallbacks> rendererCallbacksRef;
	/**
	 * Renders continuously unless setRenderMode changes it.
	 */
	private AtomicInteger renderMode = new AtomicInteger(RENDER_MODE_CONTINUOUSLY);
	private int surfaceWidth = 0, surfaceHeight = 0;
	private boolean running = false;
	private AtomicBoolean paused = new AtomicBoolean(false),
		recording = new AtomicBoolean(false),
		stopped = new AtomicBoolean(false),
		renderRequested = new AtomicBoolean(false);

	public RecordableSurfaceView(Context ctx) {
		super(ctx);
	}

	public RecordableSurfaceView(Context ctx, AttributeSet set) {
		super(ctx, set);
	}

	public RecordableSurfaceView(Context ctx, AttributeSet set, int defStyle) {
		super(ctx, set, defStyle);
	}

    /**
     * Get desired render mode
     * @return render mode
     */
	public int getRenderMode() {
		return renderMode.get();
   }
	
    /**
     * Set desired render mode
     * @param renderMode render mode
     */
    public void setRenderMode(int renderMode) {
    	this.renderMode.set(renderMode);
    }

    /**
     * Force a render when in {@link RecordableSurfaceView#RENDER_MODE_WHEN_DIRTY}
     */
    public void requestRender() {
    	// Only raises a flag. No drawing happens in this call.
    	renderRequested.set(true);
    }

    /**
     * get the renderer callback delegate
     * @return render callbacks
     */
    public RendererCallbacks getRendererCallbacks() {
    	// Null when no callbacks were set or when the referent has been garbage collected.
    	return rendererCallbacksRef != null ? rendererCallbacksRef.get(): null;
    }

    /**
     * set the renderer callback delegate
     * @param cb render callbacks
     */
    public void setRendererCallbacks(RendererCallbacks cb) {
    	// Held weakly, so the view does not keep the callbacks alive. The caller must hold its own
    	// reference.
    	rendererCallbacksRef = new WeakReference<RendererCallbacks>(cb);
    }
}
