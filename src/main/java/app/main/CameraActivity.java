package app.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.app.model.CameraController;
import com.app.model.CaptureButtonListener;
import com.app.model.CaptureListener;
import com.app.model.GlImageView;
import com.app.model.IndexListener;
import com.app.model.PrefsHelper;
import com.garreza.camera.sourcephoto.R;
import com.garreza.camera.sourcephoto.widget.CaptureButton;

import app.album.AlbumActivity;
import app.settings.SettingsHostActivity;
import beauty.filter.BeautyFilterPanel;

/**
 * The launcher: the camera's GL preview with the shutter, camera switch, flash, tap to focus, the
 * filter applied after a shot, and the ways to the gallery and the settings.
 */
public class CameraActivity extends AppCompatActivity implements CaptureListener, View.OnClickListener,
        View.OnTouchListener, IndexListener {
    /** The flash modes the flash button cycles through, in CameraController's order. */
    private static final int[] FLASH_ICONS = {R.drawable.ic_flash_auto, R.drawable.ic_flash_on, R.drawable.ic_flash_off};

    private CameraController cameraController;
    private GlImageView glImageView;
    private GLSurfaceView preview;
    private CaptureButton captureButton;
    private BeautyFilterPanel filterPanel;
    private ImageButton flashButton;
    private int flashMode;
    private boolean paused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.camera);
        cameraController = new CameraController(this);
        cameraController.setListener(this);
        glImageView = new GlImageView(this);
        preview = (GLSurfaceView) findViewById(R.id.camera_preview);
        preview.setPreserveEGLContextOnPause(true);
        glImageView.attachGlView(preview);
        preview.setOnTouchListener(this);

        captureButton = new CaptureButton(this);
        captureButton.setCaptureListener(new CaptureButtonListener() {
            // The shutter is in photo mode: a tap takes a picture and nothing is recorded.
            @Override
            public void onRelease() {
                cameraController.takePicture();
            }

            @Override
            public void onPlay() {
            }

            @Override
            public void onPlayFrom(long id) {
            }

            @Override
            public void onStop() {
            }

            @Override
            public void onStopAt(long id) {
            }
        });
        ((FrameLayout) findViewById(R.id.capture_lay)).addView(captureButton, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        PrefsHelper.init();
        filterPanel = (BeautyFilterPanel) findViewById(R.id.filter_panel);
        filterPanel.setSelectID(PrefsHelper.getInt(getString(R.string.key_takefilterId), 0));
        filterPanel.setOnRecItemClickListener(this);

        flashButton = (ImageButton) findViewById(R.id.flash_btn);
        for (int id : new int[]{R.id.flash_btn, R.id.switch_btn, R.id.settings_btn, R.id.gallery_btn, R.id.filter_btn}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        preview.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        } else if (paused ? cameraController.reopenCamera() : cameraController.openBackCamera()) {
            startPreview();
        }
    }

    /** Once CAMERA is granted the back camera opens; if it is refused, the screen closes. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (cameraController.openBackCamera()) {
                startPreview();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        cameraController.releaseCamera();
        preview.onPause();
    }

    /**
     * Starts the opened camera's preview and hands it to the GL renderer. The renderer registers as
     * the preview callback after CameraController does, so its frames reach the GL preview.
     */
    private void startPreview() {
        cameraController.startPreview();
        glImageView.setCameraPreview(cameraController.getCamera(), cameraController.getDisplayOrientation(this),
                cameraController.isFrontCamera(), false);
        // A newly configured camera starts with auto flash.
        flashMode = 0;
        flashButton.setImageResource(FLASH_ICONS[flashMode]);
        flashButton.setVisibility(cameraController.supportsBackAutoFlash() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flash_btn:
                flashMode = (flashMode + 1) % FLASH_ICONS.length;
                if (flashMode == 0) {
                    cameraController.setFlashAuto();
                } else if (flashMode == 1) {
                    cameraController.setFlashOn();
                } else {
                    cameraController.setFlashOff();
                }
                flashButton.setImageResource(FLASH_ICONS[flashMode]);
                break;
            case R.id.switch_btn:
                if (cameraController.restartCamera()) {
                    startPreview();
                }
                break;
            case R.id.filter_btn:
                filterPanel.toggleSheet();
                break;
            case R.id.gallery_btn:
                startActivity(new Intent(this, AlbumActivity.class));
                break;
            case R.id.settings_btn:
                startActivity(new Intent(this, SettingsHostActivity.class));
                break;
        }
    }

    /** A tap on the preview focuses there. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cameraController.focusOnPoint(v, event.getX(), event.getY());
        }
        return true;
    }

    /** A tapped filter is the preset AlbumActivity applies after the next shot. */
    @Override
    public void onIndexSelected(int index) {
        PrefsHelper.putInt(getString(R.string.key_takefilterId), index);
    }

    /** The camera plays the system shutter sound itself when the setting is on. */
    @Override
    public void onShutter() {
    }

    @Override
    public void onPictureSaved(Uri uri) {
        if (uri != null) {
            startActivity(new Intent(this, AlbumActivity.class)
                    .putExtra("photo_path", uri.toString())
                    .putExtra("take_shot", true));
        }
        captureButton.setUseState(true);
    }
}
