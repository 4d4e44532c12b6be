/*
 * Full-screen viewer for paging through images and picking some of them. The static starter packs
 * its arguments into a bundle under PhotoViewFragment's keys and starts this activity from a
 * fragment, and getFragment hands those extras unchanged to the PhotoViewFragment it hosts.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;

import java.util.ArrayList;

/**
 * 大图查看与选择；完成后以 {@link PhotoViewFragment#RESULT_PHOTOS} 返回选中的图片
 */
public class PhotoViewActivity extends TSActivity {
    public static final int REQUEST_CODE_PHOTO_VIEW = 1990;

    /**
     * @param fragment       发起页，结果回到它的 onActivityResult（{@link #REQUEST_CODE_PHOTO_VIEW}）
     * @param allPhotos      可翻看的全部图片
     * @param selectedPhotos 已选的图片
     * @param rects          各图在发起页上的位置
     * @param maxCount       最多可选几张
     * @param position       先显示第几张
     * @param isToll         是否可设置收费
     * @param imageBeans     发起页的图片数据，随结果带回
     */
    public static void startToPhotoView(Fragment fragment, ArrayList<String> allPhotos, ArrayList<String> selectedPhotos,
                                        ArrayList<AnimationRectBean> rects, int maxCount, int position, boolean isToll,
                                        ArrayList<ImageBean> imageBeans) {
        Intent intent = new Intent(fragment.getActivity(), PhotoViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList(PhotoViewFragment.BUNDLE_ALL_PHOTOS, allPhotos);
        bundle.putStringArrayList(PhotoViewFragment.BUNDLE_SELECTED_PHOTOS, selectedPhotos);
        bundle.putParcelableArrayList(PhotoViewFragment.BUNDLE_RECTS, rects);
        bundle.putInt(PhotoViewFragment.BUNDLE_MAX_COUNT, maxCount);
        bundle.putInt(PhotoViewFragment.BUNDLE_POSITION, position);
        bundle.putBoolean(PhotoViewFragment.BUNDLE_IS_TOLL, isToll);
        bundle.putParcelableArrayList(PhotoViewFragment.BUNDLE_IMAGE_BEANS, imageBeans);
        intent.putExtras(bundle);
        // Started through the fragment, so the result reaches that fragment's onActivityResult and
        // not the activity's.
        fragment.startActivityForResult(intent, REQUEST_CODE_PHOTO_VIEW);
    }

    @Override
    public PhotoViewFragment getFragment() {
        // The intent extras become the fragment arguments as they are.
        return PhotoViewFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {

    }
}
