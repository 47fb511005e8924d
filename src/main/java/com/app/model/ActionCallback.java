/*
 * Abstract base with a single no-argument hook, onAction, for subclasses to implement.
 */
package com.app.model;

public abstract class ActionCallback {
    public abstract void onAction();
}
