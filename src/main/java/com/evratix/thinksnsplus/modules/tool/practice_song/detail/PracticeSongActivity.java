/*
 * Hosts the practice-song list fragment and builds its injection component. startPracticeSong
 * passes a title and a category id as extras, and the fragment later reads them back from this
 * activity's intent. componentInject builds the component with the container fragment as the view.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class PracticeSongActivity extends TSActivity<PracticeSongPresenter, PracticeSongFragment> {

    /**
     * The keys "title" and "category_id" must match the ones read in PracticeSongFragment.initView
     * and setCenterTitle.
     */
    public static final void startPracticeSong(Context context, String title, int category_id) {
        Intent intent = new Intent(context, PracticeSongActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("category_id", category_id);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already be set here, because the module hands it to the
        // presenter as its view and the view factory rejects null.
        DaggerPracticeSongComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent()).practiceSongPresenterModule(new PracticeSongPresenterModule(mContanierFragment)).build().inject(this);
    }

    @Override
    public PracticeSongFragment getFragment() {
        return PracticeSongFragment.getInstance();
    }
}
