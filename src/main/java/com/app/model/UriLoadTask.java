package com.app.model;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads a photo from a file:// or content:// Uri through the ContentResolver. The given rotation is
 * added to the photo's own: the EXIF tag of a file, or the media store's orientation of a content
 * Uri.
 */
class UriLoadTask extends ImageLoadTask {
    private final GlImageView owner;
    private final GlImageView view;
    private final Uri uri;
    private final int rotation;

    UriLoadTask(GlImageView owner, GlImageView view, Uri uri, boolean flipHorizontal, int rotation,
                boolean flipVertical) {
        super(owner, view, flipHorizontal, flipVertical);
        this.owner = owner;
        this.view = view;
        this.uri = uri;
        this.rotation = rotation;
    }

    @Override
    protected Bitmap decodeBitmap(BitmapFactory.Options options) {
        try (InputStream in = owner.context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected int readExifRotation() {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return rotation + new FileLoadTask(owner, view, new File(uri.getPath()), false, false).readExifRotation();
        }
        Cursor cursor = owner.context.getContentResolver().query(uri,
                new String[]{MediaStore.Images.ImageColumns.ORIENTATION}, null, null, null);
        if (cursor == null) {
            return rotation;
        }
        try {
            return rotation + (cursor.moveToFirst() ? cursor.getInt(0) : 0);
        } finally {
            cursor.close();
        }
    }
}
