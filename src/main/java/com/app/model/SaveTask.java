package com.app.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;

import com.garreza.camera.sourcephoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Saves the edited photo. In the background it renders the bitmap through the view's filter, draws
 * the chosen sticker when the watermark is on, writes a JPEG into the app's photo folder and asks
 * the media scanner to index it. On the main thread it hands the listener the file's Uri and path.
 * Write errors are printed, and the listener is told all the same.
 */
class SaveTask extends AsyncTask<Void, Void, File> {
    private static final int[] STICKERS = {R.drawable.sticker_01, R.drawable.sticker_02, R.drawable.sticker_03,
            R.drawable.sticker_04, R.drawable.sticker_05, R.drawable.sticker_06};

    private final GlImageView view;
    private final Bitmap bitmap;
    private final SaveListener listener;

    SaveTask(GlImageView view, Bitmap bitmap, SaveListener listener) {
        this.view = view;
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(Void... params) {
        Bitmap result = view.processBitmap(bitmap);
        Bitmap sticker = chosenSticker(view.context);
        if (sticker != null) {
            Rect bounds = stickerBounds(result, sticker, view.getOutputWidth(), view.getOutputHeight(),
                    DensityUtils.dpToPx(view.context, 10));
            new Canvas(result).drawBitmap(sticker, null, bounds, new Paint(Paint.FILTER_BITMAP_FLAG));
        }
        File file = photoFile(view.context, System.currentTimeMillis());
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaScannerConnection.scanFile(view.context, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
        return file;
    }

    @Override
    protected void onPostExecute(File file) {
        listener.onExport(Uri.fromFile(file), file.getAbsolutePath());
    }

    /**
     * yyyyMMdd-HHmmss_edit.JPG in the photo folder that the camera saves into.
     */
    static File photoFile(Context context, long time) {
        String name = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ENGLISH).format(new Date(time)) + "_edit.JPG";
        return new File(StorageUtils.getDir(context, "photo"), name);
    }

    /**
     * The sticker the editor shows: sticker_0N for key_watermarkId N, or null when key_watermark is
     * off. Both default as in the editor, on and 1.
     */
    static Bitmap chosenSticker(Context context) {
        PrefsHelper.init();
        if (!PrefsHelper.getBoolean(context.getString(R.string.key_watermark), true)) {
            return null;
        }
        int id = PrefsHelper.getInt(context.getString(R.string.key_watermarkId), 1);
        return BitmapFactory.decodeResource(context.getResources(), STICKERS[id - 1]);
    }

    /**
     * The editor shows the sticker at its own size, margin px in from the bottom-right corner of the
     * photo, which fits inside a view of viewWidth x viewHeight. Scaled by the photo's pixels per
     * view pixel, that is its place in the photo.
     */
    static Rect stickerBounds(Bitmap photo, Bitmap sticker, int viewWidth, int viewHeight, int margin) {
        float scale = Math.max((float) photo.getWidth() / viewWidth, (float) photo.getHeight() / viewHeight);
        int right = photo.getWidth() - Math.round(margin * scale);
        int bottom = photo.getHeight() - Math.round(margin * scale);
        return new Rect(right - Math.round(sticker.getWidth() * scale), bottom - Math.round(sticker.getHeight() * scale),
                right, bottom);
    }
}
