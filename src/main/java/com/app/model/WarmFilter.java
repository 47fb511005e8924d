package com.app.model;

/**
 * Warm: more red and less blue.
 */
public class WarmFilter extends EffectFilter {
    public WarmFilter() {
        super(""
                + "    return color * vec3(1.1, 1.02, 0.88);\n");
    }
}
