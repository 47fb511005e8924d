/*
 * Pages a list of ShareAppInfo entries through the pager callbacks getCount, instantiateItem and
 * destroyItem, six per page in a three-column, two-row GridLayout, with at most two pages. Each
 * page grid is built once per position, kept in pageLayouts and refilled every time
 * instantiateItem runs. Every app cell carries its ShareAppInfo as a view tag, and the adapter
 * itself handles cell taps. It sends each tap to the ShareAppListener as an app click or, for the
 * twelfth cell when more than twelve apps exist, as a more click. release empties the grids,
 * clears app icons and drops the context and listener.
 */
package com.garreza.camera.sourcephoto.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.BasePagerAdapter;
import com.app.ClickUtils;
import com.app.model.DensityUtils;
import com.app.model.ShareAppInfo;
import com.app.ShareAppListener;
import com.garreza.camera.sourcephoto.R;

import java.util.ArrayList;
import java.util.List;

import app.main.CameraApplication;

public class ShareAppsPagerAdapter extends BasePagerAdapter implements View.OnClickListener {
    /**
     * Keyed by page position; entries outlive destroyItem, so a page that comes back reuses its
     * grid.
     */
    private final SparseArray<GridLayout> pageLayouts = new SparseArray<>();
    private List<ShareAppInfo> apps = new ArrayList<>();

    private Context context;
    private LayoutInflater inflater;
    private int sidePadding;
    private int itemWidth;
    private ShareAppListener listener;

    public ShareAppsPagerAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sidePadding = DensityUtils.dpToPx(this.context, 20);
        // CameraApplication.screenWidth minus both side paddings, split into three columns. For
        // example, 1080 with 60px padding gives (1080 - 120) / 3 = 320px per item.
        itemWidth = (CameraApplication.screenWidth - sidePadding * 2) / 3;
    }

    // six apps per page, at most two pages
    @Override
    public int getCount() {
        // Ceiling division capped at two: 0 apps gives 0, 6 gives 1, 7 gives (7 + 5) / 6 = 2, and
        // 20 gives min(4, 2) = 2.
        return apps == null ? 0 : Math.min((apps.size() + 6 - 1) / 6, 2);
    }

    public boolean hasMultiplePages() {
        // True only for seven or more apps, the point at which getCount returns 2.
        return apps != null && !apps.isEmpty() && apps.size() > 6;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page grid itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        GridLayout pageLayout = pageLayouts.get(position);
        if (pageLayout == null) {
            if (context == null) {
                // After release the context is null, so no new grid can be built.
                return null;
            }
            pageLayout = new GridLayout(context);
            pageLayout.setColumnCount(3);
            pageLayout.setRowCount(2);
            pageLayout.setPadding(sidePadding, 0, sidePadding, 0);
            pageLayouts.put(position, pageLayout);
        }
        // Clears children left from an earlier instantiation before refilling.
        pageLayout.removeAllViews();
        // With six or fewer apps only page 0 exists and gets all of them; otherwise page p gets
        // the rest from index p*6, capped at six. Example: with 8 apps, page 1 gets min(6, 8 - 6)
        // = 2 cells; with 20 apps, page 1 gets indices 6 to 11.
        int count = apps.size() <= 6 ? apps.size() : Math.min(6, apps.size() - position * 6);

        for (int i = 0; i < count; ++i) {
            View appView = createAppView(position*6 + i);
            // createAppView returns null once the index passes the end of the list.
            if (appView == null) {
                break;
            }
            pageLayout.addView(appView);
        }
        // The grid is attached here and detached in destroyItem.
        container.addView(pageLayout, params);
        return pageLayout;
    }

    private View createAppView(int position) {
        if (position < apps.size()) {
            // Inflated without a parent, so the GridLayout params set below are the only layout
            // params the cell gets; a width of itemWidth lets three cells fill a row.
            View view = inflater.inflate(R.layout.share_apps_grid_item, null, false);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = itemWidth;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
            View itemRoot = view.findViewById(R.id.item_root);
            ImageView appIcon = (ImageView) view.findViewById(R.id.appIcon);
            TextView appName = (TextView) view.findViewById(R.id.appName);
            itemRoot.setOnClickListener(this);
            ShareAppInfo info = apps.get(position);
            // The tag is read back in onClick to identify the tapped app; the more cell keeps the
            // tag of the app at index 11.
            itemRoot.setTag(info);
            // with more than twelve apps the last slot opens the full list
            if (apps.size() > 12 && position == 11) {
                appIcon.setImageResource(R.drawable.common_icon_more);
                // Tints the more icon with the mask color; the label is skipped if the adapter has
                // already been released.
                appIcon.setColorFilter(appIcon.getResources().getColor(R.color.social_mask_color));
                if (context != null) {
                    appName.setText(context.getResources().getString(R.string.setting_more_menu));
                }
            } else {
                appIcon.setImageDrawable(info.getIcon());
                appName.setText(info.getAppName());
            }
            return view;
        }

        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the page from the container; the grid stays cached in pageLayouts.
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    /**
     * A null list is ignored. The entries are copied into the adapter's own list, so the
     * caller's list is never emptied.
     */
    public void setApps(List<ShareAppInfo> apps) {
        if (apps != null) {
            this.apps.clear();
            this.apps.addAll(apps);
            notifyDataSetChanged();
        }
    }

    public void setListener(ShareAppListener listener) {
        this.listener = listener;
    }

    public void onClick(View view) {
        // Taps are ignored whenever ClickUtils.isClickAllowed returns false.
        if (ClickUtils.isClickAllowed()) {
            Object tag = view.getTag();
            if (tag != null && (tag instanceof ShareAppInfo) && listener != null) {
                // indexOf matches by equals and returns the first equal entry.
                int index = apps.indexOf(tag);
                // Follows the same rule as createAppView: with 15 apps, a tap on index 11 calls
                // onMoreClick, while with 12 apps index 11 is a normal app click.
                if (apps.size() <= 12 || index != 11) {
                    listener.onAppClick((ShareAppInfo) tag);
                } else {
                    listener.onMoreClick();
                }
            }
        }
    }

    public void release() {
        int size = pageLayouts.size();
        for (int i = 0; i < size; i++) {
            // Looks pages up by key, and the keys are the page positions stored by
            // instantiateItem.
            GridLayout gridLayout = pageLayouts.get(i);
            if (gridLayout != null) {
                gridLayout.removeAllViews();
            }
        }
        pageLayouts.clear();
        if (!apps.isEmpty()) {
            size = apps.size();
            for (int i = 0; i < size; i++) {
                // Lets each entry drop its icon before the list is cleared.
                apps.get(i).clearIcon();
            }
        }
        apps.clear();
        // With the context gone, instantiateItem cannot build new grids after release.
        context = null;
        listener = null;
    }
}
