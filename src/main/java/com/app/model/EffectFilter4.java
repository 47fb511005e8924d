package com.app.model;

/**
 * Whitecat: bright and pale, colours washed towards white.
 */
public class EffectFilter4 extends EffectFilter {
    public EffectFilter4() {
        super(""
                + "    vec3 pale = mix(vec3(dot(color, LUMA)), color, 0.6);\n"
                + "    return pale * 0.85 + 0.18;\n");
    }
}
