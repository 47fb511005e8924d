package com.app.model;

/**
 * Cool: less red and more blue.
 */
public class CoolFilter extends EffectFilter {
    public CoolFilter() {
        super(""
                + "    return color * vec3(0.88, 1.0, 1.12);\n");
    }
}
