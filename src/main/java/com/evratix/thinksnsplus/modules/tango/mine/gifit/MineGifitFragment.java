/*
 * Shows the user's reward wallet: a balance, a gift catalogue grid, a paged list of received
 * rewards and a paged list of withdrawal orders. The fragment fires presenter requests from
 * initView, and the presenter answers through the View callbacks. The two paged lists share one
 * SmartRefreshLayout. currentStatePage, set by setState when a tab is clicked, decides which list
 * onRefresh, onLoadMore and onErrors act on. Each list keeps its own offset, which is moved before
 * a request and moved back if the request fails.
 */
package com.evratix.thinksnsplus.modules.tango.mine.gifit;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.evdenex.VerificationStateBean;
import com.evratix.thinksnsplus.data.beans.tango.MineGifitBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.evdenex.settingpay.SettingPayActivity;
import com.evratix.thinksnsplus.modules.tango.mine.tixian.TixianJIluActivity;
import com.evratix.thinksnsplus.modules.tango.mine.verification.VerificationActivity;
import com.evratix.thinksnsplus.modules.tango.mine.view.ShuoMingDailog;
import com.evratix.thinksnsplus.modules.tango.mine.view.TiXianDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the contract View, so each presenter result arrives here. It also acts as the refresh
 * and load-more listener for the shared refresh layout. The three adapters are inner classes that
 * use getActivity() for inflating views and loading images.
 */
