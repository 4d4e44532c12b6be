/*
 * Connects the fragment's view fields to the views of its inflated layout and clears them again.
 * The constructor looks up each id in the source view and checks its type. It sets the viewpager,
 * the tab labels and markers, and the name, title, hot and avatar views of the three header slots.
 * unbind nulls the same fields, so the fragment holds no views after teardown. A binding can be
 * cleared only once.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankingmusic;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class RankingMusicFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private RankingMusicFragment target;

  @UiThread
  public RankingMusicFragment_ViewBinding(RankingMusicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in the layout or if the view has a different
    // type; the quoted field name goes into that error message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_week = Utils.findRequiredViewAsType(source, R.id.tv_week, "field 'tv_week'", TextView.class);
    target.tv_month = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_week2 = Utils.findRequiredViewAsType(source, R.id.tv_week2, "field 'tv_week2'", TextView.class);
    target.tv_month2 = Utils.findRequiredViewAsType(source, R.id.tv_month2, "field 'tv_month2'", TextView.class);
    target.tv_year2 = Utils.findRequiredViewAsType(source, R.id.tv_year2, "field 'tv_year2'", TextView.class);
    target.tv_name1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_music_name1 = Utils.findRequiredViewAsType(source, R.id.tv_music_name1, "field 'tv_music_name1'", TextView.class);
    target.tv_hot1 = Utils.findRequiredViewAsType(source, R.id.tv_hot1, "field 'tv_hot1'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_music_name2 = Utils.findRequiredViewAsType(source, R.id.tv_music_name2, "field 'tv_music_name2'", TextView.class);
    target.tv_hot2 = Utils.findRequiredViewAsType(source, R.id.tv_hot2, "field 'tv_hot2'", TextView.class);
    target.tv_name3 = Utils.findRequiredViewAsType(source, R.id.tv_name3, "field 'tv_name3'", TextView.class);
    target.tv_music_name3 = Utils.findRequiredViewAsType(source, R.id.tv_music_name3, "field 'tv_music_name3'", TextView.class);
    target.tv_hot3 = Utils.findRequiredViewAsType(source, R.id.tv_hot3, "field 'tv_hot3'", TextView.class);
    target.iv_head1 = Utils.findRequiredViewAsType(source, R.id.iv_head1, "field 'iv_head1'", ImageView.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'iv_head2'", ImageView.class);
    target.iv_head3 = Utils.findRequiredViewAsType(source, R.id.iv_head3, "field 'iv_head3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingMusicFragment target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a later unbind call fail at the check above.
    this.target = null;

    // Every field set in the constructor is nulled here, so a new bound view needs a line in both
    // places.
    target.viewpager = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_year = null;
    target.tv_week2 = null;
    target.tv_month2 = null;
    target.tv_year2 = null;
    target.tv_name1 = null;
    target.tv_music_name1 = null;
    target.tv_hot1 = null;
    target.tv_name2 = null;
    target.tv_music_name2 = null;
    target.tv_hot2 = null;
    target.tv_name3 = null;
    target.tv_music_name3 = null;
    target.tv_hot3 = null;
    target.iv_head1 = null;
    target.iv_head2 = null;
    target.iv_head3 = null;
  }
}
