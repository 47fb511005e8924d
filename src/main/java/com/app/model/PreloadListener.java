package com.app.model;

/**
 * Hook with no arguments; subclasses supply the reaction once the preload succeeds.
 */
public abstract class PreloadListener {
    public abstract void onPreloaded();
}
