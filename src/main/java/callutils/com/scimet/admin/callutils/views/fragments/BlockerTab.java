/*
 * Builds the Blocker page as a nested ViewPager, inflated from the same tabs layout as the
 * activity, with one NestedTabsPagerAdapter page per blocker_tabs title.
 */
package callutils.com.scimet.admin.callutils.views.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import callutils.com.scimet.admin.callutils.R;
import callutils.com.scimet.admin.callutils.views.adapters.NestedTabsPagerAdapter;

public class BlockerTab extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast holds only while the tabs layout's root view is the ViewPager itself.
        ViewPager pager = (ViewPager) inflater.inflate(R.layout.tabs, container, false);
        String[] titles = getResources().getStringArray(R.array.blocker_tabs);
        // The child fragment manager makes the nested pages children of this fragment rather than
        // of the activity.
        pager.setAdapter(new NestedTabsPagerAdapter(getChildFragmentManager(), titles.length, titles));
        return pager;
    }
}
