/*
 * Form for creating or editing an event. The arguments decide the mode, and in edit mode initView
 * fills the fields from the bean. The cover photo and the address come back through callbacks into
 * mCoverPath, mArea and mAddress. The send button checks the fields and builds a parameter map,
 * then hands it, the id and the cover path to the presenter. While setSendEnabled(false) is in
 * effect sends are blocked, and sendSuccess returns RESULT_OK and closes.
 */
package com.evratix.thinksnsplus.modules.activities.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.modules.activities.create.address.ChooseActivitiesAddressActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 发布 / 修改活动：封面、标题、时间、地点、内容
 */
public class CreateActivitiesFragment extends TSFragment<CreateActivitiesContract.Presenter>
        implements CreateActivitiesContract.View, PhotoSelectorImpl.IPhotoBackListener {

    public static final String BUNDLE_ACTIVITY_DATA = "bundle_activity_data";
    /**
     * onActivityResult matches the address picker's reply on this code; every result is offered to
     * the photo selector first.
     */
    private static final int REQUEST_CODE_ADDRESS = 1050;

    private ImageView mIvCover;
    private EditText mEtTitle;
    private EditText mEtDate;
    private TextView mTvAddress;
    private EditText mEtContent;

    private PhotoSelectorImpl mPhotoSelector;
    private ActivitiesBean mActivitiesBean;
    /**
     * Local path of a newly picked cover. It stays null until a photo is picked, and is required
     * only when creating.
     */
    private String mCoverPath;
    /**
     * Province, city and an optional county joined by spaces, and required before sending.
     * mAddress holds the detail line and may be null.
     */
    private String mArea;
    private String mAddress;
    /**
     * Starts true; while false, setRightClick returns without checking or sending.
     */
    private boolean mCanSend = true;

    public static CreateActivitiesFragment newInstance(Bundle bundle) {
        CreateActivitiesFragment fragment = new CreateActivitiesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_create_activities;
    }

    @Override
    public String setCenterTitle() {
        return getString(mActivitiesBean == null ? R.string.create_activity_title : R.string.edit_activity_title);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.create_activity_send);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bean is read before super.onCreate, so it is already in place when the base class's
        // setup runs.
        mActivitiesBean = getArguments() == null ? null : getArguments().getParcelable(BUNDLE_ACTIVITY_DATA);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mIvCover = rootView.findViewById(R.id.iv_activity_cover);
        mEtTitle = rootView.findViewById(R.id.et_activity_title);
        mEtDate = rootView.findViewById(R.id.et_activity_date);
        mTvAddress = rootView.findViewById(R.id.tv_activity_address);
        mEtContent = rootView.findViewById(R.id.et_activity_content);
        // This fragment is both the owner and the callback, so results arrive in getPhotoSuccess
        // and getPhotoFailure below.
        mPhotoSelector = DaggerPhotoSelectorImplComponent
                .builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl();
        mIvCover.setOnClickListener(v -> mPhotoSelector.getPhotoListFromSelector(1, null));
        // The current area and address are passed to the picker, and its reply comes back through
        // the activity to onActivityResult here.
        mTvAddress.setOnClickListener(v -> ChooseActivitiesAddressActivity.Companion
                .startActivityForResult(mActivity, mArea, mAddress, REQUEST_CODE_ADDRESS));
        // Edit mode shows the old cover without setting mCoverPath, so the old cover is kept
        // unless a new photo is picked.
        if (mActivitiesBean != null) {
            mEtTitle.setText(mActivitiesBean.getTitle());
            mEtDate.setText(mActivitiesBean.getDate());
            mEtContent.setText(mActivitiesBean.getContent());
            mArea = mActivitiesBean.getArea();
            mAddress = mActivitiesBean.getAddress();
            showAddress();
            if (mActivitiesBean.getAvatar() != null) {
                ImageUtils.loadImageDefault(mIvCover, mActivitiesBean.getAvatar().getUrl());
            }
        }
    }

    private void showAddress() {
        // Empty when there is no area, otherwise area and detail joined by a space. For example,
        // area "A B" with a null address gives "A B " with a trailing space.
        mTvAddress.setText(TextUtils.isEmpty(mArea) ? "" : mArea + " " + (mAddress == null ? "" : mAddress));
    }

    /**
     * 发布；标题、时间、地点、内容都要填，新活动还要有封面
     */
    @Override
    public void setRightClick() {
        if (!mCanSend) {
            return;
        }
        // Trimmed, so whitespace-only input counts as empty.
        String title = mEtTitle.getText().toString().trim();
        String date = mEtDate.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(date) || TextUtils.isEmpty(content)
                || TextUtils.isEmpty(mArea) || (mActivitiesBean == null && mCoverPath == null)) {
            showSnackErrorMessage(getString(R.string.create_activity_input_empty));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);
        params.put("date", date);
        params.put("content", content);
        params.put("area", mArea);
        params.put("address", mAddress);
        // The id is null in create mode and the bean's id in edit mode.
        mPresenter.sendActivity(mActivitiesBean == null ? null : mActivitiesBean.getId(), params, mCoverPath);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs before the address check for every result; the address branch acts only on its own
        // request code.
        mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns a GoodsAddressBean under the key bundle_goods_address.
            GoodsAddressBean addressBean = data.getParcelableExtra("bundle_goods_address");
            if (addressBean != null) {
                // Province P, city C and a null county give "P C"; with county X the result is "P
                // C X".
                mArea = addressBean.getProvince() + " " + addressBean.getCity()
                        + (addressBean.getCounty() == null ? "" : " " + addressBean.getCounty());
                mAddress = addressBean.getDetail();
                showAddress();
            }
        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (!photoList.isEmpty()) {
            // Only the last photo in the list is kept, so earlier ones from a multi-pick are
            // dropped.
            mCoverPath = photoList.get(photoList.size() - 1).getImgUrl();
            Glide.with(this).load(mCoverPath).into(mIvCover);
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void sendSuccess() {
        // An empty Intent with RESULT_OK tells an editing caller that started this screen for a
        // result that the change succeeded.
        mActivity.setResult(Activity.RESULT_OK, new Intent());
        mActivity.finish();
    }

    @Override
    public void setSendEnabled(boolean isEnabled) {
        mCanSend = isEnabled;
    }
}
