/*
 * Supplies the two nested tabs, blacklist then whitelist, to a pager. a builds the fragment for a
 * position and getPageTitle labels it from the titles array. The page count is the caller's count
 * argument.
 */
package callutils.com.scimet.admin.callutils.views.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.b.a.e_2;

import callutils.com.scimet.admin.callutils.views.fragments.nestedtabs.BlacklistTab;
import callutils.com.scimet.admin.callutils.views.fragments.nestedtabs.WhitelistTab;

public class NestedTabsPagerAdapter extends e_2 {
    int count;
    String[] titles;

    public NestedTabsPagerAdapter(FragmentManager fm, int count, String[] titles) {
        super(fm);
        this.count = count;
        this.titles = titles;
    }

    @Override
    public Fragment a(int position) {
        // A new fragment is made per call; positions other than 0 and 1 return null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new BlacklistTab();
                break;
            case 1:
                fragment = new WhitelistTab();
                break;

        }
        return fragment;
    }

    @Override
    public int getCount() {
        return this.count;
    }


    @Override
    public CharSequence getPageTitle(int position) {

        // titles must hold at least count entries, or this index throws.
        return titles[position];
    }
}
