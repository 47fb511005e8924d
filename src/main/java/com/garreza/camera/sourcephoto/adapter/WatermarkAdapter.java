/*
 * Lists watermark choices in a RecyclerView: row 0 is a fixed "none" image, and each later row
 * shows the drawable resource stored one index earlier in the items list. The selected row is a
 * static index shared by all WatermarkAdapter instances and gets a border when bound. A tap
 * disables that row's clicks and posts a Runnable through the holder's Handler to rebind the old
 * and new rows around the selection change. It then reports the tap to the WatermarkListener while
 * the old selection is still stored.
 */
package com.garreza.camera.sourcephoto.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.app.model.WatermarkListener;
import com.garreza.camera.sourcephoto.R;

import java.util.ArrayList;
import java.util.List;

public class WatermarkAdapter extends RecyclerView.Adapter<WatermarkAdapter.ViewHolder> {

    /**
     * Posts to the looper of the thread that constructed the adapter.
     */
    final Handler handler = new Handler();
    /**
     * Starts at 1, the first real watermark row, since row 0 is the none entry.
     */
    static int selectedPosition = 1;

    private Context context;

    /**
     * Holds drawable resource ids; the list is used as passed in, not copied.
     */
    private List<Integer> items;
    WatermarkListener clickListener;
    private LayoutInflater inflater;

    public WatermarkAdapter(Context context, ArrayList<Integer> watermarkList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = watermarkList;
    }

    public void setClickListener(WatermarkListener clickListener) {
        this.clickListener = clickListener;
    }


    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.watermark_listitem, viewGroup, false);
        return new ViewHolder(this, view);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    // position 0 is the "no watermark" entry; the rest map to items shifted by one
    public void bindItem(final ViewHolder holder, final int position) {
        ImageView iconImg = holder.icon;
        View border = holder.border;
        ImageView blackImge = holder.backImage;
        // Row 0 never shows a border, even when selectedPosition is 0, and it uses backImage
        // instead of the icon view.
        if (position == 0) {
            iconImg.setVisibility(View.GONE);
            border.setVisibility(View.GONE);
            blackImge.setImageResource(R.drawable.none_icon_home_black);
            blackImge.setVisibility(View.VISIBLE);
            holder.itemLayout.setClickable(true);
        } else if (position == selectedPosition) {
            blackImge.setVisibility(View.GONE);
            // Row p reads items[p - 1]: row 1 shows items.get(0), and row 3 shows items.get(2).
            iconImg.setImageResource(this.items.get(position - 1));
            iconImg.setBackground(null);
            iconImg.setVisibility(View.VISIBLE);
            border.setVisibility(View.VISIBLE);
            holder.itemLayout.setClickable(true);
        } else {
            blackImge.setVisibility(View.GONE);
            iconImg.setImageResource(this.items.get(position - 1));
            iconImg.setBackground(null);
            iconImg.setVisibility(View.VISIBLE);
            // Every branch sets the row clickable again, which undoes the setClickable(false) from
            // an earlier tap once the row is rebound.
            holder.itemLayout.setClickable(true);
            border.setVisibility(View.GONE);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Blocks repeat taps on this row until the posted rebind runs bindItem for it
                // again.
                holder.itemLayout.setClickable(false);
                holder.updateSelection(selectedPosition, position);
                if (WatermarkAdapter.this.clickListener != null) {
                    // selectedPosition is still the previous index here; with row 1 selected,
                    // tapping row 0 passes (1, 0).
                    WatermarkAdapter.this.clickListener.onWatermarkItemClick(holder, selectedPosition, position);
                }
            }
        });
    }

    public int getItemCount() {
        // One more than the list size to make room for the none row, so an empty list still gives
        // one row.
        return this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }


    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        WatermarkAdapter adapter;
        LinearLayout itemLayout;
        ImageView icon;
        ImageView backImage;
        View border;

        public ViewHolder(WatermarkAdapter watermarkAdapter, View view) {
            super(view);
            this.adapter = watermarkAdapter;
            this.itemLayout = (LinearLayout) view.findViewById(R.id.itemlay);
            this.icon = (ImageView) view.findViewById(R.id.watermark_icon);
            this.backImage = (ImageView) view.findViewById(R.id.back_img);
            this.border = view.findViewById(R.id.watermark_icon_border);
        }

        public void updateSelection(final int fromPosition, final int toPosition) {
            this.adapter.handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemChanged(fromPosition);
                    // Both rebinds run in a later layout pass, after this assignment, so they see
                    // toPosition as the selection.
                    selectedPosition = toPosition;
                    adapter.notifyItemChanged(toPosition);
                }
            });
        }
    }
}
