/*
 * Draws a round capture button and turns each touch-down into a photo or recording event for a
 * CaptureButtonListener. The mode field drives both drawing and touch handling: 2 takes a photo on
 * tap, 0 starts recording and switches to 1, and a tap in 1 stops the recording as either a short
 * discarded clip or a saved one. While recording, onDraw adds a progress arc sized by sweepAngle,
 * which other classes set through the static accessors, plus a stop icon. finishCapture and
 * resetAnimation end every stop by notifying the listener, cancelling the animator and clearing
 * the arc.
 */
package com.garreza.camera.sourcephoto.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.garreza.camera.sourcephoto.R;
import com.app.model.CaptureButtonListener;
import com.app.model.MainThreadHandler;
import com.app.PressRunnable;

public class CaptureButton extends View {

    /**
     * 0 means record-only, 1 means recording in progress and 2 means photo-only; 1 has no named
     * constant and is tested as a literal.
     */
    private int mode;//当前按钮状态
    /**
     * Maximum recording length in milliseconds, 60000 by default, reported to onPlayFrom when a
     * recording is stopped with timeUp.
     */
    private int duration;//录制时长
    private int size;//按钮大小
    private float radius;
    private float innerRadius;

    private Handler handler;
    private CaptureButtonListener captureListener;
    private PressRunnable pressRunnable;//长按计时器
    private ValueAnimator animator;//倒计时动画
    private Context context;
    private Bitmap stopIcon;

    //圆心坐标
    private float centerX;
    private float centerY;
    //画笔
    private Paint paint;
    //外圆线宽
    private float strokeWidth;
    //进度条宽度
    private static float borderWidth = 3f;
    /**
     * Square inset by half the stroke width so the stroke stays inside radius; shared by the
     * background ring and the progress arc.
     */
    private RectF arcBounds;

    /**
     * Degrees of progress arc drawn clockwise from twelve o'clock while recording; set from
     * outside through setSweepAngle and zeroed by resetAnimation.
     */
    private float sweepAngle;//画笔画弧度数

    /**
     * Static, so it is shared by every CaptureButton; set when recording starts and used to time
     * the stopping tap.
     */
    private static long pressTime;//按下开始录制的时间

    /**
     * Static switch read on every touch-down: once a photo tap sets it false, all CaptureButtons
     * ignore touches until setUseState(true) is called.
     */
    public static Boolean useState = true;

    // 供外部类访问内部状态
    public static float setSweepAngle(CaptureButton button, float sweepAngle) {
        button.sweepAngle = sweepAngle;
        return sweepAngle;
    }

    public static int setMode(CaptureButton button, int mode) {
        button.mode = mode;
        return mode;
    }

    public static PressRunnable getPressRunnable(CaptureButton button) {
        return button.pressRunnable;
    }

    public static void stopCapture(CaptureButton button, boolean timeUp, Boolean save) {
        button.finishCapture(timeUp, save);
    }

    public static CaptureButtonListener getCaptureListener(CaptureButton button) {
        return button.captureListener;
    }

    public static ValueAnimator getAnimator(CaptureButton button) {
        return button.animator;
    }

    public static int getDuration(CaptureButton button) {
        return button.duration;
    }

    public static int getMode(CaptureButton button) {
        return button.mode;
    }

    public void setUseState(Boolean state){
        useState = state;
    }

    /**
     * Toggles only between photo-only and record-only; a request while recording (mode 1) or any
     * other value leaves mode unchanged.
     */
    public void setModeSwitch(int m)
    {
        if(mode == BUTTON_STATE_ONLY_RECORDER && m == BUTTON_STATE_ONLY_CAPTURE){
            mode = BUTTON_STATE_ONLY_CAPTURE;
        }else if (mode == BUTTON_STATE_ONLY_CAPTURE && m == BUTTON_STATE_ONLY_RECORDER){
            mode = BUTTON_STATE_ONLY_RECORDER;
        }
    }
    public int getBtnMode()
    {
        return this.mode;
    }

    private static final int BUTTON_STATE_ONLY_RECORDER = 0;//只能录制
    private static final int BUTTON_STATE_ONLY_CAPTURE = 2;//只能拍照

    public Boolean getClickState()
    {
        return mode != 1;
    }

    public CaptureButton(Context context) {
        super(context);
        this.context = context;
        handler = MainThreadHandler.getMainHandler();

        // At a scaledDensity of 2: size 144 px, radius 72, innerRadius 72 - 6 - 10 = 56,
        // strokeWidth 6.
        this.size = dpToPx(72);
        this.radius = size / 2f;
        this.innerRadius = radius - dpToPx(3) - dpToPx(5);
        this.strokeWidth = dpToPx(3);
        paint = new Paint();
        paint.setAntiAlias(true);
        sweepAngle = 0;
        pressRunnable = new PressRunnable(this);
        // finishCapture passes this animator's current play time to onPlayFrom when a recording is
        // saved without timeUp.
        animator = ValueAnimator.ofFloat(0, 362);
        this.mode = BUTTON_STATE_ONLY_CAPTURE;
        this.duration = 1000 * 60;

        // Offset by 1.5 px so the circle sits in the middle of the size + 3 px square set by
        // onMeasure, e.g. 73.5 in a 147 px view.
        this.centerX = (radius + 1.5f);
        this.centerY = (radius + 1.5f);
        this.arcBounds = new RectF(
                centerX - (radius - strokeWidth / 2),
                centerY - (radius - strokeWidth / 2),
                centerX + (radius - strokeWidth / 2),
                centerY + (radius - strokeWidth / 2)
        );
        stopIcon = BitmapFactory.decodeResource(getResources(), R.drawable.stop_icon_video);
    }

