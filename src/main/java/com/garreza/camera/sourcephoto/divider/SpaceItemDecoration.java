/*
 * Gives every RecyclerView item the same spacing in pixels on all four sides, so two neighbouring
 * items end up 2 × spacing apart.
 */
package com.garreza.camera.sourcephoto.divider;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * 置空它的默认构造器，使其不能通过new创建，只能通过new SpaceItemDecoration(space)的方式
     */
    private SpaceItemDecoration() {

    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
    {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;
        outRect.top = spacing;
    }
}
