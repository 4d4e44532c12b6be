/*
 * Looks up eight views of the chord-editing fragment's layout inside a given root view and stores
 * them in the fragment's fields, then clears those fields again on unbind. The constructor must
 * run on the UI thread before the fragment reads any of these fields. Each lookup names its field
 * in the failure message, so a missing id or a view of another type fails at bind time rather than
 * later. unbind works once: it drops the target first, so a second call finds none and throws.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;

public class TangoChordEditHorizontalFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. It is set to null by unbind, which also marks the
     * binding as already cleared.
     */
    private TangoChordEditHorizontalFragment target;

    @UiThread
    public TangoChordEditHorizontalFragment_ViewBinding(TangoChordEditHorizontalFragment target, View source) {
        this.target = target;

        // Unlike the other lookups, which use the com.evratix.thinksnsplus resource class, this id
        // comes from the com.jalsaren.mp R class. The two must refer to the same layout's view.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.recycler_tangochord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycler_tangochord, "field 'recycler_tangochord'", RecyclerView.class);
        target.recycle_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_chord, "field 'recycle_chord'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.piano_pb = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
        target.iv_toright = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_toright, "field 'iv_toright'", ImageView.class);
        target.iv_toleft = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_toleft, "field 'iv_toleft'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TangoChordEditHorizontalFragment target = this.target;
        // Clearing target before nulling the fields means a repeated unbind throws here instead of
        // silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field keeps the fragment from holding onto the old view tree once it
        // has been unbound.
        target.iv_back = null;
        target.recycler_tangochord = null;
        target.recycle_chord = null;
        target.recyclerView = null;
        target.tv_sure = null;
        target.piano_pb = null;
        target.iv_toright = null;
        target.iv_toleft = null;
    }
}
