/*
 * Fills the view fields of a RecorderAdapter.ViewHolder from a row layout and later clears them.
 * The constructor looks up each id in source and stores the typed view on the target. unbind nulls
 * every field the constructor set and then drops the target, so the two must run in that order.
 */
package callutils.com.scimet.admin.callutils.views.adapters;

import android.support.v7.widget.CardView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import callutils.com.scimet.admin.callutils.R;

public class RecorderAdapter$ViewHolder_ViewBinding<T extends RecorderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RecorderAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.name = finder.findRequiredViewAsType(source, R.id.record_number, "field 'name'", TextView.class);
    target.summary = finder.findRequiredViewAsType(source, R.id.record_summary, "field 'summary'", TextView.class);
    target.info = finder.findRequiredViewAsType(source, R.id.record_date_and_time, "field 'info'", TextView.class);
    target.duration = finder.findRequiredViewAsType(source, R.id.record_duration, "field 'duration'", TextView.class);
    target.tick = finder.findRequiredViewAsType(source, R.id.tick, "field 'tick'", ImageView.class);
    target.profileImage = finder.findRequiredViewAsType(source, R.id.record_image_view, "field 'profileImage'", ImageView.class);
    target.cardView = finder.findRequiredViewAsType(source, R.id.record_card_view, "field 'cardView'", CardView.class);
    target.playButton = finder.findRequiredViewAsType(source, R.id.play_button, "field 'playButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    // Releasing these references lets the row's views be collected while the holder object lives
    // on.
    target.name = null;
    target.summary = null;
    target.info = null;
    target.duration = null;
    target.tick = null;
    target.profileImage = null;
    target.cardView = null;
    target.playButton = null;
    target = null;
  }
}
