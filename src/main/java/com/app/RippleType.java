package com.app;

/**
 * RippleView's ripple kinds, stored by ordinal: a plain ripple from the touch point, a centred
 * ripple with a second circle, and a ripple whose radius is the view's larger side.
 */
public enum RippleType {
    SIMPLE,
    DOUBLE,
    RECTANGLE
}
