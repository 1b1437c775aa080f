/*
 * Supplies the three top-level tabs of a pager. a builds the fragment for a position, and
 * getPageTitle labels that position from the titles array. The page count is whatever the caller
 * passes, and it is independent of both.
 */
package callutils.com.scimet.admin.callutils.views.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.b.a.e_2;

import callutils.com.scimet.admin.callutils.views.fragments.BlockerTab;
import callutils.com.scimet.admin.callutils.views.fragments.NotesTab;
import callutils.com.scimet.admin.callutils.views.fragments.RecorderTab;

public class MainTabsPagerAdapter extends e_2 {
    int count;
    String[] titles;

    public MainTabsPagerAdapter(FragmentManager fm, int count, String[] titles) {
        super(fm);
        this.count = count;
        this.titles = titles;
    }

    @Override
    public Fragment a(int position) {
        // Each call makes a new instance; any position other than 0, 1 or 2 returns null.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = new BlockerTab();
                break;
            case 1:
                fragment = new NotesTab();
                break;
            case 2:
                fragment = new RecorderTab();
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

        // Throws ArrayIndexOutOfBoundsException once position reaches titles.length.
        return titles[position];
    }
}
