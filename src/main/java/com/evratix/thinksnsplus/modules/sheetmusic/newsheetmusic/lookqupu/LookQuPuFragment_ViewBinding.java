/*
 * Binds the views of a LookQuPuFragment layout to that fragment's fields and releases them again.
 * The constructor looks up each of fourteen ids in the given root view and stores the typed result
 * in the matching target field. unbind then drops the target and sets every one of those fields
 * back to null. Construction must come first, and unbind may run only once per instance, because a
 * second call finds no target.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.metronome.view.MetronomeView;

public class LookQuPuFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null means the bindings have already been cleared.
     */
    private LookQuPuFragment target;

    @UiThread
    public LookQuPuFragment_ViewBinding(LookQuPuFragment target, View source) {
        this.target = target;

        // Each lookup is required. If an id is not in source, or the view there is not of the
        // named class, the lookup throws, and the string supplies the field name for the message.
        // So a layout change that drops or retypes one of these views fails at binding time.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // iv_back resolves against com.jalsaren.mp.R, not this app's R, so the id must exist in
        // that module's resources.
        target.iv_back = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_back2 = Utils.findRequiredViewAsType(source, R.id.iv_back2, "field 'iv_back2'", ImageView.class);
        target.tv_next_page = Utils.findRequiredViewAsType(source, R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
        target.tv_top_page = Utils.findRequiredViewAsType(source, R.id.tv_top_page, "field 'tv_top_page'", TextView.class);
        target.tv_next_page2 = Utils.findRequiredViewAsType(source, R.id.tv_next_page2, "field 'tv_next_page2'", TextView.class);
        target.tv_top_page2 = Utils.findRequiredViewAsType(source, R.id.tv_top_page2, "field 'tv_top_page2'", TextView.class);
        target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
        target.ll_bottom0 = Utils.findRequiredViewAsType(source, R.id.ll_bottom0, "field 'll_bottom0'", LinearLayout.class);
        target.ll_bottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'll_bottom1'", LinearLayout.class);
        target.ll_download = Utils.findRequiredViewAsType(source, R.id.ll_download, "field 'll_download'", LinearLayout.class);
        target.ll_jpq = Utils.findRequiredViewAsType(source, R.id.ll_jpq, "field 'll_jpq'", LinearLayout.class);
        target.icon_jpq = Utils.findRequiredViewAsType(source, R.id.icon_jpq, "field 'icon_jpq'", ImageView.class);
        target.metronome_view = Utils.findRequiredViewAsType(source, R.id.metronome_view, "field 'metronome_view'", MetronomeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LookQuPuFragment target = this.target;
        // Rejects a second unbind, which would otherwise clear the fields of a fragment this
        // instance no longer holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.iv_back = null;
        target.iv_back2 = null;
        target.tv_next_page = null;
        target.tv_top_page = null;
        target.tv_next_page2 = null;
        target.tv_top_page2 = null;
        target.tv_detail = null;
        target.ll_bottom0 = null;
        target.ll_bottom1 = null;
        target.ll_download = null;
        target.ll_jpq = null;
        target.icon_jpq = null;
        target.metronome_view = null;
    }
}
