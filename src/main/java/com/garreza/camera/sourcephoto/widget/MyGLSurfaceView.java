/*
 * Turns finger drags into rotation: each move adds the summed x and y travel, scaled by 0.5625, to
 * the Renderer's angle and asks for a redraw. The view registers itself as its own renderer
 * callbacks.
 */
package com.garreza.camera.sourcephoto.widget;

import android.content.Context;
import android.view.MotionEvent;

import com.app.Renderer;
import com.app.RendererCallbacks;

public class MyGLSurfaceView extends RecordableSurfaceView implements RendererCallbacks {
    private final float sensitivity = 0.5625F;
    private final Renderer renderer = new Renderer();
    private float lastX;
    private float lastY;

    public MyGLSurfaceView(Context ctx) {
        super(ctx);
        this.setRendererCallbacks(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:

                float dx = x - lastX;
                float dy = y - lastY;

                // reverse direction of rotation below the mid-line
                if (y > getHeight() / 2) {
                    dx = dx * -1;
                }

                // reverse direction of rotation to left of the mid-line
                if (x < getWidth() / 2) {
                    dy = dy * -1;
                }

                // Dragging 10 px right in the upper-right quarter gives dx 10 and dy 0, adding
                // 5.625 to the angle.
                renderer.setAngle(renderer.getAngle() + ((dx + dy) * sensitivity));
                requestRender();
        }

        // Stored for every action, including ACTION_DOWN, so the first move is measured from the
        // touch-down point.
        lastX = x;
        lastY = y;
        return true;
    }
}