public class MineGifitFragment extends TSFragment<MineGifitContract.Presenter> implements MineGifitContract.View, OnRefreshLoadMoreListener {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.iv_setting)
    public ImageView iv_setting;
    @BindView(R.id.ll_left)
    public LinearLayout ll_left;
    @BindView(R.id.ll_center)
    public LinearLayout ll_center;
    @BindView(R.id.ll_right)
    public LinearLayout ll_right;
    @BindView(com.jalsaren.mp.R.id.tv_left)
    public TextView tv_left;
    @BindView(R.id.tv_center)
    public TextView tv_center;
    @BindView(com.jalsaren.mp.R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_jilu)
    public TextView tv_jilu;
    @BindView(R.id.refreshlayout)
    public SmartRefreshLayout refreshlayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView_gift)
    public RecyclerView recyclerView_gift;
    @BindView(R.id.recyclerView_tixian)
    public RecyclerView recyclerView_tixian;
    @BindView(R.id.tv_money)
    public TextView tv_money;
    @BindView(R.id.iv_shuoming)
    public ImageView iv_shuoming;
    @BindView(R.id.rl)
    public RelativeLayout rl;
    @BindView(R.id.tv_tixian)
    public TextView tv_tixian;
    @BindView(R.id.tv_allnums)
    public TextView tv_allnums;
    @BindView(R.id.iv_beike_sm)
    public ImageView iv_beike_sm;
    @BindView(R.id.tv)
    public TextView tv_beike_sm;
    @BindView(R.id.iv_feilv_Sm)
    public ImageView iv_feilv_Sm;
    @BindView(R.id.tv3)
    public TextView tv3;
    /**
     * Stays 0 until a tab is clicked, so refresh and load-more do nothing until setState has run.
     */
    private int currentStatePage;
    /**
     * Page size and running offset for received rewards. offset is the start of the last page
     * requested, so 0 means the list is being replaced rather than appended.
     */
    private int limit=15;
    private int offset=0;

    /**
     * Page size and offset for withdrawal orders, handled the same way as limit and offset but
     * separately, so switching tabs keeps each list's position.
     */
    private int txLimit=15;
    private int txOffset=0;


    private GiftAdapter giftAdapter;
    private MineWalletAdapter adapter;
    private TixianAdapter txAdapter;
    /**
     * The same list instance the rewards adapter holds. Clearing or appending here and then
     * calling setData refreshes the rows without making a new list.
     */
    private List<MineGifitBean> mlist;
    /**
     * Built in two steps: onSuccessGiftsYuebi clears it and adds currency gifts, then
     * onSuccessGifts appends the second set and hands the list to the adapter.
     */
    private List<RewardGiftsBean> giftList=new ArrayList<>();
    private List<TiXianBean> txList=new ArrayList<>();
    /**
     * One dialog shared by all five rule handlers; each call sets its text before showing it.
     */
    private ShuoMingDailog shuoMingDailog;
    /**
     * Rule texts from onSucessMpRewardsConfigs; the rule dialog handlers read from this.
     */
    private RewardConfigBean data;

    @Override
    public void setPresenter(MineGifitContract.Presenter mPresenter) {
        this.mPresenter=mPresenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_mine_gifit;
    }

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

    public static MineGifitFragment getInstance(){
        return new MineGifitFragment();
    }

    /**
     * Closes the refresh and load-more spinners after any failed request. If the failure came
     * during a load-more, it first undoes the offset step taken in onLoadMore.
     */
    @Override
    public void onErrors(String s) {
        if (refreshlayout.getState()==RefreshState.Loading){
            if (currentStatePage==2){
                // Rolls back the page advance so the next load-more asks for the same page again.
                // For example, offset 30 with limit 15 goes back to 15, and Math.max keeps it from
                // going below 0.
                offset=Math.max(0,offset-limit);
            }else if (currentStatePage==3){
                txOffset=Math.max(0,txOffset-txLimit);
            }
        }
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();
    }
    private void closeActivity(Void v) {
        getActivity().finish();
    }

    /**
     * The tab handlers only switch visibility through setState. They send no request, so each list
     * shows whatever it last loaded.
     */
    private void selectGiftTab(Void v) {
        setState(1);
    }

    private void selectRecordTab(Void v) {
        setState(2);
    }

    private void openSettingPay(Void v) {
        SettingPayActivity.startActivitys(getActivity());
    }

    private void selectWithdrawTab(Void v) {
        setState(3);
    }

    /**
     * The answer comes back in onSucessState, which chooses between the withdrawal dialog and the
     * verification screen.
     */
    private void checkVerificationState(Void v) {
        mPresenter.getVerificationState();
    }

    private void openWithdrawRecords(Void v) {
        TixianJIluActivity.startActivitys(getActivity());
    }

    /**
     * Each rule handler creates the shared dialog again if it has been cleared, then shows one
     * text from data. Both the icon and the text label of a rule open the same content.
     */
    private void showCurrencyRuleDialog(Void v) {
        if (shuoMingDailog==null){
            shuoMingDailog=new ShuoMingDailog(getActivity());
        }
        shuoMingDailog.setData(data.getReward_currency_rule());
        shuoMingDailog.show();
    }

    private void showCurrencyRuleDialogFromText(Void v) {
        if (shuoMingDailog==null){
            shuoMingDailog=new ShuoMingDailog(getActivity());
        }
        shuoMingDailog.setData(data.getReward_currency_rule());
        shuoMingDailog.show();
    }

    private void showCashRuleDialogFromText(Void v) {
        if (shuoMingDailog==null){
            shuoMingDailog=new ShuoMingDailog(getActivity());
        }
        shuoMingDailog.setData(data.getReward_cash_rule());
        shuoMingDailog.show();

    }

    private void showCashRuleDialog(Void v) {
        if (shuoMingDailog==null){
            shuoMingDailog=new ShuoMingDailog(getActivity());
        }
        shuoMingDailog.setData(data.getReward_cash_rule());
        shuoMingDailog.show();
    }

    private void showCurrencyUseRuleDialog(Void v) {
        if (shuoMingDailog==null){
            shuoMingDailog=new ShuoMingDailog(getActivity());
        }
        shuoMingDailog.setData(data.getReward_currency_use_rule());
        shuoMingDailog.show();
    }

    /**
     * Wires each clickable view to its handler through RxBinding. throttleFirst with one
     * millisecond only drops clicks that arrive within a millisecond of the last accepted one.
     */
    public void initListener() {
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::closeActivity);
        RxView.clicks(ll_left).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectGiftTab);
        RxView.clicks(ll_center).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectRecordTab);
        RxView.clicks(ll_right).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::selectWithdrawTab);
        RxView.clicks(iv_setting).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::openSettingPay);
        RxView.clicks(tv_tixian).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::checkVerificationState);
        RxView.clicks(tv_jilu).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::openWithdrawRecords);
        RxView.clicks(iv_shuoming).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showCurrencyUseRuleDialog);
        RxView.clicks(iv_beike_sm).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showCurrencyRuleDialog);
        RxView.clicks(tv_beike_sm).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showCurrencyRuleDialogFromText);
        RxView.clicks(iv_feilv_Sm).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showCashRuleDialog);
        RxView.clicks(tv3).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(this::showCashRuleDialogFromText);
    }

    /**
     * Call order matters: listeners and the refresh listener are set before autoRefresh. Each
     * adapter is attached before the presenter request whose callback fills it.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        initListener();
        shuoMingDailog=new ShuoMingDailog(getActivity());

        refreshlayout.setOnRefreshLoadMoreListener(this);
        // currentStatePage is still 0 here, so onRefresh sends nothing. The spinner is closed by
        // whichever initial list request (rewards or orders) returns first and calls
        // finishRefresh.
        refreshlayout.autoRefresh();
        // Loads the rule texts. Its callback also reveals the balance area and the help icon.
        mPresenter.getMpRewardsConfigs();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The local list and mlist are the same object, so later updates through mlist reach this
        // adapter.
        List<MineGifitBean> list=new ArrayList<>();
        mlist=list;
        adapter=new MineWalletAdapter(list);
        recyclerView.setAdapter(adapter);

        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),3);
        recyclerView_gift.setLayoutManager(gridLayoutManager);
        giftAdapter= new GiftAdapter(giftList);
        recyclerView_gift.setAdapter(giftAdapter);
        // Starts the gift chain; the second half is requested from onSuccessGiftsYuebi, not from
        // here.
        mPresenter.getRewardGiftsYuebi();


        recyclerView_tixian.setLayoutManager(new LinearLayoutManager(getActivity()));
        txAdapter=new TixianAdapter(txList);
        recyclerView_tixian.setAdapter(txAdapter);

        // Loads the first page of both paged lists up front, sending limit and offset as strings
        // such as "15" and "0". Both lists then have data before any tab is chosen.
        mPresenter.getMpRewards(limit+"",offset+"");
        mPresenter.getMpRewardCashOrders(txLimit+"",txOffset+"");
        // Reads the logged-in user's reward currency total to fill the two balance labels.
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                // The sum is cast to int, dropping any fraction. The money label shows a tenth of
                // it, so a sum of 125 shows as 125 and 12.5.
                int sum = (int) data.getMp_reward_currency().getSum();
                tv_allnums.setText(""+sum);
                tv_money.setText(sum/10.0+"");
            }
        });

    }

    /**
     * Advances only the offset of the current tab before asking for the next page. For example,
     * offset goes from 0 to 15 with limit 15. On tab 1 or before any tab is picked, nothing is
     * requested.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (currentStatePage==2){
            offset=offset+limit;
            mPresenter.getMpRewards(limit+"",offset+"");
        }else if (currentStatePage==3){
            txOffset=txOffset+txLimit;
            mPresenter.getMpRewardCashOrders(txLimit+"",txOffset+"");
        }

    }

    /**
     * Resets the current tab's offset to 0. The success callback then replaces its list instead of
     * appending to it.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (currentStatePage==2){
            offset=0;
            mPresenter.getMpRewards(limit+"",offset+"");
        }else if (currentStatePage==3){
            txOffset=0;
            mPresenter.getMpRewardCashOrders(txLimit+"",txOffset+"");
        }
    }

    /**
     * Both spinners are closed first, because the same callback serves a refresh and a load-more.
     */
    @Override
    public void onSucessMpRewards(List<MineGifitBean> mpRewardsBeans) {
            refreshlayout.finishLoadMore();
            refreshlayout.finishRefresh();
        // When offset is 0, a non-empty result replaces the list and turns load-more back on, and
        // an empty result hides the list. When offset is above 0, a non-empty page is appended,
        // and an empty page turns load-more off because no more rows are expected.
        if (offset==0){
            if (mpRewardsBeans!=null&&mpRewardsBeans.size()>0){
                recyclerView.setVisibility(View.VISIBLE);
                refreshlayout.setEnableLoadMore(true);
                mlist.clear();
                mlist.addAll(mpRewardsBeans);
                adapter.setData(mlist);
            }else {
                recyclerView.setVisibility(View.GONE);
            }
        }else {
            if (mpRewardsBeans!=null&&mpRewardsBeans.size()>0){
                mlist.addAll(mpRewardsBeans);
                adapter.setData(mlist);
            }else {
                refreshlayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Stores the rule texts used by the dialog handlers and only then makes the balance area and
     * help icon visible.
     */
    @Override
    public void onSucessMpRewardsConfigs(RewardConfigBean data) {
        this.data=data;
        rl.setVisibility(View.VISIBLE);
        iv_shuoming.setVisibility(View.VISIBLE);
    }

    /**
     * Handles withdrawal order pages with the same replace, append and end-of-list rules as
     * onSucessMpRewards, but keyed on txOffset and txList.
     */
    @Override
    public void onSucess(List<TiXianBean> mpRewardsBeans) {
        refreshlayout.finishLoadMore();
        refreshlayout.finishRefresh();
        if (txOffset==0){
            if (mpRewardsBeans!=null&&mpRewardsBeans.size()>0){
                recyclerView_tixian.setVisibility(View.VISIBLE);
                refreshlayout.setEnableLoadMore(true);
                txList.clear();
                txList.addAll(mpRewardsBeans);
                txAdapter.setData(txList);
            }else {
                recyclerView_tixian.setVisibility(View.GONE);
            }
        }else {
            if (mpRewardsBeans!=null&&mpRewardsBeans.size()>0){
                txList.addAll(mpRewardsBeans);
                txAdapter.setData(txList);
            }else {
                refreshlayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * First half of the gift chain. It clears the catalogue and adds currency gifts, copying
     * currency into price and marking them as type 1 so the adapter shows the matching unit and
     * icon. It always requests the second set afterwards, even when this result is null or empty.
     */
    @Override
    public void onSuccessGiftsYuebi(List<RewardGiftsBean> rewardGiftsBeans) {
        giftList.clear();
        if (rewardGiftsBeans!=null&&rewardGiftsBeans.size()>0){
            for (int i = 0; i < rewardGiftsBeans.size(); i++) {
                rewardGiftsBeans.get(i).setPrice(rewardGiftsBeans.get(i).getCurrency());
                rewardGiftsBeans.get(i).setGifitType(1);
                giftList.add(rewardGiftsBeans.get(i));
            }
        }
        mPresenter.getRewardGifts();
    }

    /**
     * Appends the second gift set after the first without setting a type. It then binds the
     * combined list once, so the adapter is notified only after both halves have arrived.
     */
    @Override
    public void onSuccessGifts(List<RewardGiftsBean> rewardGiftsBeans) {
        if (rewardGiftsBeans!=null&&rewardGiftsBeans.size()>0){
            for (int i = 0; i < rewardGiftsBeans.size(); i++) {
                giftList.add(rewardGiftsBeans.get(i));
            }
        }
        giftAdapter.setData(giftList);
    }


    /**
     * Type 0 and type 2 open the withdrawal dialog. Any other type opens the verification screen,
     * and a null result does nothing.
     */
    @Override
    public void onSucessState(VerificationStateBean data) {
        if (data!=null){
            int state = data.getState();
            if (state==2||state==0){
                TiXianDialog tiXianDialog=new TiXianDialog(getActivity());
                tiXianDialog.show();
            }else {
                VerificationActivity.startActivitys(getActivity());
            }
        }
    }

    // 1: gift list, 2: received rewards, 3: withdrawal orders
    private void setState(int state){
        // The chosen tab's marker is set VISIBLE and the other two INVISIBLE, so they keep their
        // space. Tab 1 shows the gift grid and hides the refresh layout. Tabs 2 and 3 show the
        // refresh layout with only their own list and turn load-more back on. Values other than 1
        // to 3 change nothing.
        if (state==1){
            currentStatePage=1;
            tv_left.setVisibility(View.VISIBLE);
            tv_center.setVisibility(View.INVISIBLE);
            tv_right.setVisibility(View.INVISIBLE);
            recyclerView_gift.setVisibility(View.VISIBLE);
            refreshlayout.setVisibility(View.GONE);
        }else if (state==2){
            currentStatePage=2;
            tv_center.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.INVISIBLE);
            tv_right.setVisibility(View.INVISIBLE);
            refreshlayout.setVisibility(View.VISIBLE);
            recyclerView_gift.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView_tixian.setVisibility(View.GONE);
            refreshlayout.setEnableLoadMore(true);
        }else if (state==3){
            currentStatePage=3;
            tv_right.setVisibility(View.VISIBLE);
            tv_center.setVisibility(View.INVISIBLE);
            tv_left.setVisibility(View.INVISIBLE);
            refreshlayout.setVisibility(View.VISIBLE);
            recyclerView_gift.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            recyclerView_tixian.setVisibility(View.VISIBLE);
            refreshlayout.setEnableLoadMore(true);
        }
    }


    /**
     * Shows gift entries in the three-column grid. It keeps a single selected item by remembering
     * the root view of the item last tapped.
     */
    public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.MineWalletViewHolder> {
        private List<RewardGiftsBean> mlist;
        /**
         * Holds the view tapped last. It starts as an unattached ConstraintLayout, so the first
         * tap has a view to reset without a null check.
         */
        public ConstraintLayout constraintLayout;
        public GiftAdapter(List<RewardGiftsBean> mlist) {
            this.mlist = mlist;
            constraintLayout=new ConstraintLayout(getActivity());
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        public void setData(List<RewardGiftsBean> list){
            this.mlist=list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MineWalletViewHolder holder, int position) {
            RewardGiftsBean bean = mlist.get(position);
            if (bean==null){
                return;
            }
            holder.tv_name.setText(bean.getName());
            // Type 1 (currency gifts from onSuccessGiftsYuebi) gets the first unit suffix and the
            // yuebi icon; every other type gets the second suffix and the jf icon.
            holder.tv_price.setText(bean.getGifitType()==1?bean.getPrice()+"乐币":bean.getPrice()+"积分");
            holder.iv_left.setImageResource(bean.getGifitType()==1?R.mipmap.icon_yuebi:R.mipmap.icon_jf);
            Glide.with(getActivity()).load(bean.getIcon().getUrl()).into(holder.iv);
            // On a tap, the previous view gets the normal background and the tapped view gets the
            // selected one, and then it is remembered. The selection follows the view object, not
            // the adapter position.
            holder.constraint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // reset the previously selected item and highlight this one
                    constraintLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_wallet1));
                    holder.constraint.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_gifit));
                    constraintLayout=holder.constraint;

                }
            });

        }
        @NonNull
        @Override
        public MineWalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_wallet, parent, false);
            return new MineWalletViewHolder(inflate);
        }

        public class MineWalletViewHolder extends RecyclerView.ViewHolder {

            private ImageView iv;
            private TextView tv_name;
            private TextView tv_price;
            private ImageView iv_left;
            private ConstraintLayout constraint;

            public MineWalletViewHolder(@NonNull View itemView) {
                super(itemView);
                iv = itemView.findViewById(R.id.iv);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_price = itemView.findViewById(R.id.tv_price);
                constraint = itemView.findViewById(R.id.constraint);
                iv_left = itemView.findViewById(R.id.iv_left);
            }
        }
    }


    /**
     * Binds withdrawal orders: the amount with a leading plus sign, a state label and its colour,
     * and the creation time.
     */
    public class TixianAdapter extends RecyclerView.Adapter<TixianAdapter.MineWalletViewHolder> {
        private List<TiXianBean> mlist;

        public TixianAdapter(List<TiXianBean> mlist) {
            this.mlist = mlist;
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        public void setData(List<TiXianBean> list){
            this.mlist=list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MineWalletViewHolder holder, int position) {
            TiXianBean bean = mlist.get(position);
            if (bean==null){
                return;
            }
            holder.tv_money.setText("+"+bean.getAmount()+"元");
            // State "0" picks the first label and colour #FF7A7A. Any other state value picks the
            // second label and #262626.
            holder.tv_state_content.setText(bean.getState().equals("0")?"提现中":"已提现");
            holder.tv_state_content.setTextColor(Color.parseColor(bean.getState().equals("0")?"#FF7A7A":"#262626"));
            // created_at is converted from UTC to a local epoch value and then formatted as
            // yyyy-MM-dd HH:mm:ss.
            holder.tv_time.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(bean.getCreated_at()),"yyyy-MM-dd HH:mm:ss"));

        }
        @NonNull
        @Override
        public MineWalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_tixian, parent, false);
            return new MineWalletViewHolder(inflate);
        }

        public class MineWalletViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_money,tv_state_content;
            private TextView tv_time;

            public MineWalletViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_money = itemView.findViewById(R.id.tv_money);
                tv_state_content = itemView.findViewById(R.id.tv_state_content);
                tv_time = itemView.findViewById(R.id.tv_time);
            }
        }
    }



    /**
     * Binds received rewards: the sender's avatar and name, the total, the gift name, the count
     * and the creation time.
     */
    public class MineWalletAdapter extends RecyclerView.Adapter<MineWalletAdapter.MineWalletViewHolder> {
        private List<MineGifitBean> mlist;

        public MineWalletAdapter(List<MineGifitBean> mlist) {
            this.mlist = mlist;
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        public void setData(List<MineGifitBean> list){
            this.mlist=list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull MineWalletViewHolder holder, int position) {
            MineGifitBean bean = mlist.get(position);
            if (bean==null){
                return;
            }
            // Reads the user, avatar, gift and count fields without null checks; only a null row
            // is skipped.
            Glide.with(getActivity()).load(bean.getUser().getAvatar().getUrl()).into(holder.iv_head);
            holder.tv_name.setText(bean.getUser().getName());
            holder.tv_yuebi_nums.setText(bean.getTotal());
            holder.tv_gifit.setText(bean.getGift().getName());
            holder.tv_nums.setText(bean.getCount());
            holder.tv_date.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(bean.getCreated_at()),"yyyy-MM-dd HH:mm:ss"));

        }
        @NonNull
        @Override
        public MineWalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.item_gifit, parent, false);
            return new MineWalletViewHolder(inflate);
        }

        public class MineWalletViewHolder extends RecyclerView.ViewHolder {

            private ImageView iv_head;
            private TextView tv_name;
            private TextView tv_yuebi_nums;
            private TextView tv_gifit;
            private TextView tv_nums;
            private TextView tv_date;
            private TextView tv_time;

            public MineWalletViewHolder(@NonNull View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                tv_yuebi_nums = itemView.findViewById(R.id.tv_yuebi_nums);
                tv_gifit = itemView.findViewById(com.jalsaren.mp.R.id.tv_gifit);
                tv_nums = itemView.findViewById(R.id.tv_nums);
                tv_date = itemView.findViewById(R.id.tv_date);
                tv_time = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
