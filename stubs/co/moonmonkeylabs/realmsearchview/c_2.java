// Stand-in for realm-searchview's view holder (not served).
package co.moonmonkeylabs.realmsearchview;

import android.view.View;

import io.realm.aa;

public class c_2 extends aa {
    public c_2(View itemView) {
        super(itemView);
    }
}
