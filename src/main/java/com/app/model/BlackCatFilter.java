package com.app.model;

/**
 * Blackcat: dark and contrasty, with little colour left.
 */
public class BlackCatFilter extends EffectFilter {
    public BlackCatFilter() {
        super(""
                + "    vec3 dull = mix(vec3(dot(color, LUMA)), color, 0.4);\n"
                + "    return (dull - 0.5) * 1.3 + 0.4;\n");
    }
}
