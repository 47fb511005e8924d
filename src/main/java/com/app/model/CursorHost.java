package com.app.model;

/**
 * What a BaseCursor walks over. Nothing is asked of it yet.
 */
public interface CursorHost {
}
