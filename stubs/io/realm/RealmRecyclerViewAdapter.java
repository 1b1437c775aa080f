// Stand-in for Realm's android-adapters list adapter (not served): a RecyclerView adapter over a
// collection of stored rows.
package io.realm;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

public abstract class RealmRecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final OrderedRealmCollection<T> data;

    public RealmRecyclerViewAdapter(Context context, OrderedRealmCollection<T> data, boolean autoUpdate) {
        this.data = data;
    }

    public OrderedRealmCollection<T> getData() {
        return data;
    }
}
