/*
 * Hosts the question search screen: it opens with a keyword, builds the injection graph for its
 * presenter and supplies a fresh SearchQuestionFragment as its content.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.search;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SearchQuestionActivity extends TSActivity<SearchQuestionPresenter, SearchQuestionFragment> {


    /**
     * The keyword goes in the "content" extra, which SearchQuestionFragment.initView reads back as
     * its first search term.
     */
    public static final void startActivitys(Activity activity, String content) {
        Intent intent = new Intent(activity, SearchQuestionActivity.class);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The container fragment is handed to the presenter module as the view, so it must already
        // exist when injection runs.
        DaggerSearchQuestionComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .searchQuestionPresenterModule(new SearchQuestionPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SearchQuestionFragment getFragment() {
        // Returns a new fragment on every call, with no arguments bundle.
        return SearchQuestionFragment.getInstance();
    }
}
