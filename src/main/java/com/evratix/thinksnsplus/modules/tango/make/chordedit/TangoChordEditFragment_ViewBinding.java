/*
 * Connects TangoChordEditFragment's view fields to an inflated layout and later clears them. The
 * constructor looks up nine views by id and stores each one on the fragment. unbind() nulls the
 * same nine fields and drops the fragment reference. Construct the binding once the layout views
 * exist, and unbind it once; a second unbind throws.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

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

public class TangoChordEditFragment_ViewBinding implements Unbinder {
    private TangoChordEditFragment target;

    /**
     * Every lookup is required, so a layout missing any of these ids throws here. The ids for
     * iv_back and tv_title come from com.jalsaren.mp.R and the rest from
     * com.evratix.thinksnsplus.R, so both must resolve to ids in the inflated layout.
     */
    @UiThread
    public TangoChordEditFragment_ViewBinding(TangoChordEditFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's class. A view with the right id but the
        // wrong type, such as a TextView under iv_back, fails here instead of at first use.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.recycler_tangochord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycler_tangochord, "field 'recycler_tangochord'", RecyclerView.class);
        target.recycle_chord = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_chord, "field 'recycle_chord'", RecyclerView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tv_sure = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_sure, "field 'tv_sure'", TextView.class);
        target.piano_pb = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
        target.iv_toright = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_toright, "field 'iv_toright'", ImageView.class);
        target.iv_toleft = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_toleft, "field 'iv_toleft'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local before the field is cleared, so the fields below can still
        // be reached. A second unbind() finds the field already null and throws
        // IllegalStateException.
        TangoChordEditFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from holding views after they are gone. Any field
        // added to the constructor needs a matching line here.
        target.iv_back = null;
        target.recycler_tangochord = null;
        target.recycle_chord = null;
        target.recyclerView = null;
        target.tv_sure = null;
        target.piano_pb = null;
        target.iv_toright = null;
        target.iv_toleft = null;
        target.tv_title = null;

    }
}
