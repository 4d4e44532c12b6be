/*
 * Binds the fragment's view fields to views found by id in the given root view, and clears them
 * again in unbind. The constructor stores the target, and unbind drops that reference before
 * nulling the fields, so each binding can be unbound only once.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.widget.textview.CustomEmojiTextView;

public class ConversationListFragment_ViewBinding implements Unbinder {

  private ConversationListFragment target;

  @UiThread
  public ConversationListFragment_ViewBinding(ConversationListFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field. A layout missing any of these eight views therefore fails at bind time, not at
    // first use.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.smartrefresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.smartrefresh, "field 'smartrefresh'", SmartRefreshLayout.class);
    target.recycleview = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.rl_system_notify = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rl_system_notify, "field 'rl_system_notify'", RelativeLayout.class);
    target.tv_header_notification_content = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_header_notification_content, "field 'tv_header_notification_content'", CustomEmojiTextView.class);
    target.tv_header_notification_time = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_header_notification_time, "field 'tv_header_notification_time'", TextView.class);
    target.tv_header_notification_tip = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_header_notification_tip, "field 'tv_header_notification_tip'", TextView.class);
    target.iv_addressbook = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_addressbook, "field 'iv_addressbook'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationListFragment target = this.target;
    // A second call finds the target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Nulls every field the constructor set, so the fragment keeps no references to these views
    // after unbinding.
    target.iv_back = null;
    target.smartrefresh = null;
    target.recycleview = null;
    target.rl_system_notify = null;
    target.tv_header_notification_content = null;
    target.tv_header_notification_time = null;
    target.tv_header_notification_tip = null;
    target.iv_addressbook = null;
  }
}
