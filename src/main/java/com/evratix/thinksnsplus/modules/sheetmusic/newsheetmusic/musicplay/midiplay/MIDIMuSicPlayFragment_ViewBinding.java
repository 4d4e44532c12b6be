/*
 * Binds the fragment's view fields to views found under the source view and clears them again. The
 * constructor looks up each field by id. unbind sets every one of those fields back to null and
 * drops the fragment reference, so the fragment must not use these fields after unbind.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay.midiplay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class MIDIMuSicPlayFragment_ViewBinding implements Unbinder {
    private MIDIMuSicPlayFragment target;

    @UiThread
    public MIDIMuSicPlayFragment_ViewBinding(MIDIMuSicPlayFragment target, View source) {
        this.target = target;

        // Ids come from two R classes: com.jalsaren.mp.R for iv_back, tv_name and ll_all, and
        // com.evratix.thinksnsplus.R for the rest. Moving a layout id between the two means
        // changing its reference here. findRequiredViewAsType throws if an id is absent or the
        // view has a different type.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv, "field 'iv'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_author = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_author, "field 'tv_author'", TextView.class);
        target.tv_vip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_vip, "field 'tv_vip'", TextView.class);
        target.cb_sc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cb_sc, "field 'cb_sc'", ImageView.class);
        // The SeekBar is only looked up here, and no listener is attached in this class.
        target.seekbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.tv_curTime = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_curTime, "field 'tv_curTime'", TextView.class);
        target.tv_totalTime = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_totalTime, "field 'tv_totalTime'", TextView.class);
        target.iv_qp = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_qp, "field 'iv_qp'", ImageView.class);
        target.iv_paly_type = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_paly_type, "field 'iv_paly_type'", ImageView.class);
        target.iv_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_top, "field 'iv_top'", ImageView.class);
        target.iv_play = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_play, "field 'iv_play'", ImageView.class);
        target.iv_pause = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_pause, "field 'iv_pause'", ImageView.class);
        target.iv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_next, "field 'iv_next'", ImageView.class);
        target.iv_paly_list = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_paly_list, "field 'iv_paly_list'", ImageView.class);
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
        target.rl_top = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        // The field type must match the layout's view, because findRequiredViewAsType checks the
        // view's type.
        target.contraint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint, "field 'contraint'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local so the field can be cleared first while the lines below
        // still reach the fragment. A second call then finds null and throws instead of clearing
        // again.
        MIDIMuSicPlayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // This list must match the constructor's field by field. A field added only to the
        // constructor stays attached to its view after unbind.
        target.iv_back = null;
        target.rl_back = null;
        target.iv = null;
        target.tv_name = null;
        target.tv_author = null;
        target.tv_vip = null;
        target.cb_sc = null;
        target.seekbar = null;
        target.tv_curTime = null;
        target.tv_totalTime = null;
        target.iv_qp = null;
        target.iv_paly_type = null;
        target.iv_top = null;
        target.iv_play = null;
        target.iv_pause = null;
        target.iv_next = null;
        target.iv_paly_list = null;
        target.ll_all = null;
        target.rl_top = null;
        target.contraint = null;
    }
}
