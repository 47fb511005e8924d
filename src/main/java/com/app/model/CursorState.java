package com.app.model;

/**
 * The position a cursor step moves.
 */
public class CursorState {
    public int index;
}
