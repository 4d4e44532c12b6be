/*
 * Binds UploadPhotoFragment's six annotated view fields to views found under a root view, and
 * clears them again on unbind.
 */
package com.evratix.thinksnsplus.modules.tango.mine.uploadphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class UploadPhotoFragment_ViewBinding implements Unbinder {
    private UploadPhotoFragment target;

    @UiThread
    public UploadPhotoFragment_ViewBinding(UploadPhotoFragment target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type throws, naming the
        // field in the message. iv_back is resolved through com.jalsaren.mp.R and the others
        // through com.evratix.thinksnsplus.R.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_commit = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_commit, "field 'tv_commit'", TextView.class);
        target.iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv, "field 'iv'", ImageView.class);
        target.ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll, "field 'll'", LinearLayout.class);
        target.iv_front = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_front, "field 'iv_front'", ImageView.class);
        target.iv_rear = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_rear, "field 'iv_rear'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and nulled first, so a second unbind fails with "Bindings already
        // cleared." Afterwards the fragment's view fields are null, and code that runs later must
        // not rely on them.
        UploadPhotoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_commit = null;
        target.iv = null;
        target.ll = null;
        target.iv_front = null;
        target.iv_rear = null;
    }
}
