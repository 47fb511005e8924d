/*
 * A FrameLayout whose onDraw clears its canvas to full transparency after the default drawing,
 * unless mode is 1, 2 or 3.
 */
package ui.mask;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskFrameLayout extends FrameLayout {

    /**
     * mode starts at 0, which falls into the clearing branch of onDraw.
     */
    private int mode = 0;
    private Paint paint = new Paint();

    public MaskFrameLayout(@NonNull Context context) {
        super(context);
        paint.setAntiAlias(true);
    }

    public MaskFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //clear view
        if  (mode != 3 && mode != 2 && mode != 1 ) canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

    }
}
