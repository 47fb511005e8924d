/*
 * Lets a PreferenceActivity show an AppCompat action bar by routing its lifecycle callbacks and
 * content-view calls to one AppCompatDelegate, made on first use. The delegate's view factory and
 * onCreate run before the framework's onCreate; the later callbacks run after the framework's own.
 */
package com.garreza.camera.sourcephoto.base;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.ViewGroup;

/**
 * A PreferenceActivity that hosts an AppCompatDelegate, so that it has an AppCompat action bar.
 */
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {
    private AppCompatDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The view factory has to be in place before any view is inflated, so this runs ahead of
        // super.onCreate.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    /** The delegate's action bar; the theme must give the activity one. */
    public ActionBar getSupportActionBar() {
        return getDelegate().getSupportActionBar();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Content is handed to the delegate so it is placed inside the delegate's decor, the one
        // that holds the action bar.
        getDelegate().setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().setContentView(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    private AppCompatDelegate getDelegate() {
        // Made once and kept in the field, so every override talks to the same delegate; null is
        // passed for the callback.
        if (delegate == null) {
            delegate = AppCompatDelegate.create(this, null);
        }
        return delegate;
    }
}
