package com.app.model;

/**
 * A cursor over a host. The base step leaves the index where it is; a subclass moves it, as
 * ReverseCursor does by one back.
 */
public class BaseCursor {
    protected final CursorHost host;

    public BaseCursor(CursorHost host) {
        this.host = host;
    }

    public void next(CursorState cursorState) {
    }
}
