package com.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.app.model.CaptureButtonListener;
import com.garreza.camera.sourcephoto.widget.CaptureButton;

/**
 * Posted by CaptureButton when a tap starts recording. It reports onPlay and sweeps the progress
 * arc from 0 to 362 degrees over the button's duration. If the sweep ends while the button is still
 * recording, the recording is finished with onPlayFrom(duration).
 */
public class PressRunnable extends AnimatorListenerAdapter implements Runnable, ValueAnimator.AnimatorUpdateListener {
	final CaptureButton button;

	public PressRunnable(CaptureButton button) {
		this.button = button;
	}

	@Override
	public void run() {
		CaptureButtonListener listener = CaptureButton.getCaptureListener(button);
		if (listener != null) {
			listener.onPlay();
		}
		ValueAnimator animator = CaptureButton.getAnimator(button);
		// Every recording runs the same animator: removing first keeps one of each listener.
		animator.removeUpdateListener(this);
		animator.removeListener(this);
		animator.addUpdateListener(this);
		animator.addListener(this);
		animator.setDuration(CaptureButton.getDuration(button));
		animator.start();
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		CaptureButton.setSweepAngle(button, (Float) animation.getAnimatedValue());
		button.invalidate();
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// A stop tap sets mode 0 before it cancels the animator, so only a full sweep gets here.
		if (CaptureButton.getMode(button) == 1) {
			CaptureButton.setMode(button, 0);
			CaptureButton.stopCapture(button, true, true);
		}
	}
}
