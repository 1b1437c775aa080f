/*
 * Shows every stored WhitelistDetails in a RecyclerView that is the whole view, through a
 * WhitelistAdapter with this fragment as its click listener. Selection works as on the recorder
 * list: a long press toggles a row, and a click toggles one only while some row is already
 * selected.
 */
package callutils.com.scimet.admin.callutils.views.fragments.nestedtabs;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callutils.com.scimet.admin.callutils.R;
import callutils.com.scimet.admin.callutils.models.WhitelistDetails;
import callutils.com.scimet.admin.callutils.views.adapters.WhitelistAdapter;

import io.realm.n;

public class WhitelistTab extends Fragment implements WhitelistAdapter.ViewHolder.WhitelistClickListener {
    private WhitelistAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds only while the list layout's root view is the RecyclerView.
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.list, container, false);
        // The rows are read once, when the view is made.
        adapter = new WhitelistAdapter(getActivity(),
                n.getDefaultInstance().allObjects(WhitelistDetails.class), true, this);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onItemClick(int position) {
        // With nothing selected a click does nothing.
        if (adapter.getSelectedCount() > 0)
            adapter.toggleSelection(position);
    }

    @Override
    public boolean onItemLongClick(int position) {
        adapter.toggleSelection(position);
        // Returning true marks the long press as handled.
        return true;
    }
}
