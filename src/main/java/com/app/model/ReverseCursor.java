/*
 * Cursor whose next runs the base class step and then lowers index by one.
 */
package com.app.model;

public class ReverseCursor extends BaseCursor {
    public ReverseCursor(CursorHost host) {
        super(host);
    }


    @Override
    public void next(CursorState cursorState) {
        super.next(cursorState);
        cursorState.index--;
    }
}
