/*
 * Drives a RecyclerView of IdLabelPair entries. Each row shows the entry's image resource and
 * label, and only the row whose index equals selectedPosition shows a border. The selection is a
 * static field, so every AlbumFilterAdapter instance reads and writes the same value. A tap calls
 * ViewHolder.updateSelection, which posts a Runnable to the adapter's Handler that rebinds the old
 * row, stores the new index and rebinds the new row. The AlbumItemListener is called straight
 * after that, before the Runnable has run.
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
import android.widget.TextView;

import com.app.model.AlbumItemListener;
import com.app.model.IdLabelPair;
import com.garreza.camera.sourcephoto.R;

import java.util.ArrayList;

public class AlbumFilterAdapter extends RecyclerView.Adapter<AlbumFilterAdapter.ViewHolder> {

    /**
     * Created with no Looper argument, so it posts to the looper of the thread that constructs the
     * adapter.
     */
    final Handler handler = new Handler();
    /**
     * Static, so a selection made through one adapter shows in any other instance on its next
     * bind; it starts at the first row.
     */
    static int selectedPosition = 0;

    private Context context;
    private LayoutInflater inflater;

    /**
     * The caller's list itself is kept, not a copy, so later changes to it need a notify call
     * before rows reflect them.
     */
    private ArrayList<IdLabelPair> items;
    AlbumItemListener clickListener;
    public AlbumFilterAdapter(Context context, ArrayList<IdLabelPair> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setClickListener(AlbumItemListener clickListener) {
        this.clickListener = clickListener;
    }


    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.filter_listitem, viewGroup, false);
        return new ViewHolder(this, view);
    }


    public void setSelectedPosition(int i) {
        // notifyDataSetChanged rebinds every visible row, which moves the border to the new index.
        selectedPosition = i;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPositionSilently(int i) {
        // No notify call, so rows already on screen keep their old border until something rebinds
        // them.
        selectedPosition = i;
    }


    public void bindItem(final ViewHolder holder, final int position) {
        ImageView iconImg = holder.icon;
        View border = holder.border;
        holder.label.setText(this.items.get(position).label);
        // Both branches set the same image, background, visibility and clickability; only the
        // border visibility differs.
        if (position == selectedPosition) {
            iconImg.setImageResource(this.items.get(position).resId);
            iconImg.setBackground(null);
            iconImg.setVisibility(View.VISIBLE);
            border.setVisibility(View.VISIBLE);
            holder.itemLayout.setClickable(true);
        } else {
            iconImg.setImageResource(this.items.get(position).resId);
            iconImg.setBackground(null);
            iconImg.setVisibility(View.VISIBLE);
            border.setVisibility(View.GONE);
            holder.itemLayout.setClickable(true);
        }
        // position is captured at bind time, so the tap reports the index this row had when it was
        // last bound.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.itemLayout.setClickable(true);
                holder.updateSelection(AlbumFilterAdapter.selectedPosition, position);
                if (AlbumFilterAdapter.this.clickListener != null) {
                    // updateSelection only posted its work, so selectedPosition still holds the
                    // previous selection here. Example: with row 2 selected, tapping row 5 gives
                    // the listener (2, 5); then the Runnable rebinds 2, stores 5 and rebinds 5.
                    AlbumFilterAdapter.this.clickListener.onAlbumItemClick(holder, AlbumFilterAdapter.selectedPosition, position);
                }
            }
        });
    }

    public int getItemCount() {
        // An empty list gives zero rows.
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }


    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        AlbumFilterAdapter adapter;
        LinearLayout itemLayout;
        ImageView icon;
        View border;
        TextView label;

        public ViewHolder(AlbumFilterAdapter albumFilterAdapter, View view) {
            super(view);
            this.adapter = albumFilterAdapter;
            this.itemLayout = (LinearLayout) view.findViewById(R.id.itemlay);
            this.icon = (ImageView) view.findViewById(R.id.filter_icon);
            this.border = view.findViewById(R.id.filter_icon_border);
            this.label = (TextView) view.findViewById(R.id.filter_txt);
        }

        public void updateSelection(final int fromPosition, final int toPosition) {
            // notifyItemChanged only schedules a rebind for the next layout pass, so both rows are
            // bound after selectedPosition holds toPosition. The old row then loses its border and
            // the new row gains one; if fromPosition equals toPosition the row is simply rebound.
            this.adapter.handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyItemChanged(fromPosition);
                    AlbumFilterAdapter.selectedPosition = toPosition;
                    adapter.notifyItemChanged(toPosition);
                }
            });
        }
    }
}
