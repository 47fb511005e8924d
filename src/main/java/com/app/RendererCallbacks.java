package com.app;

/**
 * The callback delegate that a RecordableSurfaceView holds. It declares no methods.
 */
public interface RendererCallbacks {
}
