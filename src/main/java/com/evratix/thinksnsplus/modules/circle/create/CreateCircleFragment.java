/*
 * Create-circle form screen. The right title button validates the trimmed name and passes the name
 * and description to the presenter. On success the presenter calls createCircleSuccess, which
 * either returns the circle to the caller or opens its detail page, and closes the activity in
 * both cases. Which branch runs depends only on the BUNDLE_FOR_RESULT argument.
 */
package com.evratix.thinksnsplus.modules.circle.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;

/**
 * 创建圈子：填名称和简介，右上角创建
 */
public class CreateCircleFragment extends TSFragment<CreateCircleContract.Presenter> implements CreateCircleContract.View {

    public static final String BUNDLE_FOR_RESULT = "bundle_for_result";
    /**
     * Key of the Parcelable circle in the result intent. Callers that used
     * startCreateCircleActivityForResult read the new circle from it.
     */
    public static final String RESULT_TOPIC = "topic";

    private EditText mEtName;
    private EditText mEtDesc;

    public static CreateCircleFragment newInstance(Bundle bundle) {
        CreateCircleFragment fragment = new CreateCircleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_create_circle;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.create_circle);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.create);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mEtName = rootView.findViewById(R.id.et_circle_name);
        mEtDesc = rootView.findViewById(R.id.et_circle_desc);
    }

    @Override
    public void setRightClick() {
        // Only the name is required. A name made only of spaces trims to empty and is rejected
        // with a warning. An empty description is sent as an empty string.
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showSnackWarningMessage(getString(R.string.circle_name_hint));
            return;
        }
        mPresenter.createCircle(name, mEtDesc.getText().toString().trim());
    }

    @Override
    public void createCircleSuccess(CircleListBean circleListBean) {
        // Null arguments count as not-for-result, and a missing flag reads as false.
        if (getArguments() != null && getArguments().getBoolean(BUNDLE_FOR_RESULT)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(RESULT_TOPIC, circleListBean);
            intent.putExtras(bundle);
            mActivity.setResult(Activity.RESULT_OK, intent);
        } else {
            CircleDetailActivity.createToCircleDetailActivity(mActivity, circleListBean.getId());
        }
        // The activity finishes on both branches, so the form does not stay open after a
        // successful create.
        mActivity.finish();
    }
}
