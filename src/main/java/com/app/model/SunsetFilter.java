package com.app.model;

/**
 * Sunset: a warm orange cast that deepens towards the top, as in evening light.
 */
public class SunsetFilter extends EffectFilter {
    public SunsetFilter() {
        super(""
                + "    vec3 warm = color * vec3(1.12, 0.98, 0.80) + vec3(0.04, 0.01, 0.0);\n"
                + "    return mix(warm, warm * vec3(1.0, 0.85, 0.7), 1.0 - coord.y);\n");
    }
}
