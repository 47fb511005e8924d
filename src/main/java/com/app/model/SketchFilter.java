package com.app.model;

/**
 * Sketch: pencil lines on white paper.
 */
public class SketchFilter extends EffectFilter {
    public SketchFilter() {
        super(""
                + "    return vec3((1.0 - 4.0 * edge(coord)) * (0.8 + 0.2 * dot(color, LUMA)));\n");
    }
}
