package com.app.model;

/**
 * What a Cursor2 walks over. Nothing is asked of it yet.
 */
public interface CursorHost {
}
