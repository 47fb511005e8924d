package com.app.model;

/**
 * A view that is handed its presenter by the presenter's constructor.
 */
public interface BaseView<T> {

	public void setPresenter(T presenter);
}
