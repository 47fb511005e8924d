/*
 * Lists IdLabelPair entries in a RecyclerView using the filter_beauty_listitem row layout, drawing
 * each entry's image and label and a border only on the row at selectedPosition. The selected
 * index lives in a static field of FilterAdapter, shared by all its instances but separate from
 * the fields of the other adapter classes. A tap goes to ViewHolder.updateSelection, which posts
 * the selection change to the adapter's Handler, and then to the FilterItemListener if one is set.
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

import com.app.model.FilterItemListener;
import com.app.model.IdLabelPair;
import com.garreza.camera.sourcephoto.R;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    /**
     * Posts to the looper of the constructing thread; updateSelection uses it to defer the
     * selection change until after the click callback returns.
     */
    final Handler handler = new Handler();
    static int selectedPosition = 0;

    private Context context;

    /**
     * Held by reference; the adapter never copies or changes it.
     */
    private ArrayList<IdLabelPair> items;
    FilterItemListener clickListener;
    private LayoutInflater inflater;

    public FilterAdapter(Context context, ArrayList<IdLabelPair> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public void setClickListener(FilterItemListener clickListener) {
        this.clickListener = clickListener;
    }


    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        View view = this.inflater.inflate(R.layout.filter_beauty_listitem, viewGroup, false);
        return new ViewHolder(this, view);
    }

    public void setSelectedPosition(int i) {
        selectedPosition = i;
        // Rebinds all rows so the border follows the new index; the silent setter below skips this
        // when rows will be refreshed some other way.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPositionSilently(int i) {
        // Stores the index without any notify call, so visible rows show the old border until they
        // are rebound.
        selectedPosition = i;
    }


    public void bindItem(final ViewHolder holder, final int position) {
        ImageView iconImg = holder.icon;
        View border = holder.border;
        holder.label.setText(this.items.get(position).label);
        // Only the border differs between branches. This matters because a recycled holder carries
        // the previous row's border state, which must be reset on every bind.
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
                // Reads the selection before the posted Runnable changes it, so fromPosition is
                // the previously selected row.
                holder.updateSelection(FilterAdapter.selectedPosition, position);
                if (FilterAdapter.this.clickListener != null) {
                    // The listener fires first, so selectedPosition is still the old index here
                    // and changes only when the posted Runnable runs. With row 0 selected, tapping
                    // row 3 makes the listener see (0, 3).
                    FilterAdapter.this.clickListener.onFilterItemClick(holder, FilterAdapter.selectedPosition, position);
                }
            }
        });
    }

    public int getItemCount() {
        // Zero for an empty list; no extra rows are added.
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
        FilterAdapter adapter;
        LinearLayout itemLayout;
        ImageView icon;
        View border;
        TextView label;

        public ViewHolder(FilterAdapter filterAdapter, View view) {
            super(view);
            this.adapter = filterAdapter;
            this.itemLayout = (LinearLayout) view.findViewById(R.id.itemlay);
            this.icon = (ImageView) view.findViewById(R.id.filter_icon);
            this.border = view.findViewById(R.id.filter_icon_border);
            this.label = (TextView) view.findViewById(R.id.filter_txt);
        }

        public void updateSelection(final int fromPosition, final int toPosition) {
            this.adapter.handler.post(new Runnable() {
                @Override
                public void run() {
                    // Rebinding is deferred to the next layout pass, so by the time the from and
                    // to rows are bound the static already equals toPosition.
                    adapter.notifyItemChanged(fromPosition);
                    FilterAdapter.selectedPosition = toPosition;
                    adapter.notifyItemChanged(toPosition);
                }
            });
        }
    }
}
