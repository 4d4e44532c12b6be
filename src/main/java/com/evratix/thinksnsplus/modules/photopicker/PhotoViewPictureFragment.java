/*
 * One page of the image viewer: it takes a single path from its arguments and loads it with Glide
 * into the page's image view, with no toolbar.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 大图翻页里的一张图
 */
public class PhotoViewPictureFragment extends TSFragment {
    private static final String BUNDLE_PHOTO = "photo";

    View ivAnimation;

    public static PhotoViewPictureFragment newInstance(String photo) {
        PhotoViewPictureFragment fragment = new PhotoViewPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_PHOTO, photo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_photo_view_picture;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        String photo = getArguments() == null ? null : getArguments().getString(BUNDLE_PHOTO);
        // ivAnimation is cast here, so the layout must supply an ImageView for it.
        Glide.with(this).load(photo).into((ImageView) ivAnimation);
    }
}
