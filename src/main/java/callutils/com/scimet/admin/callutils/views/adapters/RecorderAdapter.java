/*
 * Shows recorded calls in a list with multi-select and playback. b and a forward creation and
 * binding to inflateViewHolder and bindRecord. inflateViewHolder also saves the parent's context,
 * which bindRecord and the play handler use, so a holder must be created before any row is bound.
 * Selection is kept per adapter position and changed through toggleSelection, selectAll and
 * clearSelection, each of which triggers a redraw so bindRecord can show the tick. Taps and long
 * presses go to the RecordClickListener given at construction.
 */
package callutils.com.scimet.admin.callutils.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.CardView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callutils.com.scimet.admin.callutils.R;
import callutils.com.scimet.admin.callutils.models.RecordFileDetails;
import callutils.com.scimet.admin.callutils.utils.ContactUtils;

import co.moonmonkeylabs.realmsearchview.b_2;
import co.moonmonkeylabs.realmsearchview.c_2;

import io.realm.Case;
import io.realm.OrderedRealmCollection;
import io.realm.aa;
import io.realm.n;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RecorderAdapter extends b_2<RecordFileDetails> {
    private Context context;
    /**
     * Holds only selected positions, mapped to true; deselecting deletes the key, so size() is the
     * selected count.
     */
    private SparseBooleanArray selectedItems;
    private OrderedRealmCollection<RecordFileDetails> recordings;
    /**
     * Handed to every ViewHolder; when it is null, taps are ignored.
     */
    private ViewHolder.RecordClickListener listener;

    private int[] colors;

    private com.a.a.a.a_2 avatarColorGenerator = com.a.a.a.a_2.b;
    private com.a.a.a_2.c_2 avatarBuilder = com.a.a.a_2.a();
    Random random = new Random();

    public RecorderAdapter(Context context, n realm,
                           String query,
                           OrderedRealmCollection<RecordFileDetails> recordings,
                           boolean autoFetch, ViewHolder.RecordClickListener listener) {
        super(context, realm, query, true, Case.INSENSITIVE, null, null, null);
        this.recordings = recordings;
        this.listener = listener;
        selectedItems = new SparseBooleanArray();
        colors = new int[]{
                R.color.md_red_A400,
                R.color.md_teal_A400,
                R.color.md_green_A400,
                R.color.md_blue_A400,
                R.color.md_amber_A400,
                R.color.md_yellow_A400,
                R.color.md_deep_purple_A400,
                R.color.md_indigo_A400,
                R.color.md_cyan_A400,
                R.color.md_deep_orange_A400
        };
    }

    @Override
    public aa b(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void a(aa holder, int position) {
        bindRecord((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Counts the same collection that bindRecord reads rows from, so bound positions stay
        // below this size.
        return e.size();
    }


    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Kept in a field because bindRecord has no parent to take a context from.
        context = parent.getContext();
        View v = LayoutInflater.from(context).inflate(R.layout.recorder_tab_row, parent, false);
        return new ViewHolder(v, listener);
    }

    public void clearSelection() {
        selectedItems.clear();
        // A full refresh is needed because any number of rows may lose their tick.
        notifyDataSetChanged();
    }

    public void toggleSelection(int pos) {
        if (selectedItems.get(pos, false)) {
            selectedItems.delete(pos);
        } else {
            selectedItems.put(pos, true);
        }
        // Only the toggled row is redrawn; bindRecord then swaps its avatar and tick.
        notifyItemChanged(pos);
    }

    public void bindRecord(ViewHolder holder, int position) {
        // A selected row hides the avatar with INVISIBLE, which keeps its layout space; an
        // unselected row uses GONE for the tick.
        if (selectedItems.get(position, false)) {
            holder.profileImage.setVisibility(View.INVISIBLE);
            holder.tick.setVisibility(View.VISIBLE);
        } else {
            holder.tick.setVisibility(View.GONE);
            holder.profileImage.setVisibility(View.VISIBLE);
        }

        final RecordFileDetails details = e.get(position);
        holder.details = details;

        String name = details.getName();

        String dateAndTime = details.getDateAndTime();
        String number = details.getNumber();
        String summary = details.getSummary();
        String duration = details.getDuration();
        holder.name.setText(name);
        // The first character of the name seeds the letter avatar, e.g. "Alice" gives "A"; an
        // empty name makes substring throw.
        String text = name.substring(0, 1);

        holder.info.setText(dateAndTime);
        Drawable drawable;

        // fall back to a letter avatar when the contact has no photo
        Bitmap photo = ContactUtils.getContactPhoto(context, number);
        if (photo == null)
            drawable = avatarBuilder.a(text, avatarColorGenerator.a());
        else {
            drawable = new BitmapDrawable(context.getResources(), photo);
        }

        if (summary != null) {
            holder.summary.setText(summary);
        } else {
            // A recycled holder may still show another recording's summary, so it is cleared
            // before the hint is set.
            if (holder.summary.getText().length() != 0)
                holder.summary.setText("");

            holder.summary.setHint(R.string.add_summary_hint);
        }
        holder.duration.setText(duration);
        holder.profileImage.setBackground(drawable);
        holder.cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.md_white_1000));
        // Marks the row activated exactly when its position is selected.
        holder.itemView.setActivated(selectedItems.get(position, false));
        // Set on every bind, replacing the previous listener, so the button plays the file of the
        // details captured for this row.
        holder.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fileName = details.getFileName();
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = null;
                File file = new File(fileName);
                // for versions above or equal to N we use a FileProvider content URI instead of a file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The authority is the package name plus ".fileProvider" and must match a
                    // provider declared for the app, or getUriForFile throws
                    // IllegalArgumentException.
                    uri = FileProvider.getUriForFile(context
                            , context.getApplicationContext().getPackageName() + ".fileProvider", file);
                    // Grants the receiving player read access to the content URI; setFlags
                    // replaces any flags set earlier.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else
                    uri = Uri.fromFile(file);
                intent.setDataAndType(uri, "audio/*");
                context.startActivity(intent);
            }
        });
    }

    public int getSelectedCount() {
        return selectedItems.size();
    }

    public List<Integer> getSelectedItems() {
        // Keys come out in ascending order, e.g. toggling 3 then 1 returns [1, 3].
        List<Integer> items = new ArrayList<>(selectedItems.size());
        for (int i = 0; i < selectedItems.size(); i++)
            items.add(selectedItems.keyAt(i));
        return items;
    }

    public void selectAll() {
        // Marks every position from 0 to getItemCount() - 1, then redraws all rows.
        for (int i = 0; i < getItemCount(); i++)
            selectedItems.put(i, true);
        notifyDataSetChanged();

    }

    /**
     * Holds the views of one recording row plus the RecordFileDetails last bound to it, and
     * reports taps and long presses by adapter position.
     */
    public static class ViewHolder extends c_2 implements View
            .OnClickListener, View.OnLongClickListener {
        private RecordClickListener listener;
        @BindView(R.id.record_number)
        TextView name;
        @BindView(R.id.record_summary)
        TextView summary;
        @BindView(R.id.record_date_and_time)
        TextView info;
        @BindView(R.id.record_duration)
        TextView duration;
        @BindView(R.id.tick)
        ImageView tick;
        @BindView(R.id.record_image_view)
        ImageView profileImage;
        @BindView(R.id.record_card_view)
        CardView cardView;
        @BindView(R.id.play_button)
        ImageButton playButton;
        RecordFileDetails details;


        public ViewHolder(View view, RecordClickListener listener) {
            super(view);
            // Fills the @BindView fields from view before the click handlers are attached.
            ButterKnife.bind(this, view);
            this.listener = listener;
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null)
                listener.onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns false without a listener, so the long press is not consumed; otherwise the
            // listener decides.
            return listener != null && listener.onItemLongClick(getAdapterPosition());
        }

        public interface RecordClickListener {
            void onItemClick(int position);

            boolean onItemLongClick(int position);
        }

    }
}
