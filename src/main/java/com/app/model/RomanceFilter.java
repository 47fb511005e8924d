/*
 * Tints pink: scales red and blue up and green down, then blends 12% toward fixed pink.
 */
package com.app.model;

/**
 * Romance: a soft pink-magenta cast.
 */
public class RomanceFilter extends EffectFilter {
    public RomanceFilter() {
        super(""
                + "    vec3 pink = color * vec3(1.08, 0.95, 1.02);\n"
                + "    return mix(pink, vec3(1.0, 0.7, 0.8), 0.12);\n");
    }
}
