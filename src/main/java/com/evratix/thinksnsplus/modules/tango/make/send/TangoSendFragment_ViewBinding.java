/*
 * Connects the fragment's view fields to the inflated layout. The constructor looks up each
 * required view by id in the source view, checks its type and assigns it to the matching fragment
 * field. unbind later sets every one of those fields to null and allows only one call.
 */
package com.evratix.thinksnsplus.modules.tango.make.send;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.modules.tango.main.view.RecycleViewAtRecycleView;

public class TangoSendFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. Null afterwards marks the bindings as cleared.
     */
    private TangoSendFragment target;

    @UiThread
    public TangoSendFragment_ViewBinding(TangoSendFragment target, View source) {
        this.target = target;

        // iv_back, tv_name and iv_bg use com.jalsaren.mp.R ids, and the rest use
        // com.evratix.thinksnsplus.R. These must match the ids in the fragment's @BindView
        // annotations.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // uses the quoted field description in its error message.
        target.ll_bg = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
        target.ll_stytle = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_stytle, "field 'll_stytle'", LinearLayout.class);
        target.tv_music_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_music_name, "field 'tv_music_name'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.iv_headpic = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_headpic, "field 'iv_headpic'", UserAvatarView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recyclerView, "field 'recyclerView'", RecycleViewAtRecycleView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.seekbar, "field 'seekbar'", SeekBar.class);
        target.tv_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_send, "field 'tv_send'", TextView.class);
        target.cb_hepai = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cb_hepai, "field 'cb_hepai'", CheckBox.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
        target.load_img = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.load_img, "field 'load_img'", ImageView.class);
        target.iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv, "field 'iv'", ImageView.class);
        target.recycle_bg = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycle_bg, "field 'recycle_bg'", RecyclerView.class);
        // All fifteen fields are assigned here, and unbind clears the same fifteen.
        target.ll_load = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_load, "field 'll_load'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The fragment is copied to a local before the field is nulled, so its views can still be
        // cleared afterwards. A second call throws instead.
        TangoSendFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views past this call.
        target.iv_back = null;
        target.ll_bg = null;
        target.ll_stytle = null;
        target.tv_music_name = null;
        target.tv_name = null;
        target.iv_headpic = null;
        target.recyclerView = null;
        target.seekbar = null;
        target.tv_send = null;
        target.cb_hepai = null;
        target.iv_bg = null;
        target.load_img = null;
        target.iv = null;
        target.recycle_bg = null;
        target.ll_load = null;
    }
}
