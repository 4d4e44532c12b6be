/*
 * Finds every view the detail fragment uses in its inflated layout and stores each one in a
 * fragment field, then clears those fields again on unbind. The constructor must run on the UI
 * thread after the layout exists, and unbind must follow it exactly once. Every lookup uses
 * ButterKnife's Utils.findRequiredViewAsType, so the layout has to contain all 32 ids, each with a
 * view of the stated class. The same 32 fields are set in the constructor and nulled in unbind, so
 * a field added to one list must be added to the other.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.view.piano.PianoKeyBoard;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.PianoSeekBar;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.TimerView;

public class KnowmusicDetailFragment_ViewBinding implements Unbinder {
	/**
	 * Holds the fragment between construction and unbind. Null afterwards means the bindings have
	 * been cleared.
	 */
	private KnowmusicDetailFragment target;

	/**
	 * source is the root of the fragment's inflated view. Lookups search only beneath it, so it
	 * must contain every id used below.
	 */
	@UiThread
    public KnowmusicDetailFragment_ViewBinding(KnowmusicDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent, and also when
        // the view found is not of the given class. A layout edit that drops or retypes one of
        // these views therefore fails at bind time, not at first use. The quoted field text only
        // feeds that error message.
        target.piano_sb = Utils.findRequiredViewAsType(source, R.id.piano_sb, "field 'piano_sb'", PianoSeekBar.class);
        // The view with this id has to be a PianoKeyBoard or a subclass, or binding fails here.
        target.piano_pb = Utils.findRequiredViewAsType(source, R.id.piano_pb, "field 'piano_pb'", PianoKeyBoard.class);
        target.henshu_tv = Utils.findRequiredViewAsType(source, R.id.henshu_tv, "field 'henshu_tv'", TextView.class);
        target.blue_tv = Utils.findRequiredViewAsType(source, R.id.blue_tv, "field 'blue_tv'", TextView.class);
        target.timer_tv = Utils.findRequiredViewAsType(source, R.id.timer_tv, "field 'timer_tv'", TextView.class);
        target.timer_view = Utils.findRequiredViewAsType(source, R.id.timer_view, "field 'timer_view'", TimerView.class);
        target.hengshu_ll = Utils.findRequiredViewAsType(source, R.id.hengshu_ll, "field 'hengshu_ll'", LinearLayout.class);
        target.blue_ll = Utils.findRequiredViewAsType(source, R.id.blue_ll, "field 'blue_ll'", LinearLayout.class);
        target.timer_ll = Utils.findRequiredViewAsType(source, R.id.timer_ll, "field 'timer_ll'", LinearLayout.class);
        target.timer_iv = Utils.findRequiredViewAsType(source, R.id.timer_iv, "field 'timer_iv'", ImageView.class);
        target.blue_iv = Utils.findRequiredViewAsType(source, R.id.blue_iv, "field 'blue_iv'", ImageView.class);
        // Only found and stored here; nothing in this binding configures the RecyclerView.
        target.topic_rv = Utils.findRequiredViewAsType(source, R.id.topic_rv, "field 'topic_rv'", RecyclerView.class);
        target.topic_tv = Utils.findRequiredViewAsType(source, R.id.topic_tv, "field 'topic_tv'", TextView.class);
        target.topic_tv2 = Utils.findRequiredViewAsType(source, R.id.topic_tv2, "field 'topic_tv2'", TextView.class);
        target.convert_tv = Utils.findRequiredViewAsType(source, R.id.convert_tv, "field 'convert_tv'", TextView.class);
        // Bound as a plain LinearLayout; child views added to it later are not tracked by this
        // binding.
        target.webview_container = Utils.findRequiredViewAsType(source, R.id.webview_container, "field 'webview_container'", LinearLayout.class);
        target.loading_view = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loading_view'", KnowmusicPracticeLoadingView.class);
        target.restart_tv = Utils.findRequiredViewAsType(source, R.id.restart_tv, "field 'restart_tv'", TextView.class);
        target.title_topic_tv = Utils.findRequiredViewAsType(source, R.id.title_topic_tv, "field 'title_topic_tv'", TextView.class);
        // Ids ending in 2, and timer2_view, name views separate from their counterparts above.
        // Each needs its own id in the layout, because a repeated id would make both fields bind
        // to the first match found under source.
        target.hengshu_ll2 = Utils.findRequiredViewAsType(source, R.id.hengshu_ll2, "field 'hengshu_ll2'", LinearLayout.class);
        target.blue_ll2 = Utils.findRequiredViewAsType(source, R.id.blue_ll2, "field 'blue_ll2'", LinearLayout.class);
        target.timer_ll2 = Utils.findRequiredViewAsType(source, R.id.timer_ll2, "field 'timer_ll2'", LinearLayout.class);
        target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
        target.timer_iv2 = Utils.findRequiredViewAsType(source, R.id.timer_iv2, "field 'timer_iv2'", ImageView.class);
        target.timer_view2 = Utils.findRequiredViewAsType(source, R.id.timer_view2, "field 'timer_view2'", TimerView.class);
        target.timer2_view = Utils.findRequiredViewAsType(source, R.id.timer2_view, "field 'timer2_view'", TimerView.class);
        target.restart_tv2 = Utils.findRequiredViewAsType(source, R.id.restart_tv2, "field 'restart_tv2'", TextView.class);
        target.topic_convert_tv = Utils.findRequiredViewAsType(source, R.id.topic_convert_tv, "field 'topic_convert_tv'", TextView.class);
        // Both this container and the two *_port containers are required lookups, so whichever
        // layout is inflated must still define all three ids.
        target.fragmelayout_land = Utils.findRequiredViewAsType(source, R.id.fragmelayout_land, "field 'fragmelayout_land'", FrameLayout.class);
        target.ll_top_port = Utils.findRequiredViewAsType(source, R.id.ll_top_port, "field 'll_top_port'", LinearLayout.class);
        target.ll_bottom_port = Utils.findRequiredViewAsType(source, R.id.ll_bottom_port, "field 'll_bottom_port'", LinearLayout.class);
        target.score_name_tv = Utils.findRequiredViewAsType(source, R.id.score_name_tv, "field 'score_name_tv'", TextView.class);
    }

    @Override
	@CallSuper
    public void unbind() {
        KnowmusicDetailFragment target = this.target;
        // A second unbind throws here because the first call set target to null, so each binding
        // allows exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Copied to a local first so the field can be cleared before the views are released.
        this.target = null;

        // Dropping every view reference lets the detached view tree be garbage collected while the
        // fragment object lives on, and a field left out here would keep its view alive. From here
        // on the fragment must not use these fields until a new binding is made.
        target.piano_sb = null;
        target.piano_pb = null;
        target.henshu_tv = null;
        target.blue_tv = null;
        target.timer_tv = null;
        target.timer_view = null;
        target.hengshu_ll = null;
        target.blue_ll = null;
        target.timer_ll = null;
        target.timer_iv = null;
        target.blue_iv = null;
        target.topic_rv = null;
        target.topic_tv = null;
        target.topic_tv2 = null;
        target.convert_tv = null;
        target.webview_container = null;
        target.loading_view = null;
        target.restart_tv = null;
        target.title_topic_tv = null;
        target.hengshu_ll2 = null;
        target.blue_ll2 = null;
        target.timer_ll2 = null;
        target.back_iv = null;
        target.timer_iv2 = null;
        target.timer_view2 = null;
        target.timer2_view = null;
        target.restart_tv2 = null;
        target.topic_convert_tv = null;
        target.fragmelayout_land = null;
        target.ll_top_port = null;
        target.ll_bottom_port = null;
        target.score_name_tv = null;
    }
}
