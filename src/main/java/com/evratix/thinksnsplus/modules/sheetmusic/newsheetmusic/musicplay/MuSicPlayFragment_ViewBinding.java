/*
 * Binds the play screen's views to MuSicPlayFragment's fields and clears them again on unbind. The
 * constructor looks up each of twenty views by id in the given source view and casts it to the
 * field's type. unbind nulls the same twenty fields and the target, after which this binding
 * cannot be used again.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicplay;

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

/**
 * Binds the play screen's views to the fragment's fields. Ids come from two R classes,
 * com.jalsaren.mp.R and com.evratix.thinksnsplus.R, so each id has to exist in the one it is read
 * from.
 */
public class MuSicPlayFragment_ViewBinding implements Unbinder {
    private MuSicPlayFragment target;

    /**
     * Each lookup is required: a missing id or a view of another type throws at once, naming the
     * field from the quoted description, so the layout must contain all twenty views.
     */
    @UiThread
    public MuSicPlayFragment_ViewBinding(MuSicPlayFragment target, View source) {
        this.target = target;

        // iv_back, tv_name and ll_all are read from the imported com.jalsaren.mp.R, and the other
        // seventeen use the fully qualified com.evratix.thinksnsplus.R.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv, "field 'iv'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_author = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_author, "field 'tv_author'", TextView.class);
        target.tv_vip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_vip, "field 'tv_vip'", TextView.class);
        // cb_sc is bound as an ImageView, so the layout element with this id must be an ImageView
        // or one of its subclasses.
        target.cb_sc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cb_sc, "field 'cb_sc'", ImageView.class);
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
        // The id is spelled contraint here, and the R class it comes from must use that same
        // spelling.
        target.contraint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.contraint, "field 'contraint'", ConstraintLayout.class);
    }


    /**
     * Called once per binding. CallSuper requires any overriding class to call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        MuSicPlayFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind fail at the check above instead
        // of running again.
        this.target = null;

        // After these assignments the fragment holds no references to the bound views, and any
        // later read of these fields gets null.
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
