/*
 * Looks up the views of a fragment's inflated layout by id, stores each one in the matching field
 * of DeviceDW02Fragment, and later clears those fields again. The constructor does every lookup
 * once, in order, against the source view. unbind() sets the same fields back to null and drops
 * the fragment reference. The target field is the only state: it is non-null from construction
 * until the first unbind(), and a second unbind() throws. Calls must come in that order: construct
 * with an inflated view, use the fields, then unbind once.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class DeviceDW02Fragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment whose fields were filled; null means unbind() has already run.
     */
    private DeviceDW02Fragment target;

    /**
     * Must run on the UI thread with the layout already inflated into source. Each lookup throws
     * if the id is absent from source or if the view found is not an instance of the given class,
     * and the quoted string only names the field in that error. If one lookup fails, the lookups
     * before it leave their fields already set on target.
     */
    @UiThread
    public DeviceDW02Fragment_ViewBinding(DeviceDW02Fragment target, View source) {
        this.target = target;

        // This id comes from the com.jalsaren.mp R class, unlike most ids here, which use the
        // thinksnsplus R class. It must still resolve inside the inflated source view.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // Each remaining line pairs one id with one field and one expected class, so changing a
        // view's type in the layout means changing the class here too.
        target.ll_yinse = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yinse, "field 'll_yinse'", LinearLayout.class);
        target.tv_yinse_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yinse_name, "field 'tv_yinse_name'", TextView.class);
        target.ll_yidiao = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_yidiao, "field 'll_yidiao'", LinearLayout.class);
        target.tv_yidiao_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_yidiao_name, "field 'tv_yidiao_name'", TextView.class);
        target.ll_huxi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_huxi, "field 'll_huxi'", LinearLayout.class);
        target.tv_huxi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_huxi, "field 'tv_huxi'", TextView.class);
        target.tv_volumenum = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_volumenum, "field 'tv_volumenum'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.iv_jian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_jian, "field 'iv_jian'", ImageView.class);
        target.iv_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add, "field 'iv_add'", ImageView.class);
        // The three cardview_eight ids, the four cardview_hunxiang ids and the two cardview_zhifa
        // ids are all bound as TextView, so the views under those ids must be TextView or a
        // subclass of it.
        target.cardview_eight0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_eight0, "field 'cardview_eight0'", TextView.class);
        target.cardview_eight1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_eight1, "field 'cardview_eight1'", TextView.class);
        target.cardview_eight2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_eight2, "field 'cardview_eight2'", TextView.class);
        target.cardview_hunxiang0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_hunxiang0, "field 'cardview_hunxiang0'", TextView.class);
        target.cardview_hunxiang1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_hunxiang1, "field 'cardview_hunxiang1'", TextView.class);
        target.cardview_hunxiang2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_hunxiang2, "field 'cardview_hunxiang2'", TextView.class);
        target.cardview_hunxiang3 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_hunxiang3, "field 'cardview_hunxiang3'", TextView.class);
        // cardview_zhifa1 is looked up before cardview_zhifa0; if both are missing, the error
        // names cardview_zhifa1 first.
        target.cardview_zhifa1 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_zhifa1, "field 'cardview_zhifa1'", TextView.class);
        target.cardview_zhifa0 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cardview_zhifa0, "field 'cardview_zhifa0'", TextView.class);
        target.ll_huxi_curve = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_huxi_curve, "field 'll_huxi_curve'", LinearLayout.class);
        target.tv_huxicurve = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_huxicurve, "field 'tv_huxicurve'", TextView.class);
        target.tv_pitchBend = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pitchBend, "field 'tv_pitchBend'", TextView.class);
        // tv_pitchbend_jian and tv_pitchbend_add, like the two tv_pitchbendspead_ fields below,
        // are bound as ImageView, while tv_pitchBend and tv_pitchBendSpead are TextView.
        target.tv_pitchbend_jian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pitchbend_jian, "field 'tv_pitchbend_jian'", ImageView.class);
        target.tv_pitchbend_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pitchbend_add, "field 'tv_pitchbend_add'", ImageView.class);
        target.seekbar_pitchBend = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_pitchBend, "field 'seekbar_pitchBend'", SeekBar.class);
        target.tv_pitchbendspead_jian = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pitchbendspead_jian, "field 'tv_pitchbendspead_jian'", ImageView.class);
        target.tv_pitchbendspead_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pitchbendspead_add, "field 'tv_pitchbendspead_add'", ImageView.class);
        target.tv_pitchBendSpead = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_pitchBendSpead, "field 'tv_pitchBendSpead'", TextView.class);
        target.seekbar_pitchBendspead = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar_pitchBendspead, "field 'seekbar_pitchBendspead'", SeekBar.class);
        target.ll_fn = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_fn, "field 'll_fn'", LinearLayout.class);
        target.tv_fn = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_fn, "field 'tv_fn'", TextView.class);
        target.ll_midi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_midi, "field 'll_midi'", LinearLayout.class);
        target.tv_midi = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_midi, "field 'tv_midi'", TextView.class);
        target.ll_glidespean = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_glidespean, "field 'll_glidespean'", LinearLayout.class);
        target.tv_glidespead = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_glidespead, "field 'tv_glidespead'", TextView.class);
        target.ll_other = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_other, "field 'll_other'", LinearLayout.class);
        target.iv_hint = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_hint, "field 'iv_hint'", ImageView.class);
        // This id also comes from the com.jalsaren.mp R class.
        target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
        target.tv_next2 = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next2, "field 'tv_next2'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_next, "field 'tv_next'", TextView.class);
        target.tv_cancel = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceDW02Fragment target = this.target;
        // A null target means unbind() already ran, so a second call fails here before any field
        // is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means the binding no longer holds the fragment once the
        // method returns.
        this.target = null;

        // Sets to null every field the constructor assigned, in the same order, so the fragment
        // keeps no reference to views of a layout being torn down. The fragment must not read
        // these fields after this point.
        target.iv_back = null;
        target.ll_yinse = null;
        target.tv_yinse_name = null;
        target.ll_yidiao = null;
        target.tv_yidiao_name = null;
        target.ll_huxi = null;
        target.tv_huxi = null;
        target.tv_volumenum = null;
        target.seekbar = null;
        target.iv_jian = null;
        target.iv_add = null;
        target.cardview_eight0 = null;
        target.cardview_eight1 = null;
        target.cardview_eight2 = null;
        target.cardview_hunxiang0 = null;
        target.cardview_hunxiang1 = null;
        target.cardview_hunxiang2 = null;
        target.cardview_hunxiang3 = null;
        target.cardview_zhifa1 = null;
        target.cardview_zhifa0 = null;
        target.ll_huxi_curve = null;
        target.tv_huxicurve = null;
        target.tv_pitchBend = null;
        target.tv_pitchbend_jian = null;
        target.tv_pitchbend_add = null;
        target.seekbar_pitchBend = null;
        target.tv_pitchbendspead_jian = null;
        target.tv_pitchbendspead_add = null;
        target.tv_pitchBendSpead = null;
        target.seekbar_pitchBendspead = null;
        target.ll_fn = null;
        target.tv_fn = null;
        target.ll_midi = null;
        target.tv_midi = null;
        target.ll_glidespean = null;
        target.tv_glidespead = null;
        target.ll_other = null;
        target.iv_hint = null;
        target.ll_hint = null;
        target.tv_next2 = null;
        target.tv_next = null;
        target.tv_cancel = null;
    }
}
