/*
 * Shows a bottom sheet with a horizontal strip of filter thumbnails and reports the user's choice
 * as a list position. The constructors inflate the layout into this view. onFinishInflate then
 * configures the sheet, fills the filter list, builds the adapter and wires the click and close
 * handlers. Sheet state changes go to the ValueListener and thumbnail taps go to the
 * IndexListener. The state and selection methods read bottomSheetBehavior and adapter, so they
 * only work after onFinishInflate has run.
 */
package album.filter.preview.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import com.garreza.camera.sourcephoto.R;
import com.garreza.camera.sourcephoto.adapter.FilterAdapter;
import com.garreza.camera.sourcephoto.widget.SpeedyLinearLayoutManager;
import com.garreza.camera.sourcephoto.divider.SpaceItemDecoration;
import com.app.model.IdLabelPair;
import com.app.model.IndexListener;
import com.app.model.MainThreadHandler;
import com.app.model.DensityUtils;
import com.app.model.ValueListener;
import com.app.model.FilterItemListener;

import java.util.ArrayList;

public class FilterPreviewView extends CoordinatorLayout {

    /**
     * Null until onFinishInflate; every state method dereferences it, so calling toggle, collapse
     * or isExpanded earlier throws NullPointerException.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    private SpeedyLinearLayoutManager layoutManager;

    private FilterAdapter adapter;

    private ImageButton closeButton;

    private LayoutInflater inflater;

    /**
     * Filled once in onFinishInflate and handed to the adapter. A filter's index in this list is
     * the id used by setSelectID, getFilterID and the click listener.
     */
    private ArrayList<IdLabelPair> items = new ArrayList<>();

    /**
     * May be null. It is read at click time, so setting it before or after inflation both work.
     */
    IndexListener itemClickListener;

    /**
     * Receives every raw BottomSheetBehavior state, such as STATE_EXPANDED or STATE_HIDDEN; null
     * means state changes are dropped.
     */
    ValueListener bottomSheetCallback;

    RecyclerView recyclerView;

    private Handler handler = MainThreadHandler.getMainHandler();

    public FilterPreviewView(@NonNull Context context) {
        super(context);
        inflateLayout(null, 0);
        // Built in code, no inflater calls onFinishInflate, so the setup runs here.
        onFinishInflate();
    }

    public FilterPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(attrs, 0);
    }

    public FilterPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs, defStyleAttr);
    }

    /**
     * The layout is inflated with this view as parent. All child lookups and setup happen in
     * onFinishInflate, not here; the one-argument constructor calls it itself.
     */
    private void inflateLayout(AttributeSet attrs, int defStyleAttr) {
        inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.album_preview_lay, this);
    }


    public void setBSCallback(ValueListener bottomSheetCallback){
        this.bottomSheetCallback = bottomSheetCallback;
    }

    public void setOnRecItemClickListener(IndexListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // BottomSheetBehavior.from throws IllegalArgumentException unless preview_lay's layout
        // params carry a BottomSheetBehavior inside this CoordinatorLayout. A peek height of 0
        // makes the collapsed sheet show nothing, and hideable allows STATE_HIDDEN.
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.preview_lay));
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if(bottomSheetCallback != null){
                    bottomSheetCallback.onValueChanged(newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        /** Prepare filter view */
        recyclerView = (RecyclerView) findViewById(R.id.preview_list);
        layoutManager = new SpeedyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Puts a 5 dp gap between thumbnails; dpToPx converts it to pixels for the current screen.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(getContext(), 5)));
        // The order fixes the positions: Original is 0 and Sketch is 18, giving 19 filters in all.
        items.add(new IdLabelPair(R.drawable.original,"Original"));
        items.add(new IdLabelPair(R.drawable.fairytale,"Fairytale"));
        items.add(new IdLabelPair(R.drawable.sunrise,"Sunrise"));
        items.add(new IdLabelPair(R.drawable.sunset,"Sunset"));
        items.add(new IdLabelPair(R.drawable.whitecat,"Whitecat"));
        items.add(new IdLabelPair(R.drawable.blackcat,"Blackcat"));
        items.add(new IdLabelPair(R.drawable.healthy,"Healthy"));
        items.add(new IdLabelPair(R.drawable.sweets,"Sweets"));
        items.add(new IdLabelPair(R.drawable.romance,"Romance"));
        items.add(new IdLabelPair(R.drawable.sakura,"Sakura"));
        items.add(new IdLabelPair(R.drawable.warm,"Warm"));
        items.add(new IdLabelPair(R.drawable.antique,"Antique"));
        items.add(new IdLabelPair(R.drawable.nostalgia,"Nostalgia"));
        items.add(new IdLabelPair(R.drawable.calm,"Calm"));
        items.add(new IdLabelPair(R.drawable.latte,"Latte"));
        items.add(new IdLabelPair(R.drawable.terder,"Terder"));
        items.add(new IdLabelPair(R.drawable.cool,"Cool"));
        items.add(new IdLabelPair(R.drawable.crayon,"Crayon"));
        items.add(new IdLabelPair(R.drawable.sketch,"Sketch"));
        adapter = new FilterAdapter(getContext(), items);
        recyclerView.setAdapter(adapter);
        // The list never changes after this point, so the RecyclerView can skip relayout when the
        // adapter content changes.
        recyclerView.setHasFixedSize(true);
        adapter.setClickListener(new FilterItemListener() {
            @Override
            public void onFilterItemClick(FilterAdapter.ViewHolder holder, int previousPosition, int position) {
                // The tapped thumbnail is scrolled into view before the listener runs. The
                // listener gets the clicked adapter position, not previousPosition.
                recyclerView.smoothScrollToPosition(position);
                if(itemClickListener != null)
                    itemClickListener.onIndexSelected(position);
            }
        });

        closeButton = (ImageButton)findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // A tap in any other state, such as collapsed or hidden, does nothing.
                if(isExpanded()){
                    collapse();
                }
            }
        });


    }


    public void toggle() {
        // Any non-expanded state, including hidden, settling or dragging, counts as closed and
        // leads to expanding. The rows are rebound so a selection stored silently while closed is
        // drawn.
        if(bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            adapter.notifyDataSetChanged();
        } else bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    public void setSelectID(int id) {
        if(isExpanded()){
            // The list is visible only when expanded, so the notifying setter is used then.
            // Otherwise the silent variant stores the position and toggle's notifyDataSetChanged
            // shows it on the next expand.
            adapter.setSelectedPosition(id);
        }else{
            adapter.setSelectedPositionSilently(id);
        }
    }

    public int getFilterID(){
        // Returns the adapter position, which equals the index into items.
        return adapter.getSelectedPosition();
    }

    public int getFilterListSize(){
        // 19 once onFinishInflate has run, 0 before.
        return items.size();
    }

    public int getState() {
        return bottomSheetBehavior.getState();
    }

    public boolean isExpanded(){
        return bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    public void collapse(){
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

}
