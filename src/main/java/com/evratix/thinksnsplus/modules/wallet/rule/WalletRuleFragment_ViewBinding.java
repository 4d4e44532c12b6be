/*
 * Connects a wallet rule fragment's fields to views inside its root view, and sets them back to
 * null on unbind.
 */
package com.evratix.thinksnsplus.modules.wallet.rule;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.tiagohm.markdownview.MarkdownView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class WalletRuleFragment_ViewBinding implements Unbinder {
  private WalletRuleFragment target;

  @UiThread
  public WalletRuleFragment_ViewBinding(WalletRuleFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, or, for the typed lookups, if the view
    // is of another class. The quoted field name goes into that error message.
    target.mMarkdownView = Utils.findRequiredViewAsType(source, R.id.md_user_rule, "field 'mMarkdownView'", MarkdownView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mScrollContainer = Utils.findRequiredView(source, R.id.scroll_view, "field 'mScrollContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRuleFragment target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarkdownView = null;
    target.mTvContent = null;
    target.mScrollContainer = null;
  }
}
