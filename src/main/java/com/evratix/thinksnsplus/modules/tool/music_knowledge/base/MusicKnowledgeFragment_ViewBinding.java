/*
 * Binds the fragment's five views from its root view by id and releases them again. The
 * constructor looks each view up and casts it to its field's type, and unbind sets those fields to
 * null so the fragment stops holding the views. unbind works only once; a second call throws
 * IllegalStateException because the first call cleared the target.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalsaren.mp.R;

public class MusicKnowledgeFragment_ViewBinding implements Unbinder {
  private MusicKnowledgeFragment target;

  @UiThread
  public MusicKnowledgeFragment_ViewBinding(MusicKnowledgeFragment target, View source) {
    this.target = target;

    // top_layout uses the com.jalsaren.mp id and the others use com.evratix.thinksnsplus ids.
    // These must stay the same as the ids in the fragment's @BindView annotations.
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", RelativeLayout.class);
    // findRequiredViewAsType throws if an id is missing from the layout or the view has the wrong
    // type; the string names the field in that error.
    target.back_iv = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.back_iv, "field 'back_iv'", ImageView.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.content_vp = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.content_vp, "field 'content_vp'", ViewPager.class);
    target.recycleview_title = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.recycleview_title, "field 'recycleview_title'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicKnowledgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails the check above.
    this.target = null;

    target.top_layout = null;
    target.back_iv = null;
    target.tab_layout = null;
    target.content_vp = null;
    target.recycleview_title = null;
  }
}
