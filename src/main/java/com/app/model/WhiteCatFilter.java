package com.app.model;

/**
 * Whitecat: bright and pale, colours washed towards white.
 */
public class WhiteCatFilter extends EffectFilter {
    public WhiteCatFilter() {
        super(""
                + "    vec3 pale = mix(vec3(dot(color, LUMA)), color, 0.6);\n"
                + "    return pale * 0.85 + 0.18;\n");
    }
}
