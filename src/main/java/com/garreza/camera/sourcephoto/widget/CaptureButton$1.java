package com.garreza.camera.sourcephoto.widget;

// 回退长按事件
public class CaptureButton$1
 implements Runnable
{
CaptureButton button;
    @Override
    public void run()
    {
        // Same reset as a stop tap: back to record mode, pending pressRunnable removed, recording
        // ended with onStop, clickTag cleared.
        CaptureButton.setMode(this.button, 0);
        this.button.removeCallbacks(CaptureButton.getPressRunnable(this.button));
        CaptureButton.stopCapture(this.button, false, Boolean.valueOf(false));
        this.button.destroyDrawingCache();
        CaptureButton.clickTag = null;
    }
}
