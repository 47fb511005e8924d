package com.app.model;

/**
 * Sweets: a light pastel pink.
 */
public class SweetsFilter extends EffectFilter {
    public SweetsFilter() {
        super(""
                + "    return mix(color, vec3(1.0, 0.8, 0.85), 0.18) + 0.03;\n");
    }
}
