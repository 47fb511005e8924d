/*
 * Drives one device camera through the legacy android.hardware.Camera API: finds and opens the
 * front or back camera, configures sizes, orientation, focus and flash, runs the preview, and
 * captures JPEGs that it writes to app storage and reports to a CaptureListener. The camera
 * handle, its CameraInfo, the camera ids and openState are static, so every instance shares them.
 * An open method calls configureCamera and leaves the state OPENING; startPreview moves it to
 * OPENED and releaseCamera back to CLOSED. configureCamera also creates the executor that
 * focusOnPoint schedules on, so touch focus needs a configured camera.
 */
package com.app.model;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import com.garreza.camera.sourcephoto.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.main.CameraApplication;

public class CameraController extends BaseCamera implements Camera.AutoFocusCallback, Camera.PreviewCallback {
	public static final String TAG = AppConstants.TAG_PREFIX+CameraController.class.getSimpleName();

	/**
	 * Static, so it tracks the one shared camera handle rather than this instance.
	 */
	public static CameraOpenState openState = CameraOpenState.CAMERAOPENSTATE_CLOSED;
	/**
	 * Reused buffer that Camera.getCameraInfo fills; after a failed scan it holds the last camera
	 * queried. isFrontCamera, getDisplayOrientation and restartCamera read it and throw if no open
	 * has run yet.
	 */
	public static Camera.CameraInfo cameraInfo;
	public static int frontCameraId = 1;
	public static int backCameraId = 0;
	/**
	 * Starts as the front id, is overwritten by the open methods with the index they find, and is
	 * the id reopenCamera and configureCamera use.
	 */
	public static int currentCameraId = frontCameraId;
	/**
	 * Null whenever no camera is held; most methods check this before touching it.
	 */
	static Camera camera = null;
	/**
	 * Set by every save, including a failed one, which stores null.
	 */
	static Uri lastPhotoUri = null;
	ScheduledFuture<?> focusTask;
	/**
	 * A new executor is created on every configureCamera, and releaseCamera shuts it down. It runs
	 * the delayed return to continuous focus.
	 */
	ScheduledExecutorService executor;
	Camera.Parameters parameters = null;
	/**
	 * Buffer size.
	 */
	private int bufferSize = -1;
	private PreviewFrameListener previewCallback = null;
	private Handler handler;
	/**
	 * Set in configureCamera; choosePictureSize may replace it with the picture size it picks.
	 */
	public Camera.Size previewSize;
	/**
	 * Both flags are reset to false by each configureCamera and set again from the camera's
	 * supported modes.
	 */
	private boolean continuousFocusSupported = false;
	private boolean autoFlashSupported = false;
	protected CaptureListener listener;
	private Camera.Size pictureSize = null;
	private float frameRate = 30;
	private Context context;

	public CameraController(Context context) {
		handler = MainThreadHandler.getMainHandler();
		this.context = context;
	}

