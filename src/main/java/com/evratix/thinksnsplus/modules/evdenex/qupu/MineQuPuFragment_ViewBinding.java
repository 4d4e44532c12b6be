/*
 * Puts the views of the fragment's inflated layout into the MineQuPuFragment fields and clears
 * them again. The constructor looks up eight ids under the given root, checks each view's type and
 * assigns it to the matching field, so the layout must be inflated before the binding is built.
 * unbind drops the fragment reference and sets every bound field back to null. The binding can be
 * cleared only once.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineQuPuFragment_ViewBinding implements Unbinder {
    /**
     * Stays set from construction until unbind, and its null value is the only marker the guard in
     * unbind checks.
     */
    private MineQuPuFragment target;

    @UiThread
    public MineQuPuFragment_ViewBinding(MineQuPuFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is absent or of another type, so the layout must contain
        // all eight ids. This id comes from the com.jalsaren.mp resource class; the other seven
        // use the thinksnsplus one.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.recyclerView_my_song = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_my_song, "field 'recyclerView_my_song'", RecyclerView.class);
        target.recyclerView_sc_song = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_sc_song, "field 'recyclerView_sc_song'", RecyclerView.class);
        target.recyclerView_author = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView_author, "field 'recyclerView_author'", RecyclerView.class);
        target.iv_song_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_song_add, "field 'iv_song_add'", ImageView.class);
        target.tv_song_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_song_more, "field 'tv_song_more'", TextView.class);
        target.tv_song_more_sc = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_song_more_sc, "field 'tv_song_more_sc'", TextView.class);
        target.tv_author_more = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_author_more, "field 'tv_author_more'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local and the field is nulled before the views are cleared,
        // so a second unbind call hits the guard rather than clearing twice.
        MineQuPuFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the fragment no longer references views from the old layout,
        // and any use of them after unbind fails with a null reference.
        target.refresh_layout = null;
        target.recyclerView_my_song = null;
        target.recyclerView_sc_song = null;
        target.recyclerView_author = null;
        target.iv_song_add = null;
        target.tv_song_more = null;
        target.tv_song_more_sc = null;
        target.tv_author_more = null;
    }
}
