/*
 * Drives the manifest's launcher activity on the simulated phone from CameraScreenHost: a back
 * camera with ID 0, a front camera with ID 1, OpenGL ES 2 and the camera permission granted. Each
 * test gets a freshly launched activity, and close pauses, stops and destroys it before clearing
 * the shadow camera list. The ShutterCamera shadow records the shutter callback of the last
 * takePicture, and the tests read the open camera through CameraController's shared state. The
 * tests cover the preview lifecycle, permission, shots, focus, flash, switching cameras, filters
 * and the buttons that start other screens.
 */
package app.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.app.model.CameraController;
import com.app.model.CameraOpenState;
import com.app.model.PrefsHelper;
import com.app.model.StorageUtils;
import com.garreza.camera.sourcephoto.R;
import com.garreza.camera.sourcephoto.widget.CaptureButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.concurrent.ScheduledExecutorService;

import app.album.AlbumActivity;
import app.settings.SettingsHostActivity;
import beauty.filter.BeautyFilterPanel;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraActivityTest.ShutterCamera.class)
public class CameraActivityTest {
	/** Robolectric's camera, keeping the shutter callback that the last takePicture got. */
	@Implements(Camera.class)
	public static class ShutterCamera extends ShadowCamera {
		/**
		 * The field is static, so tests can read it without a handle on the shadow instance. It is
		 * null when takePicture was passed no shutter callback.
		 */
		static Camera.ShutterCallback shutter;

