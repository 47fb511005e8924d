package com.app.model;

/**
 * Cool: less red and more blue.
 */
public class EffectFilter16 extends EffectFilter {
    public EffectFilter16() {
        super(""
                + "    return color * vec3(0.88, 1.0, 1.12);\n");
    }
}
