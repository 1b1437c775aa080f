// Stand-in for realm-recyclerview's list view holder (not served).
package io.realm;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class aa extends RecyclerView.ViewHolder {
    public aa(View itemView) {
        super(itemView);
    }
}
