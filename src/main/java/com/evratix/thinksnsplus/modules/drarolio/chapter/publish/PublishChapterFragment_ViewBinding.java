/*
 * Looks up the fragment's three view fields by id when bound and sets them back to null when
 * unbound.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.evratix.thinksnsplus.R;

public class PublishChapterFragment_ViewBinding implements Unbinder {
  private PublishChapterFragment target;

  @UiThread
  public PublishChapterFragment_ViewBinding(PublishChapterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type,
    // and names the field in the message.
    target.mEtPayContent = Utils.findRequiredViewAsType(source, R.id.et_pay_content, "field 'mEtPayContent'", TextView.class);
    target.mEtFreeContent = Utils.findRequiredViewAsType(source, R.id.et_free_content, "field 'mEtFreeContent'", TextView.class);
    target.mEtChapterTitle = Utils.findRequiredViewAsType(source, R.id.et_chapter_title, "field 'mEtChapterTitle'", TextInputEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishChapterFragment target = this.target;
    // Unbinding twice fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPayContent = null;
    target.mEtFreeContent = null;
    target.mEtChapterTitle = null;
  }
}
