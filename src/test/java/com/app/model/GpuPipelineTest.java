/*
 * Tests the photo pipeline under Robolectric with a faked OpenGL ES 2.0 device. Loading is checked
 * on both GpuImageView and GlImageView, using small JPEGs written to a temporary folder with a
 * chosen EXIF orientation. Background loading runs inline, and idling the main looper delivers the
 * results. FilterGroup is checked for copying its filter list, and TexelOffsetFilter for the
 * per-texel offsets it sets on a size change. SaveTask is checked for its output file location and
 * name, its watermark choice from PrefsHelper settings, and where the sticker is placed on the
 * photo.
 */
package com.app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Looper;

import com.garreza.camera.sourcephoto.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import render.GpuImageView;

@RunWith(RobolectricTestRunner.class)
public class GpuPipelineTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The device's part: OpenGL ES 2.0. Background work runs at once; results wait on the main looper.
        ConfigurationInfo info = new ConfigurationInfo();
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
        // With the executor running tasks in place, the only step left for a test is to idle the
        // main looper so posted results land.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Writes an all-black RGB JPEG of the given size, then stamps the EXIF orientation tag as a
     * string and saves it back into the same file.
     */
    private File jpeg(int width, int height, String exifOrientation) throws Exception {
        File file = folder.newFile();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", file);
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, exifOrientation);
        exif.saveAttributes();
        return file;
    }

    @Test
    public void frontShotLoadsSampledAndMirrored() throws Exception {
        // EXIF orientation 1 means no rotation, so only the sampling and the mirroring change the
        // output.
        File photo = jpeg(1600, 1200, "1");
        GpuImageView view = new GpuImageView(app);
        // The test expects this call to give a mirrored, front-camera style load; which of the two
        // flags selects that is not checked separately.
        view.loadImage(Uri.fromFile(photo), true, true);
        shadowOf(Looper.getMainLooper()).idle();

        // Halved once: a further halving (400x300) would not cover the 320x470 display.
        GlImageView glImageView = ReflectionHelpers.getField(view, "glImageView");
        assertEquals(800, glImageView.getOutputWidth());
        assertEquals(600, glImageView.getOutputHeight());
        // Mirroring is left-right only; the image is not turned upside down.
        assertTrue(glImageView.renderer.isFlippedHorizontally());
        assertFalse(glImageView.renderer.isFlippedVertically());
    }

    @Test
    public void fileLoadTurnsByExifRotation() throws Exception {
        GlImageView glImageView = new GlImageView(app);
        // A 90 degree EXIF rotation swaps the sides. The same single halving of 1600x1200 gives
        // 800x600, which is shown as 600x800.
        glImageView.loadImageFile(jpeg(1600, 1200, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(600, glImageView.getOutputWidth());
        assertEquals(800, glImageView.getOutputHeight());
    }

    @Test
    public void filterGroupKeepsItsFiltersWhenTheCallerClearsTheList() {
        List<GpuFilter> chain = new ArrayList<>();
        GpuFilter base = new BaseFilter();
        GpuFilter effect = new SunsetFilter();
        chain.add(base);
        chain.add(effect);
        FilterGroup group = new FilterGroup(chain);
        // Clearing the caller's list afterwards must not empty the group, so FilterGroup keeps its
        // own copy of the list.
        chain.clear();

        List<?> filters = ((GPUImageFilterGroup) group.inner).getFilters();
        assertEquals(2, filters.size());
        // Checks identity and order: the group holds the very filter objects passed in, base
        // first.
        assertTrue(filters.get(0) == base && filters.get(1) == effect);
    }

    @Test
    public void texelOffsetsAreOneTexelOfTheOutputSize() {
        final List<Float> offsets = new ArrayList<>();
        // Overriding setFloat captures every uniform value the filter sets, in call order, without
        // a GL context.
        GpuFilter smoothing = new TexelOffsetFilter() {
            @Override
            protected void setFloat(int location, float value) {
                offsets.add(value);
            }
        };
        // For a 400x200 output, one texel is 1/400 across and 1/200 down, set in that order.
        smoothing.onOutputSizeChanged(400, 200);
        assertEquals(2, offsets.size());
        assertEquals(1f / 400, offsets.get(0), 0f);
        assertEquals(1f / 200, offsets.get(1), 0f);
    }

    @Test
    public void savedPhotoGoesToThePhotoFolderUnderItsTime() {
        Calendar time = Calendar.getInstance();
        time.set(2024, Calendar.MARCH, 5, 7, 8, 9);
        // The name is the given time written as year, month and day, a dash, then hour, minute and
        // second, followed by _edit.JPG.
        File file = SaveTask.photoFile(app, time.getTimeInMillis());

        assertEquals(app.getExternalFilesDir("photo"), file.getParentFile());
        // photoFile also creates the folder, so saving can write into it straight away.
        assertTrue(file.getParentFile().isDirectory());
        assertEquals("20240305-070809_edit.JPG", file.getName());
    }

    @Test
    public void stickerFollowsTheWatermarkSettingAndSitsAtTheBottomRight() {
        PrefsHelper.init();
        PrefsHelper.putBoolean(app.getString(R.string.key_watermark), true);
        // The watermark is switched on with sticker id 3; the check below identifies the chosen
        // sticker by one pixel's colour.
        PrefsHelper.putInt(app.getString(R.string.key_watermarkId), 3);
        Bitmap sticker = SaveTask.chosenSticker(app);
        assertEquals(0xfffdd835, sticker.getPixel(0, 0));

        // A 600x800 photo shown in a 300x400 view: two photo pixels to a view pixel.
        Bitmap photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Rect bounds = SaveTask.stickerBounds(photo, sticker, 300, 400, 10);
        // A 10 pixel view margin becomes 20 photo pixels at the 2:1 scale. The box's right and
        // bottom edges are 580 and 780, and it is 192 wide and 96 tall in photo pixels.
        assertEquals(new Rect(600 - 20 - 192, 800 - 20 - 96, 580, 780), bounds);

        PrefsHelper.putBoolean(app.getString(R.string.key_watermark), false);
        // With the watermark off, no sticker is chosen at all.
        assertNull(SaveTask.chosenSticker(app));
    }
}