		@Implementation
		@Override
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
			// The callback is recorded first. The base shadow then handles the three callbacks as
			// usual, and that is how a tap writes the photo inside the test.
			ShutterCamera.shutter = shutter;
			super.takePicture(shutter, raw, jpeg);
		}
	}

	/**
	 * The controller is kept so close and the permission test can take the activity through its
	 * lifecycle.
	 */
	private ActivityController<? extends Activity> controller;
	private Activity activity;

	@Before
	public void launch() throws Exception {
		// The cameras and GL support must exist before launch, because setup() opens the camera.
		CameraScreenHost.addDevice();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		controller = CameraScreenHost.launch();
		activity = controller.get();
	}

	@After
	public void close() {
		controller.pause().stop().destroy();
		ShadowCamera.clearCameraInfo();
	}

	/** The camera CameraController holds; it is shared by all its instances. */
	private static Camera camera() {
		// The getter reads state that CameraController instances share, so this new instance
		// returns the activity's camera. It returns null after a release and before any open.
		return new CameraController(RuntimeEnvironment.getApplication()).getCamera();
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	private void tapShutter() {
		// The shutter is the first child of capture_lay, and only ACTION_DOWN is sent, so the tap
		// acts on touch-down.
		View button = ((ViewGroup) activity.findViewById(R.id.capture_lay)).getChildAt(0);
		button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
	}

	private Intent nextStarted() {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherOpensTheBackCameraAndStartsThePreviewAgainAfterAPause() {
		assertTrue(activity instanceof CameraActivity);
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		// CameraController.cameraInfo is static and is set to the info of the camera just opened.
		assertEquals(Camera.CameraInfo.CAMERA_FACING_BACK, CameraController.cameraInfo.facing);
		Camera first = camera();
		assertTrue(shadowOf(first).isPreviewing());
		assertEquals(CameraOpenState.CAMERAOPENSTATE_OPENED, CameraController.openState);
		// The preview is handed to the GL view, which then renders continuously.
		assertEquals(GLSurfaceView.RENDERMODE_CONTINUOUSLY,
				((GLSurfaceView) activity.findViewById(R.id.camera_preview)).getRenderMode());

		// The executor is read before the pause so the test can then check that pausing shut it
		// down.
		ScheduledExecutorService refocus = ReflectionHelpers.getField(
				ReflectionHelpers.getField(activity, "cameraController"), "executor");
		// Pausing releases the camera and clears the shared camera. Resuming opens a new camera,
		// which must be previewing again.
		controller.pause();
		assertTrue(shadowOf(first).isReleased());
		assertTrue(refocus.isShutdown());
		assertNull(camera());
		controller.resume();
		assertTrue(shadowOf(camera()).isPreviewing());
	}

	@Test
	public void launchWithoutThePermissionAsksForItAndOpensTheCameraOnceGranted() throws Exception {
		// The granted launch from launch() is torn down first, so the relaunch begins with no open
		// camera.
		controller.pause().stop().destroy();
		shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
		controller = CameraScreenHost.launch();
		activity = controller.get();
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);
		assertNull(camera());

		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		// This call plays the system's part after the user allows the request. The back camera, ID
		// 0, opens and starts its preview.
		activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
				new int[]{PackageManager.PERMISSION_GRANTED});
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(camera()).isPreviewing());
	}

	@Test
	public void shutterTapSavesAJpegAndOpensTheEditorWithIt() {
		// One tap writes exactly one file into the photo folder, named as eight digits, a dash,
		// six digits and .JPG. It then starts AlbumActivity with that file's Uri and take_shot
		// set.
		tapShutter();
		File[] photos = StorageUtils.getDir(activity, "photo").listFiles();
		assertEquals(1, photos.length);
		assertTrue(photos[0].getName(), photos[0].getName().matches("\\d{8}-\\d{6}\\.JPG"));
		Intent editor = nextStarted();
		assertEquals(AlbumActivity.class.getName(), editor.getComponent().getClassName());
		assertEquals(Uri.fromFile(photos[0]).toString(), editor.getStringExtra("photo_path"));
		assertTrue(editor.getBooleanExtra("take_shot", false));
		// The button takes the next shot.
		assertTrue(CaptureButton.useState);
		// With the setting on (its default) the camera gets a shutter callback and plays the sound.
		assertNotNull(ShutterCamera.shutter);
	}

	@Test
	public void aShotThatCannotBeWrittenOpensNoEditorAndFreesTheShutter() throws Exception {
		File folder = StorageUtils.getDir(activity, "photo");
		// The folder is replaced with a plain file of the same name, so the shot cannot be written
		// there.
		assertTrue(folder.delete() && folder.createNewFile());
		tapShutter();
		assertNull(nextStarted());
		assertTrue(CaptureButton.useState);
	}

	@Test
	public void tapOnThePreviewFocusesThereInAutoMode() {
		// The parameters are made to offer auto and continuous-video focus. Pause and resume make
		// the screen open the camera again with them before the tap.
		Camera.Parameters parameters = camera().getParameters();
		parameters.set("focus-mode-values", "auto,continuous-video");
		camera().setParameters(parameters);
		controller.pause().resume();
		View preview = activity.findViewById(R.id.camera_preview);
		preview.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// A touch-down on the preview leaves the camera in FOCUS_MODE_AUTO.
		assertEquals(Camera.Parameters.FOCUS_MODE_AUTO, camera().getParameters().getFocusMode());
	}

	@Test
	public void shutterIsSilentWhenTheSoundIsOff() {
		// With the sound setting off, takePicture gets no shutter callback, and the editor still
		// opens as a shot.
		PrefsHelper.putBoolean(activity.getString(R.string.key_shutterSound), false);
		tapShutter();
		assertNull(ShutterCamera.shutter);
		assertTrue(nextStarted().getBooleanExtra("take_shot", false));
	}

	@Test
	public void switchFacesTheFrontCameraAndBack() {
		assertEquals(View.VISIBLE, activity.findViewById(R.id.flash_btn).getVisibility());
		// Each switch opens the other camera ID, and the flash button's visibility follows which
		// way the camera faces.
		click(R.id.switch_btn);
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, CameraController.cameraInfo.facing);
		assertTrue(shadowOf(camera()).isPreviewing());
		// Auto flash is offered for the back camera only.
		assertEquals(View.GONE, activity.findViewById(R.id.flash_btn).getVisibility());
		// After a pause the last camera opens again.
		controller.pause().resume();
		// The pause and resume reopen ID 1, not the back camera.
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(camera()).isPreviewing());
		click(R.id.switch_btn);
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.flash_btn).getVisibility());
	}

	@Test
	public void filterTapStoresTheTakeFilter() {
		BeautyFilterPanel panel = (BeautyFilterPanel) activity.findViewById(R.id.filter_panel);
		// The filter button expands the panel. A tap on list position 2 then stores 2 under the
		// key that the editor reads as its take filter.
		click(R.id.filter_btn);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(panel.isExpanded());
		RecyclerView list = (RecyclerView) activity.findViewById(R.id.filter_list);
		list.findViewHolderForAdapterPosition(2).itemView.performClick();
		assertEquals(2, PrefsHelper.getInt(activity.getString(R.string.key_takefilterId), 0));
	}

	@Test
	public void flashButtonCyclesTheFlashMode() {
		String[] modes = new String[3];
		// Three clicks read back on, off and then auto from the camera's parameters.
		for (int i = 0; i < 3; i++) {
			click(R.id.flash_btn);
			modes[i] = camera().getParameters().getFlashMode();
		}
		assertArrayEquals(new String[]{Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_OFF,
				Camera.Parameters.FLASH_MODE_AUTO}, modes);
	}

	@Test
	public void galleryAndSettingsButtonsStartTheirScreens() {
		// The gallery button starts the editor with no extras, which AlbumActivityTest shows makes
		// it open the picker.
		click(R.id.gallery_btn);
		Intent gallery = nextStarted();
		assertEquals(AlbumActivity.class.getName(), gallery.getComponent().getClassName());
		assertNull(gallery.getExtras());
		click(R.id.settings_btn);
		assertEquals(SettingsHostActivity.class.getName(), nextStarted().getComponent().getClassName());
	}
}
