/*
 * Pages through a list of images with a ViewPager and lets the user tick the current one, up to a
 * maximum count. Arguments give the full list, the starting selection, the limit, the start page
 * and optional image data. A checkbox tracks whether the visible page is selected, and complete
 * returns the selected paths plus the image data whose url is still selected with RESULT_OK.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;

/**
 * 左右翻看大图，可勾选、取消，完成时带回选中的图片
 */
public class PhotoViewFragment extends TSFragment {
    public static final String BUNDLE_ALL_PHOTOS = "all_photos";
    public static final String BUNDLE_SELECTED_PHOTOS = "selected_photos";
    public static final String BUNDLE_RECTS = "animation_rects";
    public static final String BUNDLE_MAX_COUNT = "max_count";
    public static final String BUNDLE_POSITION = "position";
    public static final String BUNDLE_IS_TOLL = "is_toll";
    public static final String BUNDLE_IMAGE_BEANS = "image_beans";
    /**
     * 结果：选中的图片路径
     */
    public static final String RESULT_PHOTOS = "photos";
    /**
     * 结果：选中图片对应的图片数据
     */
    public static final String RESULT_IMAGE_BEANS = "image_beans";

    ViewPager mViewPager;
    CheckBox mRbSelectPhoto;
    TextView mBtComplete;
    LinearLayout mActivityPhotoView;
    RelativeLayout mRlBottomContainer;

    private ArrayList<String> mAllPhotos = new ArrayList<>();
    private ArrayList<String> mSelectedPhotos = new ArrayList<>();
    private ArrayList<ImageBean> mImageBeans = new ArrayList<>();
    private int mMaxCount;

    public static PhotoViewFragment newInstance(Bundle bundle) {
        PhotoViewFragment fragment = new PhotoViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_photo_view;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        int position = 0;
        if (bundle != null) {
            if (bundle.getStringArrayList(BUNDLE_ALL_PHOTOS) != null) {
                // Used as given, while the selection below is copied so edits stay local until
                // complete.
                mAllPhotos = bundle.getStringArrayList(BUNDLE_ALL_PHOTOS);
            }
            if (bundle.getStringArrayList(BUNDLE_SELECTED_PHOTOS) != null) {
                mSelectedPhotos = new ArrayList<>(bundle.getStringArrayList(BUNDLE_SELECTED_PHOTOS));
            }
            if (bundle.getParcelableArrayList(BUNDLE_IMAGE_BEANS) != null) {
                mImageBeans = bundle.getParcelableArrayList(BUNDLE_IMAGE_BEANS);
            }
            // A missing key gives 0, and then every attempt to add a photo is refused.
            mMaxCount = bundle.getInt(BUNDLE_MAX_COUNT);
            position = bundle.getInt(BUNDLE_POSITION);
        }
        // Only the visible page is resumed, and each page is one PhotoViewPictureFragment for that
        // path.
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return PhotoViewPictureFragment.newInstance(mAllPhotos.get(position));
            }

            @Override
            public int getCount() {
                return mAllPhotos.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the checkbox in step with whichever page becomes visible.
                mRbSelectPhoto.setChecked(mSelectedPhotos.contains(mAllPhotos.get(position)));
            }
        });
        // Jumps without animation. The listener is not called when the item does not change, as
        // for position 0, so the checkbox is also set directly below.
        mViewPager.setCurrentItem(position, false);
        if (!mAllPhotos.isEmpty()) {
            mRbSelectPhoto.setChecked(mSelectedPhotos.contains(mAllPhotos.get(mViewPager.getCurrentItem())));
        }
        mRbSelectPhoto.setOnClickListener(v -> toggleCurrent());
        showCompleteCount();
    }

    private void toggleCurrent() {
        if (mAllPhotos.isEmpty()) {
            return;
        }
        String photo = mAllPhotos.get(mViewPager.getCurrentItem());
        if (mSelectedPhotos.contains(photo)) {
            mSelectedPhotos.remove(photo);
        } else if (mSelectedPhotos.size() >= mMaxCount) {
            // The checkbox has already toggled itself by the time this click listener runs, so at
            // the limit it is unticked again. For example, with a maximum of 9 and 9 selected, a
            // tenth tick is undone and a warning shown.
            mRbSelectPhoto.setChecked(false);
            showSnackWarningMessage(getString(R.string.max_photos, mMaxCount));
        } else {
            mSelectedPhotos.add(photo);
        }
        showCompleteCount();
    }

    private void showCompleteCount() {
        mBtComplete.setText(getString(R.string.complete_count, mSelectedPhotos.size(), mMaxCount));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.bt_complete) {
            // 图片数据只带回仍选中的那些
            ArrayList<ImageBean> selectedBeans = new ArrayList<>();
            // Image data is kept in its own order, and entries that are null, have an empty url,
            // or whose url is not selected are dropped.
            for (ImageBean imageBean : mImageBeans) {
                if (imageBean != null && !TextUtils.isEmpty(imageBean.getImgUrl()) && mSelectedPhotos.contains(imageBean.getImgUrl())) {
                    selectedBeans.add(imageBean);
                }
            }
            Intent intent = new Intent();
            intent.putStringArrayListExtra(RESULT_PHOTOS, mSelectedPhotos);
            intent.putParcelableArrayListExtra(RESULT_IMAGE_BEANS, selectedBeans);
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finish();
        }
    }
}
