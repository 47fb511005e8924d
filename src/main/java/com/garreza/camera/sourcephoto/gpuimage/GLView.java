/*
 * Abstract GLSurfaceView base that also acts as its own GLSurfaceView.Renderer, leaving the frame
 * callbacks to subclasses.
 */
package com.garreza.camera.sourcephoto.gpuimage;

import android.content.Context;
import android.opengl.GLSurfaceView;

abstract public class GLView extends GLSurfaceView implements GLSurfaceView.Renderer{

    public GLView(Context context) {
        super(context);
    }
}
