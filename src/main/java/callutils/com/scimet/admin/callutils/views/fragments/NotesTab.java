/*
 * Defines a page fragment that overrides nothing, so it supplies no view.
 */
package callutils.com.scimet.admin.callutils.views.fragments;

import android.app.Fragment;

public class NotesTab extends Fragment {
}
