/*
 * Shows like notices under a centered title using MessageLikeAdapter, with no cache and no
 * purchase handling.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelike;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;

/**
 * 收到的赞
 */
public class MessageLikeFragment extends TSListFragment<MessageLikeContract.Presenter, UserNoticeBean>
        implements MessageLikeContract.View {

    public static MessageLikeFragment newInstance() {
        return new MessageLikeFragment();
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.message_like_title);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // No span listener is set here, so the adapter opens the detail page even for unpaid paid
        // dynamics.
        return new MessageLikeAdapter(getContext(), R.layout.item_message_like_list, mListDatas);
    }

    /**
     * Nothing is cached for this list, so an empty cache loads the first page from the server.
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }
}
