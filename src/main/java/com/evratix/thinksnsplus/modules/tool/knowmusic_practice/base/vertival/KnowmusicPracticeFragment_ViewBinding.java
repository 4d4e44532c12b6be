/*
 * Binds the fragment's annotated view fields in ButterKnife's style. The constructor looks up each
 * required view in the given root and assigns it straight to the fragment's field, which is why
 * those fields cannot be private. unbind sets every field back to null and can run only once per
 * binding.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;

public class KnowmusicPracticeFragment_ViewBinding implements Unbinder {
  private KnowmusicPracticeFragment target;

  @UiThread
  public KnowmusicPracticeFragment_ViewBinding(KnowmusicPracticeFragment target, View source) {
    this.target = target;

    // Each lookup must use the same R class as its @BindView annotation. Three ids here come from
    // com.jalsaren.mp.R, and the rest come from com.evratix.thinksnsplus.R.
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
    target.back_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.root_layout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'root_layout'", LinearLayout.class);
    target.fragment_container = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.fragment_container, "field 'fragment_container'", ViewPager2.class);
    target.convert_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.convert_iv, "field 'convert_iv'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.webview_container = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.webview_container, "field 'webview_container'", LinearLayout.class);
    target.loading_view = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.loading_view, "field 'loading_view'", KnowmusicPracticeLoadingView.class);
    target.tv_top1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top1, "field 'tv_top1'", TextView.class);
    target.tv_top2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top2, "field 'tv_top2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowmusicPracticeFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment's own checks, such as the back_iv guard in setTab,
    // detect that the view has been destroyed.
    target.top_layout = null;
    target.back_iv = null;
    target.root_layout = null;
    target.fragment_container = null;
    target.convert_iv = null;
    target.title_tv = null;
    target.webview_container = null;
    target.loading_view = null;
    target.tv_top1 = null;
    target.tv_top2 = null;
  }
}
