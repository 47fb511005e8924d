/*
 * Lifecycle states for the shared camera, held in CameraController.openState.
 */
package com.app.model;

public enum CameraOpenState{
	/**
	 * 摄像头状态
	 */
	CAMERAOPENSTATE_CLOSED,
	CAMERAOPENSTATE_OPENING,
	CAMERAOPENSTATE_OPENED,
	CAMERAOPENSTATE_CLOSING;
}
