/*
 * Abstract base with a single no-argument hook, onDone, for subclasses to implement.
 */
package com.app.model;

public abstract class DoneCallback {
    public abstract void onDone();
}
