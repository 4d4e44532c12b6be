/*
 * Feedback screen. startFeedback launches it from any Context. componentInject builds the feedback
 * component from the app-wide component and a module wrapping the container fragment as the view,
 * then injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.feedback2;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * @Describe  跳转到反馈界面
 */
public class FeedbackActivity extends TSActivity<FeedbackPresenter, FeedbackFragment> {
    public static final void startFeedback(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    @Override
    public void componentInject() {
        // The module receives mContanierFragment as the presenter's view, so the presenter talks
        // to the fragment shown by this activity.
        DaggerFeedbackComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .feedbackPresenterModule(new FeedbackPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public FeedbackFragment getFragment() {
        // Returns a fresh fragment on each call through its static factory.
        return FeedbackFragment.newInstans();
    }
}
