package com.app.model;

/**
 * Hook with no arguments; subclasses supply the reaction on a timeout.
 */
public abstract class TimeoutCallback {
    public abstract void onTimeout();
}
