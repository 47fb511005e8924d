/*
 * Draws an expanding, fading circle over a RelativeLayout when it is tapped or long-pressed, and
 * forwards those gestures as item clicks when the parent is an AdapterView. Touches go through a
 * GestureDetector; startRippleAt sets the centre and maximum radius, and draw then advances one
 * frame per call, posting an invalidate every frameRate ms until frame * frameRate reaches
 * rippleDuration. Type 1 also draws a growing circular cut-out of the view's drawing cache after
 * 40 % of the run, and zooming scales the whole view up and back with a ValueAnimator. The
 * completion listener is called when a ripple ends.
 */
package com.garreza.camera.sourcephoto.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.app.OnRippleCompleteListener;
import com.app.RippleType;
import com.garreza.camera.sourcephoto.R;

/*
 *
 * A layout that draw a ripple effect when user touched it.
 */
public class RippleView extends RelativeLayout {

    /**
     * Both the delay between frames in ms and the time step per frame, so a ripple lasts
     * rippleDuration / frameRate frames: 200 / 10 = 20 by default.
     */
    private int frameRate = 10;
    private int rippleDuration = 200;
    /**
     * Range 0 to 255; ripples of any type but 1 fade from this to 0 over the run.
     */
    private int rippleAlpha = 90;
    private Paint paint;

    /**
     * Set on every start from the view size; the circle's radius grows linearly from 0 to this.
     */
    private float maxRadius = 0f;
    private boolean rippling =false;

    private Handler handler;
    private float centerX = -1;
    private float centerY = -1;

    private int rippleColor;
    private Integer rippleType;
    private int ripplePadding;
    private Boolean zooming;
    private Boolean centered;
    private GestureDetector gestureDetector;
    private ValueAnimator zoomAnimator;
    private float zoomScale;
    private int zoomDuration;

    /**
     * Frame counter of the running ripple; bitmapFrame counts only the type 1 cut-out frames, and
     * fadeDuration stays -1 until they start.
     */
    private int frame=0;
    private int bitmapFrame=0;
    private int fadeDuration=-1;
    private int viewWidth;

    private int viewHeight;
    private Bitmap drawingCache;

    private OnRippleCompleteListener rippleCompleteListener;

