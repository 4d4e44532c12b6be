/*
 * Binds three views of a DevicePanelFragment's layout to its fields and clears them again. The
 * constructor looks up each view in the given source view and assigns it to the fragment. unbind
 * sets the same three fields back to null. Call unbind once, after the constructor; a second call
 * throws.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.v2;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class DevicePanelFragment_ViewBinding implements Unbinder {
    private DevicePanelFragment target;

    @UiThread
    public DevicePanelFragment_ViewBinding(DevicePanelFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // field name goes into that error message.
        target.mVolume = Utils.findRequiredViewAsType(source, R.id.se_volume, "field 'mVolume'", SeekBar.class);
        target.mSpeed = Utils.findRequiredViewAsType(source, R.id.se_speed, "field 'mSpeed'", SeekBar.class);
        target.mimgBle = Utils.findRequiredViewAsType(source, R.id.iv_ble, "field 'mimgBle'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DevicePanelFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVolume = null;
        target.mSpeed = null;
        target.mimgBle = null;
    }
}
