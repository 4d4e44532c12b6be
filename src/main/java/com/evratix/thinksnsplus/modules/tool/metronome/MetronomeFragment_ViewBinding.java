/*
 * Connects a MetronomeFragment to the views of an inflated layout and routes clicks back to it.
 * The constructor finds each required view by id, casts it to the field's type and stores it on
 * the fragment. It also gives seven clickable views a DebouncingOnClickListener that forwards to
 * target.onViewClick; two of these, beat_value_ts and speed_name_ts, are stored as fragment fields
 * too. The views that carry listeners are kept in this object's own fields so that unbind() can
 * detach them. unbind() clears every fragment field the constructor set and every listener, and a
 * second call throws.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.metronome.view.Croller2;
import com.evratix.thinksnsplus.modules.tool.metronome.view.MetronomeView;
import com.evratix.thinksnsplus.modules.tool.metronome.view.MetronomeView2;

public class MetronomeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), which uses null here to detect a second call.
     */
    private MetronomeFragment target;

    /**
     * The seven views that received a click listener. They are held here so unbind() can reach
     * them, because five of them are never stored on the fragment.
     */
    private View view7f0a0497;
    private View view7f0a0493;
    private View view7f0a06f4;
    private View view7f0a06d0;
    private View view7f0a0400;
    private View view7f0a03ed;
    private View view7f0a03de;

    /**
     * Every lookup is required. If an id is absent from the layout, or its view has a different
     * type, Utils throws and names the field or method from the description string. So a layout
     * that drops any of these ids fails at bind time, not at first use.
     */
    @UiThread
    public MetronomeFragment_ViewBinding(MetronomeFragment target, View source) {
        this.target = target;

        target.metronome_view = Utils.findRequiredViewAsType(source, R.id.metronome_view, "field 'metronome_view'", MetronomeView.class);
        target.metronome2_view = Utils.findRequiredViewAsType(source, R.id.metronome2_view, "field 'metronome2_view'", MetronomeView2.class);
        target.croller2 = Utils.findRequiredViewAsType(source, R.id.croller2, "field 'croller2'", Croller2.class);
        // This id comes from com.jalsaren.mp.R, not the app's R, so the inflated layout must carry
        // that package's top_layout.
        target.top_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
        target.speed_ts = Utils.findRequiredViewAsType(source, R.id.speed_ts, "field 'speed_ts'", TextSwitcher.class);
        target.metronome_ctrl_iv = Utils.findRequiredViewAsType(source, R.id.metronome_ctrl_iv, "field 'metronome_ctrl_iv'", ImageView.class);

        // One local is reused for every clickable view: findRequiredView returns a plain View, and
        // castView narrows it only where the view is also a fragment field.
        View view;
        view = Utils.findRequiredView(source, R.id.beat_value_ts, "field 'beat_value_ts' and method 'onViewClick'");
        target.beat_value_ts = Utils.castView(view, R.id.beat_value_ts, "field 'beat_value_ts'", TextSwitcher.class);
        view7f0a0497 = view;
        // The debouncing listener drops a click that follows another too closely, so a fast double
        // tap reaches onViewClick once. All seven controls share this one handler, which must tell
        // them apart by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.beat_left_iv = Utils.findRequiredViewAsType(source, R.id.beat_left_iv, "field 'beat_left_iv'", ImageView.class);
        target.beat_right_iv = Utils.findRequiredViewAsType(source, R.id.beat_right_iv, "field 'beat_right_iv'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.speed_name_ts, "field 'speed_name_ts' and method 'onViewClick'");
        target.speed_name_ts = Utils.castView(view, R.id.speed_name_ts, "field 'speed_name_ts'", TextSwitcher.class);
        view7f0a06f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);

        target.tv_bpm = Utils.findRequiredViewAsType(source, R.id.tv_bpm, "field 'tv_bpm'", TextView.class);
        target.tv_hui = Utils.findRequiredViewAsType(source, R.id.tv_hui, "field 'tv_hui'", TextView.class);
        target.tv_music = Utils.findRequiredViewAsType(source, R.id.tv_music, "field 'tv_music'", TextView.class);

        target.recycleview_music = Utils.findRequiredViewAsType(source, R.id.recycleview_music, "field 'recycleview_music'", RecyclerView.class);
        target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.ll_music = Utils.findRequiredViewAsType(source, R.id.ll_music, "field 'll_music'", LinearLayout.class);
        target.tv_yx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tv_yx'", TextView.class);

        target.iv_openclose = Utils.findRequiredViewAsType(source, R.id.iv_openclose, "field 'iv_openclose'", ImageView.class);

        // bpm_add_iv and the controls below are bound only for clicks. The fragment has no field
        // for them and sees them only as the argument of onViewClick.
        view = Utils.findRequiredView(source, R.id.bpm_add_iv, "method 'onViewClick'");
        view7f0a0493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.bpm_reduce_iv, "method 'onViewClick'");
        view7f0a0400 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.speed_left_iv, "method 'onViewClick'");
        view7f0a06d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.speed_right_iv, "method 'onViewClick'");
        view7f0a03ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.convert_tv, "method 'onViewClick'");
        view7f0a03de = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local and then nulling the field makes unbinding one-shot: a repeat
        // call hits the null check and throws instead of clearing twice.
        MetronomeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment no longer refers to these views, and any later use of these
        // fields raises a NullPointerException.
        target.metronome_view = null;
        target.metronome2_view = null;
        target.croller2 = null;
        target.top_layout = null;
        target.speed_ts = null;
        target.metronome_ctrl_iv = null;
        target.beat_value_ts = null;
        target.beat_left_iv = null;
        target.beat_right_iv = null;
        target.speed_name_ts = null;

        target.back_iv = null;
        target.tv_bpm = null;
        target.tv_hui = null;
        target.tv_music = null;
        target.recycleview_music = null;
        target.iv_close = null;
        target.ll_music = null;
        target.tv_yx = null;
        target.iv_openclose = null;

        // Each listener refers to the fragment, so removing it stops the view tree from keeping
        // the fragment reachable through the listener.
        view7f0a0497.setOnClickListener(null);
        view7f0a0497 = null;
        view7f0a06f4.setOnClickListener(null);
        view7f0a06f4 = null;
        view7f0a0493.setOnClickListener(null);
        view7f0a0493 = null;
        view7f0a0400.setOnClickListener(null);
        view7f0a0400 = null;
        view7f0a06d0.setOnClickListener(null);
        view7f0a06d0 = null;
        view7f0a03ed.setOnClickListener(null);
        view7f0a03ed = null;
        view7f0a03de.setOnClickListener(null);
        view7f0a03de = null;
    }
}
