/*
 * Screen that hosts GroupChatFragment inside TSActivity, builds its component with the fragment as
 * the presenter's view, and offers three ways to start it with different extras.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.StockListBean;

public class GroupChatActivity extends TSActivity<GroupChatPresenter, GroupChatFragment> {

    @Override
    public void componentInject() {
        // The fragment field is handed to the module as the GroupChatContract.View, so the
        // presenter reports its results to that fragment.
        DaggerGroupChatComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .groupChatPresenterModule(new GroupChatPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public GroupChatFragment getFragment() {
        return GroupChatFragment.getInstance();
    }


    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, GroupChatActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Receivers read these extras under the keys groupId and pageNum; the first overload sets
     * neither extra.
     */
    public static final void startActivitys(Activity activity,String groupId,int pageNum) {
        Intent intent = new Intent(activity, GroupChatActivity.class);
        intent.putExtra("groupId",groupId);
        intent.putExtra("pageNum",pageNum);
        activity.startActivity(intent);
    }
    /**
     * Sends no groupId, only pageNum and the StockListBean under the key data.
     */
    public static final void startActivitys(Activity activity,int pageNum, StockListBean data) {
        Intent intent = new Intent(activity, GroupChatActivity.class);
        intent.putExtra("pageNum",pageNum);
        intent.putExtra("data",data);
        activity.startActivity(intent);
    }
}
