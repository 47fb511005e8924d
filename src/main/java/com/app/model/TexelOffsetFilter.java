/*
 * A GpuFilter pairing a pass-through vertex shader with a fragment shader read from a raw
 * resource. The fragment shader receives the size of one texel as two uniforms. onInit looks up
 * their locations, and every output size change sets them to 1/width and 1/height.
 */
package com.app.model;

import android.opengl.GLES20;

import com.garreza.camera.sourcephoto.R;

public class TexelOffsetFilter extends GpuFilter {
    /**
     * The initial values are placeholders that onInit replaces with the looked-up locations.
     */
    private int texelWidthLocation = 2;
    private int texelHeightLocation = 2;

    public TexelOffsetFilter() {
        super("" +
                "attribute vec4 position;\n" +
                "attribute vec4 inputTextureCoordinate;\n" +
                " \n" +
                "varying vec2 textureCoordinate;\n" +
                " \n" +
                "void main()\n" +
                "{\n" +
                "    gl_Position = position;\n" +
                "    textureCoordinate = inputTextureCoordinate.xy;\n" +
                "}", ShaderReader.readRaw(R.raw.beauty_a));
    }

    @Override
    public void onInit() {
        super.onInit();
        texelWidthLocation = GLES20.glGetUniformLocation(getProgram(), "texelWidthOffset");
        texelHeightLocation = GLES20.glGetUniformLocation(getProgram(), "texelHeightOffset");
    }

    /**
     * Example: a 720x1280 output gives offsets of 1/720 ≈ 0.00139 and 1/1280 ≈ 0.00078, one pixel
     * step in texture coordinates. A zero size yields infinity.
     */
    private void setTexelSize(final float w, final float h) {
        setFloat(texelWidthLocation, 1.0f / w);
        setFloat(texelHeightLocation, 1.0f / h);
    }

    @Override
    public void onOutputSizeChanged(final int width, final int height) {
        super.onOutputSizeChanged(width, height);
        setTexelSize(width, height);
    }
}
