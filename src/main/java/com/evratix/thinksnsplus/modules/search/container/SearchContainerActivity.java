/*
 * Launches the search container screen through three static starters that put a search type, a
 * type plus preset query text, or a page index into the intent. getFragment reads those extras
 * back to build the container fragment, and back presses go to that fragment.
 */
package com.evratix.thinksnsplus.modules.search.container;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.data.beans.SearchModel;
import com.evratix.thinksnsplus.modules.circle.search.SearchCirclePresenter;

public class SearchContainerActivity extends TSActivity<SearchCirclePresenter, SearchContainerFragment> {

    public static void startWithType(Context context, SearchModel type) {
        Intent intent = new Intent(context, SearchContainerActivity.class);
        intent.putExtra("bundle_type", type.value);
        context.startActivity(intent);
    }

    public static void startWithTypeAndContent(Context context, SearchModel type, String content) {
        Intent intent = new Intent(context, SearchContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        intent.putExtras(bundle);
        intent.putExtra("bundle_type", type.value);
        context.startActivity(intent);
    }

    public static void startWithCheckedPage(Context context, int defaultPage) {
        Intent intent = new Intent(context, SearchContainerActivity.class);
        intent.putExtra("bundle_default_checked_page", defaultPage);
        context.startActivity(intent);
    }

    @Override
    public SearchContainerFragment getFragment() {
        // A missing page extra reads as 0, so type-only launches land here. A page of 0 also lands
        // here, keeping the default type and page -1.
        if (getIntent().getExtras() != null && 0 == getIntent().getExtras().getInt(
                "bundle_default_checked_page")) {
            return SearchContainerFragment.newInstance(getIntent().getIntExtra("bundle_type",
                    SearchModel.HISTORY_MODE_ALL.value), -1);

        }
        // Reached only with a nonzero page or with no extras at all, where the page becomes -1.
        // The type is always HISTORY_MODE_ALL here.
        return SearchContainerFragment.newInstance(SearchModel.HISTORY_MODE_ALL.value,
                getIntent().getExtras() != null ? getIntent().getExtras().getInt(
                        "bundle_default_checked_page") : -1);
    }

    @Override
    public void componentInject() {

    }

    @Override
    public void onBackPressed() {
        // Back handling is left entirely to the inherited container fragment. super.onBackPressed
        // is not called here.
        mContanierFragment.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
