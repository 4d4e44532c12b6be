/*
 * Connects a ScanCodeFragment to its views. The constructor finds the ZXing scanner, the light
 * icon and the toolbar's left text in the source view and stores them in the fragment's fields. It
 * routes clicks on the latter two to the fragment's onClick. unbind() reverses this and may run
 * once.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.evratix.thinksnsplus.R;

public class ScanCodeFragment_ViewBinding implements Unbinder {
  private ScanCodeFragment target;

  private View viewIvLight;

  private View viewTvToolbarLeft;

  @UiThread
  public ScanCodeFragment_ViewBinding(final ScanCodeFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw an IllegalStateException if the id is missing from the layout,
    // quoting the field text given here.
    target.mZxScan = Utils.findRequiredViewAsType(source, R.id.zx_scan, "field 'mZxScan'", ZXingView.class);
    view = Utils.findRequiredView(source, R.id.iv_light, "field 'mIvLight' and method 'onClick'");
    target.mIvLight = Utils.castView(view, R.id.iv_light, "field 'mIvLight'", AppCompatImageView.class);
    viewIvLight = view;
    // DebouncingOnClickListener drops clicks that come right after one it accepted, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This id comes from com.zycx.video.R rather than this app's R, so the inflated layout must
    // contain that view.
    view = Utils.findRequiredView(source, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeftText' and method 'onClick'");
    target.mTvToolbarLeftText = Utils.castView(view, com.zycx.video.R.id.tv_toolbar_left, "field 'mTvToolbarLeftText'", TextView.class);
    viewTvToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanCodeFragment target = this.target;
    // A second unbind() fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mZxScan = null;
    target.mIvLight = null;
    target.mTvToolbarLeftText = null;

    viewIvLight.setOnClickListener(null);
    viewIvLight = null;
    viewTvToolbarLeft.setOnClickListener(null);
    viewTvToolbarLeft = null;
  }
}
