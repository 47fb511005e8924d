package com.app.model;

/**
 * How the image fills the view: cropped to fill it, or whole inside it. GpuRenderer maps it to
 * GPUImage's scale type of the same name.
 */
public enum ScaleMode {
    CENTER_CROP, CENTER_INSIDE
}
