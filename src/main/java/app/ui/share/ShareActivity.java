/*
 * Shows a paged grid of share targets for one file path and sends each choice to a ShareCallback
 * presenter. newIntent puts the path in the extra that onCreate reads back. onCreate builds the
 * pager adapter first, then creates a SharePresenter, hands it the file and asks it to load apps;
 * the list returns through showShareApps into the adapter. A tap on the root, Back and the "more"
 * slot all end in the same presenter.onDismiss call.
 */
package app.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.app.ShareAppListener;
import com.app.model.ShareAppInfo;
import com.app.model.ShareAppsView;
import com.app.model.ShareCallback;
import com.app.model.SharePresenter;
import com.garreza.camera.sourcephoto.R;
import com.garreza.camera.sourcephoto.adapter.ShareAppsPagerAdapter;

import java.util.List;

/**
 * Sheet of the apps that take an image, over a dimmed screen. Back, a tap on the dim or the
 * "more" slot share through the system chooser instead.
 */
public class ShareActivity extends AppCompatActivity implements ShareAppsView, ShareAppListener {
    /**
     * Written only by newIntent and read in onCreate, so callers should build the intent with
     * newIntent.
     */
    private static final String EXTRA_FILE_PATH = "file_path";

    /**
     * Null until setPresenter is called, which this code expects to have happened once
     * SharePresenter's constructor returns.
     */
    private ShareCallback presenter;
    private ShareAppsPagerAdapter adapter;

    public static Intent newIntent(Context context, String path) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, path);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        findViewById(R.id.share_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.onDismiss();
            }
        });
        // Made before loadShareApps, so showShareApps always has an adapter to fill.
        adapter = new ShareAppsPagerAdapter(this);
        adapter.setListener(this);
        ((ViewPager) findViewById(R.id.share_pager)).setAdapter(adapter);

        SharePresenter sharePresenter = new SharePresenter(this);
        // Uses the field set through setPresenter, not the local, so the constructor must already
        // have called setPresenter.
        presenter.onShareFile(getIntent().getStringExtra(EXTRA_FILE_PATH));
        sharePresenter.loadShareApps();
    }

    @Override
    public void setPresenter(ShareCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showShareApps(List<ShareAppInfo> appList) {
        adapter.setApps(appList);
    }

    @Override
    public void onAppClick(ShareAppInfo appInfo) {
        presenter.onShareToApp(appInfo);
    }

    @Override
    public void onMoreClick() {
        presenter.onDismiss();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back does not close the activity here; closing is left to the
        // presenter.
        presenter.onDismiss();
    }

    @Override
    protected void onDestroy() {
        // The adapter is released before super.onDestroy.
        adapter.release();
        super.onDestroy();
    }
}
