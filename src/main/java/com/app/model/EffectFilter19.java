package com.app.model;

/**
 * Black and white, a little more contrast.
 */
public class EffectFilter19 extends EffectFilter {
    public EffectFilter19() {
        super(""
                + "    return vec3((dot(color, LUMA) - 0.5) * 1.1 + 0.5);\n");
    }
}
