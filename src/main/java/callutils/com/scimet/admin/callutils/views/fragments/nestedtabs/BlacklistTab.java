/*
 * Defines a page fragment that overrides nothing, so it supplies no view.
 */
package callutils.com.scimet.admin.callutils.views.fragments.nestedtabs;

import android.app.Fragment;

public class BlacklistTab extends Fragment {
}
