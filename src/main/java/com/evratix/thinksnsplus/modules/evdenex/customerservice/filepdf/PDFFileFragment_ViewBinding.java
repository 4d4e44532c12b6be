/*
 * Binds the back arrow, title text and PDFView of a PDFFileFragment from its root view, and unbind
 * clears those fields again. Each lookup fails at once if the view is missing or has the wrong
 * type. The ids come from two different resource classes, matching the fragment's BindView
 * annotations.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.filepdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalsaren.mp.R;

public class PDFFileFragment_ViewBinding implements Unbinder {
  private PDFFileFragment target;

  @UiThread
  public PDFFileFragment_ViewBinding(PDFFileFragment target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pdfview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.pdfview, "field 'pdfview'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFFileFragment target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.pdfview = null;
  }
}
