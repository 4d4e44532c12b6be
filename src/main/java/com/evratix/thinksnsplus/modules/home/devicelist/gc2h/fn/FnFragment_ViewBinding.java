/*
 * Connects FnFragment's view fields to the views of its inflated layout and disconnects them
 * again. The constructor finds each view by id in the source view and assigns it to the matching
 * public field. unbind clears the same fields and may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class FnFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private FnFragment target;

  @UiThread
  public FnFragment_ViewBinding(FnFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the message names the field. iv_back and tv_title use ids from the imported R
    // class; the rest use com.evratix.thinksnsplus.R.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_yinse_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse_next, "field 'tv_yinse_next'", TextView.class);
    target.ll_yinse = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yinse, "field 'll_yinse'", LinearLayout.class);
    target.tv_yinse = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse, "field 'tv_yinse'", TextView.class);
    target.tv_yinse_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse_name, "field 'tv_yinse_name'", TextView.class);
    target.tv_technique = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_technique, "field 'tv_technique'", TextView.class);
    target.ll_diao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_diao, "field 'll_diao'", LinearLayout.class);
    target.tv_diao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_diao, "field 'tv_diao'", TextView.class);
    target.tv_diao_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_diao_name, "field 'tv_diao_name'", TextView.class);
    target.tv_glide = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_glide, "field 'tv_glide'", TextView.class);
    target.tv_midi_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_midi_next, "field 'tv_midi_next'", TextView.class);
    target.tv_glidespead = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_glidespead, "field 'tv_glidespead'", TextView.class);
    target.tv_close = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_close, "field 'tv_close'", TextView.class);
    target.ll_glidespean = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_glidespean, "field 'll_glidespean'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FnFragment target = this.target;
    // A second call finds target null and throws instead of clearing again; @CallSuper means an
    // overriding subclass must call this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the fragment; nulling the
    // fields then stops the fragment from holding its views.
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tv_yinse_next = null;
    target.ll_yinse = null;
    target.tv_yinse = null;
    target.tv_yinse_name = null;
    target.tv_technique = null;
    target.ll_diao = null;
    target.tv_diao = null;
    target.tv_diao_name = null;
    target.tv_glide = null;
    target.tv_midi_next = null;
    target.tv_glidespead = null;
    target.tv_close = null;
    target.ll_glidespean = null;
  }
}
