/*
 * Hosts PublishChapterFragment, builds its injection component, and forwards activity results and
 * back presses to it.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.publish;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.data.beans.knowledge.ChapterBean;

public class PublishChapterActivity extends TSActivity<PublishChapterPresenter, PublishChapterFragment> {

    /**
     * Packs the knowledge id and an optional chapter into extras that getFragment passes on as the
     * fragment's arguments. A null chapter opens the screen for a new chapter, and knownledgeId
     * must not be null because putLong unboxes it.
     */
    public static void startPublishChapterActivity(Context context, Long knownledgeId, ChapterBean chapterBean) {
        Intent to = new Intent(context, PublishChapterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong(PublishChapterFragment.BUNDLE_DRAROLIO_ID, knownledgeId);
        bundle.putParcelable(PublishChapterFragment.BUNDLE_CHAPTER, chapterBean);
        to.putExtras(bundle);
        context.startActivity(to);
    }

    @Override
    public void componentInject() {
        AppComponent appComponent = AppApplication.AppComponentHolder.getComponent();
        // The current mContanierFragment is handed to the module as the contract view, so it is
        // the object the presenter talks to.
        DaggerPublishChapterComponent.builder()
                .appComponent(appComponent)
                .publishChapterPresenterModule(new PublishChapterPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mContanierFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the fragment alone decides whether to finish or show its warning
        // popup.
        mContanierFragment.onBackPressed();
    }

    @Override
    public PublishChapterFragment getFragment() {
        return PublishChapterFragment.newInstance(getIntent().getExtras());
    }

}
