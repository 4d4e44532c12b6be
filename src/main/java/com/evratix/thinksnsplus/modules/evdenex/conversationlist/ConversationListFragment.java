/*
 * Shows the chat conversation list. On view setup it registers for bus events, asks the presenter
 * for the notification summary, and loads every conversation from the OpenIM client into a shared
 * list that the adapter displays. Each action that changes conversations (delete, mark read,
 * pull-to-refresh, bus events) ends in getData, which empties and refills that list on success.
 * The isSkip flag links opening a conversation to the unread-count event: after an item is opened,
 * unread-count changes stop causing reloads until the UPDATAMESSAGELIST event clears the flag.
 */
package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.textview.CustomEmojiTextView;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.home.message.notifacationlist.NotificationActivity;
import com.evratix.thinksnsplus.modules.home.mine.friends.MyFriendsListActivity;
import com.evratix.thinksnsplus.modules.evdenex.conversationlist.adapter.ConversationListAdapter;
import com.evratix.thinksnsplus.modules.evdenex.conversationlist.entity.SwipeItemLayout;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.CustomerServiceActivity;
import com.evratix.thinksnsplus.modules.evdenex.customerservice.groupchat.GroupChatActivity;

import io.openim.android.sdk.OpenIMClient;
import io.openim.android.sdk.listener.OnBase;
import io.openim.android.sdk.models.ConversationInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ConversationListFragment extends TSFragment<ConversationListContract.Presenter> implements ConversationListContract.View, OnRefreshLoadMoreListener {

    @BindView(com.evratix.thinksnsplus.R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.evratix.thinksnsplus.R.id.iv_addressbook)
    public ImageView iv_addressbook;
    @BindView(com.evratix.thinksnsplus.R.id.recycleview)
    public RecyclerView recycleview;

    @BindView(com.evratix.thinksnsplus.R.id.rl_system_notify)
    public RelativeLayout rl_system_notify;

    @BindView(com.evratix.thinksnsplus.R.id.tv_header_notification_content)
    public CustomEmojiTextView tv_header_notification_content;

    @BindView(com.evratix.thinksnsplus.R.id.tv_header_notification_time)
    public TextView tv_header_notification_time;

    @BindView(com.evratix.thinksnsplus.R.id.tv_header_notification_tip)
    public TextView tv_header_notification_tip;
    /**
     * One list instance is shared with the adapter. getData refills it in place rather than
     * replacing it, so the adapter's reference stays the same.
     */
    private List<ConversationInfo> mList = new ArrayList<>();

    private ConversationListAdapter adapter;

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void setPresenter(ConversationListContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_chat_list;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // Throttling lets only the first tap in each window through: 1 ms for back, 400 ms for the
        // other two.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> finishActivity(aVoid));
        RxView.clicks(rl_system_notify).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> handleSystemNotifyClick(aVoid));
        RxView.clicks(iv_addressbook).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openFriendsList(aVoid));

    }

    private void finishActivity(Void v) {
        getActivity().finish();
    }

    private void handleSystemNotifyClick(Void v) {
        // Taps that arrive before the presenter is set are ignored.
        if (mPresenter == null) {
            return;
        }
        toSystemPage();
    }

    private void openFriendsList(Void aVoid) {
        startActivity(new Intent(getActivity(), MyFriendsListActivity.class));
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // Registered here and unregistered in onDestroy; the two bus subscribers below are live
        // between those calls.
        EventBus.getDefault().register(this);
        // When the presenter is not yet set, the notification header is not filled during this
        // setup.
        if (mPresenter != null) {
            mPresenter.handleFlushMessage();
        }
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        adapter = new ConversationListAdapter(getActivity(), mList);
        adapter.setOnClickListeter(new ConversationListAdapter.OnClickListeter() {
            @Override
            public void deleteItem(ConversationInfo conversationInfo, int i) {
                // Only a successful delete reloads the list. An error is only logged, and the row
                // stays until the next reload.
                OpenIMClient.getInstance().conversationManager.deleteConversationAndDeleteAllMsg(new OnBase<String>() {
                    @Override
                    public void onError(int i, String s) {
                        Log.d("=====","deleteConversationAndDeleteAllMsg====onError=="+s);
                    }
                    @Override
                    public void onSuccess(String data) {
                        Log.d("=====","deleteConversationAndDeleteAllMsg======"+data);
                        getData();
                    }
                }, conversationInfo.getConversationID());
            }

            @Override
            public void skipDetailItem(ConversationInfo info, int i) {
                // Set before marking read, so later unread-count events do not reload; the
                // mark-read success callback reloads the list instead.
                isSkip=true;
                markReadedByConID(info.getConversationID());
                // Conversation type 3 opens the group chat by group ID. Any other type opens the
                // one-to-one chat with the user ID and display name.
                if (info.getConversationType() == 3) {
                    GroupChatActivity.startActivitys(getActivity(), info.getGroupID(), 1);
                } else {
                    CustomerServiceActivity.startActivitys(getActivity(), info.getUserID(), info.getShowName());
                }

            }
        });
        recycleview.setAdapter(adapter);
        getData();
    }
    public void markReadedByConID(String conversationId){
        // The list reloads only when marking read succeeds; errors are only logged.
        OpenIMClient.getInstance().messageManager.markMessageAsReadByConID(new OnBase<String>() {
            @Override
            public void onError(int i, String s) {
                Log.d("========","error=========="+s);
            }

            @Override
            public void onSuccess(String data) {
                Log.d("========","标记已读=========="+data);
                getData();
            }

        },conversationId);

    }
