/*
 * Binds the album details fragment's views from a root view and sends clicks on the preview and
 * complete views to the fragment's onClick. The constructor fills the fragment's fields and keeps
 * the two clickable views. unbind should run once after that: it clears the fields and detaches
 * the listeners, and a second call throws.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsaren.mp.R;

public class PhotoAlbumDetailsFragment_ViewBinding implements Unbinder {
    private PhotoAlbumDetailsFragment target;
    /**
     * Holds the clickable views so that unbind can detach their listeners after the fragment's
     * fields have been nulled.
     */
    private View view7f0a101d;
    private View view7f0a0106;

    @UiThread
    public PhotoAlbumDetailsFragment_ViewBinding(final PhotoAlbumDetailsFragment target, View source) {
        this.target = target;
        target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
        target.mRvAlbumDetails = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.rv_album_details, "field 'mRvAlbumDetails'", RecyclerView.class);
        View view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.tv_preview, "field 'mTvPreview' and method 'onClick'");
        target.mTvPreview = Utils.castView(view, com.evratix.thinksnsplus.R.id.tv_preview, "field 'mTvPreview'", TextView.class);
        view7f0a101d = view;
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so a quick double tap runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.evratix.thinksnsplus.R.id.bt_complete, "field 'mBtComplete' and method 'onClick'");
        target.mBtComplete = Utils.castView(view, com.evratix.thinksnsplus.R.id.bt_complete, "field 'mBtComplete'", TextView.class);
        view7f0a0106 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoAlbumDetailsFragment target = this.target;
        // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mLlBottomContainer = null;
        target.mRvAlbumDetails = null;
        target.mTvPreview = null;
        target.mBtComplete = null;
        // Removing the listeners lets go of the anonymous listeners, which hold a reference to the
        // fragment.
        view7f0a101d.setOnClickListener(null);
        view7f0a101d = null;
        view7f0a0106.setOnClickListener(null);
        view7f0a0106 = null;
    }
}
