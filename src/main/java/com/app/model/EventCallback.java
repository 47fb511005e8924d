/*
 * Abstract base with a single no-argument hook, onEvent, for subclasses to implement.
 */
package com.app.model;

public abstract class EventCallback {
    public abstract void onEvent();
}
