/*
 * Turns a child of its inflated layout into a hideable bottom sheet with zero peek height, holding
 * a horizontal list of nineteen preset filters, each a drawable id paired with a label. Sheet
 * state changes are passed as ints to the ProgressListener given to setBSCallback. A tap on a list
 * item scrolls the list to that item and passes its index to the IndexListener. The sheet behavior
 * and adapter exist only after onFinishInflate has run, so toggleSheet, setSelectID, getFilterID,
 * getState, isExpanded and collapse must not be called before it.
 */
package beauty.filter;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.app.model.DensityUtils;
import com.app.model.FilterItemListener;
import com.app.model.IdLabelPair;
import com.app.model.IndexListener;
import com.app.model.MainThreadHandler;
import com.app.model.ProgressListener;
import com.garreza.camera.sourcephoto.R;
import com.garreza.camera.sourcephoto.adapter.FilterAdapter;
import com.garreza.camera.sourcephoto.widget.SpeedyLinearLayoutManager;
import com.garreza.camera.sourcephoto.divider.SpaceItemDecoration;

import java.util.ArrayList;

public class BeautyFilterPanel extends CoordinatorLayout {
    RecyclerView filterList;
    /**
     * Both listeners are optional, and each callback checks for null before calling them, so
     * leaving them unset just drops the events.
     */
    IndexListener  itemClickListener;
    ProgressListener sheetCallback;
    private LayoutInflater inflater;
    private BottomSheetBehavior sheetBehavior;
    private SpeedyLinearLayoutManager layoutManager;
    /**
     * Filled once during setup, and its order defines the indexes reported to the listener and
     * accepted by setSelectID, for example 0 for Original and 18 for Sketch.
     */
    private ArrayList<IdLabelPair> filters =  new ArrayList<>();
    private FilterAdapter            adapter;
    private Handler handler = MainThreadHandler.getMainHandler();
    public BeautyFilterPanel(Context context) {
        super(context);
        init(null, 0);
        // Built in code, no inflater calls onFinishInflate, so the setup runs here.
        onFinishInflate();
    }

    public BeautyFilterPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BeautyFilterPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root adds the layout as children, which is what lets
        // onFinishInflate find beauty_lay and filter_list by id.
        inflater.inflate(R.layout.filter_beauty_lay, this);
    }

    public void setBSCallback(ProgressListener sheetCallback) {
        this.sheetCallback = sheetCallback;
    }

    public void setOnRecItemClickListener(IndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        sheetBehavior = BottomSheetBehavior.from(findViewById(R.id.beauty_lay));
        // A peek height of 0 means that in the collapsed state no part of the sheet stays on
        // screen.
        sheetBehavior.setPeekHeight(0);
        sheetBehavior.setHideable(true);
        sheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // newState is one of the BottomSheetBehavior STATE_ constants, forwarded
                // unchanged.
                if  (sheetCallback != null)
                sheetCallback.onProgress(newState);
            }

            @Override
            public void onSlide(@NonNull View view, float v) {

            }
        });

        filterList = (RecyclerView) findViewById(R.id.filter_list);
        layoutManager = new SpeedyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        filterList.setLayoutManager(layoutManager);
        // 5 dp is converted to pixels for the current screen density before it reaches the spacing
        // decoration.
        filterList.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(getContext(), 5)));
        filters.add(new IdLabelPair(R.drawable.original, "Original"));
        filters.add(new IdLabelPair(R.drawable.fairytale, "Fairytale"));
        filters.add(new IdLabelPair(R.drawable.sunrise, "Sunrise"));
        filters.add(new IdLabelPair(R.drawable.sunset, "Sunset"));
        filters.add(new IdLabelPair(R.drawable.whitecat, "Whitecat"));
        filters.add(new IdLabelPair(R.drawable.blackcat, "Blackcat"));
        filters.add(new IdLabelPair(R.drawable.healthy, "Healthy"));
        filters.add(new IdLabelPair(R.drawable.sweets, "Sweets"));
        filters.add(new IdLabelPair(R.drawable.romance, "Romance"));
        filters.add(new IdLabelPair(R.drawable.sakura, "Sakura"));
        filters.add(new IdLabelPair(R.drawable.warm, "Warm"));
        filters.add(new IdLabelPair(R.drawable.antique, "Antique"));
        filters.add(new IdLabelPair(R.drawable.nostalgia, "Nostalgia"));
        filters.add(new IdLabelPair(R.drawable.calm, "Calm"));
        filters.add(new IdLabelPair(R.drawable.latte, "Latte"));
        filters.add(new IdLabelPair(R.drawable.terder, "Terder"));
        filters.add(new IdLabelPair(R.drawable.cool, "Cool"));
        filters.add(new IdLabelPair(R.drawable.crayon, "Crayon"));
        filters.add(new IdLabelPair(R.drawable.sketch, "Sketch"));
        // The adapter gets the same list, so its positions line up with the indexes in filters.
        adapter = new FilterAdapter(getContext(), filters);
        filterList.setAdapter(adapter);
        filterList.setHasFixedSize(true);

        adapter.setClickListener(new FilterItemListener() {
            @Override
            public void onFilterItemClick(FilterAdapter.ViewHolder holder, int previousPosition, int index) {
                // previousPosition is ignored; only the tapped index is used, first to scroll it
                // into view and then to notify the listener.
                filterList.smoothScrollToPosition(index);
                if (itemClickListener != null)
                    itemClickListener.onIndexSelected(index);
            }
        });
    }

    public void toggleSheet() {
        // Any state other than expanded, including collapsed, hidden, dragging or settling, leads
        // to expanding, and the adapter is refreshed as the sheet opens.
        if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            adapter.notifyDataSetChanged();
        } else {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * While the sheet is open the selection goes through setSelectedPosition, otherwise through
     * setSelectedPositionSilently.
     */
    public void setSelectID(int index){
        if  (isExpanded()){
            adapter.setSelectedPosition(index);
        } else {
            adapter.setSelectedPositionSilently(index);
        }
    }

    /**
     * The returned position follows the order of filters, so 0 stands for Original.
     */
    public int getFilterID(){
        return adapter.getSelectedPosition();
    }
    /**
     * Returns 19 once setup has run.
     */
    public int getFilterListSize(){
        return filters.size();
    }

    public int getState(){
       return sheetBehavior.getState();
    }

    public boolean isExpanded(){
        return  sheetBehavior.getState() ==  BottomSheetBehavior.STATE_EXPANDED;
    }

    public void collapse(){
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
}
