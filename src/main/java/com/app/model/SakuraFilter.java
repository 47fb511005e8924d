package com.app.model;

/**
 * Sakura: brightened midtones with a cherry-blossom pink.
 */
public class SakuraFilter extends EffectFilter {
    public SakuraFilter() {
        super(""
                + "    vec3 bright = pow(color, vec3(0.85));\n"
                + "    return mix(bright, vec3(1.0, 0.85, 0.9), 0.15);\n");
    }
}
