package com.app.model;

/**
 * Sketch: pencil lines on white paper.
 */
public class EffectFilter18 extends EffectFilter {
    public EffectFilter18() {
        super(""
                + "    return vec3((1.0 - 4.0 * edge(coord)) * (0.8 + 0.2 * dot(color, LUMA)));\n");
    }
}
