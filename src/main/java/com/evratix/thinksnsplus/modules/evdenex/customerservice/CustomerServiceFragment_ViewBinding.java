/*
 * Binds the customer service fragment's view fields to views in its inflated layout, and clears
 * them again. The constructor looks up each id in the source view, requires it to exist with the
 * stated type, and stores it on the fragment. unbind drops the fragment reference and nulls every
 * field. Binding must therefore come first, and unbind may run only once.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lxj.xpopup.photoview.PhotoView;
import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between binding and unbind; its null state is what marks the bindings as cleared.
   */
  private CustomerServiceFragment target;

  @UiThread
  public CustomerServiceFragment_ViewBinding(CustomerServiceFragment target, View source) {
    this.target = target;

    // Some ids come from the app's own R class and others from the imported one, so each view must
    // exist under the package its line names. A missing id or a view of another type makes the
    // lookup throw.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_add = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    // Field names and ids differ in places: recyclerView is bound to recycleview, and
    // recyclerView_emoji to recyclerView_emojis.
    target.recyclerView = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview, "field 'recyclerView'", RecyclerView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.recyclerView_emoji = Utils.findRequiredViewAsType(source, R.id.recyclerView_emojis, "field 'recyclerView_emoji'", RecyclerView.class);
    target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
    target.iv_delete_emoji = Utils.findRequiredViewAsType(source, R.id.iv_delete_emoji, "field 'iv_delete_emoji'", ImageView.class);
    target.tv_send_emoji = Utils.findRequiredViewAsType(source, R.id.tv_send_emoji, "field 'tv_send_emoji'", TextView.class);
    target.tv_ps = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_ps, "field 'tv_ps'", TextView.class);
    target.tv_video = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_img = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_img, "field 'tv_img'", TextView.class);
    target.tv_refresh = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_refresh, "field 'tv_refresh'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll, "field 'll'", LinearLayout.class);
    target.recycleview_qa = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_qa, "field 'recycleview_qa'", RecyclerView.class);
    target.cb_voice = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.cb_voice, "field 'cb_voice'", CheckBox.class);
    target.tv_record = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_record, "field 'tv_record'", TextView.class);
    // The player container and the zoomable image view are custom types, and the lookup casts to
    // them, so the layout must use exactly these classes.
    target.filter_player_layout = Utils.findRequiredViewAsType(source, R.id.filter_player_layout, "field 'filter_player_layout'", SheetPlayerContainer.class);
    target.ll_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_big, "field 'll_big'", LinearLayout.class);
    target.iv_big = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.iv_big, "field 'iv_big'", PhotoView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_state, "field 'tv_state'", TextView.class);
    target.ll_send = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_send, "field 'll_send'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceFragment target = this.target;
    // A second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the binding's hold on the fragment; the fields below are then nulled through the local
    // copy.
    this.target = null;

    // Once every view field is nulled, the views can be freed while the fragment object stays, and
    // any fragment code that reads these fields afterwards meets null.
    target.iv_back = null;
    target.iv_add = null;
    target.iv_icon = null;
    target.recyclerView = null;
    target.et_content = null;
    target.tv_title = null;
    target.ll_bottom = null;
    target.recyclerView_emoji = null;
    target.ll_emoji = null;
    target.iv_delete_emoji = null;
    target.tv_send_emoji = null;
    target.tv_ps = null;
    target.tv_video = null;
    target.tv_img = null;
    target.tv_refresh = null;
    target.ll = null;
    target.recycleview_qa = null;
    target.cb_voice = null;
    target.tv_record = null;
    target.filter_player_layout = null;
    target.ll_big = null;
    target.iv_big = null;
    target.tv_state = null;
    target.ll_send = null;
  }
}
