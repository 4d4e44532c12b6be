/*
 * Shows the message conversation list in a RecyclerView whose first row is an inflated header
 * view. The presenter is injected on a computation thread, and `initData` runs on the main thread
 * only after that injection completes. Presenter callbacks for system, comment, like and order
 * items rebind the header's arrow button, and a click on it builds a four-tab ViewPager inside
 * that header. Conversations are flushed after init and whenever the fragment becomes visible, and
 * read state is refreshed again on resume; each refresh is skipped while `mPresenter` is still
 * null.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.widget.TabSelectView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.MessageItemBean;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.modules.chat.select.SelectFriendsActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2;
import com.evratix.thinksnsplus.modules.home.message.messageLikePlus.MessageLikePlusFrament;
import com.evratix.thinksnsplus.modules.home.message.messagecomment.MessageCommentFragment;
import com.evratix.thinksnsplus.modules.home.message.messagegroup.MessageGroupActivity;
import com.evratix.thinksnsplus.modules.drarolio.order.msg.KownOrderMsgListFragment;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Emitter;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MessageFollowFragment extends BaseMessageConversationFragment<MessageConversationContract.Presenter
        <MessageItemBeanV2>,MessageItemBeanV2> {
    /**
     * Inflated in `initView` before `initHeaderWrapper` adds it as the list header, and later
     * searched for the arrow button, tab bar and pager.
     */
    public View headerView;

    public TabSelectView tabSelectView;
    public ViewPager viewPager;
    public TSViewPagerAdapter pagerAdapter;
    /**
     * Kept parallel to `fragments`: the title at index i labels the fragment at index i, and
     * `initTabs` clears both before refilling them.
     */
    public List<String> titles = new ArrayList<>();
    //用来放fragment
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Arguments are an empty Bundle, and the comment, like and order tab fragments receive this
     * same Bundle through `getArguments()`.
     */
    public static MessageFollowFragment newInstance() {
        Bundle args = new Bundle();
        MessageFollowFragment fragment = new MessageFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setLeftImg() {
        return 0;
    }

    @Override
    public boolean showToolbar() {
        return true;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean autoLoadInitData() {
        return true;
    }


    @Override

    public String setCenterTitle() {
        return getString(R.string.message);
    }

    @Override
    public void onLazyLoadDone() {

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // With a null parent, the layout params of the XML root are not applied; this must run
        // before `initHeaderWrapper`, which adds this view.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_message_list, null);
        setToolbarPaddingTopStatusBar();
        initHeaderWrapper();
        // Runs last, so injection starts only after the header and adapter wrapper are in place.
        initInjector();
    }

    private void initInjector() {
        // Injection runs on a computation thread and the result is observed on the main thread; on
        // error the trace is only printed, so `initData` never runs.
        Observable.create(new Action1<Emitter<Object>>() {
            @Override
            public void call(Emitter<Object> objectEmitter) {
                DaggerMessageConversationComponent
                        .builder()
                        .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                        .messageConversationPresenterModule(new MessageConversationPresenterModule(MessageFollowFragment.this))
                        .build().inject(MessageFollowFragment.this);
                // Completes without emitting anything, so `onNext` stays empty and `onCompleted`
                // alone triggers `initData`.
                objectEmitter.onCompleted();
            }
        }, Emitter.BackpressureMode.LATEST).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                        initData();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
    }

    private void initHeaderWrapper() {
        // The RecyclerView gets this wrapper, not `mAdapter` directly, so the header row sits
        // ahead of the conversation items.
        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper<>(mAdapter);
        mHeaderAndFooterWrapper.addHeaderView(headerView);
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }


    @Override
    public RecyclerView.Adapter getAdapter() {
        // The casts require the fragment, through its superclass, to implement both listener
        // interfaces; otherwise they throw ClassCastException here.
        MessageAdapterV2 adapter =  new MessageAdapterV2(getActivity(), mListDatas, ((MessageConversationContract.Presenter) mPresenter));
        adapter.setOnSwipeItemClickListener((MessageAdapterV2.OnSwipeItemClickListener) MessageFollowFragment.this);
        adapter.setOnConversationItemLongClickListener((MessageAdapterV2.OnConversationItemLongClickListener) MessageFollowFragment.this);
        return adapter;
    }

    @Override
    public void initData() {
        // Reached from `onCompleted` after injection, so the base data setup runs before the first
        // message flush.
        super.initData();
        refreshMessages();
    }

    public static final float SCALE_RATIO = 0.65f;


    @Override
    public int setRightImg() {
        return super.setRightImg();
    }

    @Override
    public int setRightLeftImg() {
        return super.setRightLeftImg();
    }

    @Override
    public void setRightLeftClick() {
        Intent to = new Intent(getContext(), MessageGroupActivity.class);
        startActivity(to);
    }

    @Override
    public void setRightClick() {
        Intent to = new Intent(getContext(), SelectFriendsActivity.class);
        startActivity(to);
    }

    @Override
    public void updateCommnetItemData(MessageItemBean commnetMessage) {
        // The argument only gates the update: all five values are re-read from the presenter, and
        // `refreshData` runs twice, once inside `bindArrowClick` and once here.
        if (commnetMessage != null && mPresenter != null) {
            bindArrowClick(headerView, ((MessageConversationContract.Presenter) mPresenter).updateSystemMsgItemData(), (((MessageConversationContract.Presenter) mPresenter).updateCommnetItemData()),
                    ((MessageConversationContract.Presenter) mPresenter).updateLikeItemData(), ((MessageConversationContract.Presenter) mPresenter).updateOrderItemData(), ((MessageConversationContract.Presenter) mPresenter).updateAtMsgItemData());
            refreshData();
        }
    }

    @Override
    public void updateLikeItemData(MessageItemBean likeMessage) {
        // Same flow as the comment update: a non-null argument and presenter lead to a header
        // rebind and a refresh.
        if (likeMessage != null && mPresenter != null) {
            bindArrowClick(headerView, ((MessageConversationContract.Presenter) mPresenter).updateSystemMsgItemData(), (((MessageConversationContract.Presenter) mPresenter).updateCommnetItemData()),
                    ((MessageConversationContract.Presenter) mPresenter).updateLikeItemData(), ((MessageConversationContract.Presenter) mPresenter).updateOrderItemData(), ((MessageConversationContract.Presenter) mPresenter).updateAtMsgItemData());
            refreshData();
        }
    }

    @Override
    public void updateOrderItemData(MessageItemBean bean) {
        // Same flow as the comment update, triggered by a non-null order item.
        if (bean != null && mPresenter != null) {
            bindArrowClick(headerView, ((MessageConversationContract.Presenter) mPresenter).updateSystemMsgItemData(), (((MessageConversationContract.Presenter) mPresenter).updateCommnetItemData()),
                    ((MessageConversationContract.Presenter) mPresenter).updateLikeItemData(), ((MessageConversationContract.Presenter) mPresenter).updateOrderItemData(), ((MessageConversationContract.Presenter) mPresenter).updateAtMsgItemData());
            refreshData();
        }
    }


    @Override
    public void updateSystemMsgItemData(MessageItemBean systemMsg) {
        // Same flow as the comment update, triggered by a non-null system message.
        if (systemMsg != null && mPresenter != null) {
            bindArrowClick(headerView, ((MessageConversationContract.Presenter) mPresenter).updateSystemMsgItemData(), (((MessageConversationContract.Presenter) mPresenter).updateCommnetItemData()),
                    ((MessageConversationContract.Presenter) mPresenter).updateLikeItemData(), ((MessageConversationContract.Presenter) mPresenter).updateOrderItemData(), ((MessageConversationContract.Presenter) mPresenter).updateAtMsgItemData());
            refreshData();
        }
    }

    /**
     * 绑定分页tab
     *
     * @param rootView
     */
    private void initTabs(View rootView) {
        // tab布局
        tabSelectView = (TabSelectView) rootView.findViewById(R.id.tsv_toolbar);
        //viewpager fragment
        viewPager = (ViewPager) rootView.findViewById(R.id.vp_fragment);
        // Clearing first means each arrow click rebuilds the four tabs instead of appending
        // duplicates.
        titles.clear();
        fragments.clear();
        titles.add("粉丝");
        titles.add("评论");
        titles.add("赞");
        // The followers tab is built for the currently logged-in user's id, with 0 as its first
        // argument.
        long userId = AppApplication.getmCurrentLoginAuth().getUser_id();
        fragments.add(FollowFansListFragment.newInstance(0, userId));
        fragments.add(MessageCommentFragment.newInstance(getArguments()));
        fragments.add(MessageLikePlusFrament.newInstance(getArguments()));
        titles.add("课程");
        fragments.add(KownOrderMsgListFragment.Companion.newInstance(getArguments()));
        tabSelectView.setLeftImg(0);
        // `tsv_toolbar` and `vp_fragment` are looked up in the view passed in, which is the
        // header, so both ids must exist in that layout.
        tabSelectView.initTabView(viewPager, titles);
        tabSelectView.notifyDataSetChanged(titles);
        // The child fragment manager makes the tab fragments owned by this fragment rather than by
        // the activity.
        pagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.bindData(fragments);
        //viewpager最大缓存数
        viewPager.setOffscreenPageLimit(titles.size() - 3);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes that arrive before injection finishes are ignored, because the
        // presenter is still null.
        if (mPresenter != null && isVisibleToUser) {
            refreshMessages();
        }
    }

    private void bindArrowClick(View headerView, MessageItemBean systemMsg, MessageItemBean commentMsg, MessageItemBean likeMsg, MessageItemBean order, MessageItemBean atMsg) {
        // `throttleFirst` passes the first tap and drops further taps within one second; each
        // passed tap rebuilds the tabs inside the header.
        RxView.clicks((Button) headerView.findViewById(R.id.iv_right_arrow))
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(aVoid -> initTabs(MessageFollowFragment.this.headerView));
        refreshData();
    }

    /**
     * 刷新消息会话
     */
    private void refreshMessages() {
        // The order is a message flush first, then a refresh of conversation read state; both are
        // skipped while the presenter is null.
        if (mPresenter != null) {
            ((MessageConversationContract.Presenter) mPresenter).handleFlushMessage();
            mPresenter.refreshConversationReadMessage();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Refreshes the list once the host activity exists, independent of the injection callback.
        refreshData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume can happen before injection completes, hence the null check.
        if (mPresenter != null) {
            mPresenter.refreshConversationReadMessage();//及时清除掉消息
        }
    }

}
