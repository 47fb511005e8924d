/*
 * Shows IdLabelPair entries in a RecyclerView with the filter_beauty_listitem layout, one image
 * and label per row. The row matching the static selectedPosition, shared by all
 * FilterPreviewAdapter instances, gets a border. The selection changes only through a tap, which
 * posts a Runnable through the holder to rebind the old row, store the new index and rebind the
 * new row. When the FilterPreviewListener field is non-null, it is told of the tap before that
 * Runnable runs.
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

import com.app.model.FilterPreviewListener;
import com.app.model.IdLabelPair;
import com.garreza.camera.sourcephoto.R;

import java.util.ArrayList;

public class FilterPreviewAdapter extends RecyclerView.Adapter<FilterPreviewAdapter.ViewHolder> {

    /**
     * Bound to the looper of the thread creating the adapter; updateSelection posts through it.
     */
    Handler handler = new Handler();
    /**
     * The initial selection is row 0, and the value belongs to the class, not to each instance.
     */
    static int selectedPosition = 0;
    /**
     * Package-private with no setter in this class; it is read only in the click handler and
     * skipped while null.
     */
    FilterPreviewListener clickListener;
    private LayoutInflater inflater;
    private ArrayList<IdLabelPair> items;

    public FilterPreviewAdapter(Context context, ArrayList<IdLabelPair> items) {
        this.inflater = LayoutInflater.from(context);
        // The list reference is kept as given; an empty list yields no rows.
        this.items = items;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        bindItem(viewHolder, i);
    }

    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.filter_beauty_listitem, viewGroup, false);
        return new ViewHolder(this, inflate);
    }

    public void bindItem(final ViewHolder holder, final int position) {
        ImageView iconImg = holder.icon;
        View border = holder.border;
        holder.label.setText(this.items.get(position).label);
        // Only border visibility depends on the selection; everything else is reset the same way
        // so a recycled holder shows the correct content.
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
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                holder.itemLayout.setClickable(true);
                // position is the index captured when this row was last bound.
                holder.updateSelection(FilterPreviewAdapter.selectedPosition, position);
                if (FilterPreviewAdapter.this.clickListener != null) {
                    // Called with the old selection because the posted Runnable has not run yet;
                    // with row 1 selected, tapping row 4 gives (1, 4).
                    clickListener.onFilterPreviewItemClick(holder, FilterPreviewAdapter.selectedPosition, position);
                }
            }
        });
    }

    public int getItemCount() {
        return this.items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FilterPreviewAdapter adapter;
        ImageView icon;
        LinearLayout itemLayout;
        TextView label;
        View border;

        public ViewHolder(FilterPreviewAdapter filterPreviewAdapter, View view) {
            super(view);
            this.adapter = filterPreviewAdapter;
            this.itemLayout = (LinearLayout) view.findViewById(R.id.itemlay);
            this.icon = (ImageView) view.findViewById(R.id.filter_icon);
            this.border = view.findViewById(R.id.filter_icon_border);
            this.label = (TextView) view.findViewById(R.id.filter_txt);
        }

        public void updateSelection(final int fromPosition, final int toPosition) {
            this.adapter.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Both notifyItemChanged calls only queue a rebind, so both rows are bound
                    // after the assignment and read toPosition as the selection.
                    adapter.notifyItemChanged(fromPosition);
                    FilterPreviewAdapter.selectedPosition = toPosition;
                    adapter.notifyItemChanged(toPosition);
                }
            });
        }
    }
}
