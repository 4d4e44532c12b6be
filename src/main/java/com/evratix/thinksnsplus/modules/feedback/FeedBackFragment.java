/*
 * Shows the feedback form under a title bar whose right-hand action submits it. Two bound inputs
 * hold the contact details and the feedback text. Tapping the right title reads both and hands
 * them to the presenter, which does the rest.
 */
package com.evratix.thinksnsplus.modules.feedback;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

/**
 * 意见反馈：填写反馈内容和联系方式后提交
 */
public class FeedBackFragment extends TSFragment<FeedBackContract.Presenter> implements FeedBackContract.View {

    @BindView(R.id.et_feedback_content)
    UserInfoInroduceInputView mEtDynamicContent;
    /**
     * Holds the contact details, and its text is passed as the title argument of the submission.
     */
    @BindView(R.id.tv_feedback_contract)
    EditText mTvFeedbackContract;

    public static FeedBackFragment newInstance() {
        return new FeedBackFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.feed_back);
    }

    @Override
    public String setRightTitle() {
        return getString(R.string.feed_back_submit);
    }

    @Override
    public void setRightClick() {
        // Reads both inputs at the moment of each tap, so every edit made before the tap is sent.
        mPresenter.submitFeedBack(mTvFeedbackContract.getText().toString(), mEtDynamicContent.getInputContent());
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
    }

    @Override
    public void initData() {
    }
}
