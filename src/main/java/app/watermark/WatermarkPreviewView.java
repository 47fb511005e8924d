/*
 * Shows a bottom sheet with a horizontal strip of sticker thumbnails and reports the tapped
 * sticker's position. The constructors inflate the layout into this view. onFinishInflate sets up
 * the sheet, fills the drawable-id list and builds the adapter, and wires the click relay, list
 * animation and close button. A drag on the sheet is turned back into the expanded state, so
 * toggle and the close button are the ways to collapse it. The state methods use
 * bottomSheetBehavior and adapter, which exist only after onFinishInflate.
 */
package app.watermark;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageButton;

import com.garreza.camera.sourcephoto.R;
import com.garreza.camera.sourcephoto.adapter.WatermarkAdapter;
import com.garreza.camera.sourcephoto.widget.SpeedyLinearLayoutManager;
import com.garreza.camera.sourcephoto.divider.SpaceItemDecoration;
import com.app.model.DensityUtils;
import com.app.model.IndexListener;
import com.app.model.WatermarkListener;

import java.util.ArrayList;

public class WatermarkPreviewView extends CoordinatorLayout {

    /**
     * Null until onFinishInflate; toggle, collapse, isExpanded and getState throw
     * NullPointerException before then.
     */
    BottomSheetBehavior bottomSheetBehavior;

    private SpeedyLinearLayoutManager layoutManager;

    private WatermarkAdapter adapter;

    private ImageButton closeButton;

    /**
     * Holds drawable ids; a sticker's index here is the position getSelectId and the click
     * listener report.
     */
    private ArrayList<Integer> watermarkDatas = new ArrayList<>();

    IndexListener itemClickListener;

    RecyclerView recyclerView;

    public WatermarkPreviewView(@NonNull Context context) {
        super(context);
        inflateLayout(null, 0);
    }

    public WatermarkPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(attrs, 0);
    }

    public WatermarkPreviewView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(attrs, defStyleAttr);
    }

    private void inflateLayout(AttributeSet attrs, int defStyleAttr) {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.album_watermark_lay, this);
    }

    public ArrayList<Integer> getWatermarkDatas(){
        // Returns this same list, not a copy.
        return watermarkDatas;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById(R.id.watermark_lay));
        // With a peek height of 0 the collapsed sheet is fully out of view.
        bottomSheetBehavior.setPeekHeight(0);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // A drag snaps the sheet back to the expanded state
                if(newState== BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        /** Prepare watermark view */
        recyclerView = (RecyclerView) findViewById(R.id.watermark_list);
        layoutManager = new SpeedyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(getContext(), 5)));
        // Position 0 is sticker_01 and position 5 is sticker_06, six stickers in all.
        watermarkDatas.add(R.drawable.sticker_01);
        watermarkDatas.add(R.drawable.sticker_02);
        watermarkDatas.add(R.drawable.sticker_03);
        watermarkDatas.add(R.drawable.sticker_04);
        watermarkDatas.add(R.drawable.sticker_05);
        watermarkDatas.add(R.drawable.sticker_06);
        adapter = new WatermarkAdapter(getContext(), watermarkDatas);
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(new WatermarkListener() {
            @Override
            public void onWatermarkItemClick(WatermarkAdapter.ViewHolder holder, int previousPosition, int position) {
                // The tapped sticker is scrolled into view before the listener runs. The listener
                // gets the clicked position, not previousPosition.
                recyclerView.smoothScrollToPosition(position);
                if(itemClickListener != null)
                    itemClickListener.onIndexSelected(position);
            }
        });
        // The slide animation is applied to the list's children as they are laid out.
        LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(getContext(),R.anim.layout_filter_list_slide);
        recyclerView.setLayoutAnimation(controller);
        // The sticker list does not change after this, so the RecyclerView can skip relayout on
        // adapter changes.
        recyclerView.setHasFixedSize(true);

        /* prepare close button */
        closeButton = (ImageButton)findViewById(R.id.close_btn);
        closeButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Does nothing unless the sheet is fully expanded.
                if(isExpanded()){
                    collapse();
                }

            }
        });


    }

    public int getSelectId(){
        // Returns an adapter position, which is the index into watermarkDatas.
        return adapter.getSelectedPosition();
    }



    public int getState() {
        return bottomSheetBehavior.getState();
    }

    public void toggle() {
        // Every state other than expanded leads to expanding. notifyDataSetChanged rebinds the
        // rows so the current selection is drawn.
        if(bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED){
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            adapter.notifyDataSetChanged();
        } else bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }



    public boolean isExpanded(){
        return bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    public void collapse(){
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * May be null; it is checked at each click, so it can be set before or after inflation.
     */
    public void setOnRecItemClickListener(IndexListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
