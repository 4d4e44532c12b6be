/*
 * Shows like notices in a list drawn by MessageLikeAdapter and turns taps on unpaid paid dynamics
 * into purchases through the presenter. onCreate builds and injects the Dagger component, with
 * this fragment as the view, before the list is used. getAdapter registers this fragment as the
 * adapter's span listener, so such a tap reaches setSpanText, which calls payNote. After a
 * successful payment, paySuccess reloads the list.
 */
package com.evratix.thinksnsplus.modules.home.message.messageLikePlus;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.TextViewUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.home.message.messagelike.MessageLikeAdapter;

import javax.inject.Inject;

/**
 * 收到的赞（消息页的一页）；a tap on a paid dynamic buys its paid part.
 */
public class MessageLikePlusFrament extends TSListFragment<MessageLikePlusContract.Presenter, UserNoticeBean>
        implements MessageLikePlusContract.View, TextViewUtils.OnSpanTextClickListener {

    @Inject
    MessageLikePlusPresenter messageLikePlusPresenter;

    public static MessageLikePlusFrament newInstance(Bundle bundle) {
        MessageLikePlusFrament fragment = new MessageLikePlusFrament();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, then the component is built with this fragment handed to the
        // presenter module as its view, and the @Inject fields are filled.
        DaggerMessageLikePlusComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .messageLikePlusPresenterModule(new MessageLikePlusPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean showToolbar() {
        // This page shows no toolbar of its own.
        return false;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter is built over mListDatas, the base list's own data, so rows added by the
        // base class show after a notify.
        MessageLikeAdapter adapter = new MessageLikeAdapter(getContext(), R.layout.item_message_like_list, mListDatas);
        adapter.setOnSpanTextClickListener(this);
        return adapter;
    }

    @Override
    public void setSpanText(int position, int note, long amount, TextView view, boolean canNotRead) {
        // Only position, note and amount are used. The view and canNotRead arguments are ignored,
        // and 0 and false are always passed for the remaining payNote parameters.
        mPresenter.payNote(position, amount, 0, note, false);
    }

    @Override
    public void paySuccess() {
        // Reloading the list redraws the bought dynamic with its new state.
        refreshData();
    }

    /**
     * Nothing is cached for this list, so an empty cache loads the first page from the server.
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }
}
