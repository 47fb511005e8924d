package com.app.model;

/**
 * Crayon: flat bands of colour with dark outlines on light paper.
 */
public class CrayonFilter extends EffectFilter {
    public CrayonFilter() {
        super(""
                + "    vec3 bands = floor(color * 5.0 + 0.5) / 5.0;\n"
                + "    return mix(bands, vec3(1.0), 0.15) * (1.0 - 2.0 * edge(coord));\n");
    }
}
