/*
 * Lets the user pick up to two certification photos, shows them, and asks the presenter to upload
 * them with the data from the input step. Each slot is an index into mPhotoPaths. choosePhoto
 * records the slot in mChoosingIndex before opening the selector, and getPhotoSuccess later writes
 * the picked image into that slot. The commit button sends only the paths that are not null, and
 * the presenter disables the button while it works.
 */
package com.evratix.thinksnsplus.modules.certification.send;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 认证第二步：上传两张证件照（个人为身份证正反面，机构为营业执照与负责人身份证）后提交
 */
public class SendCertificationFragment extends TSFragment<SendCertificationContract.Presenter>
        implements SendCertificationContract.View, PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Argument key of the HashMap built by the input step.
     */
    public static final String BUNDLE_SEND_CERTIFICATION = "bundle_send_certification";

    ImageView iv_delete_fm;
    ImageView iv_delete_zm;
    ImageView mIvPicOne;
    FrameLayout mFlUploadPicOne;
    ImageView mIvPicTwo;
    FrameLayout mFlUploadPicTwo;
    TextView mTvTypeHint;
    TextView mTvUploadPicOne;
    RecyclerView mRvSquarPhotos;
    TextView tv_commit;

    private PhotoSelectorImpl mPhotoSelector;
    /**
     * 两张证件照的本地路径，未选为 null
     */
    private final String[] mPhotoPaths = new String[2];
    /**
     * 正在选第几张
     */
    private int mChoosingIndex;
    /**
     * The input step's map. It is passed to the presenter as is, and the presenter puts files into
     * this same map when submitting.
     */
    private HashMap<String, Object> mParams;

    public static SendCertificationFragment newInstance(Bundle bundle) {
        SendCertificationFragment fragment = new SendCertificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_send_certification;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.certification_upload_title);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // With no arguments an empty map is used, so the type lookup below falls through to the
        // person hint.
        mParams = getArguments() == null ? new HashMap<>()
                : (HashMap<String, Object>) getArguments().getSerializable(BUNDLE_SEND_CERTIFICATION);
        // Only the literal org selects the organization hint; any other or missing type shows the
        // person hint.
        mTvTypeHint.setText("org".equals(mParams.get("type")) ? R.string.certification_upload_org_hint
                : R.string.certification_upload_user_hint);
        mRvSquarPhotos.setVisibility(View.GONE);
        // The selector is built with this fragment as its listener, so picked photos come back
        // through getPhotoSuccess or getPhotoFailure.
        mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl();
        mFlUploadPicOne.setOnClickListener(v -> choosePhoto(0));
        mFlUploadPicTwo.setOnClickListener(v -> choosePhoto(1));
        // The delete icons clear their slot through setPhoto, which also hides the icon and blanks
        // the image.
        iv_delete_fm.setOnClickListener(v -> setPhoto(0, null));
        iv_delete_zm.setOnClickListener(v -> setPhoto(1, null));
        tv_commit.setOnClickListener(v -> {
            // Null slots are skipped while slot order is kept. For example, choosing only the
            // second photo sends a one-item list.
            List<String> paths = new ArrayList<>();
            for (String path : mPhotoPaths) {
                if (path != null) {
                    paths.add(path);
                }
            }
            mPresenter.sendCertification(mParams, paths);
        });
        // Starts both slots empty so that the delete icons stay hidden until a photo is chosen.
        setPhoto(0, null);
        setPhoto(1, null);
    }

    private void choosePhoto(int index) {
        // Must be set before the selector opens, because the result callback carries no slot of
        // its own and reads this field.
        mChoosingIndex = index;
        mPhotoSelector.getPhotoListFromSelector(1, null);
    }

    private void setPhoto(int index, String path) {
        // A null path means the slot is empty: the delete icon hides and the image is cleared
        // instead of loaded.
        mPhotoPaths[index] = path;
        ImageView imageView = index == 0 ? mIvPicOne : mIvPicTwo;
        ImageView deleteView = index == 0 ? iv_delete_fm : iv_delete_zm;
        deleteView.setVisibility(path == null ? View.GONE : View.VISIBLE);
        if (path == null) {
            imageView.setImageDrawable(null);
        } else {
            Glide.with(this).load(path).into(imageView);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the selector, which is how picked photos reach this fragment's
        // listener methods.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // An empty list leaves the slot unchanged. Otherwise the last returned image fills the
        // slot chosen in choosePhoto.
        if (!photoList.isEmpty()) {
            setPhoto(mChoosingIndex, photoList.get(photoList.size() - 1).getImgUrl());
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void sendSuccess() {
        // Closing the screen is the only success action here; the presenter shows the success
        // message.
        mActivity.finish();
    }

    @Override
    public void setCommitEnabled(boolean isEnabled) {
        tv_commit.setEnabled(isEnabled);
    }
}
