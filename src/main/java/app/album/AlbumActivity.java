/*
 * Shows one photo in a GPU-rendered view where the user picks a filter preset, toggles a sticker
 * overlay and saves the result. onCreate sizes the view to the app's aspect ratio. It then either
 * loads a just-taken shot with the saved preset, or opens the system image picker, whose answer
 * arrives in onActivityResult. initViews wires the buttons, the two panels and the swipe handler.
 * Preset choices from the filter panel or from horizontal swipes all go through applyPreset and
 * setFilter, which share filterChain and currentFilter. Sticker choices persist through
 * PrefsHelper, and saving reports back through onExport, which opens the share screen and closes
 * this one.
 */
package app.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Camera.CameraInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.app.model.AntiqueFilter;
import com.app.model.BaseFilter;
import com.app.model.BlackAndWhiteFilter;
import com.app.model.BlackCatFilter;
import com.app.model.CalmFilter;
import com.app.model.CameraController;
import com.app.model.CoolFilter;
import com.app.model.CrayonFilter;
import com.app.model.DensityUtils;
import com.app.model.FilterGroup;
import com.app.model.GpuFilter;
import com.app.model.HealthyFilter;
import com.app.model.IndexListener;
import com.app.model.LatteFilter;
import com.app.model.LookupFilter;
import com.app.model.MainThreadHandler;
import com.app.model.NostalgiaFilter;
import com.app.model.OnSaveCallback;
import com.app.model.PrefsHelper;
import com.app.model.RomanceFilter;
import com.app.model.SakuraFilter;
import com.app.model.ScaleMode;
import com.app.model.SketchFilter;
import com.app.model.SunsetFilter;
import com.app.model.SweetsFilter;
import com.app.model.TenderFilter;
import com.app.model.TexelOffsetFilter;
import com.app.model.WarmFilter;
import com.app.model.WhiteCatFilter;
import app.main.CameraApplication;
import app.watermark.WatermarkPreviewView;
import album.filter.preview.view.FilterPreviewView;
import com.garreza.camera.sourcephoto.R;
import app.ui.share.ShareActivity;

import render.GpuImageView;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the click listener for its own buttons, the touch listener for the photo view, and the
 * save callback passed to gpuImage.
 */
public class AlbumActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnTouchListener, OnSaveCallback {
    public static final String TAG = AlbumActivity.class.getSimpleName();
    /**
     * Static, so every instance shares it; while it reads true, onBackPressed ignores the back key
     * entirely.
     */
    private static AtomicBoolean isBusy = new AtomicBoolean(false);
    private Handler handler = MainThreadHandler.getMainHandler();
    private ImageButton saveButton;
    private ImageButton closeButton;
    private ImageButton filterButton;
    private ImageButton adjustButton;
    private WatermarkPreviewView watermarkView;
    private FilterPreviewView filterPreview;
    /**
     * Position of the last ACTION_DOWN on gpuImage, kept so that ACTION_UP can measure how far the
     * finger travelled.
     */
    private float touchDownX, touchDownY;

