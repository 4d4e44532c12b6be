/*
 * Activity hosting the search-by-name fragment: componentInject builds the search component from
 * the shared AppComponent with the container fragment as the view, and that component injects the
 * presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.dalmerio.search.name;

import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class SearchSomeOneActivity extends TSActivity<SearchSomeOnePresenter, SearchSomeOneFragment> {
    @Override
    public void componentInject() {
        DaggerSearchSomeOneComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .searchSomeOnePresenterModule(new SearchSomeOnePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public SearchSomeOneFragment getFragment() {
        // The fragment receives the launching intent's extras as its arguments.
        return SearchSomeOneFragment.newInstance(getIntent().getExtras());
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to the container fragment after the base class has handled it.
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

}
