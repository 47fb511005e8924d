package render;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.app.model.GlImageView;
import com.app.model.GpuFilter;
import com.app.model.OnSaveCallback;
import com.app.model.ScaleMode;

/**
 * The editor's photo view: a FrameLayout holding a GLSurfaceView that a GlImageView draws into. Like
 * GlImageView, it throws where OpenGL ES 2.0 is unavailable.
 */
public class GpuImageView extends FrameLayout {
    private final GlImageView glImageView;

    public GpuImageView(Context context) {
        this(context, null);
    }

    public GpuImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GLSurfaceView surfaceView = new GLSurfaceView(context);
        addView(surfaceView);
        glImageView = new GlImageView(context);
        glImageView.attachGlView(surfaceView);
    }

    public void setScaleType(ScaleMode scaleType) {
        glImageView.setScaleType(scaleType);
    }

    /**
     * Shows the photo upright; a shot from the front camera is mirrored, as its preview was.
     */
    public void loadImage(Uri uri, boolean frontCamera, boolean takeShot) {
        glImageView.loadImage(uri, frontCamera && takeShot, false);
    }

    /**
     * Shows a photo picked from the gallery.
     */
    public void setImage(Uri uri) {
        glImageView.loadImage(uri, false, false);
    }

    public void refresh() {
        glImageView.requestRender();
    }

    public void setFilter(GpuFilter filter) {
        glImageView.setFilter(filter);
    }

    /**
     * Saves the shown photo through the current filter; the callback gets the file once written.
     */
    public void saveToPictures(OnSaveCallback callback) {
        glImageView.saveToPictures(callback);
    }
}
