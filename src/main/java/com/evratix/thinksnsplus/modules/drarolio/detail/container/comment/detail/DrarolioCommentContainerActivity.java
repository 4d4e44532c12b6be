/*
 * Hosts the comment container fragment and wires its presenter. componentInject builds the
 * component from the app component and a module that wraps the fragment, then injects this
 * activity. startDrarolioCommentContainer is the way to launch it: it puts the id and the bean
 * into the Intent.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;

public class DrarolioCommentContainerActivity extends TSActivity<DrarolioCommentContainerPresenter, DrarolioCommentContainerFragment> {
    /**
     * onCreate replaces this with the "title" extra. startDrarolioCommentContainer does not set
     * that extra, so after such a launch the title is null.
     */
    public String title = "";

    /**
     * The extras are stored under "resourceId" and "bundle_data_drarolio", and readers must use
     * the same keys. The cast selects the Parcelable overload of putExtra, so DrarolioBean must
     * implement Parcelable.
     */
    public static final void startDrarolioCommentContainer(Context context, Long id, DrarolioBean bean) {
        Intent intent = new Intent(context, DrarolioCommentContainerActivity.class);
        intent.putExtra("resourceId", id);
        intent.putExtra("bundle_data_drarolio", (Parcelable) bean);
        context.startActivity(intent);

    }

    @Override
    public void componentInject() {
        // mContanierFragment must be non-null at this point. The module stores it as the contract
        // view, and the view factory throws on a null view at the first get.
        DaggerDrarolioCommentContainerComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .drarolioCommentContainerPresenterModule(new DrarolioCommentContainerPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is read before super.onCreate, so title is already set while the base class's
        // creation steps run.
        title = getIntent().getStringExtra("title");
        super.onCreate(savedInstanceState);
    }

    @Override
    public DrarolioCommentContainerFragment getFragment() {
        return DrarolioCommentContainerFragment.Companion.newInstance();
    }

    public UserInfoBean userInfoBean;
}
