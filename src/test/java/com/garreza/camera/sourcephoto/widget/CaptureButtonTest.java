/*
 * Tests CaptureButton in record mode with the choreographer paused, so animation frames follow the
 * looper clock. A touch-down starts recording: the button reports play, and an animator sweeps for
 * the set 1000 ms duration. When the sweep ends, the button reports playFrom with the duration and
 * returns to mode 0. A second tap before that reports stopAt and then stop, and the cancelled
 * sweep must not end the recording again.
 */
package com.garreza.camera.sourcephoto.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;

import com.app.model.CaptureButtonListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CaptureButtonTest {
	/**
	 * Each listener callback is logged here as a short string, so a test checks the whole call
	 * order at once.
	 */
	private final List<String> calls = new ArrayList<>();
	private CaptureButton button;

	@Before
	public void recordMode() {
		// useState is static; it is set before each test so that every button is built in record
		// mode.
		CaptureButton.useState = true;
		// Animation frames follow the clock instead of advancing it.
		ShadowChoreographer.setPaused(true);
		Activity activity = Robolectric.setupActivity(Activity.class);
		button = new CaptureButton(activity);
		// The button posts its PressRunnable, which runs once it is in a window.
		activity.setContentView(button);
		button.setCaptureListener(new CaptureButtonListener() {
			public void onPlay() { calls.add("play"); }
			public void onPlayFrom(long id) { calls.add("playFrom " + id); }
			public void onStop() { calls.add("stop"); }
			// Any stop time between 0 and 1500 exclusive is logged as "short", so the check does
			// not depend on the exact elapsed milliseconds.
			public void onStopAt(long id) { calls.add(id > 0 && id < 1500 ? "stopAt short" : "stopAt " + id); }
			public void onRelease() { calls.add("release"); }
		});
		button.setModeSwitch(0);
		button.setDuration(1000);
	}

	private void tap() {
		// Only ACTION_DOWN is sent; the button starts and stops recording on a press alone.
		button.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
	}

	/** Runs the main looper in steps, so that each step draws an animation frame. */
	private static void advance(int millis) {
		// In 50 ms steps: advance(500) idles ten times and advance(700) fourteen times, giving the
		// paused choreographer a frame at each step.
		for (int t = 0; t < millis; t += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		}
	}

	@Test
	public void recordingEndsAtTheDurationWithOnPlayFrom() {
		tap();
		assertEquals(1, button.getBtnMode());
		advance(500);
		assertEquals("[play]", calls.toString());
		assertTrue(CaptureButton.getAnimator(button).isRunning());
		// Adding 700 ms makes 1200 in all, past the 1000 ms duration, so the sweep has ended and
		// reported playFrom 1000.
		advance(700);
		assertEquals("[play, playFrom 1000]", calls.toString());
		assertEquals(0, button.getBtnMode());
		assertFalse(CaptureButton.getAnimator(button).isRunning());
	}

	@Test
	public void stopTapUnderOneAndAHalfSecondsReportsStopAtAndStop() throws Exception {
		tap();
		advance(300);
		// A short real sleep so that some wall-clock time also passes between the two taps.
		Thread.sleep(5);
		tap();
		assertEquals("[play, stopAt short, stop]", calls.toString());
		assertEquals(0, button.getBtnMode());
		// The cancelled sweep does not end the recording a second time.
		advance(1500);
		assertEquals(3, calls.size());
	}
}