    /**
     * Order matters here: gpuImage must be found before its height is set, and initViews runs last
     * in both branches so the panels exist before any back press or swipe reaches them. In the
     * picker branch no preset is applied here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album);
        gpuImage = (GpuImageView) findViewById(R.id.gpuimage);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) gpuImage.getLayoutParams();
        // The 4:3 branch makes the image 4/3 as tall as screenWidth, e.g. 1080 gives (int)(1080 / 3
        // * 4) = 1440. Float equality only matches when defaultRatio holds exactly the float
        // nearest 4/3. Any other ratio fills the parent.
        if (CameraApplication.defaultRatio == 1.3333334F) {
            layoutParams.height = (int) (CameraApplication.screenWidth / 3f * 4f);
        } else if (CameraApplication.defaultRatio == 1.0F) {
            // Square mode makes the height equal to the width, e.g. 1080 by 1080.
            layoutParams.height = CameraApplication.screenWidth;
        } else {
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
        }
        gpuImage.setLayoutParams(layoutParams);
        gpuImage.setScaleType(ScaleMode.CENTER_INSIDE);
        Intent receivedIntent = getIntent();
        String photoPath = receivedIntent.getStringExtra("photo_path");
        // take_shot defaults to false, so an intent without it always goes to the picker, even
        // when it carries a photo_path.
        takeShot = receivedIntent.getBooleanExtra("take_shot", false);
        if (takeShot && !TextUtils.isEmpty(photoPath)) {
            // The second loadImage argument is true only for a front-facing camera, and it is read
            // from the static CameraController.cameraInfo, not from the intent.
            if (CameraController.cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                gpuImage.loadImage(Uri.parse(photoPath), true, takeShot);
            } else {
                gpuImage.loadImage(Uri.parse(photoPath), false, takeShot);
            }
            PrefsHelper.init();
            // The id saved under key_takefilterId, or 0 when none is saved, is applied before
            // refresh so the first drawn frame already uses it.
            int takeFilterId = PrefsHelper.getInt(getString(R.string.key_takefilterId), 0);
            applyPreset(takeFilterId);
            gpuImage.refresh();
        } else {
            // Without a shot the user picks an image, and REQUEST_PICK_IMAGE routes the answer
            // back to onActivityResult.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("vnd.android.cursor.dir/image");
            intent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        }
        initViews();
    }

    /**
     * Does nothing when from is null or path is empty. The NonNull annotation is not enforced at
     * run time, and TextUtils.isEmpty also treats null as empty. Otherwise ShareActivity starts on
     * top of from.
     */
    public void startShare(Activity from, @NonNull String path) {
        if (from != null && !TextUtils.isEmpty(path)) {
            Intent intent = ShareActivity.newIntent(from, path);
            from.startActivity(intent);
        }
    }

