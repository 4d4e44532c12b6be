/*
 * Looks up the fragment's views in the inflated layout and assigns them to its public fields, then
 * clears them again on unbind. Each lookup uses findRequiredViewAsType, which fails if the id is
 * missing or the view has a different type.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;

/**
 * Binds the four views of fragment_image_music. The refresh layout and hint ids come from
 * com.jalsaren.mp.R, not the app's R.
 */
public class ImageMusicFragment_ViewBinding implements Unbinder {
  private ImageMusicFragment target;

  @UiThread
  public ImageMusicFragment_ViewBinding(ImageMusicFragment target, View source) {
    this.target = target;

    target.musician_rv = Utils.findRequiredViewAsType(source, R.id.musician_rv, "field 'musician_rv'", RecyclerView.class);
    target.recommend_rv = Utils.findRequiredViewAsType(source, R.id.recommend_rv, "field 'recommend_rv'", RecyclerView.class);
    target.refresh_layout = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageMusicFragment target = this.target;
    // A second unbind() throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its view references after unbinding.
    target.musician_rv = null;
    target.recommend_rv = null;
    target.refresh_layout = null;
    target.ll_hint = null;
  }
}
