package com.app.model;

/**
 * Warm: more red and less blue.
 */
public class EffectFilter10 extends EffectFilter {
    public EffectFilter10() {
        super(""
                + "    return color * vec3(1.1, 1.02, 0.88);\n");
    }
}
