/*
 * Binds the fragment's thirteen view fields to views in its inflated layout by id, and clears them
 * again on unbind. The constructor is meant to run on the UI thread with the layout root as
 * source, and unbind may be called only once per binding.
 */
package com.evratix.thinksnsplus.modules.home.zallalor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ZallaLorFragment_ViewBinding implements Unbinder {
  private ZallaLorFragment target;

  @UiThread
  public ZallaLorFragment_ViewBinding(ZallaLorFragment target, View source) {
    // Stored so that unbind can reach the same fragment later.
    this.target = target;

    // Each lookup requires the view to exist and to have the given type; the quoted field name
    // goes into the exception message when it does not.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.edittext = Utils.findRequiredViewAsType(source, R.id.edittext, "field 'edittext'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ll_conent = Utils.findRequiredViewAsType(source, R.id.ll_conent, "field 'll_conent'", LinearLayout.class);
    target.ll_has = Utils.findRequiredViewAsType(source, R.id.ll_has, "field 'll_has'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tv_commit2 = Utils.findRequiredViewAsType(source, R.id.tv_commit2, "field 'tv_commit2'", TextView.class);
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    target.tv_commit_next = Utils.findRequiredViewAsType(source, R.id.tv_commit_next, "field 'tv_commit_next'", TextView.class);
    target.edittext_next = Utils.findRequiredViewAsType(source, R.id.edittext_next, "field 'edittext_next'", EditText.class);
    target.tv_num_next = Utils.findRequiredViewAsType(source, R.id.tv_num_next, "field 'tv_num_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZallaLorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of repeating the work.
    this.target = null;

    // Nulling every field drops the fragment's references to the layout's views once the binding
    // is released.
    target.recycleview = null;
    target.edittext = null;
    target.et_content = null;
    target.tv_num = null;
    target.tv_commit = null;
    target.ll_conent = null;
    target.ll_has = null;
    target.scrollView = null;
    target.tv_commit2 = null;
    target.ll_next = null;
    target.tv_commit_next = null;
    target.edittext_next = null;
    target.tv_num_next = null;
  }
}
