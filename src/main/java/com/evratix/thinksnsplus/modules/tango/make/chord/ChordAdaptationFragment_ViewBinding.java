/*
 * Binds thirteen views from a ChordAdaptationFragment's layout to fields of that fragment, and
 * clears them again. The constructor looks up each view by id under the given root view and casts
 * it to the field's type. unbind sets the same thirteen fields to null and drops its reference to
 * the fragment, so it can succeed only once.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.input_view.PitchNamesInputView;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ChordAdaptationFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards means the bindings are already
     * cleared.
     */
    private ChordAdaptationFragment target;

    /**
     * Must run on the UI thread after the fragment's view hierarchy exists, since every lookup
     * reads views under source.
     */
    @UiThread
    public ChordAdaptationFragment_ViewBinding(ChordAdaptationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type, and the quoted field text goes into the message. A layout change that drops or
        // retypes a view therefore fails here, not later as a null access.
        target.piano_pb = Utils.findRequiredViewAsType(source, R.id.piano_pb,
                "field 'piano_pb'", PianoKeyBoard.class);
        target.input_view = Utils.findRequiredViewAsType(source, R.id.input_view,
                "field 'input_view'", PitchNamesInputView.class);
        target.paino_ll = Utils.findRequiredViewAsType(source, R.id.paino_ll,
                "field 'paino_ll'", LinearLayout.class);
        target.top_rl = Utils.findRequiredViewAsType(source, R.id.top_rl,
                "field 'top_rl'", RelativeLayout.class);
        target.chords_scroll = Utils.findRequiredViewAsType(source, R.id.chords_scroll,
                "field 'chords_scroll'", NestedScrollView.class);
        target.play_iv = Utils.findRequiredViewAsType(source, R.id.play_iv,
                "field 'play_iv'", ImageView.class);
        target.speed_et = Utils.findRequiredViewAsType(source, R.id.speed_et,
                "field 'speed_et'", EditText.class);
        target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv,
                "field 'back_iv'", ImageView.class);
        target.note_ll = Utils.findRequiredViewAsType(source, R.id.note_ll,
                "field 'note_ll'", LinearLayout.class);
        target.note_iv = Utils.findRequiredViewAsType(source, R.id.note_iv,
                "field 'note_iv'", ImageView.class);
        target.beat_tv = Utils.findRequiredViewAsType(source, R.id.beat_tv,
                "field 'beat_tv'", TextView.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next,
                "field 'tv_next'", TextView.class);
        target.chords_tfl = Utils.findRequiredViewAsType(source, R.id.chords_tfl,
                "field 'chords_tfl'", TagFlowLayout.class);
    }

    /**
     * Call when the fragment's view is destroyed so the fragment no longer holds views from the
     * old hierarchy.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChordAdaptationFragment target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the check above rejects every later call.
        this.target = null;

        target.piano_pb = null;
        target.input_view = null;
        target.paino_ll = null;
        target.top_rl = null;
        target.chords_scroll = null;
        target.play_iv = null;
        target.speed_et = null;
        target.back_iv = null;
        target.note_ll = null;
        target.note_iv = null;
        target.beat_tv = null;
        target.tv_next = null;
        target.chords_tfl = null;
    }
}
