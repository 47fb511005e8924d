package com.app.model;

/**
 * The editor's name for SaveListener, so a screen implementing it is handed straight to
 * GlImageView.saveToPictures.
 */
public interface OnSaveCallback extends SaveListener {
}
