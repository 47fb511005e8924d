package com.app.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

/**
 * Loads a photo for GlImageView. In the background it decodes at the largest power-of-two sample
 * size that still covers the owner's output size, then turns the bitmap upright by its EXIF
 * rotation. On the main thread it sets the flips on the view's renderer and hands the bitmap to the
 * owner.
 */
abstract class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    private final GlImageView owner;
    private final GlImageView view;
    private final boolean flipHorizontal;
    private final boolean flipVertical;

    ImageLoadTask(GlImageView owner, GlImageView view, boolean flipHorizontal, boolean flipVertical) {
        this.owner = owner;
        this.view = view;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    protected abstract Bitmap decodeBitmap(BitmapFactory.Options options);

    /**
     * Clockwise degrees that turn the decoded image upright.
     */
    protected abstract int readExifRotation();

    @Override
    protected Bitmap doInBackground(Void... params) {
        int rotation = readExifRotation();
        // Before rotating, a quarter-turned image is compared with the output's swapped sides.
        boolean quarterTurn = rotation % 180 != 0;
        int outputWidth = quarterTurn ? owner.getOutputHeight() : owner.getOutputWidth();
        int outputHeight = quarterTurn ? owner.getOutputWidth() : owner.getOutputHeight();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeBitmap(options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= outputWidth
                && options.outHeight / (sampleSize * 2) >= outputHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = decodeBitmap(options);
        if (bitmap == null || rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            view.renderer.setRotationAndFlip(ImageRotation.NORMAL, flipHorizontal, flipVertical);
            owner.setBitmap(bitmap);
        }
    }
}
