/*
 * Connects the views of a TangoEasySingFragment's layout to its fields with ButterKnife. The
 * constructor looks up each id in the given root view and stores the result on the fragment, and
 * unbind later clears every one of those fields. The binding keeps the fragment in target between
 * the two calls, so unbind works once per binding and a second call throws. Construction must
 * happen on the UI thread with a view tree that already holds every listed id, since each lookup
 * is required.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.tango.make.view.horizontalview.HorizontalView;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.PianoSeekBar;

/**
 * Holds the fragment between binding and unbinding, and the Unbinder interface lets a caller
 * release the views without knowing the fragment's field names.
 */
public class TangoEasySingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, which resets it to null and so marks
   * this binding as spent.
   */
  private TangoEasySingFragment target;

  /**
   * A lookup throws IllegalStateException, carrying the quoted field description, when the id is
   * absent from source or the found view is not of the requested class. One missing view therefore
   * aborts the constructor and leaves the fragment with only the fields assigned before it. For
   * example, a layout lacking tv_model fails after tv_change_sing is set and before recyclerView
   * is.
   */
  @UiThread
  public TangoEasySingFragment_ViewBinding(TangoEasySingFragment target, View source) {
    this.target = target;

    // Some ids come from the imported com.jalsaren.mp.R and others from
    // com.evratix.thinksnsplus.R. Each id must match a view in source, whichever R declares it.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_paly = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_paly, "field 'iv_paly'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_change_sing = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_change_sing, "field 'tv_change_sing'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_model, "field 'tv_model'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyricrecycle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.lyricrecycle, "field 'lyricrecycle'", RecyclerView.class);
    target.piano_pb = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
    target.piano_sb = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.piano_sb, "field 'piano_sb'", PianoSeekBar.class);
    target.ll_pinao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pinao, "field 'll_pinao'", LinearLayout.class);
    target.tv_top_page = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top_page, "field 'tv_top_page'", TextView.class);
    target.tv_page_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_page_num, "field 'tv_page_num'", TextView.class);
    target.tv_next_page = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    target.tv_piano_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_piano_top, "field 'tv_piano_top'", TextView.class);
    target.tv_piano_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_piano_next, "field 'tv_piano_next'", TextView.class);
    target.tv_yueqi_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yueqi_type, "field 'tv_yueqi_type'", TextView.class);
    target.tv_volume = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volume, "field 'tv_volume'", TextView.class);
    target.tv_chords = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_chords, "field 'tv_chords'", TextView.class);
    target.ll_rerecording = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_rerecording, "field 'll_rerecording'", LinearLayout.class);
    target.ll_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_send, "field 'll_send'", LinearLayout.class);
    target.blue_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.blue_iv, "field 'blue_iv'", ImageView.class);
    target.blue_iv2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.blue_iv2, "field 'blue_iv2'", ImageView.class);
    target.recycle_guitar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_guitar, "field 'recycle_guitar'", RecyclerView.class);
    target.ll_complete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_complete, "field 'll_complete'", LinearLayout.class);
    target.ll_luzhi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_luzhi, "field 'll_luzhi'", LinearLayout.class);
    target.rl_start = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    target.rl_stop = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_stop, "field 'rl_stop'", RelativeLayout.class);
    // horizontalview, piano_pb and piano_sb are custom view classes, so the type check passes only
    // if the layout inflates those classes or subclasses of them.
    target.horizontalview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.horizontalview, "field 'horizontalview'", HorizontalView.class);
    target.ll_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pad, "field 'll_pad'", LinearLayout.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.iv_gif = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    // view_top is fetched without a class argument, so any view type at that id is accepted and
    // only its absence fails.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.ll_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_nums = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_nums, "field 'll_nums'", LinearLayout.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num1, "field 'tv_num1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TangoEasySingFragment target = this.target;
    // A second call finds target already null and throws rather than doing nothing, so each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so after this call the binding no longer refers to the
    // fragment.
    this.target = null;

    // Nulls the same fields, in the same order, that the constructor assigned, so the fragment
    // stops referencing the views of the layout passed in.
    target.iv_back = null;
    target.iv_paly = null;
    target.iv_bg = null;
    target.tv_title = null;
    target.tv_author = null;
    target.tv_change_sing = null;
    target.tv_model = null;
    target.recyclerView = null;
    target.lyricrecycle = null;
    target.piano_pb = null;
    target.piano_sb = null;
    target.ll_pinao = null;
    target.tv_top_page = null;
    target.tv_page_num = null;
    target.tv_next_page = null;
    target.tv_piano_top = null;
    target.tv_piano_next = null;
    target.tv_yueqi_type = null;
    target.tv_volume = null;
    target.tv_chords = null;
    target.ll_rerecording = null;
    target.ll_send = null;
    target.blue_iv = null;
    target.blue_iv2 = null;
    target.recycle_guitar = null;
    target.ll_complete = null;
    target.ll_luzhi = null;
    target.rl_start = null;
    target.rl_stop = null;
    target.horizontalview = null;
    target.ll_pad = null;
    target.iv_more = null;
    target.iv_gif = null;
    target.view_top = null;
    target.ll_time = null;
    target.ll_nums = null;
    target.tv_num1 = null;
  }
}
