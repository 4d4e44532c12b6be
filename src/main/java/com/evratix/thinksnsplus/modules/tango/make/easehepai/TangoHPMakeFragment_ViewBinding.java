/*
 * Binds the fragment's view fields to the views of an inflated layout and later clears them. The
 * constructor looks up each id under source, checks the view's type and stores it in the matching
 * field of target. unbind sets every one of those fields back to null and drops the reference to
 * target. The two lists must stay in step: a field bound above but not cleared below keeps
 * referencing its view after unbind.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

public class TangoHPMakeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is non-null from construction until the first unbind,
   * and null afterwards marks the bindings as cleared.
   */
  private TangoHPMakeFragment target;

  /**
   * Must be called with a source view that contains every id below. Each findRequiredViewAsType
   * call throws IllegalStateException if the id is not found under source or the view found is not
   * an instance of the given class, and the quoted 'field ...' text is what that error names.
   * Fields are assigned one by one, so a throw partway leaves earlier fields set and later ones
   * untouched, and no binder is returned to unbind them.
   */
  @UiThread
  public TangoHPMakeFragment_ViewBinding(TangoHPMakeFragment target, View source) {
    this.target = target;

    // Some ids come from the imported R and others from com.evratix.thinksnsplus.R. Each id must
    // exist in the R class named on its line, so changing the import changes which table these
    // resolve against.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // From here on most lookups name the fully qualified table. Only iv_back, tv_title, iv_more,
    // view_top, iv_bg and ll_hint go through the imported one, so those six depend on that import.
    target.iv_paly = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_paly, "field 'iv_paly'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_author = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_change_sing = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_change_sing, "field 'tv_change_sing'", TextView.class);
    target.tv_model = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_model, "field 'tv_model'", TextView.class);
    // recyclerView and lyricrecycle, like recycle_guitar below, are typed as RecyclerView. The
    // layout must use RecyclerView or a subclass at these ids, or the lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.lyricrecycle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.lyricrecycle, "field 'lyricrecycle'", RecyclerView.class);
    // piano_pb and piano_sb are checked against the app's own PianoKeyBoard and PianoSeekBar
    // classes. The element at each id has to be one of those classes or a subclass for the type
    // check to pass.
    target.piano_pb = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
    target.piano_sb = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.piano_sb, "field 'piano_sb'", PianoSeekBar.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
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
    target.ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll, "field 'll'", LinearLayout.class);
    target.ll_complete = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_complete, "field 'll_complete'", LinearLayout.class);
    target.ll_luzhi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_luzhi, "field 'll_luzhi'", LinearLayout.class);
    // rl_start and rl_stop are bound as RelativeLayout, so changing their element in the layout to
    // another layout type makes this lookup throw IllegalStateException.
    target.rl_start = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_start, "field 'rl_start'", RelativeLayout.class);
    target.rl_stop = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_stop, "field 'rl_stop'", RelativeLayout.class);
    // As with the piano views, the layout must declare HorizontalView or a subclass at this id.
    target.horizontalview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.horizontalview, "field 'horizontalview'", HorizontalView.class);
    target.ll_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pad, "field 'll_pad'", LinearLayout.class);
    target.ll_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_nums = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_nums, "field 'll_nums'", LinearLayout.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num1, "field 'tv_num1'", TextView.class);
    // The only lookup without a type check. findRequiredView returns a plain View, so view_top
    // accepts whatever kind of view sits at that id, as long as the id exists.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.iv_gif = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_gif, "field 'iv_gif'", ImageView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.ll_hp = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_hp, "field 'll_hp'", LinearLayout.class);
    target.iv_play_hp = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_play_hp, "field 'iv_play_hp'", ImageView.class);
    target.iv_pause_hp = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pause_hp, "field 'iv_pause_hp'", ImageView.class);
    target.seekbar_hp = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_hp, "field 'seekbar_hp'", SeekBar.class);
    target.seekbar_hp_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_hp_bottom, "field 'seekbar_hp_bottom'", SeekBar.class);
    target.tv_time_hp = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_time_hp, "field 'tv_time_hp'", TextView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.ll_load = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_load, "field 'll_load'", LinearLayout.class);
    target.load_img = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.load_img, "field 'load_img'", ImageView.class);
    target.ll_luzhi_audio = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_luzhi_audio, "field 'll_luzhi_audio'", LinearLayout.class);
    target.iv_play_hp_volume = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_play_hp_volume, "field 'iv_play_hp_volume'", ImageView.class);
    target.seekbar_audio = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_audio, "field 'seekbar_audio'", SeekBar.class);
    target.tv_time_audio = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_time_audio, "field 'tv_time_audio'", TextView.class);
    // rl_pad0 to rl_pad6 are seven separate fields, one per id. Adding an eighth pad means a new
    // field, a new line here and a matching null assignment in unbind.
    target.rl_pad0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad0, "field 'rl_pad0'", RelativeLayout.class);
    target.rl_pad1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad1, "field 'rl_pad1'", RelativeLayout.class);
    target.rl_pad2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad2, "field 'rl_pad2'", RelativeLayout.class);
    target.rl_pad3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad3, "field 'rl_pad3'", RelativeLayout.class);
    target.rl_pad4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad4, "field 'rl_pad4'", RelativeLayout.class);
    target.rl_pad5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad5, "field 'rl_pad5'", RelativeLayout.class);
    target.rl_pad6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad6, "field 'rl_pad6'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method null the
    // fragment's views after this.target is already gone.
    TangoHPMakeFragment target = this.target;
    // A second call finds target null and throws, so each binder can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here is what makes the check above fail on any later call, and it
    // stops the binder from holding the fragment.
    this.target = null;

    // After these assignments every view field bound in the constructor is null, so fragment code
    // that touches them after unbind must expect null.
    target.iv_back = null;
    target.iv_paly = null;
    target.tv_title = null;
    target.tv_author = null;
    target.tv_change_sing = null;
    target.tv_model = null;
    target.recyclerView = null;
    target.lyricrecycle = null;
    target.piano_pb = null;
    target.piano_sb = null;
    target.iv_more = null;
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
    target.ll = null;
    target.ll_complete = null;
    target.ll_luzhi = null;
    target.rl_start = null;
    target.rl_stop = null;
    target.horizontalview = null;
    target.ll_pad = null;
    target.ll_time = null;
    target.ll_nums = null;
    target.tv_num1 = null;
    target.view_top = null;
    target.iv_gif = null;
    target.iv_bg = null;
    target.ll_hp = null;
    target.iv_play_hp = null;
    target.iv_pause_hp = null;
    target.seekbar_hp = null;
    target.seekbar_hp_bottom = null;
    target.tv_time_hp = null;
    target.ll_hint = null;
    target.ll_load = null;
    target.load_img = null;
    target.ll_luzhi_audio = null;
    target.iv_play_hp_volume = null;
    target.seekbar_audio = null;
    target.tv_time_audio = null;
    target.rl_pad0 = null;
    target.rl_pad1 = null;
    target.rl_pad2 = null;
    target.rl_pad3 = null;
    target.rl_pad4 = null;
    target.rl_pad5 = null;
    target.rl_pad6 = null;
  }
}
