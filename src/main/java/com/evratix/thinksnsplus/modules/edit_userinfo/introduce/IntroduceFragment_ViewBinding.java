/*
 * Connects IntroduceFragment's four view fields to views under a given root, and disconnects them
 * again on unbind. Each binding object serves one fragment until it is unbound.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

/**
 * Binds the four fields by id; findRequiredViewAsType fails if an id is missing or the view has
 * another type. iv_back and et_content use com.jalsaren.mp.R ids.
 */
public class IntroduceFragment_ViewBinding implements Unbinder {
  private IntroduceFragment target;

  @UiThread
  public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_save, "field 'tv_save'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so code that still touches them throws
    // NullPointerException.
    target.iv_back = null;
    target.tv_save = null;
    target.et_content = null;
    target.tv_num = null;
  }
}
