/*
 * Binds conversation rows from item_message_conversation. convert wires each row's right-side
 * button and its long press to listeners that the host sets, passing the row's position.
 */
package com.evratix.thinksnsplus.modules.home.message;

import android.app.Activity;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.MessageItemBeanV2;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 会话列表：侧滑删除、长按会话
 */
public class MessageAdapterV2 extends CommonAdapter<MessageItemBeanV2> {

    public interface OnSwipeItemClickListener {
        void onRightClick(int position);
    }

    public interface OnConversationItemLongClickListener {
        boolean onConversationItemLongClick(int position);
    }

    /**
     * Stored at construction and not read by the code here.
     */
    private final MessageConversationContract.Presenter mPresenter;
    private OnSwipeItemClickListener mOnSwipeItemClickListener;
    private OnConversationItemLongClickListener mOnConversationItemLongClickListener;

    public MessageAdapterV2(Activity context, List<MessageItemBeanV2> datas, MessageConversationContract.Presenter presenter) {
        super(context, R.layout.item_message_conversation, datas);
        mPresenter = presenter;
    }

    public void setOnSwipeItemClickListener(OnSwipeItemClickListener onSwipeItemClickListener) {
        mOnSwipeItemClickListener = onSwipeItemClickListener;
    }

    public void setOnConversationItemLongClickListener(OnConversationItemLongClickListener onConversationItemLongClickListener) {
        mOnConversationItemLongClickListener = onConversationItemLongClickListener;
    }

    @Override
    protected void convert(ViewHolder holder, MessageItemBeanV2 messageItemBean, int position) {
        // The listener is read when the click happens, so one set after binding still takes
        // effect. The position is the one given when the row was bound.
        holder.getView(R.id.tv_right).setOnClickListener(v -> {
            if (mOnSwipeItemClickListener != null) {
                mOnSwipeItemClickListener.onRightClick(position);
            }
        });
        // With no listener this returns false, so the long press is not consumed.
        holder.itemView.setOnLongClickListener(v -> mOnConversationItemLongClickListener != null
                && mOnConversationItemLongClickListener.onConversationItemLongClick(position));
    }
}