    public static Bitmap scaleBitmap(Bitmap origin, float newWidth, float newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        float scaleWidht = (newWidth / width);
        float scaleHeight = (newHeight / height);
        matrix.postScale(scaleWidht, scaleHeight);// 使用后乘
        return Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure specs and always reports size + 3 px in both directions.
        this.setMeasuredDimension(size + 3, size + 3);
    }

    public int dpToPx(int dp) {
        // Uses scaledDensity, which also follows the user's font scale, and adds 0.5 to round,
        // e.g. 3 dp at 2.0 gives (int) 6.5 = 6.
        float scale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //外圆（经过处理后背景透明 || 灰色）
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        // setColor right after replaces this alpha, so the ring's transparency comes from the 0x29
        // byte of the colour.
        paint.setAlpha(0x29);
        paint.setColor(0x29fc7c7c);
        canvas.drawArc(arcBounds, -90, 360, false, paint);

        //内圆（中心实心圆）
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setAlpha(255);
        paint.setColor(0xfffc7c7c);
        canvas.drawCircle(centerX, centerY, innerRadius, paint);

        // Recording: draw the progress arc over the ring, then the stop icon scaled to 16 × 18 dp
        // and offset by half that size so it is centred.
        if (mode == 1) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setAlpha(255);
            paint.setAntiAlias(true);
            paint.setColor(0xfffc7c7c);
            canvas.drawArc(arcBounds, -90, sweepAngle, false, paint);

            //停止图标
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
            paint.setColor(Color.WHITE);
            paint.setAlpha(255);
            Bitmap icon = scaleBitmap(stopIcon, dpToPx(16), dpToPx(18));
            canvas.drawBitmap(icon, centerX - dpToPx(8), centerY - dpToPx(9), paint);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN does anything, and returning true for every event keeps the rest of the
        // gesture coming to this view.
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
                if(useState){
                    // Photo mode blocks further touches through the shared useState before telling
                    // the listener.
                    if(mode == BUTTON_STATE_ONLY_CAPTURE){
                            useState = false;

                            if(captureListener != null){
                                captureListener.onRelease();
                            }
                    } else if(mode == BUTTON_STATE_ONLY_RECORDER){
                        // 开始录制
                        mode = 1;
                        // pressRunnable is removed again when recording stops through either
                        // branch below.
                        post(pressRunnable);
                        pressTime = System.currentTimeMillis();
                    } else if (mode == 1) {
                        // clickFlag is static and both branches clear it again, so it only blocks
                        // a stop that starts while another is still in progress.
                        if (clickFlag == null) {
                            clickFlag = "touchClick";
                            long clickTime = System.currentTimeMillis() - pressTime;
                            // 录制时间过短
                            if (0l < clickTime && clickTime < 1500) {
                                if (captureListener != null) {
                                    captureListener.onStopAt(clickTime);
                                }
                                mode = BUTTON_STATE_ONLY_RECORDER;
                                removeCallbacks(pressRunnable);
                                finishCapture(false, false);
                                destroyDrawingCache();
                                clickFlag = null;
                            }else{
                                mode = BUTTON_STATE_ONLY_RECORDER;
                                removeCallbacks(pressRunnable);
                                finishCapture(false, true);
                                destroyDrawingCache();
                                clickFlag = null;
                            }
                        }
                    }
                }
                break;
        }
        return true;
    }

    private static String clickFlag = null;
    static String clickTag = null;

    /**
     * With save false this calls onStop. With save true it calls onPlayFrom, passing duration
     * when timeUp is true and otherwise the animator's current play time. The arc is reset in every
     * case, even when no listener is set.
     */
    private void finishCapture(boolean timeUp, Boolean save) {
        if (captureListener != null){
            if(save){
                if (timeUp){
                    captureListener.onPlayFrom(duration);
                }else{
                    captureListener.onPlayFrom(animator.getCurrentPlayTime());
                }
            }else{
                captureListener.onStop();
            }
        }
        resetAnimation();
    }

    /**
     * Cancels the animator and zeroes the arc, then invalidates so onDraw repaints without
     * progress.
     */
    private void resetAnimation() {
        animator.cancel();
        sweepAngle = 0;
        invalidate();
    }

    /**
     * 视频播放时长
     */
    public void setDuration(int milliseconds) {
        // Milliseconds. finishCapture passes this value to onPlayFrom when timeUp is true.
        this.duration = milliseconds;
    }

    /**
     * 设置播放拍照监听
     */
    public void setCaptureListener(CaptureButtonListener capture) {
        this.captureListener = capture;
    }

    // 回退长按事件
    public static class CancelRecordingRunnable implements Runnable {
        /**
         * Must be assigned before run, as no constructor sets it; run then does the same teardown
         * as a short stopping tap without onStopAt, switching back to record-only and calling
         * onStop.
         */
        CaptureButton button;
        @Override
        public void run()
        {
            CaptureButton.setMode(this.button, BUTTON_STATE_ONLY_RECORDER);
            this.button.removeCallbacks(CaptureButton.getPressRunnable(this.button));
            CaptureButton.stopCapture(this.button, false, false);
            this.button.destroyDrawingCache();
            CaptureButton.clickTag = null;
        }
    }
}
