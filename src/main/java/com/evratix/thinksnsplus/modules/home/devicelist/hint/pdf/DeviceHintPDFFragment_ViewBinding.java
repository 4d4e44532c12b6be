/*
 * Finds the fragment's back icon, title text and PDF view in the inflated layout, and unbind
 * clears those fields again.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.hint.pdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalsaren.mp.R;

public class DeviceHintPDFFragment_ViewBinding implements Unbinder {
    private DeviceHintPDFFragment target;

    @UiThread
    public DeviceHintPDFFragment_ViewBinding(DeviceHintPDFFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the field in the message.
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // The PDF view's id comes from a different R class than the other two views.
        target.pdfview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.pdfview, "field 'pdfview'", PDFView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeviceHintPDFFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_back = null;
        target.tv_title = null;
        target.pdfview = null;

    }
}
