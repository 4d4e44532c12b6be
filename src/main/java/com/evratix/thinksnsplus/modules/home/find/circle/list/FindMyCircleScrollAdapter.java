/*
 * Supplies the rows of a LimitScrollerView that lists circles with their weekly rank. setDatas
 * replaces the backing list, and getCount and getView read from it. Each getView call inflates a
 * new row and loads the topic's logo. It also shows the topic name, cut to six characters, with
 * the rank. Tapping the name or the logo opens that circle's detail screen, with taps throttled to
 * one per 400 ms.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.widget.LimitScrollerView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.home.find.FindFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public  class FindMyCircleScrollAdapter implements LimitScrollerView.LimitScrollAdapter {

    /**
     * Initialised here and only cleared or refilled after that, so the list is never null.
     */
    private List<CircleRankListBean> datas = new ArrayList<>();
    private Context mContext;
    private String mType;


    public FindMyCircleScrollAdapter(Context mContext, String type) {
        this.mContext = mContext;
        this.mType = type;
    }

    /**
     * 圈子 name click
     *
     * @param v
     */
    private void onCircleNameClick(CircleRankListBean rxPostBean, Void v) {
        // The name and logo handlers both open the detail screen by topic id, so each bean must
        // have a non-null topic.
        CircleDetailActivity.startCircleDetailActivity(mContext, rxPostBean.getTopic().getId());
    }

    /**
     * 圈子 logo click
     *
     * @param v
     */
    private void onCircleLogoClick(CircleRankListBean rxPostBean, Void v) {
        CircleDetailActivity.startCircleDetailActivity(mContext, rxPostBean.getTopic().getId());
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public View getView(int index) {
        // 自定义的布局文件
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.find_limit_mycircle_scroller_item,
                null, false);
        TextView name;
        ImageView head;
        head = (ImageView) convertView.findViewById(R.id.iv_head);
        name = (TextView) convertView.findViewById(com.jalsaren.mp.R.id.tv_name);
        // The index must be within 0..getCount()-1. The bean is stored as the row's tag so it can
        // be read back from the view.
        final CircleRankListBean data = datas.get(index);
        convertView.setTag(data);
        // A topic without a logo passes an empty string as the URL. The three dimensions are
        // passed as the corner radius and the width and height.
        ImageUtils.loadRoundImageDefault(head, data.getTopic().getLogo() == null ? "" : data.getTopic().getLogo().getUrl(),
                mContext.getResources().getDimensionPixelSize(R.dimen.spacing_tiny),
                mContext.getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size),
                mContext.getResources().getDimensionPixelSize(R.dimen.mengbang_bottom_icon_size));
        String temp = data.getTopic().getName();
        // A name of more than six characters keeps its first six plus "...", so "ABCDEFGHI"
        // becomes "ABCDEF..."; a name of six or fewer is kept whole. A null name would throw here.
        temp = temp.length() > 6 ? temp.substring(0,6)+"..." : temp;
        // The name and the rank are each wrapped in angle brackets, so name "Hiking" with rank 3
        // gives "<Hiking>周榜排名<3>名".
        CharSequence chatText = FindFragment.getColorText("<" + temp+">周榜排名<"+data.getRank() +">名");
        name.setText(chatText);
        // throttleFirst lets the first tap through and drops further taps on the same view for the
        // next 400 ms, so a double tap opens only one screen.
        RxView.clicks(name).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCircleNameClick(data, aVoid));
        RxView.clicks(head).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> onCircleLogoClick(data, aVoid));
        return convertView;
    }

    /**
     * Clears before copying, so the old rows never mix with the new ones; a null list throws in
     * addAll after the old data has already been cleared.
     */
    public void setDatas(List<CircleRankListBean> lists) {
        datas.clear();
        datas.addAll(lists);
    }
}
