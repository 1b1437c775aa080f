/*
 * Links RecorderAdapter.ViewHolder to its view lookup: bind builds a
 * RecorderAdapter$ViewHolder_ViewBinding, which fills the holder's fields and is returned as the
 * Unbinder.
 */
package callutils.com.scimet.admin.callutils.views.adapters;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecorderAdapter$ViewHolder_ViewBinder implements ViewBinder<RecorderAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RecorderAdapter.ViewHolder target, Object source
  ) {
    return new RecorderAdapter$ViewHolder_ViewBinding<>(target, finder, source
        );
  }
}
