package com.app.model;

/**
 * Calm: muted colour with a cool blue cast.
 */
public class CalmFilter extends EffectFilter {
    public CalmFilter() {
        super(""
                + "    vec3 muted = mix(vec3(dot(color, LUMA)), color, 0.7);\n"
                + "    return muted * vec3(0.92, 0.98, 1.08);\n");
    }
}
