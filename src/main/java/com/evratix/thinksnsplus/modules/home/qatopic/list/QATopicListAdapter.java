/*
 * Binds each QATopicListBean to one RecyclerView row through CommonAdapter; the caller passes the
 * row layout, and only the title is shown.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 问答话题列表的一行：话题名
 */
public class QATopicListAdapter extends CommonAdapter<QATopicListBean> {

    public QATopicListAdapter(Context context, int layoutId, List<QATopicListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, QATopicListBean qaTopicListBean, int position) {
        // The title is wrapped in '#' marks, so "abc" shows as "#abc#"; a null title shows as
        // "#null#" because string concatenation turns null into that text.
        holder.setText(R.id.tv_qa_topic_title, "#" + qaTopicListBean.getTitle() + "#");
    }
}
