/*
 * Mutes colour halfway toward its luma grey, then warms it: red up, blue down, slight lift.
 */
package com.app.model;

/**
 * Latte: muted creamy browns.
 */
public class LatteFilter extends EffectFilter {
    public LatteFilter() {
        super(""
                + "    vec3 muted = mix(vec3(dot(color, LUMA)), color, 0.5);\n"
                + "    return muted * vec3(1.05, 0.95, 0.8) + vec3(0.06, 0.04, 0.0);\n");
    }
}
