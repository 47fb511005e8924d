package com.app;

import com.app.model.ShareAppInfo;

/**
 * Taps on the share grid: an app slot, or the "more" slot that stands in for the full list.
 */
public interface ShareAppListener {

	public void onAppClick(ShareAppInfo appInfo);

	public void onMoreClick();
}
