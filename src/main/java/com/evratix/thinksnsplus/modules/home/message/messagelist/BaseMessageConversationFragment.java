/*
 * Abstract base for conversation list screens. It supplies empty hooks for the four top message
 * rows and removes conversations on a swipe. Loading and display of the list are left to
 * TSListFragment and subclasses.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.MessageItemBean;
import com.evratix.thinksnsplus.modules.home.message.MessageAdapterV2;

/**
 * 会话列表的基类：列表、顶部消息项的更新和会话的侧滑删除
 */
public abstract class BaseMessageConversationFragment<P extends MessageConversationContract.Presenter<T>, T extends BaseListBean>
        extends TSListFragment<P, T> implements MessageConversationContract.View<P, T>,
        MessageAdapterV2.OnSwipeItemClickListener, MessageAdapterV2.OnConversationItemLongClickListener {

    /** 注入的会话 presenter，建好时经 setPresenter 也成为 mPresenter */
    MessageConversationPresenter mConversationPresenter;

    /** 懒加载完成 */
    public abstract void onLazyLoadDone();

    /** 标题栏右侧第二个图标，0 为不显示 */
    public int setRightLeftImg() {
        return 0;
    }

    /**
     * The four update hooks do nothing here. A subclass overrides only the ones whose rows it
     * shows.
     */
    @Override
    public void updateCommnetItemData(MessageItemBean commnetMessage) {
    }

    @Override
    public void updateLikeItemData(MessageItemBean likeMessage) {
    }

    @Override
    public void updateOrderItemData(MessageItemBean bean) {
    }

    @Override
    public void updateSystemMsgItemData(MessageItemBean systemMsg) {
    }

    /**
     * 侧滑删除会话
     */
    @Override
    public void onRightClick(int position) {
        // Out-of-range positions, such as -1 or a position equal to the list size, are ignored, so
        // a stale swipe callback cannot throw IndexOutOfBoundsException.
        if (position >= 0 && position < mListDatas.size()) {
            mListDatas.remove(position);
            // refreshData is called only after a real removal, so an ignored swipe triggers no
            // refresh.
            refreshData();
        }
    }

    @Override
    public boolean onConversationItemLongClick(int position) {
        // Returns false for every position, whatever the item.
        return false;
    }

    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }
}
