package com.app;

/**
 * Renderer state that MyGLSurfaceView turns with a drag: the rotation angle in degrees. The touch
 * thread writes it and the render thread reads it, so it is volatile.
 */
public class Renderer {
    private volatile float angle;

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
