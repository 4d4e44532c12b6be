/*
 * Shows a user about to cancel their account what they would lose: VIP days left, points,
 * collections, and Q&A activity. Each loss is a row that can jump to the related screen.
 * initView() fills the VIP and points rows from the logged-in user, wires click handlers, and asks
 * the presenter for counts. The presenter answers through onSucess(), which sets the collection
 * and Q&A rows. The "next" button passes the title and detail extras on to the describe screen.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.usesrdetail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.blankj.utilcode.util.TimeUtils;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.evdenex.UserDetailBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.memberPoints.pointscenter.PointsCenterActivity;
import com.evratix.thinksnsplus.modules.memberPoints.renewMember.RenewMemberActivity;
import com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe.DeleteDescribeActivity;
import com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo.VideoMusicKecActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class UserDetailFragment extends TSFragment<UserDetailContract.Presenter> implements UserDetailContract.View, OnRefreshLoadMoreListener {

    /**
     * This id comes from a different R class than the others, and the ViewBinding uses the same
     * one. Both must stay matched.
     */
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_top)
    public TextView tv_top;
    @BindView(R.id.tv_next)
    public TextView tv_next;
    @BindView(R.id.ll_vip)
    public LinearLayout ll_vip;
    @BindView(R.id.ll_jf)
    public LinearLayout ll_jf;
    @BindView(R.id.ll_collect)
    public LinearLayout ll_collect;
    @BindView(R.id.ll_qa)
    public LinearLayout ll_qa;
    @BindView(R.id.tv_music)
    public TextView tv_music;
    @BindView(R.id.tv_qa)
    public TextView tv_qa;
    @BindView(R.id.tv_vip)
    public TextView tv_vip;
    @BindView(R.id.tv_jf)
    public TextView tv_jf;

    /**
     * Both fields hold the activity's intent extras unchanged; they are null if the activity was
     * started without them.
     */
    private String title;

    private String detail;

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Handlers are attached to the bound view fields, so those fields must be set before this
        // call.
        initListener();
        title = getActivity().getIntent().getStringExtra("title");
        detail =  getActivity().getIntent().getStringExtra("detail");




        // Without a logged-in user, the greeting, VIP row and points row keep their layout
        // defaults.
        if (AppApplication.getmCurrentLoginAuth() != null
                && AppApplication.getmCurrentLoginAuth().getUser() != null) {
            tv_top.setText("亲爱的"+ AppApplication.getmCurrentLoginAuth().getUser().getName()+"，感谢您为示例应用带来的美好！");
            UserInfoBean  userInfoBean=  AppApplication.getmCurrentLoginAuth().getUser();
            if (userInfoBean.getVip()!=null){
                ll_vip.setVisibility(View.VISIBLE);
                // Integer division truncates toward zero. 36 hours left gives 1 day and the row
                // stays, but 12 hours left gives 0 and the row is hidden. An end time already past
                // gives a negative count and the row is also hidden.
                long day = (TimeUtils.string2Millis(userInfoBean.getVip().getEnd_time()) - System.currentTimeMillis()) / (1000 * 60 * 60 * 24);
                if (day<=0){
                    ll_vip.setVisibility(View.GONE);
                }else {
                    ll_vip.setVisibility(View.VISIBLE);
                    tv_vip.setText("会员还有"+day+"天到期，你仍可享受完整的会员权益、曲谱下载、会员课程观看等VIP专项权益");
                }

            }else {
                //去开通会员的布局隐藏
                ll_vip.setVisibility(View.GONE);
            }
            // The points row shows only for a positive balance. The text below is set either way.
            if (userInfoBean.getFormatCurrencyNum()<=0){
               ll_jf.setVisibility(View.GONE);

            }else {
                ll_jf.setVisibility(View.VISIBLE);

            }
            tv_jf.setText("共"+userInfoBean.getFormatCurrencyNum()+"积分，你可兑换奖品、课程，你在示例应用两年的积分记录将会如烟消逝。");
        }



        // Counts for collections and Q&A arrive later, through onSucess() or onErrors().
        mPresenter.cancellndex();


    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_delete_userdetail;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    /**
     * throttleFirst with 1 ms drops only clicks arriving within a millisecond of the last accepted
     * one.
     */
    public void initListener() {
        RxView.clicks(iv_back)
                .throttleFirst(1l, TimeUnit.MILLISECONDS)
                .subscribe(this::onBackClick);
        RxView.clicks(tv_next)
                .throttleFirst(1l, TimeUnit.MILLISECONDS)
                .subscribe(this::onNextClick);
        RxView.clicks(ll_vip)
                .throttleFirst(1l, TimeUnit.MILLISECONDS)
                .subscribe(this::onVipClick);

        RxView.clicks(ll_jf)
                .throttleFirst(1l, TimeUnit.MILLISECONDS)
                .subscribe(this::onPointsClick);

        RxView.clicks(ll_collect)
                .throttleFirst(1l, TimeUnit.MILLISECONDS)
                .subscribe(this::onCollectClick);

        RxView.clicks(ll_qa)
                .throttleFirst(1l, TimeUnit.MILLISECONDS)
                .subscribe(this::onQaClick);


    }


    private void onBackClick(Void v) {
      getActivity().finish();

    }

    /**
     * Forwards the title and detail extras unchanged, including nulls.
     */
    private void onNextClick(Void v) {
       DeleteDescribeActivity.startActivitys(getActivity(),title,detail);


    }

    private void onVipClick(Void v) {
        RenewMemberActivity.startRenewMember(getContext());


    }

    private void onPointsClick(Void v) {
        PointsCenterActivity.startPointsCenter(getActivity(), AppApplication.getmCurrentLoginAuth().getUser());

    }

    /**
     * Opens the home screen with pagetype 3, then posts "collect" under the tag "COLLECTCLICK" on
     * the default EventBus.
     */
    private void onCollectClick(Void v) {
        Intent intent = new Intent(getActivity(), HomeActivity.class);
        intent.putExtra("pagetype", 3);
        startActivity(intent);
        EventBus.getDefault().post("collect","COLLECTCLICK");

    }

    private void onQaClick(Void v) {
        VideoMusicKecActivity.startActivitys(getActivity(),0);

    }

    /**
     * Days from the first to the second "yyyy-MM-dd" date, or -1 if either cannot be parsed.
     */
    public static int getDaysBetweenDates(String startDate, String endDate) {
        // The format uses the default time zone for both dates, so the difference is measured in
        // local midnights.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        long days;
        try {
            Date start = format.parse(startDate);
            Date end = format.parse(endDate);
            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTime(start);
            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTime(end);
            // Milliseconds are divided by 86400000 (one day) and truncated. A date and the next
            // day give 1, and reversing the arguments gives a negative count.
            days = (endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 86400000L;
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure on either argument returns -1 after printing the stack trace.
            return -1;
        }
        return (int) days;
    }


    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void setPresenter(UserDetailContract.Presenter presenter) {
        // The presenter built by Dagger is stored here so initView() can call it.
        mPresenter = presenter;

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {

    }

    @Override
    public void onSucess(UserDetailBean cancellndex) {
       // A null response or null data leaves the collection and Q&A rows as they are.
       if (cancellndex!=null&&cancellndex.getData()!=null){
           // The collection row is hidden only when all three counts are the literal string "0".
           // An empty or null count keeps the row visible.
           if (!TextUtils.isEmpty(cancellndex.getData().getMusic_score_count())&&cancellndex.getData().getMusic_score_count().equals("0")
                  && !TextUtils.isEmpty(cancellndex.getData().getKnowledge_count())&&cancellndex.getData().getKnowledge_count().equals("0")
                   &&!TextUtils.isEmpty(cancellndex.getData().getMusic_score_collections_count())&&cancellndex.getData().getMusic_score_collections_count().equals("0")){
               ll_collect.setVisibility(View.GONE);
           }else {
               ll_collect.setVisibility(View.VISIBLE);
           }

           // The counts are concatenated as they arrive, so the text shows whatever strings the
           // server sent.
           tv_music.setText("收藏过"+cancellndex.getData().getMusic_score_count()+"首歌曲，"+cancellndex.getData().getKnowledge_count()+"个课程，创建过" +cancellndex.getData().getMusic_score_collections_count()+"个歌单。收藏不易，别轻易放弃。");


           // The Q&A row is hidden only when both the answer and question counts are exactly "0".
           if (!TextUtils.isEmpty(cancellndex.getData().getAnswer_count())&&cancellndex.getData().getAnswer_count().equals("0")
           && !TextUtils.isEmpty(cancellndex.getData().getQuestion_count())&&cancellndex.getData().getQuestion_count().equals("0")){
               ll_qa.setVisibility(View.GONE);
           }else {
               ll_qa.setVisibility(View.VISIBLE);
           }

           tv_qa.setText("共发布过"+cancellndex.getData().getQuestion_count()+"条问答，回复"+cancellndex.getData().getAnswer_count()+"条问题，解答了其他人的疑问，社区少了你就像天空少了云。");

       }

    }


    /**
     * Errors are ignored, so the collection and Q&A rows keep their layout state.
     */
    @Override
    public void onErrors(String message) {

    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    /**
     * Each call returns a new, empty fragment; all state comes from the host activity's intent.
     */
    public static UserDetailFragment getInstance() {
        return new UserDetailFragment();
    }

}