    /**
     * Request code that onActivityResult matches to tell the picker's answer apart.
     */
    private static final int REQUEST_PICK_IMAGE = 1;
    /**
     * Set from the take_shot extra; only onCreate reads it.
     */
    private boolean takeShot = false;
    GpuImageView gpuImage;
    /**
     * The list the current FilterGroup was built from; applyPreset empties it and puts a new one
     * in its place for every known id.
     */
    private List<GpuFilter> filterChain;
    /**
     * The filter last passed to gpuImage. setFilter compares new filters against it, and null
     * forces the next setFilter call to install.
     */
    private GpuFilter currentFilter;
    /**
     * Sticker overlay on the photo; initViews positions it and shows or clears it from the saved
     * watermark preferences.
     */
    ImageView watermarkImage;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (resultCode == RESULT_OK && data != null) {
                    gpuImage.setImage(data.getData());
                } else {
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * This and the lifecycle overrides below only call through to super.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();

    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * saveImage passes this activity to saveToPictures as the OnSaveCallback. When onExport is
     * called, the saved file path goes to ShareActivity and this screen closes, so only filePath
     * is used, not the Uri.
     */
    @Override
    public void onExport(Uri path, String filePath) {
        startShare(this, filePath);
        finish();
    }

    /**
     * Passing this activity as the callback is how a finished save reaches onExport.
     */
    private void saveImage() {
        gpuImage.saveToPictures(AlbumActivity.this);
    }

    /**
     * Both watermark_add_img and open_adjust toggle the watermark panel. close_img finishes
     * without saving, and unknown ids are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.watermark_add_img:
                watermarkView.toggle();
                break;
            case R.id.close_img:
                finish();
                break;
            case R.id.open_filter:
                filterPreview.toggle();
                break;
            case R.id.open_adjust:
                watermarkView.toggle();
                break;
            case R.id.save_img:
                saveImage();
                break;
            default:
                break;
        }
    }

    /**
     * Preset 0 is a TexelOffsetFilter alone. Presets 1 and 2 are a BaseFilter followed by a
     * LookupFilter with a bitmap. Presets 3 to 19 are a BaseFilter followed by the EffectFilter of
     * that look, SunsetFilter (3) to BlackAndWhiteFilter (19). Any other id changes nothing and
     * keeps the current filter.
     */
    public void applyPreset(int id) {
        // Only swaps the filter on gpuImage. onCreate and the filter panel listener call
        // gpuImage.refresh() right after it, while the swipe handler in onTouch does not.
        switch (id) {
            case 0:
                if (filterChain != null) {
                    // The old list is emptied before a fresh list replaces it, so the two never
                    // mix entries.
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new TexelOffsetFilter());
                // Each preset is a FilterGroup. Without this reset, setFilter would find
                // FilterGroup equal to FilterGroup and keep the old filter.
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 1:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                LookupFilter lookupFilter = new LookupFilter();
                // The lookup bitmap is decoded from resources again on every call for this preset;
                // preset 2 does the same with its own drawable.
                lookupFilter.setLookupBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.lookup_amatorka));
                filterChain.add(lookupFilter);
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 2:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                LookupFilter lookupFilter2 = new LookupFilter();
                lookupFilter2.setLookupBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.fairy_tale));
                filterChain.add(lookupFilter2);
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 3:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new SunsetFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 4:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new WhiteCatFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 5:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new BlackCatFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 6:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new HealthyFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 7:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new SweetsFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 8:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new RomanceFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 9:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new SakuraFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 10:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new WarmFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 11:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new AntiqueFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 12:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new NostalgiaFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 13:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new CalmFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 14:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new LatteFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 15:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new TenderFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 16:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new CoolFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 17:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new CrayonFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 18:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new SketchFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            case 19:
                if (filterChain != null) {
                    filterChain.clear();
                }
                filterChain = new LinkedList<>();
                filterChain.add(new BaseFilter());
                filterChain.add(new BlackAndWhiteFilter());
                currentFilter = null;
                setFilter(new FilterGroup(filterChain));
                break;
            // onTouch can pass getFilterListSize() - 1, which lands here whenever that value is
            // above 19.
            default:
                break;
        }
    }

    /**
     * While isBusy is false, one press closes at most one open panel, checking the filter panel
     * first and then the watermark panel. With both panels closed, the default back behaviour
     * runs.
     */
    @Override
    public void onBackPressed() {
        if (!isBusy.get()) {
            if (filterPreview.isExpanded() && filterPreview != null) {
                filterPreview.collapse();
            } else if (watermarkView.isExpanded() && watermarkView != null) {
                watermarkView.collapse();
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Must run after setContentView. It sends every button to onClick, places the sticker and
     * restores its saved choice, then wires both panels and the touch listener.
     */
    private void initViews() {
        saveButton = (ImageButton) findViewById(R.id.save_img);
        closeButton = (ImageButton) findViewById(R.id.close_img);
        filterButton = (ImageButton) findViewById(R.id.open_filter);
        adjustButton = (ImageButton) findViewById(R.id.open_adjust);
        watermarkImage = (ImageView) findViewById(R.id.watermark_add_img);
        watermarkView = (WatermarkPreviewView) findViewById(R.id.album_watermark);
        filterPreview = (FilterPreviewView) findViewById(R.id.album_preview);

        saveButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        adjustButton.setOnClickListener(this);
        watermarkImage.setOnClickListener(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) watermarkImage.getLayoutParams();
        if (CameraApplication.defaultRatio == 1.3333334F) {
            // The bottom margin is screenHeight minus the image height from onCreate, plus 10dp.
            // For example, screenHeight 1920 and screenWidth 1080 give 1920 - 1440 + 10dp. Both must
            // use the same height formula, or the watermark will shift against the image.
            int margin = CameraApplication.screenHeight - ((int) (CameraApplication.screenWidth / 3f * 4f)) + DensityUtils.dpToPx(this, 10);
            layoutParams.setMargins(0, 0, DensityUtils.dpToPx(this, 10), margin);
        } else if (CameraApplication.defaultRatio == 1.0F) {
            // Square mode uses the width as the image height, e.g. 1920 - 1080 + 10dp on a 1080 by
            // 1920 screen.
            int margin = CameraApplication.screenHeight - CameraApplication.screenWidth + DensityUtils.dpToPx(this, 10);
            layoutParams.setMargins(0, 0, DensityUtils.dpToPx(this, 10), margin);
        } else {
            // Other ratios use fixed margins, 10dp on the right and 81dp at the bottom, instead of
            // screen-derived ones.
            layoutParams.setMargins(0, 0, DensityUtils.dpToPx(this, 10), DensityUtils.dpToPx(this, 81));
        }
        watermarkImage.setLayoutParams(layoutParams);
        PrefsHelper.init();
        // The watermark defaults to on. When it is on, every start shows the saved sticker, or
        // sticker_01 when none is saved (id 0 is "none"), and stores that id.
        boolean isAddWarermark = PrefsHelper.getBoolean(getString(R.string.key_watermark), true);
        if (isAddWarermark) {
            // A saved 0 is raised to 1, so the list index watermarkId - 1 is never negative. For
            // example, a saved 3 shows getWatermarkDatas().get(2).
            int watermarkId = Math.max(1, PrefsHelper.getInt(getString(R.string.key_watermarkId), 1));
            watermarkImage.setImageResource(watermarkView.getWatermarkDatas().get(watermarkId - 1));
            PrefsHelper.init();
            // Writing the id back turns a saved 0 into 1 while the watermark flag stays on.
            PrefsHelper.putInt(getString(R.string.key_watermarkId), watermarkId);
        } else {
            // With the flag off nothing is shown, whatever id is saved.
            watermarkImage.setImageDrawable(null);
        }
        // The panel index is used directly as the preset id, so the panel's order must match the
        // cases in applyPreset.
        filterPreview.setOnRecItemClickListener(new IndexListener() {
            @Override
            public void onIndexSelected(int index) {
                applyPreset(index);
                gpuImage.refresh();
            }
        });
        watermarkView.setOnRecItemClickListener(new IndexListener() {

            @Override
            public void onIndexSelected(int index) {
                // Index 0 stores id 0, turns the watermark off and clears the image. Indexes 1 to
                // 6 store the id, turn it on and show the matching sticker at once. Other indexes
                // are ignored. initViews reads both stored values back on the next start.
                switch (index) {
                    case 0:
                        PrefsHelper.init();
                        PrefsHelper.putInt(getString(R.string.key_watermarkId), index);
                        PrefsHelper.init();
                        PrefsHelper.putBoolean(getString(R.string.key_watermark), false);
                        watermarkImage.setImageDrawable(null);
                        break;
                    case 1:
                        PrefsHelper.init();
                        PrefsHelper.putInt(getString(R.string.key_watermarkId), index);
                        PrefsHelper.init();
                        PrefsHelper.putBoolean(getString(R.string.key_watermark), true);
                        watermarkImage.setImageResource(R.drawable.sticker_01);
                        break;
                    case 2:
                        PrefsHelper.init();
                        PrefsHelper.putInt(getString(R.string.key_watermarkId), index);
                        PrefsHelper.init();
                        PrefsHelper.putBoolean(getString(R.string.key_watermark), true);
                        watermarkImage.setImageResource(R.drawable.sticker_02);
                        break;
                    case 3:
                        PrefsHelper.init();
                        PrefsHelper.putInt(getString(R.string.key_watermarkId), index);
                        PrefsHelper.init();
                        PrefsHelper.putBoolean(getString(R.string.key_watermark), true);
                        watermarkImage.setImageResource(R.drawable.sticker_03);
                        break;
                    case 4:
                        PrefsHelper.init();
                        PrefsHelper.putInt(getString(R.string.key_watermarkId), index);
                        PrefsHelper.init();
                        PrefsHelper.putBoolean(getString(R.string.key_watermark), true);
                        watermarkImage.setImageResource(R.drawable.sticker_04);
                        break;
                    case 5:
                        PrefsHelper.init();
                        PrefsHelper.putInt(getString(R.string.key_watermarkId), index);
                        PrefsHelper.init();
                        PrefsHelper.putBoolean(getString(R.string.key_watermark), true);
                        watermarkImage.setImageResource(R.drawable.sticker_05);
                        break;
                    case 6:
                        PrefsHelper.init();
                        PrefsHelper.putInt(getString(R.string.key_watermarkId), index);
                        PrefsHelper.init();
                        PrefsHelper.putBoolean(getString(R.string.key_watermark), true);
                        watermarkImage.setImageResource(R.drawable.sticker_06);
                        break;
                    default:
                        break;
                }
            }
        });
        // onTouch returns true for every event, so gpuImage consumes every touch.
        gpuImage.setOnTouchListener(this);
    }

    /**
     * Installs filter only when nothing is installed yet, or when filter is non-null and of a
     * different class from currentFilter. A same-class filter, or null while a filter is
     * installed, is dropped. Two different FilterGroup instances therefore count as the same here.
     */
    private void setFilter(final GpuFilter filter) {
        if (currentFilter == null ||
                filter != null && !currentFilter.getClass().equals(filter.getClass())) {
            currentFilter = filter;
            gpuImage.setFilter(currentFilter);
        }
    }

    /**
     * Only ACTION_DOWN and ACTION_UP are handled, and moves in between are ignored, so a swipe is
     * judged from its start and end points alone. Returning true keeps gpuImage receiving the rest
     * of each gesture.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motion) {
        final float x = motion.getX();
        final float y = motion.getY();

        switch (motion.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                break;
            case MotionEvent.ACTION_UP:
                float diffX = x - touchDownX;
                float diffY = y - touchDownY;
                // A movement past MIN_DISTANCE on either axis is a swipe. For example, a move of
                // (50, 5) is a swipe to the right.
                if (Math.abs(diffX) > MIN_DISTANCE || Math.abs(diffY) > MIN_DISTANCE
                        ) {
                    // Only LEFT and RIGHT change the preset; UPPER and LOWER fall to the default
                    // case and do nothing.
                    int swipeDirection = getSwipeDirection(diffX, diffY);
                    switch (swipeDirection) {
                        case LEFT:
                            if (filterPreview != null) {
                                int filterID = filterPreview.getFilterID();
                                // Swiping left steps back one preset and wraps from the first to
                                // the last. With 20 entries, 0 goes to 19.
                                if (filterID == 0) {
                                    int lastIndex = filterPreview.getFilterListSize() - 1;
                                    applyPreset(lastIndex);
                                    filterPreview.setSelectID(lastIndex);
                                } else {
                                    // Pre-decrement, so filterID 5 applies preset 4 and selects 4
                                    // in the panel, keeping the view and the panel in step.
                                    applyPreset(--filterID);
                                    filterPreview.setSelectID(filterID);
                                }
                            }
                            break;
                        case RIGHT:
                            if (filterPreview != null) {
                                int filterID = filterPreview.getFilterID();
                                // Swiping right steps forward one preset and wraps from the last
                                // index back to 0, e.g. 19 to 0 with 20 entries.
                                if (filterID == filterPreview.getFilterListSize() - 1) {
                                    applyPreset(0);
                                    filterPreview.setSelectID(0);
                                } else {
                                    applyPreset(++filterID);
                                    filterPreview.setSelectID(filterID);
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
        return true;
    }

    /**
     * Measured in the pixel units of MotionEvent.getX and getY. A move of 8 or less on both axes
     * counts as a tap and changes nothing.
     */
    private static final int MIN_DISTANCE = 8;
    /**
     * Direction tags returned by getSwipeDirection; only their being distinct matters, since they
     * are compared with one another and nowhere else.
     */
    private static final int RIGHT = 114;// 右侧滑动
    private static final int LOWER = 98;// 下侧滑动
    private static final int LEFT = 108;// 左侧滑动
    private static final int UPPER = 116;// 上侧滑动

    /**
     * Horizontal wins only when |diffX| is larger than |diffY|, and ties go vertical. Positive y
     * points down, as in MotionEvent. For example, (-30, 40) gives LOWER and (-10, -10) gives
     * UPPER.
     */
    private int getSwipeDirection(float diffX, float diffY) {
        return Math.abs(diffX) > Math.abs(diffY) ? (diffX > 0 ? RIGHT : LEFT) : (diffY > 0 ? LOWER
                : UPPER);
    }
}
