/*
 * Checks that each ReverseCursor.next call lowers a CursorState's index by one, from 3 to 2 to 1,
 * when given an empty CursorHost.
 */
package com.app.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ReverseCursorTest {

    @Test
    public void stepsBackwards() {
        ReverseCursor cursor = new ReverseCursor(new CursorHost() {});
        CursorState state = new CursorState();
        state.index = 3;
        cursor.next(state);
        assertEquals(2, state.index);
        cursor.next(state);
        assertEquals(1, state.index);
    }
}
