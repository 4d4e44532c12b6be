/*
 * Binds the nine views that a TangoMultiTrackFragment reads from its layout, and clears them
 * again. The constructor looks up each view by resource id under the given root and stores it in
 * the fragment's field of the same name. unbind must come after construction and may run only
 * once, because it drops the target and nulls those same fields.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tango.newmultitrack.view.TranscribeView;

public class TangoMultiTrackFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null afterwards marks the bindings as cleared.
     */
    private TangoMultiTrackFragment target;

    @UiThread
    public TangoMultiTrackFragment_ViewBinding(TangoMultiTrackFragment target, View source) {
        this.target = target;

        // Each lookup uses ButterKnife's required-view helper, which throws if the id is absent or
        // the view is not of the given class, so a successful constructor leaves none of these
        // fields null.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'", Button.class);
        target.button_pause = Utils.findRequiredViewAsType(source, R.id.button_pause, "field 'button_pause'", Button.class);
        target.transcribeview = Utils.findRequiredViewAsType(source, R.id.transcribeview, "field 'transcribeview'", TranscribeView.class);
        target.horizontal_scroll = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll, "field 'horizontal_scroll'", HorizontalScrollView.class);
        target.tv_num1 = Utils.findRequiredViewAsType(source, R.id.tv_num1, "field 'tv_num1'", TextView.class);
        target.tv_num2 = Utils.findRequiredViewAsType(source, R.id.tv_num2, "field 'tv_num2'", TextView.class);
        target.tv_num3 = Utils.findRequiredViewAsType(source, R.id.tv_num3, "field 'tv_num3'", TextView.class);
        target.ll_nums = Utils.findRequiredViewAsType(source, R.id.ll_nums, "field 'll_nums'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TangoMultiTrackFragment target = this.target;
        // A second call finds the target already null and throws instead of returning quietly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so this binding no longer holds a reference to the
        // fragment.
        this.target = null;

        target.recyclerView = null;
        target.button = null;
        target.button_pause = null;
        target.transcribeview = null;
        target.horizontal_scroll = null;
        target.tv_num1 = null;
        target.tv_num2 = null;
        target.tv_num3 = null;
        target.ll_nums = null;
    }
}
