/*
 * Sepia look: each output channel is a weighted sum of the input RGB, then blended 80% sepia and
 * 20% original.
 */
package com.app.model;

/**
 * Antique: sepia tones.
 */
public class AntiqueFilter extends EffectFilter {
    public AntiqueFilter() {
        super(""
                + "    vec3 sepia = vec3(dot(color, vec3(0.393, 0.769, 0.189)), dot(color, vec3(0.349, 0.686, 0.168)),\n"
                + "            dot(color, vec3(0.272, 0.534, 0.131)));\n"
                + "    return mix(color, sepia, 0.8);\n");
    }
}
