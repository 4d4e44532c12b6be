/*
 * Binds BigPhotoFragment's three view fields by id from the root view and clears them on unbind. A
 * missing view, or one of the wrong type, makes construction fail with the field's name in the
 * message.
 */
package com.evratix.thinksnsplus.modules.home.bigphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.xpopup.photoview.PhotoView;
import com.jalsaren.mp.R;

public class BigPhotoFragment_ViewBinding implements Unbinder {
    private BigPhotoFragment target;

    @UiThread
    public BigPhotoFragment_ViewBinding(BigPhotoFragment target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_big, "field 'iv_big'", PhotoView.class);
        target.ll_error = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_error, "field 'll_error'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BigPhotoFragment target = this.target;
        // A second unbind throws, because the first one drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.iv_big = null;
        target.ll_error = null;
    }
}
