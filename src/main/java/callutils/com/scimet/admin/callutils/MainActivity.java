/*
 * Shows the main screen as a ViewPager from the tabs layout, with one page per entry of the
 * main_tabs string array, which gives MainTabsPagerAdapter both the page count and the titles.
 */
package callutils.com.scimet.admin.callutils;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import callutils.com.scimet.admin.callutils.views.adapters.MainTabsPagerAdapter;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs);
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new MainTabsPagerAdapter(getFragmentManager(), titles.length, titles));
    }
}
