/*
 * Fills the rowName and tick fields of a WhitelistAdapter.ViewHolder from a row layout, failing
 * when either id is missing or of the wrong type. unbind nulls both fields and the target so the
 * views can be collected.
 */
package callutils.com.scimet.admin.callutils.views.adapters;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import callutils.com.scimet.admin.callutils.R;

public class WhitelistAdapter$ViewHolder_ViewBinding<T extends WhitelistAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public WhitelistAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    target.rowName = finder.findRequiredViewAsType(source, R.id.row_name, "field 'rowName'", TextView.class);
    target.tick = finder.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
  }

  @Override
  public void unbind() {
    target.rowName = null;
    target.tick = null;
    target = null;
  }
}
