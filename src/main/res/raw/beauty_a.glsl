// Light smoothing for the "Original" preset (TexelOffsetFilter): a 3x3 Gaussian blur, blended in
// only where the neighbourhood is even, so that edges stay sharp.
precision mediump float;
varying highp vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform highp float texelWidthOffset;
uniform highp float texelHeightOffset;

vec3 tap(float x, float y) {
    return texture2D(inputImageTexture, textureCoordinate + vec2(x * texelWidthOffset, y * texelHeightOffset)).rgb;
}

void main() {
    vec4 centre = texture2D(inputImageTexture, textureCoordinate);
    vec3 blurred = (centre.rgb * 4.0
            + (tap(-1.0, 0.0) + tap(1.0, 0.0) + tap(0.0, -1.0) + tap(0.0, 1.0)) * 2.0
            + tap(-1.0, -1.0) + tap(1.0, -1.0) + tap(-1.0, 1.0) + tap(1.0, 1.0)) / 16.0;
    float amount = 0.6 * (1.0 - smoothstep(0.05, 0.2, distance(blurred, centre.rgb)));
    gl_FragColor = vec4(mix(centre.rgb, blurred, amount), centre.a);
}