    private final Runnable invalidateRunnable = new InvalidateRunnable(this);

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        // In a layout preview nothing below runs, so paint, handler and the gesture detector stay
        // null.
        if (this.isInEditMode())
            return;

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.RippleView);

        rippleColor = attributes.getColor(R.styleable.RippleView_rv_color, Color.WHITE);
        // Replaces the rv_color value just read, so the ripple colour is #D7DAE4 unless
        // setRippleColor changes it.
        this.rippleColor = Color.parseColor("#D7DAE4");
        rippleType = attributes.getInt(R.styleable.RippleView_rv_type, 0);
        zooming = attributes.getBoolean(R.styleable.RippleView_rv_zoom, false);
        centered = attributes.getBoolean(R.styleable.RippleView_rv_centered, false);

        rippleDuration = attributes.getInteger(R.styleable.RippleView_rv_rippleDuration, rippleDuration);
        frameRate = attributes.getInteger(R.styleable.RippleView_rv_framerate, frameRate);
        rippleAlpha = attributes.getInteger(R.styleable.RippleView_rv_alpha, rippleAlpha);
        ripplePadding = attributes.getDimensionPixelSize(R.styleable.RippleView_rv_ripplePadding, 0);

        handler = new Handler();
        zoomScale = attributes.getFloat(R.styleable.RippleView_rv_zoomScale, 1.03F);
        zoomDuration = attributes.getInt(R.styleable.RippleView_rv_zoomDuration, 200);

        attributes.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(rippleColor);
        paint.setAlpha(rippleAlpha);
        // Layouts skip their own draw pass by default; clearing the flag makes the overridden draw
        // run.
        this.setWillNotDraw(false);

        gestureDetector =  new GestureDetector(context, new RippleGestureListener(this));

        // Needed so startRippleAt can read a drawing cache for type 1 ripples.
        this.setDrawingCacheEnabled(true);

        this.setClickable(true);
    }

    @Override
    public void draw(Canvas canvas) {

        super.draw(canvas);

        if (rippling) {
            // Ends the ripple once the elapsed time is reached: counters reset, one more
            // invalidate clears the circle, and the listener is told.
            if (rippleDuration <= frame * frameRate ) {
                rippling = false;
                frame = 0;
                fadeDuration = -1;
                bitmapFrame =0;
                try {
                    // Pairs with the save made on frame 0; exceptions from either call are
                    // ignored.
                    canvas.restore();
                } catch (Throwable e) {
                }
                invalidate();
                if (rippleCompleteListener!=null)
                    rippleCompleteListener.onRippleComplete(this);
            } else {
                // Queues the next frame; the end branch posts nothing, which stops the chain.
                handler.postDelayed(invalidateRunnable,frameRate);
                if (frame == 0) {
                    try {
                        canvas.save();
                    } catch (Throwable e) {
                    }
                }

                // The radius grows with elapsed time, e.g. frame 10 of 20 draws half of maxRadius.
                canvas.drawCircle(centerX, centerY, maxRadius * (((float) (frame *frameRate)) / rippleDuration), paint);

                // setColor also resets alpha to 0xff, so the type 1 cut-out bitmap is drawn fully
                // opaque.
                paint.setColor(Color.parseColor("#ffff4444"));

                // Type 1 past 40% of the duration draws a growing circle cut from the snapshot.
                // fadeDuration keeps the remaining ms, e.g. 200 - 90 = 110 when this first runs at
                // frame 9.
                if (rippleType == 1 && drawingCache!=null && ((float) (frame *frameRate)) / rippleDuration > 0.4f){
                    if (fadeDuration == -1 )
                        fadeDuration = rippleDuration - frame * frameRate;

                    bitmapFrame++;
                    // The mask reaches maxRadius once bitmapFrame * frameRate equals fadeDuration.
                    Bitmap originBitmap = createCircleMask((int) (maxRadius * (((float) (bitmapFrame *frameRate)) / fadeDuration)));
                    canvas.drawBitmap(originBitmap,0,0,paint);

                    originBitmap.recycle();
                }

                // Restores the ripple colour and then sets the alpha for the next frame's circle,
                // since this frame's circle is already drawn.
                paint.setColor(rippleColor);

                if (rippleType == 1){
                    // Type 1 keeps full rippleAlpha until 60 % and then fades by the cut-out's
                    // progress, e.g. at frame 13 bitmapFrame is 5, giving 90 - 90 × 50/110 ≈ 49.
                    if (((float) (frame*frameRate)) / rippleDuration > 0.6f)
                        paint.setAlpha((int) (rippleAlpha - rippleAlpha * (((float) (bitmapFrame * frameRate)) / fadeDuration)));
                    else
                        paint.setAlpha(rippleAlpha);

                }else{
                    // Other types fade linearly, e.g. frame 10 of 20 with alpha 90 gives 45.
                    paint.setAlpha((int) (rippleAlpha - rippleAlpha * (((float) (frame*frameRate)) / rippleDuration)));
                }
                frame++;
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth =w;
        viewHeight=h;

        // Rebuilt on each size change with the current zoomScale and zoomDuration, so their
        // setters only take effect after the next one; it scales from 1 to zoomScale and back
        // once, taking 2 × zoomDuration.
        zoomAnimator= ValueAnimator.ofFloat(1f, zoomScale)
                .setDuration(zoomDuration);

        zoomAnimator.setRepeatMode(ValueAnimator.REVERSE);

        zoomAnimator.setRepeatCount(1);

        zoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue();
                setScaleX(scale);
                setScaleY(scale);
            }
        });

    }

    public void startRipple(MotionEvent event) {
        startRippleAt(event.getX(), event.getY());
    }

    private void startRippleAt(float centerX, float centerY) {
        // Taps during a running ripple or on a disabled view are ignored.
        if (!isEnabled() || rippling)
            return ;

        if (zooming)
            zoomAnimator.start();

        // For example, a 300 × 100 view gives 150 minus padding; type 2 keeps the full 300 before
        // padding.
        maxRadius = Math.max(viewWidth, viewHeight);
        if (rippleType != 2) maxRadius /= 2;
        maxRadius -= ripplePadding;

        // Type 1 and centered ripples always start from the middle of the view; others start at
        // the touch point.
        if (centered || rippleType == 1) {
            this.centerX = getMeasuredWidth() / 2;
            this.centerY = getMeasuredHeight() / 2;
        } else {
            this.centerX = centerX;
            this.centerY =centerY;
        }
        rippling =true;

        // The snapshot is taken only while drawingCache is null, so later type 1 ripples reuse the
        // first one.
        if (rippleType==1 && drawingCache==null)
            drawingCache = getDrawingCache(true);

        invalidate();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The detector reports true on the release of a single tap, because onSingleTapUp returns
        // true; that release starts the ripple and an item click.
        if (gestureDetector.onTouchEvent(event)) {
            startRipple(event);
            notifyAdapterClick(false);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {

        // Feeds events headed for child views through onTouchEvent as well, so taps on children
        // still ripple.
        onTouchEvent(event);

        return super.onInterceptTouchEvent(event);
    }

    /***
     * Notify the AdapterView item to onClick event
     */
    private void notifyAdapterClick(Boolean isLongPress) {

        // Only an AdapterView parent is notified, using this view's position and that position's
        // item id; missing listeners are skipped.
        if (getParent() instanceof AdapterView) {
            AdapterView<?> parent = (AdapterView<?>) getParent();
            final int position = parent.getPositionForView(RippleView.this);
            final long id = parent.getItemIdAtPosition(position);
            if (isLongPress) {
                if (parent.getOnItemLongClickListener() != null)
                    parent.getOnItemLongClickListener().onItemLongClick(parent, RippleView.this, position, id);
            } else {
                if (parent.getOnItemClickListener() != null)
                    parent.getOnItemClickListener().onItemClick(parent, RippleView.this, position, id);
            }


        }
    }

    /**
     * Returns a new snapshot-sized bitmap that holds only the circle of the given radius around the ripple
     * centre. SRC_IN keeps snapshot pixels inside the circle. The caller recycles it.
     */
    private Bitmap createCircleMask(int radius) {
        Bitmap output = Bitmap.createBitmap(drawingCache.getWidth(),
                drawingCache.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        // Same source and destination square around the centre, so snapshot pixels are copied to
        // their original place.
        final Rect rect = new Rect((int)(centerX - radius),(int)(centerY - radius),(int)(centerX + radius), (int)(centerY + radius));

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);

        canvas.drawCircle(centerX, centerY, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(drawingCache, rect, rect, paint);
        return output;
    }

    public int getRippleColor() {
        return rippleColor;
    }

    /**
     * Takes effect at the next ripple frame, where draw resets the paint colour.
     */
    public void setRippleColor(int rippleColor) {
        this.rippleColor = rippleColor;
    }

    /**
     * Maps the stored int back by ordinal; an rv_type outside the enum's range throws
     * ArrayIndexOutOfBoundsException here.
     */
    public RippleType getRippleType() {
        return RippleType.values()[rippleType];
    }

    public void setRippleType(RippleType rippleType) {
        this.rippleType = rippleType.ordinal();
    }

    public void setCentered(Boolean centered) {
        this.centered = centered;

    }

    public int getRipplePadding() {
        return ripplePadding;
    }

    public void setRipplePadding(int ripplePadding) {
        this.ripplePadding = ripplePadding;
    }

    public void setZooming(Boolean zooming) {
        this.zooming = zooming;
    }

    public float getZoomScale() {
        return zoomScale;
    }

    public void setZoomScale(float zoomScale) {
        this.zoomScale = zoomScale;
    }

    public int getZoomDuration() {
        return zoomDuration;
    }

    public void setZoomDuration(int zoomDuration) {
        this.zoomDuration = zoomDuration;
    }

    public int getRippleDuration() {
        return rippleDuration;
    }

    public void setRippleDuration(int rippleDuration) {
        this.rippleDuration = rippleDuration;
    }

    public int getFrameRate() {
        return frameRate;
    }

    public void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
    }

    public int getRippleAlpha() {
        return this.rippleAlpha;
    }

    public void setRippleAlpha(int alpha) {
        this.rippleAlpha = alpha;
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        this.rippleCompleteListener = listener;
    }

    /**
     * Posted by draw after each frame so the next frame is drawn frameRate ms later.
     */
    private static class InvalidateRunnable implements Runnable {
        final RippleView rippleView;

        InvalidateRunnable(RippleView view) {
            rippleView = view;
        }

        @Override
        public void run() {
            rippleView.invalidate();
        }
    }

    private static class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {

        final RippleView rippleView;

        RippleGestureListener(RippleView view) {
            super();
            rippleView = view;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            return true;
        }

        @Override
        public void onLongPress(MotionEvent event) {
            // A long press ripples and forwards a long click to an AdapterView parent.
            super.onLongPress(event);
            rippleView.startRipple(event);
            rippleView.notifyAdapterClick(true);
        }
    }
}
