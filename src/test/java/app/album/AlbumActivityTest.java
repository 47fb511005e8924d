/*
 * Runs the photo editor under Robolectric with a black 40 by 30 JPEG and checks what reaches its
 * GL view by reading GpuImageView's private fields through reflection. Before each test, setUp
 * reports OpenGL ES 2.0 to the activity manager, runs AsyncTasks inline, gives CameraController a
 * static camera info, writes the photo and initialises PrefsHelper. tearDown clears the static
 * camera info. Most tests start from openWithShot, which opens the editor the way the camera
 * screen does after a shot and resets the filter selection to index 0. Stored preferences are read
 * back through PrefsHelper.
 */
package app.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.app.model.CameraController;
import com.app.model.SketchFilter;
import com.app.model.SweetsFilter;
import com.app.model.WhiteCatFilter;
import com.app.model.LookupFilter;
import com.app.model.PrefsHelper;
import com.app.model.TexelOffsetFilter;
import com.garreza.camera.sourcephoto.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.List;

import javax.imageio.ImageIO;

import album.filter.preview.view.FilterPreviewView;
import app.ui.share.ShareActivity;
import app.watermark.WatermarkPreviewView;
import beauty.filter.BeautyFilterPanel;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    /**
     * The rule gives each test a fresh folder for the photo and for export paths, and deletes it
     * after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    private File photo;

    @Before
    public void setUp() throws Exception {
        // The device's part: OpenGL ES 2.0. The camera screen has opened the back camera before a shot.
        ConfigurationInfo info = new ConfigurationInfo();
        // reqGlEsVersion keeps the major version in its upper 16 bits, so this value reads as
        // version 2.0.
        info.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(info);
        // Every AsyncTask the screen starts now runs at once on the calling thread, so its work is
        // done before the asserts that follow.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // A new CameraInfo has facing 0, which is CAMERA_FACING_BACK. The shot therefore counts as
        // a back-camera shot.
        CameraController.cameraInfo = new Camera.CameraInfo();
        photo = folder.newFile("shot.jpg");
        // The 40-pixel width is the value that shotLoadsWithTheStoredTakeFilter and the picker
        // test later read back as the view's output width.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        PrefsHelper.init();
    }

    @After
    public void tearDown() {
        // The field is static and would otherwise carry this camera info into later tests.
        CameraController.cameraInfo = null;
    }

    /**
     * These are the same two extras that CameraActivityTest sees the camera screen send: the file
     * Uri as a string under photo_path, and take_shot set to true.
     */
    private AlbumActivity openWithShot() {
        Intent intent = new Intent(app, AlbumActivity.class)
                .putExtra("photo_path", Uri.fromFile(photo).toString())
                .putExtra("take_shot", true);
        // setup() takes the activity through create, start and resume, so its views are ready to
        // find and click.
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class, intent).setup().get();
        // Starting at preset 0 gives the swipe test a known place to wrap from.
        filterPanel(activity).setSelectID(0);
        return activity;
    }

    private static FilterPreviewView filterPanel(Activity activity) {
        return (FilterPreviewView) activity.findViewById(R.id.album_preview);
    }

    private static WatermarkPreviewView watermarkPanel(Activity activity) {
        return (WatermarkPreviewView) activity.findViewById(R.id.album_watermark);
    }

    /** The steps of the filter group that reached the GL view. */
    private static List<GPUImageFilter> shownSteps(AlbumActivity activity) {
        // The wrapper in glImageView's filter field holds the GPUImageFilterGroup under inner.
        // Preset 0 has a single step, a TexelOffsetFilter. Other presets show their own filter at
        // index 1, which is what the tests check.
        Object glImageView = ReflectionHelpers.getField(activity.gpuImage, "glImageView");
        Object group = ReflectionHelpers.getField(glImageView, "filter");
        GPUImageFilterGroup inner = ReflectionHelpers.getField(group, "inner");
        return inner.getFilters();
    }

    private static int shownWidth(AlbumActivity activity) {
        Object glImageView = ReflectionHelpers.getField(activity.gpuImage, "glImageView");
        // getOutputWidth is called reflectively. A result of 40 means the photo's own width
        // reached the view.
        return ReflectionHelpers.callInstanceMethod(glImageView, "getOutputWidth");
    }

    private static void settle() {
        // Moves the main looper's clock on by one second and runs every task due in that time, so
        // delayed work that a click starts is finished before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void tapItem(Activity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(listId);
        // The view holder is found by adapter position, so the list must already be laid out. The
        // click then runs the item's own listener.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /**
     * The gesture is a down at (150, 150) and an up 10 ms later, moved by (dx, dy), with no move
     * events in between. In swipeStepsThePresetAndWrapsAtBothEnds a negative dx steps back one
     * preset and a positive dx steps forward.
     */
    private static void swipe(AlbumActivity activity, float dx, float dy) {
        activity.gpuImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0));
        activity.gpuImage.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 150 + dx, 150 + dy, 0));
    }

    @Test
    public void shotLoadsWithTheStoredTakeFilter() {
        // The camera stores key_takefilterId when a filter is tapped. Here a stored 7 makes the
        // shot open with the preset whose step is SweetsFilter.
        PrefsHelper.putInt(app.getString(R.string.key_takefilterId), 7);
        AlbumActivity activity = openWithShot();
        // Runs the queued main-looper tasks without moving the clock, which lets the photo load.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(40, shownWidth(activity));
        assertTrue(shownSteps(activity).get(1) instanceof SweetsFilter);
    }

    @Test
    public void thumbnailTapAppliesItsPreset() {
        AlbumActivity activity = openWithShot();
        activity.findViewById(R.id.open_filter).performClick();
        settle();
        assertTrue(filterPanel(activity).isExpanded());

        // List position 4 gives filter ID 4, so a thumbnail's position is its preset ID.
        tapItem(activity, R.id.preview_list, 4);
        assertTrue(shownSteps(activity).get(1) instanceof WhiteCatFilter);
        assertEquals(4, filterPanel(activity).getFilterID());
    }

    @Test
    public void swipeStepsThePresetAndWrapsAtBothEnds() {
        AlbumActivity activity = openWithShot();
        FilterPreviewView panel = filterPanel(activity);

        // From preset 0, a leftward swipe wraps to the last ID, size − 1, whose step is
        // SketchFilter.
        swipe(activity, -60, 20);
        assertEquals(panel.getFilterListSize() - 1, panel.getFilterID());
        assertTrue(shownSteps(activity).get(1) instanceof SketchFilter);

        // A rightward swipe from the last ID wraps back to 0, which shows the TexelOffsetFilter
        // step alone.
        swipe(activity, 60, 20);
        assertEquals(0, panel.getFilterID());
        List<GPUImageFilter> steps = shownSteps(activity);
        assertTrue(steps.size() == 1 && steps.get(0) instanceof TexelOffsetFilter);

        // A level swipe counts too.
        swipe(activity, 60, 0);
        // The dy of 0 still counts as a swipe and steps from 0 to 1, LookupFilter.
        assertEquals(1, panel.getFilterID());
        assertTrue(shownSteps(activity).get(1) instanceof LookupFilter);
    }

    @Test
    public void stickerTapIsStoredAndShownAndNoneClearsIt() {
        AlbumActivity activity = openWithShot();
        ImageView sticker = (ImageView) activity.findViewById(R.id.watermark_add_img);
        // Before any tap the sticker view shows sticker_01.
        assertEquals(R.drawable.sticker_01, shadowOf(sticker.getDrawable()).getCreatedFromResId());
        // open_adjust opens the watermark panel, which holds the sticker list.
        activity.findViewById(R.id.open_adjust).performClick();
        settle();

        tapItem(activity, R.id.watermark_list, 3);
        // The read defaults are -1 and false, so these asserts can only pass on values the tap
        // stored.
        assertEquals(3, PrefsHelper.getInt(app.getString(R.string.key_watermarkId), -1));
        assertTrue(PrefsHelper.getBoolean(app.getString(R.string.key_watermark), false));
        assertEquals(R.drawable.sticker_03, shadowOf(sticker.getDrawable()).getCreatedFromResId());
        // The editor opened again keeps the chosen sticker.
        ImageView reopened = (ImageView) openWithShot().findViewById(R.id.watermark_add_img);
        // A second editor reads the stored ID at start and shows sticker_03, and opening it leaves
        // the stored 3 in place.
        assertEquals(R.drawable.sticker_03, shadowOf(reopened.getDrawable()).getCreatedFromResId());
        assertEquals(3, PrefsHelper.getInt(app.getString(R.string.key_watermarkId), -1));

        // Position 0 is the empty choice. It stores ID 0, sets the watermark flag to false and
        // removes the drawable.
        tapItem(activity, R.id.watermark_list, 0);
        assertEquals(0, PrefsHelper.getInt(app.getString(R.string.key_watermarkId), -1));
        assertFalse(PrefsHelper.getBoolean(app.getString(R.string.key_watermark), true));
        assertNull(sticker.getDrawable());
    }

    @Test
    public void filterPanelsBuiltInCodeOpenAndClose() {
        AlbumActivity activity = openWithShot();
        // The panels are built with only a context and no XML attributes, and toggling must still
        // expand and collapse them.
        FilterPreviewView preview = new FilterPreviewView(activity);
        preview.toggle();
        assertTrue(preview.isExpanded());
        BeautyFilterPanel beauty = new BeautyFilterPanel(activity);
        beauty.toggleSheet();
        assertTrue(beauty.isExpanded());
        beauty.collapse();
        assertFalse(beauty.isExpanded());
    }

    @Test
    public void withoutExtrasThePickerOpensAndACancelCloses() {
        // With no extras the editor starts the gallery picker for a result instead of loading a
        // photo.
        AlbumActivity activity = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());

        // An OK result carrying a file Uri loads that photo into the open editor, and its width
        // becomes 40.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40, shownWidth(activity));
        assertFalse(activity.isFinishing());

        // A cancelled pick finishes the editor.
        shadow.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exportOpensTheShareScreenWithTheFile() {
        AlbumActivity activity = openWithShot();
        String path = new File(folder.getRoot(), "edit.JPG").getPath();
        // onExport takes both the Uri and the path. Only the path goes on to ShareActivity, and
        // the editor finishes.
        activity.onExport(Uri.fromFile(new File(path)), path);

        Intent started = shadowOf(activity).getNextStartedActivity();
        Intent expected = ShareActivity.newIntent(activity, path);
        assertEquals(expected.getComponent(), started.getComponent());
        // Bundle has no value equality, so the extras are compared through their string form.
        assertEquals(expected.getExtras().toString(), started.getExtras().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backCollapsesAnOpenSheetBeforeLeaving() {
        AlbumActivity activity = openWithShot();
        // For each sheet the loop opens it and presses back once. That back press collapses the
        // sheet and must not finish the activity.
        for (int opener : new int[]{R.id.open_filter, R.id.open_adjust}) {
            activity.findViewById(opener).performClick();
            settle();
            activity.onBackPressed();
            settle();
            assertFalse(filterPanel(activity).isExpanded() || watermarkPanel(activity).isExpanded());
            assertFalse(activity.isFinishing());
        }

        // With no sheet open, back leaves the editor.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
