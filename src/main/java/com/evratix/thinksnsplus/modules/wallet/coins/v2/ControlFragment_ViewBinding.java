/*
 * Binds a ControlFragment to the views under a given root view. The constructor assigns three
 * typed views (two SeekBars and one ImageView) straight to fields on the target. It also gives
 * each of twenty clickable views a debouncing listener that passes the clicked view to
 * target.onViewClicked. Each clickable view is kept in a field here only so unbind can later
 * detach its listener. The constructor runs on the UI thread once the layout exists; unbind clears
 * everything in one call and throws if called again.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

/**
 * Implements ButterKnife's Unbinder, so the owner holds this object and calls unbind when its
 * views go away.
 */
public class ControlFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value is the only marker that the binding has
   * already been cleared.
   */
  public ControlFragment target;

  /**
   * Each of these view fields exists only so unbind can reach the view again and remove its click
   * listener; the target never receives these references.
   */
  public View viewDevList;

  public View viewLvYin;

  public View viewShang;

  public View viewTxtYinse;

  public View viewYidiao;

  public View viewMisJiepai;

  public View viewMisJzlist;

  public View viewShiBo;

  public View viewShiPaiBo;

  public View viewMisSfqu;

  public View viewLeft;

  public View viewRight;

  public View viewXia;

  public View viewJian;

  public View viewJia;

  public View viewIvJieBo;

  public View viewSuJian;

  public View viewSuJia;

  public View viewBaLeft;

  public View viewBaRight;

  /**
   * Every id looked up below must exist under source; a missing one makes the ButterKnife lookup
   * fail, with a message built from the quoted description string.
   */
  @UiThread
  public ControlFragment_ViewBinding(final ControlFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup; the value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // Also casts the found view, so a view with this id but of another class fails here instead of
    // on later use.
    target.mVolume = Utils.findRequiredViewAsType(source, R.id.se_volume, "field 'mVolume'", SeekBar.class);
    target.mSpeed = Utils.findRequiredViewAsType(source, R.id.se_speed, "field 'mSpeed'", SeekBar.class);
    target.mimgBle = Utils.findRequiredViewAsType(source, R.id.iv_ble, "field 'mimgBle'", ImageView.class);
    // The description names the handler method rather than a field, so a missing id is reported
    // against onViewClicked.
    view = Utils.findRequiredView(source, R.id.dev_list, "method 'onViewClicked'");
    viewDevList = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending. This guard is shared by all such listeners, so near-simultaneous taps on two of
    // these views yield only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All twenty views route to this same method, so the target tells them apart by the passed
        // view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_yin, "method 'onViewClicked'");
    viewLvYin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shang, "method 'onViewClicked'");
    viewShang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_yinse, "method 'onViewClicked'");
    viewTxtYinse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yidiao, "method 'onViewClicked'");
    viewYidiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mis_jiepai, "method 'onViewClicked'");
    viewMisJiepai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mis_jzlist, "method 'onViewClicked'");
    viewMisJzlist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shi_bo, "method 'onViewClicked'");
    viewShiBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shi_pai_bo, "method 'onViewClicked'");
    viewShiPaiBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mis_sfqu, "method 'onViewClicked'");
    viewMisSfqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rest repeat the same lookup, store, and listen steps; adding a view means adding a
    // field, a block here, and the matching two lines in unbind.
    view = Utils.findRequiredView(source, R.id.left, "method 'onViewClicked'");
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.xia, "method 'onViewClicked'");
    viewXia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jian, "method 'onViewClicked'");
    viewJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jia, "method 'onViewClicked'");
    viewJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jie_bo, "method 'onViewClicked'");
    viewIvJieBo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.su_jian, "method 'onViewClicked'");
    viewSuJian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.su_jia, "method 'onViewClicked'");
    viewSuJia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ba_left, "method 'onViewClicked'");
    viewBaLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last binding; if any earlier lookup threw, this constructor never finishes and no binding
    // object exists to unbind.
    view = Utils.findRequiredView(source, R.id.ba_right, "method 'onViewClicked'");
    viewBaRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlFragment target = this.target;
    // Fails before touching anything, so a second unbind changes no state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer points at the fragment even if a later step throws.
    this.target = null;

    // Dropping these references lets the view tree be reclaimed while the fragment object may
    // still be alive.
    target.mVolume = null;
    target.mSpeed = null;
    target.mimgBle = null;

    // Each anonymous listener captures target, so a view that outlives the binding would otherwise
    // keep the fragment reachable; removing the listener also stops stray clicks from reaching a
    // fragment whose views are gone.
    viewDevList.setOnClickListener(null);
    viewDevList = null;
    viewLvYin.setOnClickListener(null);
    viewLvYin = null;
    viewShang.setOnClickListener(null);
    viewShang = null;
    viewTxtYinse.setOnClickListener(null);
    viewTxtYinse = null;
    viewYidiao.setOnClickListener(null);
    viewYidiao = null;
    viewMisJiepai.setOnClickListener(null);
    viewMisJiepai = null;
    viewMisJzlist.setOnClickListener(null);
    viewMisJzlist = null;
    viewShiBo.setOnClickListener(null);
    viewShiBo = null;
    viewShiPaiBo.setOnClickListener(null);
    viewShiPaiBo = null;
    viewMisSfqu.setOnClickListener(null);
    viewMisSfqu = null;
    // Same release step for the remaining views, in the same order they were bound.
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewXia.setOnClickListener(null);
    viewXia = null;
    viewJian.setOnClickListener(null);
    viewJian = null;
    viewJia.setOnClickListener(null);
    viewJia = null;
    viewIvJieBo.setOnClickListener(null);
    viewIvJieBo = null;
    viewSuJian.setOnClickListener(null);
    viewSuJian = null;
    viewSuJia.setOnClickListener(null);
    viewSuJia = null;
    viewBaLeft.setOnClickListener(null);
    viewBaLeft = null;
    // After this line every view field and target is null, matching the state that the check at
    // the top treats as already cleared.
    viewBaRight.setOnClickListener(null);
    viewBaRight = null;
  }
}
