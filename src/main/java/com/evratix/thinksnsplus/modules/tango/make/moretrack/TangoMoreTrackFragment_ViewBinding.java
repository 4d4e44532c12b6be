/*
 * Binds a fragment's view fields to the views of an inflated layout, and later releases them. The
 * constructor takes the fragment and a root view. It looks up each id under that root, checks that
 * the found view has the expected class, and writes it straight into the fragment's matching
 * field, so those fields must be visible from this package. The only state held here is the
 * reference to the fragment, and while it is set the binding counts as live. unbind is to be
 * called once, after construction: it drops that reference and sets every bound field back to
 * null.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.tango.make.view.WaveView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView2;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;

/**
 * Keeps one link back to the fragment and no view references of its own; every view lives in the
 * fragment's fields. The Unbinder contract gives the owner a single unbind call that undoes all
 * the assignments made in the constructor.
 */
public class TangoMoreTrackFragment_ViewBinding implements Unbinder {
  /**
   * A non-null value means the fields are bound; unbind sets it to null and checks for null, so
   * this field alone tells a live binding from a cleared one.
   */
  private TangoMoreTrackFragment target;

  /**
   * Views may only be touched on the main thread, and this constructor reads and assigns many of
   * them; the annotation is a hint for lint tooling and checks nothing at run time.
   */
  @UiThread
  public TangoMoreTrackFragment_ViewBinding(TangoMoreTrackFragment target, View source) {
    // Stored before any lookup runs. If a later lookup throws, the exception leaves the
    // constructor and no binder reaches the caller, so this stored reference is never used in that
    // case.
    this.target = target;

    // Each call runs findViewById on source for the id. It throws IllegalStateException when no
    // view has that id, or when the view found is not an instance of the given class, and the
    // quoted "field '...'" text is used only to name the field in that message. If, say, the
    // twentieth lookup fails, the nineteen fields before it stay assigned on the fragment and the
    // rest keep their old values.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // From here on the ids come from the fully qualified com.evratix.thinksnsplus.R. Only iv_back,
    // tv_title, view_top and iv_more use the imported com.jalsaren.mp.R. Each id is read from
    // whichever class is written at that call, so moving an id from one class to the other changes
    // the integer that is searched for. Whichever class is named must give the id that the
    // inflated layout actually carries, or the lookup fails at bind time.
    target.iv_state_change = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_state_change, "field 'iv_state_change'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The cast target must match the layout's widget class or a superclass of it, since the check
    // is an instance test; declaring a TextView field for a view that is an ImageView in the
    // layout fails here at bind time, not later at use.
    target.tv_author = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_author, "field 'tv_author'", TextView.class);
    target.ll_lyric_yueqi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_lyric_yueqi, "field 'll_lyric_yueqi'", LinearLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.ll_start1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_start1, "field 'll_start1'", LinearLayout.class);
    target.ll_blue1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_blue1, "field 'll_blue1'", LinearLayout.class);
    target.iv_volum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_volum, "field 'iv_volum'", ImageView.class);
    target.ll_start2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_start2, "field 'll_start2'", LinearLayout.class);
    target.ll_send2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_send2, "field 'll_send2'", LinearLayout.class);
    target.ll_volume_bottom = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_volume_bottom, "field 'll_volume_bottom'", LinearLayout.class);
    // Six SeekBar lookups in a row. Each one is required, so the layout must carry all of them
    // even if the fragment only shows some tracks at a time; an absent id throws and stops the
    // binding.
    target.seekbar_volume = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_volume, "field 'seekbar_volume'", SeekBar.class);
    target.seekbar1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar1, "field 'seekbar1'", SeekBar.class);
    target.seekbar2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar2, "field 'seekbar2'", SeekBar.class);
    target.seekbar3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar3, "field 'seekbar3'", SeekBar.class);
    target.seekbar4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar4, "field 'seekbar4'", SeekBar.class);
    target.seekbar5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar5, "field 'seekbar5'", SeekBar.class);
    target.tv_all_volum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_all_volum, "field 'tv_all_volum'", TextView.class);
    // The numbered views come in parallel groups of five (tv_volum1..5, tv_volum_name1..5,
    // iv_yueqi1..5, ll_music1..5, waveview1..5, seekbar1..5). Each number is bound by its own id,
    // and nothing here links the members of a group beyond their names.
    target.tv_volum1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum1, "field 'tv_volum1'", TextView.class);
    target.tv_volum2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum2, "field 'tv_volum2'", TextView.class);
    target.tv_volum3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum3, "field 'tv_volum3'", TextView.class);
    target.tv_volum4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum4, "field 'tv_volum4'", TextView.class);
    target.tv_volum5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum5, "field 'tv_volum5'", TextView.class);
    target.tv_volum_name1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum_name1, "field 'tv_volum_name1'", TextView.class);
    target.tv_volum_name2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum_name2, "field 'tv_volum_name2'", TextView.class);
    target.tv_volum_name3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum_name3, "field 'tv_volum_name3'", TextView.class);
    target.tv_volum_name4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum_name4, "field 'tv_volum_name4'", TextView.class);
    target.tv_volum_name5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volum_name5, "field 'tv_volum_name5'", TextView.class);
    target.ic_add_track = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ic_add_track, "field 'ic_add_track'", ImageView.class);
    // Bound as ImageView, so any ImageView subclass the layout places under these ids passes the
    // type check; a plain View or another widget class under one of these ids does not.
    target.iv_yueqi1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_yueqi1, "field 'iv_yueqi1'", ImageView.class);
    target.iv_yueqi2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_yueqi2, "field 'iv_yueqi2'", ImageView.class);
    target.iv_yueqi3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_yueqi3, "field 'iv_yueqi3'", ImageView.class);
    target.iv_yueqi4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_yueqi4, "field 'iv_yueqi4'", ImageView.class);
    target.iv_yueqi5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_yueqi5, "field 'iv_yueqi5'", ImageView.class);
    // ll_music1..5 are cast to LinearLayout. If the layout later wraps a row in another container
    // type, the declared field type here and in the fragment must change together, or the cast
    // check throws.
    target.ll_music1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_music1, "field 'll_music1'", LinearLayout.class);
    target.ll_music2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_music2, "field 'll_music2'", LinearLayout.class);
    target.ll_music3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_music3, "field 'll_music3'", LinearLayout.class);
    target.ll_music4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_music4, "field 'll_music4'", LinearLayout.class);
    target.ll_music5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_music5, "field 'll_music5'", LinearLayout.class);
    // WaveView is a class of this program, not a platform widget, so the view inflated under each
    // waveview id must be that class or a subclass for the cast check to pass.
    target.waveview1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.waveview1, "field 'waveview1'", WaveView.class);
    target.waveview2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.waveview2, "field 'waveview2'", WaveView.class);
    target.waveview3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.waveview3, "field 'waveview3'", WaveView.class);
    target.waveview4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.waveview4, "field 'waveview4'", WaveView.class);
    target.waveview5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.waveview5, "field 'waveview5'", WaveView.class);
    target.ll_choose_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_choose_type, "field 'll_choose_type'", LinearLayout.class);
    target.ll_keyboard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_keyboard, "field 'll_keyboard'", LinearLayout.class);
    target.ll_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_chord, "field 'll_chord'", LinearLayout.class);
    target.ll_strumming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_strumming, "field 'll_strumming'", LinearLayout.class);
    target.ll_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pad, "field 'll_pad'", LinearLayout.class);
    target.ll_user_volume = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_user_volume, "field 'll_user_volume'", LinearLayout.class);
    target.ll_devicesetting = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_devicesetting, "field 'll_devicesetting'", LinearLayout.class);
    target.ll_pinao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pinao, "field 'll_pinao'", LinearLayout.class);
    target.ll_pinao_page = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pinao_page, "field 'll_pinao_page'", LinearLayout.class);
    target.ll_pad_ui = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_pad_ui, "field 'll_pad_ui'", LinearLayout.class);
    // RecyclerView comes from the androidx package imported above. A layout that declares the
    // widget under another package name yields an object of a different class, and the cast check
    // then throws.
    target.recycler_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycler_chord, "field 'recycler_chord'", RecyclerView.class);
    target.recycler_strumming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycler_strumming, "field 'recycler_strumming'", RecyclerView.class);
    target.iv_yueqi_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_yueqi_type, "field 'iv_yueqi_type'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.horizontal_scroll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.horizontal_scroll, "field 'horizontal_scroll'", HorizontalScrollView.class);
    // transcribeview and transcribeview2 are bound to two distinct classes, TranscribeView and
    // TranscribeView2, so swapping their ids in the layout makes both checks fail instead of
    // silently crossing the fields.
    target.transcribeview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.transcribeview, "field 'transcribeview'", TranscribeView.class);
    target.transcribeview2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.transcribeview2, "field 'transcribeview2'", TranscribeView2.class);
    target.iv_blue = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_blue, "field 'iv_blue'", ImageView.class);
    target.iv_devicesetting = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_devicesetting, "field 'iv_devicesetting'", ImageView.class);
    target.tv_piano_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_piano_top, "field 'tv_piano_top'", TextView.class);
    target.tv_piano_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_piano_next, "field 'tv_piano_next'", TextView.class);
    target.tv_top_page = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_top_page, "field 'tv_top_page'", TextView.class);
    target.tv_page_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_page_num, "field 'tv_page_num'", TextView.class);
    target.tv_next_page = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    // The only field bound to PianoKeyBoard; like the other custom views it is checked by class at
    // bind time, so the layout must inflate that exact class or a subclass under piano_pb.
    target.piano_pb = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
    target.lyricrecycle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.lyricrecycle, "field 'lyricrecycle'", RecyclerView.class);
    // rl_pad0 to rl_pad6 form a run of seven ids starting at zero, unlike the groups numbered from
    // one above; each is a separate required lookup cast to RelativeLayout.
    target.rl_pad0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad0, "field 'rl_pad0'", RelativeLayout.class);
    target.rl_pad1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad1, "field 'rl_pad1'", RelativeLayout.class);
    target.rl_pad2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad2, "field 'rl_pad2'", RelativeLayout.class);
    target.rl_pad3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad3, "field 'rl_pad3'", RelativeLayout.class);
    target.rl_pad4 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad4, "field 'rl_pad4'", RelativeLayout.class);
    target.rl_pad5 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad5, "field 'rl_pad5'", RelativeLayout.class);
    target.rl_pad6 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_pad6, "field 'rl_pad6'", RelativeLayout.class);
    target.iv_toleft = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_toleft, "field 'iv_toleft'", ImageView.class);
    target.iv_toleft2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_toleft2, "field 'iv_toleft2'", ImageView.class);
    // iv_play and iv_play2, like iv_toleft and iv_toleft2 above, are separate ids with separate
    // fields; binding one never fills the other, and both must be present in the layout.
    target.iv_play = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_play, "field 'iv_play'", ImageView.class);
    target.iv_play2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_play2, "field 'iv_play2'", ImageView.class);
    target.iv_record = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_record, "field 'iv_record'", ImageView.class);
    target.iv_file = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_file, "field 'iv_file'", ImageView.class);
    target.iv_save = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_save, "field 'iv_save'", ImageView.class);
    target.iv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_send, "field 'iv_send'", ImageView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_nums = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_nums, "field 'll_nums'", LinearLayout.class);
    target.tv_num1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num1, "field 'tv_num1'", TextView.class);
    // The only lookup with no class argument. The view is returned as a plain View with no type
    // check, so any widget under view_top binds. It also reads its id from the imported R,
    // alongside iv_back, tv_title and iv_more.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.ll_speed = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_speed, "field 'll_speed'", LinearLayout.class);
    target.iv_yanyin = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_yanyin, "field 'iv_yanyin'", ImageView.class);
    target.iv_add_diao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add_diao, "field 'iv_add_diao'", ImageView.class);
    target.iv_jian_diao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_jian_diao, "field 'iv_jian_diao'", ImageView.class);
    target.ll_qiege = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_qiege, "field 'll_qiege'", LinearLayout.class);
    target.ll_easysing = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_easysing, "field 'll_easysing'", LinearLayout.class);
    target.iv_speed_jian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_speed_jian, "field 'iv_speed_jian'", ImageView.class);
    target.iv_speed_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_speed_add, "field 'iv_speed_add'", ImageView.class);
    target.tv_speed = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_speed, "field 'tv_speed'", TextView.class);
    target.iv_pai_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pai_top, "field 'iv_pai_top'", ImageView.class);
    target.iv_pai_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pai_next, "field 'iv_pai_next'", ImageView.class);
    target.tv_pai = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pai, "field 'tv_pai'", TextView.class);
    // Reads its id from the imported R, like iv_back, tv_title and view_top, while its neighbours
    // use the fully qualified class; the same integer rule from the comment above applies to this
    // lookup.
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_num, "field 'tv_num'", TextView.class);
    target.ll_chorc_change = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_chorc_change, "field 'll_chorc_change'", LinearLayout.class);
    target.ll_right_tongyong = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_right_tongyong, "field 'll_right_tongyong'", LinearLayout.class);
    target.ll_right_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_right_chord, "field 'll_right_chord'", LinearLayout.class);
    target.ll_right_strumming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_right_strumming, "field 'll_right_strumming'", LinearLayout.class);
    target.ll_right_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_right_pad, "field 'll_right_pad'", LinearLayout.class);
    target.ll_right_keyboard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_right_keyboard, "field 'll_right_keyboard'", LinearLayout.class);
    target.iv_tongyong = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_tongyong, "field 'iv_tongyong'", ImageView.class);
    target.iv_chored = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_chored, "field 'iv_chored'", ImageView.class);
    target.iv_strumming = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_strumming, "field 'iv_strumming'", ImageView.class);
    target.iv_pad = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pad, "field 'iv_pad'", ImageView.class);
    target.iv_keyboard = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_keyboard, "field 'iv_keyboard'", ImageView.class);
    // The last lookup. Only when it returns does the constructor finish and the binder reach the
    // caller, so after a normal return every field listed above holds a view of the checked type.
    target.viewpager = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  /**
   * Subclasses that override this must call super.unbind(); lint flags a missing call, and without
   * it the fragment's fields would keep their views and the binding would still count as live.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken because the field is cleared before the view fields are nulled; the
    // nulling below then works through this copy instead of the now-null field.
    TangoMoreTrackFragment target = this.target;
    // A second unbind on the same binder finds null here and throws. Callers must therefore call
    // it once per binding and must not assume it is idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing before the field writes releases the binder's hold on the fragment, and marks the
    // binding as cleared so any later call stops at the check above.
    this.target = null;

    // From here on each view field is set to null, so the fragment no longer keeps the old view
    // tree reachable. Fragment code that reads these fields after unbind gets null and must check
    // for it or not run.
    target.iv_back = null;
    target.iv_state_change = null;
    target.tv_title = null;
    target.tv_author = null;
    target.ll_lyric_yueqi = null;
    target.ll_name = null;
    target.ll_start1 = null;
    target.ll_blue1 = null;
    target.iv_volum = null;
    target.ll_start2 = null;
    target.ll_send2 = null;
    target.ll_volume_bottom = null;
    target.seekbar_volume = null;
    target.seekbar1 = null;
    target.seekbar2 = null;
    target.seekbar3 = null;
    target.seekbar4 = null;
    target.seekbar5 = null;
    target.tv_all_volum = null;
    target.tv_volum1 = null;
    target.tv_volum2 = null;
    target.tv_volum3 = null;
    target.tv_volum4 = null;
    target.tv_volum5 = null;
    target.tv_volum_name1 = null;
    target.tv_volum_name2 = null;
    target.tv_volum_name3 = null;
    target.tv_volum_name4 = null;
    target.tv_volum_name5 = null;
    target.ic_add_track = null;
    target.iv_yueqi1 = null;
    target.iv_yueqi2 = null;
    target.iv_yueqi3 = null;
    target.iv_yueqi4 = null;
    target.iv_yueqi5 = null;
    target.ll_music1 = null;
    target.ll_music2 = null;
    target.ll_music3 = null;
    target.ll_music4 = null;
    target.ll_music5 = null;
    target.waveview1 = null;
    target.waveview2 = null;
    target.waveview3 = null;
    target.waveview4 = null;
    target.waveview5 = null;
    target.ll_choose_type = null;
    target.ll_keyboard = null;
    target.ll_chord = null;
    target.ll_strumming = null;
    target.ll_pad = null;
    target.ll_user_volume = null;
    target.ll_devicesetting = null;
    target.ll_pinao = null;
    target.ll_pinao_page = null;
    target.ll_pad_ui = null;
    target.recycler_chord = null;
    target.recycler_strumming = null;
    target.iv_yueqi_type = null;
    target.recyclerView = null;
    target.horizontal_scroll = null;
    target.transcribeview = null;
    target.transcribeview2 = null;
    target.iv_blue = null;
    target.iv_devicesetting = null;
    target.tv_piano_top = null;
    target.tv_piano_next = null;
    target.tv_top_page = null;
    target.tv_page_num = null;
    target.tv_next_page = null;
    target.piano_pb = null;
    target.lyricrecycle = null;
    target.rl_pad0 = null;
    target.rl_pad1 = null;
    target.rl_pad2 = null;
    target.rl_pad3 = null;
    target.rl_pad4 = null;
    target.rl_pad5 = null;
    target.rl_pad6 = null;
    target.iv_toleft = null;
    target.iv_toleft2 = null;
    target.iv_play = null;
    target.iv_play2 = null;
    target.iv_record = null;
    target.iv_file = null;
    target.iv_save = null;
    target.iv_send = null;
    target.ll_time = null;
    target.ll_nums = null;
    target.tv_num1 = null;
    // view_top is cleared like every other field, even though it was bound without a class check.
    target.view_top = null;
    target.ll_speed = null;
    target.iv_yanyin = null;
    target.iv_add_diao = null;
    target.iv_jian_diao = null;
    target.ll_qiege = null;
    target.ll_easysing = null;
    target.iv_speed_jian = null;
    target.iv_speed_add = null;
    target.tv_speed = null;
    target.iv_pai_top = null;
    target.iv_pai_next = null;
    target.tv_pai = null;
    target.iv_more = null;
    target.tv_num = null;
    target.ll_chorc_change = null;
    target.ll_right_tongyong = null;
    target.ll_right_chord = null;
    target.ll_right_strumming = null;
    target.ll_right_pad = null;
    target.ll_right_keyboard = null;
    target.iv_tongyong = null;
    target.iv_chored = null;
    target.iv_strumming = null;
    target.iv_pad = null;
    target.iv_keyboard = null;
    // This list holds the same fields in the same order as the constructor's lookups. A field
    // bound there but left out here would keep its view after unbind, so the two lists must be
    // changed together.
    target.viewpager = null;
  }
}