	/**
	 * Asks the media scanner to index the file as an image so it appears in the media store; the
	 * completion callback does nothing.
	 */
	public static void scanFile(final String path) {
		MediaScannerConnection.scanFile(CameraApplication.getInstance(), new String[]{path}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
			@Override
			public void onScanCompleted(final String path, final Uri uri) {
			}
		});
	}

	public boolean isContinuousFocus() {
		return continuousFocusSupported;
	}

	public boolean isFrontCamera() {
		return cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
	}

	public boolean supportsBackAutoFlash() {
		return (autoFlashSupported && cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK);
	}

	/**
	 * The front camera adds the screen rotation to the sensor angle, the back camera subtracts it,
	 * and +360 keeps the result non-negative. Example: a back sensor at 90 with the screen at
	 * ROTATION_90 gives (90 - 90 + 360) % 360 = 0. An unknown rotation counts as 0.
	 */
	public int getDisplayOrientation(Activity activity) {
		int displayOrientation = 0;
		int degrees = 0;
		switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
			case Surface.ROTATION_0:
				degrees = 0;
				break;
			case Surface.ROTATION_90:
				degrees = 90;
				break;
			case Surface.ROTATION_180:
				degrees = 180;
				break;
			case Surface.ROTATION_270:
				degrees = 270;
				break;
		}
		if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			displayOrientation = (cameraInfo.orientation + degrees) % 360;
		} else {
			displayOrientation = (cameraInfo.orientation - degrees + 360) % 360;
		}
		return displayOrientation;
	}

	/**
	 * Find the front camera and open the camera.
	 *
	 * @return whether a front-facing camera was opened.
	 */
	public boolean openFrontCamera() {
		int cameraCount = 0;
		int findCameraType = Camera.CameraInfo.CAMERA_FACING_FRONT;
		boolean result = false;
		cameraCount = Camera.getNumberOfCameras();
		if (cameraInfo == null) {
			cameraInfo = new Camera.CameraInfo();
		}
		// Stops at the first front-facing id; if Camera.open returns null there the loop still
		// ends and false is returned.
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == findCameraType) {
				camera = Camera.open(i);
				if (camera != null) {
					frontCameraId = i;
					currentCameraId = frontCameraId;
					result = true;
					// Runs after the open because it reads camera and cameraInfo, which now
					// describes the found camera.
					this.configureCamera();
					openState = CameraOpenState.CAMERAOPENSTATE_OPENING;
				}
				break;
			}
		}
		return result;
	}

	/**
	 * Same first-match scan and state changes as openFrontCamera, for the back-facing camera.
	 */
	public boolean openBackCamera() {
		int cameraCount = 0;
		int findCameraType = Camera.CameraInfo.CAMERA_FACING_BACK;
		boolean result = false;
		cameraCount = Camera.getNumberOfCameras();
		if (cameraInfo == null) {
			cameraInfo = new Camera.CameraInfo();
		}
		for (int i = 0; i < cameraCount; i++) {
			Camera.getCameraInfo(i, cameraInfo);
			if (cameraInfo.facing == findCameraType) {
				camera = Camera.open(i);
				if (camera != null) {
					backCameraId = i;
					currentCameraId = backCameraId;
					result = true;
					this.configureCamera();
					openState = CameraOpenState.CAMERAOPENSTATE_OPENING;
				}
				break;
			}
		}
		return result;
	}

	/**
	 * Does nothing and returns false while a camera is held. A RuntimeException from Camera.open,
	 * such as when the camera is in use, also yields false.
	 */
	public boolean reopenCamera() {
		boolean result = false;
		if (camera == null) {
			try {
				camera = Camera.open(currentCameraId);
				if (camera != null) {
					configureCamera();
					openState = CameraOpenState.CAMERAOPENSTATE_OPENING;
					result = true;
				}
			} catch (RuntimeException e) {
			}
		}
		return result;
	}

	public void startPreview() {
		if (camera != null) {
			camera.startPreview();
			// Registered after the start, so onPreviewFrame receives frames from here on.
			camera.setPreviewCallback(this);
			openState = CameraOpenState.CAMERAOPENSTATE_OPENED;
		}
	}

	/**
	 * Cancels the pending refocus so it cannot fire after release, and ends the executor's thread.
	 * Teardown errors are ignored, but the handle is always cleared and the state set to CLOSED.
	 */
	public void releaseCamera() {
		if (camera != null) {
			if (focusTask != null && !focusTask.isCancelled()) {
				focusTask.cancel(true);
			}
			if (executor != null) {
				executor.shutdownNow();
			}
			try {
				camera.stopPreview();
				camera.setPreviewCallback(null);
				camera.setPreviewDisplay(null);
				camera.release();
			} catch (Exception e) {
			} finally {
				camera = null;
				openState = CameraOpenState.CAMERAOPENSTATE_CLOSED;
			}
		}
	}

	/**
	 * Toggles facing. cameraInfo still describes the camera just released, so the opposite facing
	 * is opened. If that facing is absent, false is returned and no camera is left open.
	 */
	public boolean restartCamera() {
		boolean result = false;
		releaseCamera();
		if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			result = openBackCamera();
		} else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
			result = openFrontCamera();
		}
		return result;
	}

	/**
	 * Among sizes whose ratio is within 0.03 of defaultRatio, it takes the one with the greatest
	 * height. With 640x480 and 1280x960 for a 4:3 ratio, 1280x960 wins. With no match it falls
	 * back to the narrowest size that is at least 1024 in both dimensions, else null. The passed
	 * list is sorted in place.
	 */
	public Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
		// Sort by ascending width
		Collections.sort(sizes, new SizeComparator(this));
		Camera.Size preferredSize = null;
		for (Camera.Size size : sizes) {
			if (isAspectRatioMatch(size, CameraApplication.defaultRatio)) {
				// The strict comparison keeps the earlier, narrower size when two heights tie.
				if (preferredSize == null || preferredSize.height < size.height) {
					preferredSize = size;
				}
			}

		}

		if (preferredSize == null) {
			for (Camera.Size size : sizes) {
				if (size.width >= 1024 && size.height >= 1024) {
					preferredSize = size;
					break;
				}
			}
		}
		return preferredSize;
	}

	public boolean isAspectRatioMatch(Camera.Size size, float ratio) {
		boolean contains = false;
		// Example: 1920x1088 gives 1.7647, within 0.03 of 16/9 (1.7778), so it matches. A zero
		// height yields Infinity or NaN, which never passes the test.
		float sizeRatio = (float) size.width / size.height;
		float threshold = 0.03f;
		if (Math.abs(sizeRatio - ratio) <= threshold) {
			contains = true;
		}
		return contains;
	}

	private Camera.Size getPreviewSize() {
		// Reads the size the camera actually applied, so it needs a non-null camera.
		return camera.getParameters().getPreviewSize();
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		// Frames are dropped while no listener is set, and empty or null buffers are never
		// forwarded.
		if (previewCallback != null) {
			if (data != null && data.length > 0) {
				previewCallback.onFrame(data, data.length);
			}
		}
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
	}

	public Camera getCamera() {
		return camera;
	}

	/**
	 * This setter and the three below change only the flash mode on the cached parameters and push
	 * them. They do nothing without a camera, and they rely on parameters from an earlier
	 * configureCamera or focus call.
	 */
	public void setFlashAuto() {
		if (camera != null) {
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
			camera.setParameters(parameters);
		}
	}

	public void setFlashOn() {
		if (camera != null) {
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
			camera.setParameters(parameters);
		}
	}

	public void setFlashTorch() {
		if (camera != null) {
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(parameters);
		}
	}

	public void setFlashOff() {
		if (camera != null) {
			parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(parameters);
		}
	}

	public void focusOnPoint(View view, float x, float y) {
		if (camera != null) {
			// Stops any focus pass in progress before the mode and areas change, then refreshes
			// parameters from the camera's current settings.
			camera.cancelAutoFocus();
			parameters = camera.getParameters();
			if (continuousFocusSupported) {
				// Maps view pixels to the camera's -1000..1000 area space. Example: x = 540 in a
				// 1080-wide view gives -1000 + 540 * 2000 / 1080 = 0, the centre.
				final float areaX = -1000 + (x * 2000 / view.getWidth());
				final float areaY = -1000 + (y * 2000 / view.getHeight());
				final Rect touchRect = new Rect((int)areaX - 20, (int)areaY - 20, (int)areaX + 20, (int)areaY + 20);
				// The box is 40 units square, so a touch near an edge overshoots. For example, x =
				// 0 gives left = -1020, which is clamped to -1000.
				if (touchRect.left < -1000) {
					touchRect.left = -1000;
				}
				if (touchRect.top < -1000) {
					touchRect.top = -1000;
				}
				if (touchRect.right > 1000) {
					touchRect.right = 1000;
				}
				if (touchRect.bottom > 1000) {
					touchRect.bottom = 1000;
				}
				final List<Camera.Area> focusArea = new ArrayList<Camera.Area>();
				focusArea.add(new Camera.Area(touchRect, 1000));
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				parameters.setFocusAreas(focusArea);
				camera.setParameters(parameters);
				camera.autoFocus(new Camera.AutoFocusCallback() {
					@Override
					public void onAutoFocus(final boolean success, final Camera camera) {
					}
				});
				// Cancelling the earlier pending return means each new tap restarts the 10-second
				// wait.
				if (focusTask != null && !focusTask.isCancelled()) {
					focusTask.cancel(true);
				}
				// Return to continuous focus after the touch focus
				focusTask = executor.schedule(new Runnable() {
					@Override
					public void run() {
						// Reads the static handle, so the return is skipped if the camera was
						// released meanwhile.
						if (camera != null) {
							camera.autoFocus(new Camera.AutoFocusCallback() {
								@Override
								public void onAutoFocus(final boolean success, final Camera focusedCamera) {
									if (camera != null) {
										camera.cancelAutoFocus();
										parameters = camera.getParameters();
										// Writes parameters only when the mode actually differs,
										// to avoid a needless setParameters call.
										if (!Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO.equals(parameters.getFocusMode())) {
											parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
											camera.setParameters(parameters);
										}
									}
								}
							});
						}
					}
				}, 10, TimeUnit.SECONDS);
			}
		}
	}

	/**
	 * Runs one focus pass when continuous focus was found. If autoFocus throws, continuous focus
	 * is treated as unsupported, which also turns focusOnPoint into a no-op.
	 */
	private void triggerAutoFocus() {
		if (continuousFocusSupported) {
			try {
				camera.autoFocus(new Camera.AutoFocusCallback() {
					@Override
					public void onAutoFocus(boolean success, Camera camera) {
					}
				});
			} catch (Exception e) {
				continuousFocusSupported = false;
			}
		}
	}

	public void setListener(CaptureListener listener) {
		this.listener = listener;
	}

	/**
	 * Walks the sizes in ascending width and considers only ratio matches. For each, it first
	 * tests whether the size covers the preview, which also makes it the new previewSize, then
	 * whether its pixel count lies strictly between 1.8M and 2.6M. Example: with preview
	 * 1920x1440, 1600x1200 fails the first test but has 1,920,000 pixels, so it is chosen. With no
	 * hit, the preview size is used. previewSize must already be set.
	 */
	public Camera.Size choosePictureSize(List<Camera.Size> sizes) {
		Collections.sort(sizes, new SizeComparator(this));

		Camera.Size picSize = null;
		for (Camera.Size size : sizes) {
			if (isAspectRatioMatch(size, CameraApplication.defaultRatio)) {
				if (size.width >= previewSize.width && size.height >= previewSize.height) {
					picSize = size;
					previewSize = picSize;
					break;
				}
				int pixels = size.width * size.height;
				if (pixels > 1800000 && pixels < 2600000) {
					picSize = size;
					Log.i(TAG, "Setting Picture size to " + picSize.width + "x" + picSize.height);
					break;
				}
			}
		}
		if (picSize == null) {
			picSize = previewSize;
		}
		return picSize;
	}

	/**
	 * False when no camera is held; as a side effect it refreshes the cached parameters.
	 */
	public Boolean isAutoExposureLockSupported() {
		Boolean result = false;
		if (camera != null) {
			parameters = camera.getParameters();
			result = parameters.isAutoExposureLockSupported();
		}
		return result;
	}

	public void takePicture() {
		Camera.ShutterCallback shutterCallback = new Camera.ShutterCallback() {
			public void onShutter() {
				if (listener != null) {
					listener.onShutter();
				}
			}
		};
		Camera.PictureCallback jpegCallback = new Camera.PictureCallback() {
			public void onPictureTaken(byte[] data, Camera camera) {
				// Null data means no JPEG was produced, so nothing is saved or reported. A JPEG that
				// could not be written is reported as a null Uri.
				if (data != null) {
					lastPhotoUri = savePicture(data);
					if (listener != null) {
						listener.onPictureSaved(lastPhotoUri);
					}
				}
			}
		};
		PrefsHelper prefsHelper = PrefsHelper.getInstance();
		// The preference defaults to on. When it is off, no shutter callback is passed, so
		// listener.onShutter is not called. takePicture needs a held camera.
		boolean playSound = prefsHelper.getBoolean(CameraApplication.getInstance().getString(R.string.key_shutterSound), true);
		if (playSound) {
			camera.takePicture(shutterCallback, null, jpegCallback);
		} else {
			camera.takePicture(null, null, jpegCallback);
		}
	}

	/**
	 * Needs a freshly opened camera, with cameraInfo describing it for the orientation choice
	 * below. It creates a new executor on each call.
	 */
	public void configureCamera() {
		continuousFocusSupported = false;
		autoFlashSupported = false;
		executor = Executors.newSingleThreadScheduledExecutor();
		parameters = camera.getParameters();
		if (cameraInfo == null) {
			cameraInfo = new Camera.CameraInfo();
		}
		// The preview size is chosen first because choosePictureSize compares against previewSize.
		previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
		parameters.setPreviewSize(previewSize.width, previewSize.height);
		pictureSize = choosePictureSize(parameters.getSupportedPictureSizes());
		parameters.setPictureSize(pictureSize.width, pictureSize.height);
		camera.setDisplayOrientation(0);
		parameters.setPreviewFormat(ImageFormat.NV21);
		parameters.setPictureFormat(ImageFormat.JPEG);
		parameters.set("jpeg-quality", 100);
		parameters.setJpegQuality(100);
		if (parameters.isAutoExposureLockSupported()) {
			parameters.setAutoExposureLock(false);
		}
		if (parameters.isAutoWhiteBalanceLockSupported()) {
			parameters.setAutoWhiteBalanceLock(false);
		}
		// Fixed angles are used here rather than getDisplayOrientation, and the same angle goes to
		// the on-screen preview and to the JPEG rotation tag.
		if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			camera.setDisplayOrientation(270);
			parameters.setRotation(270);
			parameters.set("rotation", 270);
		} else {
			camera.setDisplayOrientation(90);
			parameters.setRotation(90);
			parameters.set("rotation", 90);
		}
		List<String> focusModes = parameters.getSupportedFocusModes();
		if (focusModes != null) {
			if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
				continuousFocusSupported = true;
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
			}
		}
		List<String> flashModes = parameters.getSupportedFlashModes();
		if (flashModes != null) {
			if (flashModes.contains(Camera.Parameters.FLASH_MODE_AUTO)) {
				autoFlashSupported = true;
				parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
			}
		}
		if (parameters.isZoomSupported()) {
			parameters.setZoom(0);
		}
		camera.setParameters(parameters);
		// Re-read so the cached parameters reflect what the camera accepted.
		parameters = camera.getParameters();
		int bitsPerPixel = ImageFormat.getBitsPerPixel(camera.getParameters().getPreviewFormat());
		Camera.Size previewSize = getPreviewSize();
		int pixels = previewSize.width * previewSize.height;
		// Example: NV21 is 12 bits per pixel, so a 1280x720 preview needs 921,600 * 12 / 8 =
		// 1,382,400 bytes.
		bufferSize = pixels * bitsPerPixel / 8;
		// Refreshes cameraInfo for the opened id, which the open methods set before calling here.
		Camera.getCameraInfo(currentCameraId, cameraInfo);
		triggerAutoFocus();
		openState = CameraOpenState.CAMERAOPENSTATE_OPENING;
	}

	/**
	 * Writes the JPEG to the app's photo directory as yyyyMMdd-HHmmss.JPG, so two captures in the
	 * same second share a name. Write errors are swallowed, and null is returned for them.
	 */
	public Uri savePicture(byte[] data) {
		FileOutputStream out = null;
		long dateTaken = System.currentTimeMillis();
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.ENGLISH);
		String fileName = String.format("%s.JPG", dateFormat.format(new Date(dateTaken)));
		File photoFile = new File(StorageUtils.getDir(CameraApplication.getInstance(), "photo"), fileName);
		try {
			// A failure here is ignored; the write below then fails and null is returned.
			if (!photoFile.getParentFile().exists()) {
				photoFile.getParentFile().mkdirs();
			}
		} catch (Exception e) {
		}
		try {
			out = new FileOutputStream(photoFile);
			out.write(data);
			scanFile(photoFile.toString());
		} catch (Exception e) {
			return null;
		} finally {
			// The stream is closed on every path, and a close error is ignored, so the Uri is
			// still returned.
			if (out != null) {
				try {
					out.flush();
					out.close();
				} catch (IOException e) {
				}
			}
		}
		return Uri.fromFile(photoFile);
	}
}
