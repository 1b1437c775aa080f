/*
 * Lists whitelist entries from an OrderedRealmCollection with multi-select. onCreateViewHolder and
 * onBindViewHolder forward to inflateViewHolder and bindRow. bindRow reads the entry at the
 * position from getData(), shows either its name or its number decorated by the match type, and
 * shows a tick when the position is selected. Selection is kept per adapter position and changed
 * through toggleSelection, selectAll and clearSelection. Taps go to the WhitelistClickListener.
 */
package callutils.com.scimet.admin.callutils.views.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callutils.com.scimet.admin.callutils.R;
import callutils.com.scimet.admin.callutils.models.WhitelistDetails;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WhitelistAdapter extends RealmRecyclerViewAdapter<WhitelistDetails> {
    private ViewHolder.WhitelistClickListener listener;
    /**
     * Holds only selected positions as true; toggling off deletes the key, so size() counts the
     * selections.
     */
    private SparseBooleanArray selectedItems;

    public WhitelistAdapter(Context context,
                            OrderedRealmCollection<WhitelistDetails> details,
                            boolean autoFetch,
                            ViewHolder.WhitelistClickListener listener) {
        super(context, details, autoFetch);
        this.listener = listener;
        selectedItems = new SparseBooleanArray();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Rows reuse the blocker_tab_row layout, which must contain row_name and tick.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.blocker_tab_row, parent, false);
        return new ViewHolder(v, listener);
    }

    public void clearSelection() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        // Redraws just the toggled row so bindRow updates its tick.
        notifyItemChanged(pos);
    }

    public void bindRow(ViewHolder holder, int position) {
        if (selectedItems.get(position, false)) {
            holder.tick.setVisibility(View.VISIBLE);
        } else {
            holder.tick.setVisibility(View.GONE);
        }

        WhitelistDetails wDetails = getData().get(position);
        holder.details = wDetails;
        String number = wDetails.getNumber();

        // A null number shows an empty row even when a name exists.
        if (number != null) {
            // A stored name wins over the match flags. Otherwise contains, startsWith and endsWith
            // are checked in that order, so number "555" gives "...555...", "555...." and
            // "....555"; with no flag set the bare number is shown.
            if (wDetails.getName() != null)
                holder.rowName.setText(wDetails.getName());
            else if (wDetails.isContains()) {
                holder.rowName.setText("..." + number + "...");
            } else if (wDetails.isStartsWith()) {
                holder.rowName.setText(number + "....");
            } else if (wDetails.isEndsWith()) {
                holder.rowName.setText("...." + number);
            } else
                holder.rowName.setText(number);
        } else
            holder.rowName.setText("");


        // Marks the row activated exactly when its position is selected.
        holder.itemView.setActivated(selectedItems.get(position, false));
    }

    public void selectAll() {
        for (int i = 0; i < getItemCount(); i++)
            selectedItems.put(i, true);
        notifyDataSetChanged();

    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selectedItems.size());
        // Keys come out in ascending order, e.g. toggling 4 then 2 returns [2, 4].
        for (int i = 0; i < selectedItems.size(); i++)
            items.add(selectedItems.keyAt(i));
        return items;
    }

    @Override
    public int getItemCount() {
        // Counts the same collection that bindRow indexes, so bound positions stay below this
        // size.
        return getData().size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        WhitelistDetails details;
        private WhitelistClickListener listener;
        @BindView(R.id.row_name) TextView rowName;
        @BindView(R.id.tick) ImageView tick;

        ViewHolder(View view, WhitelistClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row's position
            // is pending, and that value is passed on unchecked.
            if (listener != null)
                listener.onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns false when no listener is set, so the long press is not consumed.
            return listener != null && listener.onItemLongClick(getAdapterPosition());
        }

        public interface WhitelistClickListener {
            void onItemClick(int position);

            boolean onItemLongClick(int position);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever makes this ViewHolder type.
        bindRow((ViewHolder) viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }
}
