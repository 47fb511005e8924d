package com.app.model;

/**
 * Terder (tender): gentle contrast, slightly brightened.
 */
public class TenderFilter extends EffectFilter {
    public TenderFilter() {
        super(""
                + "    vec3 soft = mix(vec3(0.5), color, 0.85) + 0.05;\n"
                + "    return soft * vec3(1.02, 1.0, 0.98);\n");
    }
}