/**
 * True from opening a conversation until the next UPDATAMESSAGELIST event. While it is true,
 * unread-count changes are ignored.
 */
private  boolean isSkip=false;
    private void getData() {
        // Fetches the whole conversation list in one call. On error, the displayed list stays as
        // it was.
        OpenIMClient.getInstance().conversationManager.getAllConversationList(new OnBase<List<ConversationInfo>>() {
            @Override
            public void onError(int i, String s) {
                Log.d("=====","onError==="+s);
            }

            @Override
            public void onSuccess(List<ConversationInfo> lists) {
                Log.d("=====","getAllConversationList");
                // The list is emptied and refilled from the result, so an empty result clears the
                // screen. For example, 5 shown rows and a 3-item result leave 3 rows.
                if (mList != null) {
                    mList.clear();
                    mList.addAll(lists);
                }
                // The adapter can still be null here, because bus registration happens in initView
                // before the adapter is created.
                if (adapter != null) {
                    adapter.setData(mList);
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static ConversationListFragment getInstance() {
        return new ConversationListFragment();
    }

    @Override
    public void onErrors(String msg) {
    }

    @Override
    public void onSucess(List<TiXianBean> rateBeans) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh runs the same full reload as every other trigger.
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onMessageData(UnReadNotificaitonBeanV2 data) {
        // Null data leaves the header untouched. A reward count above zero shows the tip with that
        // number (3 shows "3"). A zero count leaves the tip's visibility as it was. The content
        // text is set whenever data is non-null.
        if (data != null) {
            if (data.getBadges().getReward() > 0) {
                tv_header_notification_tip.setVisibility(View.VISIBLE);
                tv_header_notification_tip.setText(data.getBadges().getReward() + "");
            }
            tv_header_notification_content.setText("系统通知都在这里哦");
        }
    }

    @Subscriber(tag = "UPDATAMESSAGELIST")
    private void updataMessageList(String data) {
        isSkip=false;
        getData();
    }

    private void toSystemPage() {
        startActivity(new Intent(getContext(), NotificationActivity.class));
    }
    @Subscriber(tag = "ONTOTALUNREADMESSAGECOUNTCHANGED")
    private void onTotalUnreadMessageCountChanged(int totalUnreadCount) {
        if(isSkip){
            return;
        }
        getData();
    }

}
