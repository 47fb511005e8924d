/*
 * Checks a list row built from RippleView under Robolectric, in two steps. First, a tap still
 * reaches the ListView's item-click listener. Second, the row's ripple reports its end on the draw
 * after its last frame. The adapter builds every row from the same attribute set. The `clicked`
 * and `completed` lists record the two callbacks for the assertions.
 */
package com.garreza.camera.sourcephoto.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.app.RippleType;
import com.garreza.camera.sourcephoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RippleViewTest {

    @Test
    public void tapInListViewClicksItemAndRippleReportsItsEnd() {
        final Activity activity = Robolectric.setupActivity(Activity.class);
        // 100 ms at one frame every 20 ms: the ripple lasts five frames.
        final AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.rv_rippleDuration, "100")
                .addAttribute(R.attr.rv_framerate, "20")
                .addAttribute(R.attr.rv_type, "rectangle")
                .build();
        ListView list = new ListView(activity);
        list.setAdapter(new BaseAdapter() {
            public int getCount() { return 3; }
            public Object getItem(int position) { return position; }
            // Ids are ten times the position, so the click assertion tells the id apart from the
            // position: row 1 reports 10.
            public long getItemId(int position) { return position * 10; }
            public View getView(int position, View convertView, ViewGroup parent) {
                RippleView row = new RippleView(activity, attrs);
                // Rows at least 100 px tall fit three to a 400 px list, so all of them are laid
                // out as children.
                row.setMinimumHeight(100);
                return row;
            }
        });
        final List<Long> clicked = new ArrayList<>();
        list.setOnItemClickListener((parent, view, position, id) -> clicked.add(id));
        activity.setContentView(list);
        // Measuring and laying out at a fixed 300 by 400 px makes the list create its row views
        // now, so getChildAt can find them.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 400);

        RippleView row = (RippleView) list.getChildAt(1);
        // The "rectangle" attribute value should come back as RippleType.RECTANGLE.
        assertEquals(RippleType.RECTANGLE, row.getRippleType());
        final List<RippleView> completed = new ArrayList<>();
        row.setOnRippleCompleteListener(completed::add);

        long now = SystemClock.uptimeMillis();
        // Fifty px below row 1's top falls inside that row, whose height is at least 100 px.
        float y = row.getTop() + 50;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, y, 0));
        // Up comes 50 ms after down at the same point, so the list handles it as a tap on position
        // 1.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 150, y, 0));
        assertEquals(Collections.singletonList(10L), clicked);

        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888));
        // Five draws play the five frames without reporting the end.
        for (int frame = 0; frame < 5; frame++) {
            row.draw(canvas);
        }
        assertEquals(0, completed.size());
        // The sixth draw should report the end exactly once, passing the row itself.
        row.draw(canvas);
        assertEquals(1, completed.size());
        assertSame(row, completed.get(0));
    }
}
