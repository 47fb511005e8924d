package com.app.model;

/**
 * Healthy: richer colour with a warm, rosy skin tone.
 */
public class HealthyFilter extends EffectFilter {
    public HealthyFilter() {
        super(""
                + "    vec3 rich = mix(vec3(dot(color, LUMA)), color, 1.25);\n"
                + "    return rich * vec3(1.06, 1.0, 0.94);\n");
    }
}
