/*
 * Hosts the circle search fragment and starts it either for browsing or for picking a circle. The
 * launch helper stores the select flag in the extras, getFragment hands those extras to the
 * fragment, and componentInject builds the search component with that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.circle.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

/**
 * 搜索圈子；选择模式下点中的圈子以 "topic" 返回给调用方（requestCode 5000）
 */
public class SearchCircleActivity extends TSActivity<SearchCirclePresenter, SearchCircleFragment> {

    public static final int REQUEST_SELECT_CIRCLE = 5000;

    public static void startSearchTopicActivity(Activity activity, boolean isSelect) {
        Intent intent = new Intent(activity, SearchCircleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean(SearchCircleFragment.BUNDLE_IS_SELECT, isSelect);
        intent.putExtras(bundle);
        // Only select mode waits for a result, under REQUEST_SELECT_CIRCLE.
        if (isSelect) {
            activity.startActivityForResult(intent, REQUEST_SELECT_CIRCLE);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public SearchCircleFragment getFragment() {
        return SearchCircleFragment.newInstance(getIntent().getExtras());
    }

    @Override
    public void componentInject() {
        // The module captures mContanierFragment as the contract view, so this must run after the
        // fragment exists; a null view would fail the view provider's null check.
        DaggerSearchCircleComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .searchCirclePresenterModule(new SearchCirclePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
