package com.app;

import android.support.v4.view.PagerAdapter;

/**
 * Pager adapter whose pages are all rebuilt on notifyDataSetChanged.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
