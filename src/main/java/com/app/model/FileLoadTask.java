/*
 * Loads an image from a file for a GlImageView. It gives ImageLoadTask a decode step that reads
 * the file path with the given options, plus the rotation read from the file's EXIF orientation.
 */
package com.app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

class FileLoadTask extends ImageLoadTask {
  private final File file;
  final GlImageView owner;

  public FileLoadTask(GlImageView owner, final GlImageView view, final File file,
                                final boolean flipHorizontal, final boolean flipVertical) {
        super(owner, view, flipHorizontal, flipVertical);
        this.owner = owner;
    this.file = file;
  }

  @Override
  protected Bitmap decodeBitmap(final BitmapFactory.Options options) {
    return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
  }

  @Override
  protected int readExifRotation() {
    // EXIF orientations other than the three plain rotations, such as flipped or transposed ones,
    // yield 0. An IOException while reading the tag also leaves 0.
    int rotation = 0;
    try {
      final ExifInterface exif = new ExifInterface(file.getAbsolutePath());
      int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotation = 90;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotation = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          rotation = 270;
          break;
      }
    } catch (final IOException e) {
      e.printStackTrace();
    }
    return rotation;
  }
}
