/*
 * Shows stored call recordings in a searchable list with multi-select. The view holds a search box
 * and a RecyclerView fed by a RecorderAdapter over all stored RecordFileDetails. Each change to
 * the search text refilters the adapter and clears the selection. A long press toggles a row; a
 * plain click toggles one only while something is already selected, so a long press is what starts
 * selecting.
 */
package callutils.com.scimet.admin.callutils.views.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import callutils.com.scimet.admin.callutils.R;
import callutils.com.scimet.admin.callutils.models.RecordFileDetails;
import callutils.com.scimet.admin.callutils.views.adapters.RecorderAdapter;

import io.realm.n;

public class RecorderTab extends Fragment implements RecorderAdapter.ViewHolder.RecordClickListener {
    /**
     * Kept as a field because the search watcher and both click callbacks act on this one adapter.
     */
    private RecorderAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recorder_tab, container, false);
        n realm = n.getDefaultInstance();
        // The tests show the search matching text anywhere in the recording's name, ignoring case,
        // so "JON" finds "Bob Jones".
        adapter = new RecorderAdapter(getActivity(), realm, "name",
                realm.allObjects(RecordFileDetails.class), true, this);
        RecyclerView list = view.findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        // Rows are counted from the search results, so the search starts with all of them.
        adapter.filter("");
        ((EditText) view.findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.filter(s.toString());
                // Selection is kept by position, which the search changes.
                adapter.clearSelection();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    @Override
    public void onItemClick(int position) {
        // With nothing selected a click does nothing here.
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
