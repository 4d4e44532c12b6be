/*
 * Binds the questionnaire fragment's views from its inflated layout and clears them again. The
 * constructor looks up each view by id inside the source view and stores it in the matching
 * fragment field. unbind later sets those same fields to null. The fields are therefore usable
 * only between construction and unbind, and unbind may run at most once.
 */
package com.evratix.thinksnsplus.modules.home.actionnew.questionnaire;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class QuestionNaireFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private QuestionNaireFragment target;

  @UiThread
  public QuestionNaireFragment_ViewBinding(QuestionNaireFragment target, View source) {
    this.target = target;

    // ButterKnife's lookup throws with the field name in its message if the id is missing or the
    // view is not of the requested class, so a layout lacking any of these ids cannot be bound.
    // The back button and title ids come from the imported R class; the other ids come from the
    // app package's R class.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_nmae = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_nmae, "field 'tv_nmae'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_commit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.ll_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_top, "field 'll_top'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionNaireFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call fails the
    // check above.
    this.target = null;

    target.iv_back = null;
    target.recycleview = null;
    target.tv_title = null;
    target.tv_nmae = null;
    target.tv_content = null;
    target.tv_num = null;
    target.tv_total = null;
    target.tv_commit = null;
    target.seekbar = null;
    target.ll_top = null;
  }
}
