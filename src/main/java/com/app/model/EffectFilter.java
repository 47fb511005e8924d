package com.app.model;

/**
 * A one-pass colour look. The body is that of {@code vec3 effect(vec3 color, highp vec2 coord)},
 * which turns the pixel's colour at coord into the look's colour; the result is clamped and keeps
 * the pixel's alpha. The body may use LUMA, the luminance weights, and edge(coord), the strength of
 * the luminance edge there.
 */
class EffectFilter extends GpuFilter {
    EffectFilter(String body) {
        super(NO_FILTER_VERTEX_SHADER, ""
                + "precision mediump float;\n"
                + "varying highp vec2 textureCoordinate;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "const vec3 LUMA = vec3(0.299, 0.587, 0.114);\n"
                + "float luma(highp vec2 coord) {\n"
                + "    return dot(texture2D(inputImageTexture, coord).rgb, LUMA);\n"
                + "}\n"
                + "float edge(highp vec2 coord) {\n"
                + "    highp vec2 dx = vec2(0.002, 0.0);\n"
                + "    highp vec2 dy = vec2(0.0, 0.002);\n"
                + "    return length(vec2(luma(coord + dx) - luma(coord - dx), luma(coord + dy) - luma(coord - dy)));\n"
                + "}\n"
                + "vec3 effect(vec3 color, highp vec2 coord) {\n"
                + body
                + "}\n"
                + "void main() {\n"
                + "    vec4 color = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    gl_FragColor = vec4(clamp(effect(color.rgb, textureCoordinate), 0.0, 1.0), color.a);\n"
                + "}\n");
    }
}
