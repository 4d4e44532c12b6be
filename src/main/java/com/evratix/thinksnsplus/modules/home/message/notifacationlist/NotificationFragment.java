package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.SystemConversationBean;

import javax.inject.Inject;

/**
 * 系统通知列表; opening it marks the system notifications read.
 */
public class NotificationFragment extends TSListFragment<NotificationContract.Presenter, SystemConversationBean>
        implements NotificationContract.View {

    @Inject
    NotificationPresenter mNotificationPresenter;

    public static NotificationFragment newInstance() {
        return new NotificationFragment();
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.system_notification);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.readNotification();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return new NotificationAdapter(getContext(), mListDatas);
    }

    /**
     * Nothing is cached for this list, so an empty cache loads the first page from the server.
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }
}
