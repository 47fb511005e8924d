package com.app.model;

/**
 * Nostalgia: faded contrast with a yellowed cast, like an old print.
 */
public class NostalgiaFilter extends EffectFilter {
    public NostalgiaFilter() {
        super(""
                + "    vec3 faded = color * 0.8 + 0.1;\n"
                + "    return faded * vec3(1.05, 1.02, 0.85);\n");
    }
}
