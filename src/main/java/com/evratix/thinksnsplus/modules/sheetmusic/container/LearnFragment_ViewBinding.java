/*
 * Connects LearnFragment's view fields and click handler to the views inside a given root view.
 * The constructor looks up each required view by id, which fails through Utils when a view is
 * missing or of the wrong type. It keeps the four clickable views and gives each a
 * DebouncingOnClickListener that forwards to onViewClick. unbind clears the fragment's fields and
 * removes those listeners, and a second call throws IllegalStateException.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class LearnFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private LearnFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the fragment's fields
   * are cleared.
   */
  private View drarolioClickView;

  private View sheetMusicClickView;

  private View jionedClickView;

  private View learnSearchClickView;

  @UiThread
  public LearnFragment_ViewBinding(final LearnFragment target, View source) {
    this.target = target;

    View view;
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    // findRequiredView fails when the id is absent and castView checks the type; the message
    // strings name the field and method to report in that error.
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.drarolio_tv, "field 'drarolio_tv' and method 'onViewClick'");
    target.drarolio_tv = Utils.castView(view, com.evratix.thinksnsplus.R.id.drarolio_tv, "field 'drarolio_tv'", TextView.class);
    drarolioClickView = view;
    // Each tap goes through ButterKnife's debouncing listener and reaches onViewClick with the
    // tapped view, where the id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.sheet_music_tv, "field 'sheet_music_tv' and method 'onViewClick'");
    target.sheet_music_tv = Utils.castView(view, com.evratix.thinksnsplus.R.id.sheet_music_tv, "field 'sheet_music_tv'", TextView.class);
    sheetMusicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.jioned_tv, "field 'jioned_tv' and method 'onViewClick'");
    target.jioned_tv = Utils.castView(view, com.evratix.thinksnsplus.R.id.jioned_tv, "field 'jioned_tv'", TextView.class);
    jionedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.learn_serach_tv, "field 'learn_serach_tv' and method 'onViewClick'");
    target.learn_serach_tv = Utils.castView(view, com.evratix.thinksnsplus.R.id.learn_serach_tv, "field 'learn_serach_tv'", TextView.class);
    learnSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.vp_ceontent = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.vp_ceontent, "field 'vp_ceontent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails at the check above instead
    // of clearing anything twice.
    this.target = null;

    target.root_layout = null;
    target.drarolio_tv = null;
    target.sheet_music_tv = null;
    target.jioned_tv = null;
    target.learn_serach_tv = null;
    target.vp_ceontent = null;

    // Each anonymous listener captures the fragment, so removing the listeners drops the views'
    // references to it.
    drarolioClickView.setOnClickListener(null);
    drarolioClickView = null;
    sheetMusicClickView.setOnClickListener(null);
    sheetMusicClickView = null;
    jionedClickView.setOnClickListener(null);
    jionedClickView = null;
    learnSearchClickView.setOnClickListener(null);
    learnSearchClickView = null;
  }
}
