/*
 * Tests how a drag on MyGLSurfaceView turns its renderer's angle. The view is laid out 200x100,
 * and the renderer is read from its private field. Each drag is a down at one point and a move 10
 * ms later to another. The three cases show the angle changing by the scaled movement, with signs
 * depending on which quarter of the view the drag is in.
 */
package com.garreza.camera.sourcephoto.widget;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.app.Renderer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MyGLSurfaceViewTest {

    @Test
    public void dragTurnsAngleByScaledDistanceWithSignsFlippedAtMidLines() throws Exception {
        MyGLSurfaceView view = new MyGLSurfaceView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 200, 100);
        Field field = MyGLSurfaceView.class.getDeclaredField("renderer");
        field.setAccessible(true);
        // The renderer is private, so it is reached by reflection to read the angle it was given.
        Renderer renderer = (Renderer) field.get(view);

        // Top right: (10 + 6) * 0.5625.
        drag(view, 150, 20, 160, 26);
        assertEquals(9f, renderer.getAngle(), 1e-4f);
        // Bottom left: both parts flip, (-10 - 4) * 0.5625.
        drag(view, 40, 80, 50, 84);
        // Angles add up: the bottom-left drag gives -7.875, and 9 - 7.875 = 1.125.
        assertEquals(1.125f, renderer.getAngle(), 1e-4f);
        // Bottom right: only dx flips, (-10 + 4) * 0.5625.
        drag(view, 140, 80, 150, 84);
        // The bottom-right drag gives -3.375, so the total becomes 1.125 - 3.375 = -2.25.
        assertEquals(-2.25f, renderer.getAngle(), 1e-4f);
    }

    /**
     * No up event is sent, so each drag starts from its own down point rather than continuing the
     * previous one.
     */
    private static void drag(MyGLSurfaceView view, float fromX, float fromY, float toX, float toY) {
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
    }
}
