package com.app.model;

/**
 * Black and white, a little more contrast.
 */
public class BlackAndWhiteFilter extends EffectFilter {
    public BlackAndWhiteFilter() {
        super(""
                + "    return vec3((dot(color, LUMA) - 0.5) * 1.1 + 0.5);\n");
    }
}
