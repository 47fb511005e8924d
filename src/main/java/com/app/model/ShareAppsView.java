/*
 * View contract that takes a ShareCallback presenter and displays share targets.
 */
package com.app.model;

import java.util.List;

public interface ShareAppsView extends BaseView<ShareCallback> {

	public void showShareApps(List<ShareAppInfo> appList);
}
