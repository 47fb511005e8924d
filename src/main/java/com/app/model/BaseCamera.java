package com.app.model;

/**
 * The superclass of CameraController.
 */
public abstract class BaseCamera {
}
