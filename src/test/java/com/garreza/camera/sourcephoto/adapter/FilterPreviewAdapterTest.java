/*
 * Tests FilterPreviewAdapter's row tap inside a laid-out RecyclerView. A tap on row 2 must report
 * the old and new positions to the click listener and move the adapter's static selectedPosition.
 */
package com.garreza.camera.sourcephoto.adapter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.model.IdLabelPair;
import com.garreza.camera.sourcephoto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FilterPreviewAdapterTest {

    @Test
    public void rowTapReportsTheOldAndNewPositionsAndMovesTheSelection() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ArrayList<IdLabelPair> items = new ArrayList<>();
        for (String label : new String[]{"Original", "Sunrise", "Sunset"}) {
            // All three rows share one drawable; only the labels differ, which is enough to make
            // three positions.
            items.add(new IdLabelPair(R.drawable.original, label));
        }
        // selectedPosition is static and outlives any one adapter, so it is reset before building
        // this one.
        FilterPreviewAdapter.selectedPosition = 0;
        FilterPreviewAdapter adapter = new FilterPreviewAdapter(activity, items);
        final int[] reported = new int[2];
        adapter.clickListener = (item, from, to) -> {
            reported[0] = from;
            reported[1] = to;
        };
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Measuring and laying out at 300x600 makes the list bind its rows, so the view holder for
        // position 2 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 300, 600);

        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.itemlay).performClick();
        // Idling runs anything the click posted to the main looper before the results are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The listener gets the old selection 0 and the tapped position 2.
        assertArrayEquals(new int[]{0, 2}, reported);
        assertEquals(2, FilterPreviewAdapter.selectedPosition);
    }
}
