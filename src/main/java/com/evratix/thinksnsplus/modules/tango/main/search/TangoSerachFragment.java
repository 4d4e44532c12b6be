/*
 * Runs a search screen for tango posts: a typed, tapped or passed-in keyword drives paged requests
 * through the injected presenter, whose callbacks fill a list shared with a post adapter inside a
 * pull-to-refresh layout. Past keywords are kept as a JSON string list in shared preferences and
 * served to a nested history adapter. Item callbacks from the post adapter open gift, top-up and
 * comment dialogs, or start like, follow, delete and share requests. Their results come back
 * through the View contract methods, several of which reload the first page. Sharing draws an item
 * view and a fetched code image into one bitmap before handing it to the share policy.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.widget.refresh.TSRefreshHeader;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.evdenex.adapter.TangoMineAdapter;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.search.ISearchListener;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoCommentDialog;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoGifitDialog;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoPayDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Serves as the contract View and as the listener for refresh, adapter item actions, gift and pay
 * dialogs, share callbacks and search text changes, so each result or event for this screen lands
 * in one of its methods.
 */
public class TangoSerachFragment extends TSFragment<TangoSerachContract.Presenter> implements TangoSerachContract.View,OnRefreshLoadMoreListener, OnUserInfoClickListener, TangoMineAdapter.OnItemUserFolloClickListener,TangoMineAdapter.ClickLisiner, TangoGifitDialog.TangoGifitDialogListiner, TangoPayDialog.TangoPayListiner,OnShareCallbackListener, ISearchListener {
    /**
     * Filled by the component built in initView, so it is null until initView runs.
     */
    @Inject
    public  TangoSerachPresenter mPresenter;
    @BindView(com.evratix.thinksnsplus.R.id.et_serach)
    public EditText et_serach;
    @BindView(com.evratix.thinksnsplus.R.id.ll_cancel)
    public LinearLayout ll_cancel;
    @BindView(com.evratix.thinksnsplus.R.id.tv_hint)
    public TextView tv_hint;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.jalsaren.mp.R.id.iv_delete)
    public ImageView iv_delete;

    @BindView(com.jalsaren.mp.R.id.tv_search)
    public TextView tv_search;
    @BindView(com.jalsaren.mp.R.id.iv_delete_history)
    public ImageView iv_delete_history;
    @BindView(com.evratix.thinksnsplus.R.id.refrash_layout)
    public SmartRefreshLayout refrash_layout;//刷新控件


    /**
     * Current search term sent with every page request; set from the input box, a history tap or
     * onEditChanged, and null until one of those runs.
     */
    private String keyword;
    private TangoGifitDialog tangoGifitDialog;
    private TangoPayDialog tangoPayDialog;
    private TangoCommentDialog tangoCommentDialog;


    /**
     * The same list instance is handed to the post adapter, so it is cleared and appended in place
     * rather than replaced.
     */
    private List<TangoDetailBean> mList;
    private TangoMineAdapter tangoMainAdapter;
    /**
     * Page size and start index, both sent as strings; offset 0 means the first page. Example: a
     * first load asks for offset 0, and two load-mores then ask for 15 and 30.
     */
    private int limit  = 15;
    private int offset = 0;
    /**
     * Combined gift catalogue for the gift dialog, filled in two steps: the currency-priced gifts
     * first, then the second list appended after them.
     */
    public List<RewardGiftsBean> gifitList = new ArrayList<>();
    /**
     * Created at construction with an empty list; it reads stored history only when setData is
     * called.
     */
    private TangoSearchHistoryadapter tangoSearchHistoryadapter = new TangoSearchHistoryadapter(new ArrayList<>());
    /**
     * Plain factory; the fragment takes no arguments.
     */
    public static TangoSerachFragment getInstance() {
        return new TangoSerachFragment();
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }


    @Override
    public boolean setUseCenterLoading() {
        return false;
    }


    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_tango_main_search;
    }

    @Override
    public void initData() {
        super.initData();

    }

    //关注成功
    @Override
    public void followSuccess(){
        // autoRefresh goes through onRefresh, so offset is reset to 0 and the list is replaced by
        // a fresh first page showing the new follow state.
        refrash_layout.autoRefresh();
    }


    //点赞成功
    @Override
    public void zanSuccess(){
        // Same first-page reload as after a follow, so the like state shown comes from the server.
        refrash_layout.autoRefresh();
    }


    /**
     * Injection runs first so mPresenter exists before the refresh listener or any click handler
     * can fire. The adapter gets mList itself and this fragment for user, follow and item
     * callbacks. The pay dialog is built once and reused, and its dismiss listener calls setInit
     * so the next opening starts from the dialog's initial state; the gift dialog, by contrast, is
     * built anew in gifitDialog.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerTangoSerachComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoSerachPresenterModule(new TangoSerachPresenterModule(this))
                .build()
                .inject(this);
        initListener();
        refrash_layout.setRefreshHeader(new TSRefreshHeader(getActivity()));
        refrash_layout.setOnRefreshLoadMoreListener(this);
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tangoMainAdapter = new TangoMineAdapter(getActivity(),mList);
        tangoMainAdapter.setOnUserInfoClickListener(this);
        tangoMainAdapter.setOnItemUserFollowClickLisenter(this);
        tangoMainAdapter.setClickLisiner(this);
        recyclerView.setAdapter(tangoMainAdapter);




        tangoPayDialog = new TangoPayDialog(getActivity());
        tangoPayDialog.setTangoPayListiner(this);
        tangoPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tangoPayDialog.setInit();
            }
        });
        tangoCommentDialog = new  TangoCommentDialog(getContext());

    }
    /**
     * 设置点击事件
     */
    public void initListener() {
        // throttleFirst passes the first tap and drops further taps on the same view within the
        // next 400 ms, so a double tap cannot start two searches or two finishes.
        RxView.clicks(ll_cancel)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onCancelClick(aVoid));
        RxView.clicks(tv_search)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onSearchClick(aVoid));
        RxView.clicks(iv_delete_history)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onClearHistoryClick(aVoid));
        RxView.clicks(iv_delete)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onClearInputClick(aVoid));

        // Keyboard search action: blank or whitespace-only input is ignored; otherwise the term is
        // saved to history, the result area is shown and autoRefresh starts the first-page
        // request. The action is reported as handled even when the input is blank, so the keyboard
        // does nothing else with it.
        et_serach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    String content = et_serach.getText().toString().trim();
                    if(!TextUtils.isEmpty(content)){
                        commit(content);
                        refrash_layout.setVisibility(View.VISIBLE);
                        keyword = content;
                        refrash_layout.autoRefresh();
                    }
                    return true;
                }
                return false;
            }
        });

    }
    /**
     * Closes the host activity, so the whole search screen goes away rather than only this
     * fragment.
     */
    private void onCancelClick(Void v) {
        getActivity().finish();
    }
    /**
     * Same path as the keyboard search action, except that the refresh layout's visibility is left
     * as it is.
     */
    private void onSearchClick(Void v) {
        String content = et_serach.getText().toString().trim();
        if(!TextUtils.isEmpty(content)){
            commit(content);
            keyword = content;
            refrash_layout.autoRefresh();
        }
    }
    /**
     * clear removes every key in the TangoSearch preferences file, not just the history key.
     * commit writes synchronously before the adapter rereads, so getHistory then returns an empty
     * list.
     */
    private void onClearHistoryClick(Void v) {
        SharedPreferences preferences = AppApplication.getContext().getSharedPreferences("TangoSearch", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.clear();
        editor.commit();
        tangoSearchHistoryadapter.setData(getHistory());
    }
    /**
     * Empties the input, reloads stored history into the history adapter and hides the results
     * list.
     */
    private void onClearInputClick(Void v) {
        et_serach.setText("");
        tangoSearchHistoryadapter.setData(getHistory());
        recyclerView.setVisibility(View.GONE);
        if(getHistory()!=null && getHistory().size()>0){

        }
    }


    /**
     * Runs on pull-down or autoRefresh and restarts paging at offset 0 with the current keyword.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        offset = 0;
        mPresenter.newWork(keyword,""+limit,""+offset);
    }

    /**
     * Advances the offset by one page before asking; if the request fails, onErrors steps it back
     * so the same page is asked again next time.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        offset= offset + limit;
        mPresenter.newWork(keyword,""+limit,""+offset);
    }
    /**
     * Both finish calls run whichever gesture started the request. Offset 0 means a first page:
     * the list is replaced and load-more re-enabled when rows came back, or the hint is shown when
     * none did. Later pages are appended, and an empty or null page turns load-more off until the
     * next first page with rows. Example: 15 rows at offset 0 and then 4 at offset 15 leave 19
     * rows; an empty page at offset 30 then disables load-more.
     */
    @Override
    public void onSucess(List<TangoDetailBean> list) {
        //取消刷新状态
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
        if(offset == 0){
            mList.clear();
            if(list!=null && list.size()>0){
                refrash_layout.setEnableLoadMore(true);
                recyclerView.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.GONE);
                mList.addAll(list);
                tangoMainAdapter.setData(mList);
            }else{
                recyclerView.setVisibility(View.GONE);
                tv_hint.setVisibility(View.VISIBLE);
            }
        }else{
            if(list!=null && list.size()>0){
                mList.addAll(list);
                tangoMainAdapter.setData(mList);
            }else{
                refrash_layout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Dismisses a gift dialog that is still open so it does not outlive the fragment; the pay and
     * comment dialogs are left as they are.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(tangoGifitDialog!=null){
            tangoGifitDialog.dismiss();
            tangoGifitDialog = null;
        }
    }

    /**
     * Sends the post's author to the presenter; the list is reloaded later through followSuccess.
     */
    @Override
    public void onUserFollowClick(int position, TangoDetailBean bean) {
        mPresenter.handUserFollow(bean.getUser());
    }


    /**
     * Stops when the presenter's tourist check returns true, or for a user id of -1; a null user
     * id still opens the personal center.
     */
    @Override
    public void onUserInfoClick(UserInfoBean userInfoBean) {
        if (mPresenter.handleTouristControl()) {
            return;
        }
        if (userInfoBean.getUser_id() != null && userInfoBean.getUser_id().intValue() == -1) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean);
    }

    /**
     * A new gift dialog is made on each call and the field is nulled on dismiss, so later gift
     * callbacks reach only a dialog that is still open. Showing it starts the two-step gift load:
     * getRewardGiftsYuebi first, then getRewardGifts from onSuccessGiftsYuebi.
     */
    @Override
    public void gifitDialog(TangoDetailBean bean) {
        tangoGifitDialog = new TangoGifitDialog(getActivity());
        tangoGifitDialog.setTangoGifitDialogListiner(this);
        tangoGifitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tangoGifitDialog = null;
            }
        });
        tangoGifitDialog.setBean(bean);
        tangoGifitDialog.show();
        mPresenter.getRewardGiftsYuebi();

    }

    @Override
    public void sendMpGifit(TangoDetailBean bean,int giftid,String type) {
        // The gift id is sent as a string, and the target is this post's id under the fixed
        // resource kind "tango".
        mPresenter.mpRewardorders(type, giftid+"","tango",bean.getId());

    }

    /**
     * Same order shape as sendMpGifit, but sent through rewardorders instead of mpRewardorders.
     */
    @Override
    public void sendJiFenGifit(TangoDetailBean bean, int giftid,String type) {
        mPresenter.rewardorders(type, giftid+"","tango",bean.getId());
    }

    /**
     * Does anything only after initView has built the pay dialog; the dialog is shown with its own
     * defaults first and updated when onSuccessCurrencyConfig delivers the config.
     */
    @Override
    public void payDialog() {
        if(tangoPayDialog!=null){
            tangoPayDialog.setData();
            tangoPayDialog.show();
            mPresenter.mpCurrencyConfig();
        }

    }

    /**
     * Clearing first keeps gifts from an earlier opening out of the list. Each currency gift
     * copies its currency value into price and is marked gift type 1 before it is added; the
     * second request starts only after this, so its gifts end up after these.
     */
    @Override
    public void onSuccessGiftsYuebi(List<RewardGiftsBean> beanList) {
        //先清空数据
        gifitList.clear();
        if(beanList!=null && beanList.size()>0){
            for(int i = 0 ; i <beanList.size();i++){
                beanList.get(i).setPrice(beanList.get(i).getCurrency());
                beanList.get(i).setGifitType(1);
                gifitList.add(beanList.get(i));
            }
        }
        mPresenter.getRewardGifts();

    }

    /**
     * Appends to the list built by onSuccessGiftsYuebi and hands the combined list to the dialog;
     * if the dialog was dismissed in between, its field is null and the list is only kept.
     */
    @Override
    public void onSuccessGifts(List<RewardGiftsBean> list) {
        if(list!=null && list.size()>0){
            for(int i = 0;i<list.size();i++){
                gifitList.add(list.get(i));
            }
        }
        if(tangoGifitDialog!=null){
            tangoGifitDialog.setData(gifitList);
        }

    }

    /**
     * Relies on payDialog having made the request, which happens only when tangoPayDialog is set.
     */
    @Override
    public void onSuccessCurrencyConfig(CurrencyConfigBean bean) {
        tangoPayDialog.updataData(bean);
    }

    @Override
    public void goPayWithAlipay(float price) {
        // Unlike goPayWithWechat, this passes the activity; results arrive in onSuccessPayAliPay
        // or onErrorPayAliPay.
        mPresenter.goPayWithAlipay(price,"1","AlipayOrder",getActivity());
    }

    @Override
    public void goPayWithWechat(float price) {
        mPresenter.goPayWithWechat(price,"1","WechatOrder");
    }

    /**
     * After a gift order succeeds, the current user is fetched again and pushed to an open gift
     * dialog so the balance it shows matches the server; the returned gift itself is not used.
     */
    @Override
    public void onSuccessCommit(RewardGiftsBean rewardsJson) {
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                    if(tangoGifitDialog!=null){
                        tangoGifitDialog.updapaCurrency(data);
                    }
            }
        });

    }

    /**
     * A successful top-up closes both the pay dialog and any gift dialog behind it.
     */
    @Override
    public void onSuccessPayWechat() {
        ToastUtil.showToast("支付成功");
        if(tangoPayDialog!=null){
            tangoPayDialog.dismiss();
        }
        if(tangoGifitDialog!=null){
            tangoGifitDialog.dismiss();
        }
    }

    @Override
    public void onSuccessPayAliPay() {
        ToastUtil.showToast("支付成功");
        if(tangoPayDialog!=null){
            tangoPayDialog.dismiss();
        }
        if(tangoGifitDialog!=null){
            tangoGifitDialog.dismiss();
        }
    }

    @Override
    public void onErrorPayWechat() {
        // Only shows a toast; the pay dialog stays open so the user can try again.
        ToastUtil.showToast("支付失败");
    }

    @Override
    public void onErrorPayAliPay() {
        ToastUtil.showToast("支付失败");
    }

    /**
     * The delete entry is offered only when the post's author id equals the logged-in user's id,
     * and choosing it calls deleteTango from onStart. The WEIXIN and WEIXIN_CIRCLE choices go
     * through onCustomCallBack to shareWechat with type 1 or 2, which builds its own picture, so
     * the content set here stays empty.
     */
    @Override
    public void TangoListShare(TangoDetailBean tangoDetailBean, LinearLayout ll_all) {
        //调起分享

        List<UmengSharePolicyImpl.ShareBean> shareList = new ArrayList<>();

        if(tangoDetailBean.getUser().getUser_id().equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id())){
            shareList.add(new UmengSharePolicyImpl.ShareBean(
                    com.evratix.thinksnsplus.R.mipmap.detail_share_det,
                    getString(com.evratix.thinksnsplus.R.string.share_delete),
                    Share.DELETE));
        }

        UmengSharePolicyImpl sharePolicy = new UmengSharePolicyImpl(getActivity());
        sharePolicy.setOnShareCallbackListener(new OnShareCallbackListener(){

            @Override
            public void onStart(Share share) {
                switch (share){
                    case DELETE:
                        mPresenter.deleteTango(tangoDetailBean.getId());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onSuccess(Share share, Long resourceId) {

            }

            @Override
            public void onError(Share share, Throwable throwable) {

            }

            @Override
            public void onCancel(Share share) {

            }

            @Override
            public void onCustomCallBack(Share share) {
                switch (share){
                    case WEIXIN:
                        shareWechat(tangoDetailBean,ll_all,1);
                        break;
                    case WEIXIN_CIRCLE:
                        shareWechat(tangoDetailBean,ll_all,2);
                        break;
                    default:
                        break;
                }
            }
        });
        TSShareContent shareContent = new TSShareContent();
        sharePolicy.setShareContent(shareContent);
        sharePolicy.showShare(getActivity(), shareList);
    }
    @Override
    public void onDeleteTangoSucess(Object o) {
        // Reloads the first page so the deleted post drops out of the list.
        refrash_layout.autoRefresh();
    }


    //点赞
    @Override
    public void TnagoListZan(TangoDetailBean bean) {
        // Toggles based on the like flag the list currently holds; the new state shows once
        // zanSuccess reloads the list.
        if(bean.isLiked()){
            mPresenter.cancelZanTango(bean.getId());
        }else{
            mPresenter.zanTango(bean.getId());
        }

    }




    @Override
    public void TangoListPinglun(TangoDetailBean bean) {
        // The comment dialog is reused and rebuilt only if null; setTangoSearch gives it the post
        // and the presenter, whose results come back through onSuccessCommentList and
        // onSendCommentsSucess.
        if (tangoCommentDialog == null) {
            tangoCommentDialog = new TangoCommentDialog(getContext());
        }
        tangoCommentDialog.setTangoSearch(bean,mPresenter);
        tangoCommentDialog.show();

    }

    @Override
    public void onSuccessCommentList(List<TangoDetailBean> beans) {
        tangoCommentDialog.setCommentsData(beans);
    }

    @Override
    public void onSendCommentsSucess(Object o) {
        tangoCommentDialog.sendCommentsSucess();
    }


    /**
     * Reads the JSON string list stored under TangoSearchHistory; when nothing is stored, the
     * empty default makes it return a new empty list instead of parsing.
     */
    private List<String> getHistory() {
        List<String> temp = new ArrayList<>();
        SharedPreferences preferences = AppApplication.getContext().getSharedPreferences("TangoSearch", Context.MODE_PRIVATE);
        String json = preferences.getString("TangoSearchHistory", "");
        if(!TextUtils.isEmpty(json)){
           return new Gson().fromJson(json,new TypeToken<List<String>>(){}.getType());
        }
        return temp;
    }

    /**
     * Appends the term only when it is not already stored, so each term appears once, in the order
     * it was first searched, and the whole list is written back as JSON. Example: with [a, b]
     * stored, text b leaves the list unchanged, while text c stores [a, b, c].
     */
    private void commit(String text) {
        List<String> searchList = getHistory();
        if(searchList==null){
            searchList = new ArrayList<>();
        }
        if(searchList.contains(text)){
            return;
        }

        searchList.add(text);
        SharedPreferences preferences = AppApplication.getContext().getSharedPreferences("TangoSearch", Context.MODE_PRIVATE);
        String json = new Gson().toJson(searchList);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("TangoSearchHistory",json);
        editor.commit();
    }

    /**
     * text must not be null, since equals is called on it. A repeat of the current keyword does
     * nothing; any other value becomes the keyword and reloads the first page without being saved
     * to history.
     */
    @Override
    public void onEditChanged(String text) {
        if(text.equals(keyword)){
            return;
        }else{
            keyword = text;
            refrash_layout.autoRefresh();
        }
    }


    /**
     * Shows stored search terms and writes removals back to the same preferences key that commit
     * and getHistory use.
     */
    public class TangoSearchHistoryadapter extends  androidx.recyclerview.widget.RecyclerView.Adapter<TangoSearchHistoryadapter.HistoryViewHolder>  {
        private List<String> mLists;

        public TangoSearchHistoryadapter(List<String> mLists) {
            this.mLists = mLists;
        }

        /**
         * Takes the given list as its own, so later removals change that list in place.
         */
        public void setData(List<String> list){
            mLists = list;
            notifyDataSetChanged();
        }
        @Override
        public int getItemCount() {
            return mLists.size();
        }

        /**
         * The click handlers capture this bind's position and text; after a removal,
         * notifyDataSetChanged rebinds the rows so new handlers carry the shifted positions.
         */
        @Override
        public void onBindViewHolder(@NonNull HistoryViewHolder holder, @SuppressLint("RecyclerView") int position) {
            String text = mLists.get(position);
            holder.tv_content.setText(text);
            RxView.clicks(holder.iv_delete)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> removeHistoryItem(position,aVoid));
            RxView.clicks(holder.tv_content)
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> onHistoryItemClick(text,aVoid));
        }
        /**
         * Removes the entry at the captured position, stores the remaining list as JSON and
         * refreshes the rows. Example: [a, b, c] with position 1 stores [a, c].
         */
        private void removeHistoryItem(int position,Void v){
            mLists.remove(position);
            SharedPreferences preferences = AppApplication.getContext().getSharedPreferences("TangoSearch", Context.MODE_PRIVATE);
            String json = new Gson().toJson(mLists);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("TangoSearchHistory",json);
            editor.commit();
            notifyDataSetChanged();
            if(getHistory()!=null && getHistory().size()>0){

            }
        }
        /**
         * Fills the box with the tapped term, shows the results area and reloads the first page;
         * unlike a typed search, it leaves the history as it is.
         */
        private void onHistoryItemClick(String text, Void v) {
            et_serach.setText(text);
            keyword =  text;
            refrash_layout.setVisibility(View.VISIBLE);
            refrash_layout.autoRefresh();
        }
        @NonNull
        @Override
        public HistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(com.evratix.thinksnsplus.R.layout.item_tangosearch, parent, false);
            return new HistoryViewHolder(view);
        }

        /**
         * Holds the term text and its delete icon, looked up once per row view.
         */
        public class HistoryViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            private TextView tv_content;
            private ImageView iv_delete;
            public HistoryViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_content = itemView.findViewById(com.evratix.thinksnsplus.R.id.tv_content);
                iv_delete = itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);

            }
        }
    }



    /**
     * Set only inside shareWechat once the code image has loaded; onCustomCallBack reuses it.
     */
    UmengSharePolicyImpl umengSharePolicy;
    @Override
    public void onStart(Share share) {
    }
    @Override
    public void onSuccess(Share share, Long resourceId) {
        ToastUtil.showToast("分享成功");
    }
    @Override
    public void onError(Share share, Throwable throwable) {
        ToastUtil.showToast("分享失败");
    }
    @Override
    public void onCancel(Share share) {
        ToastUtil.showToast("取消分享");
    }
    /**
     * Example: a failed load-more asked for offset 30 puts it back to 15, so the next load-more
     * asks for 30 again; offset is lowered only from 15 or more, so it never goes below 0.
     */
    @Override
    public void onErrors(String s) {
        // Delete failures land here too, so only a failed load-more moves the offset back.
        if (refrash_layout.getState() == RefreshState.Loading && offset >= limit) {
            offset = offset - limit;
        }
        refrash_layout.finishRefresh();
        refrash_layout.finishLoadMore();
    }
    /**
     * Handles share choices made with this fragment as the listener, using the policy kept from
     * the last shareWechat call.
     */
    @Override
    public void onCustomCallBack(Share share) {
        switch (share){
            case WEIXIN:
                umengSharePolicy.shareWechat(getActivity(),this);
                break;
            case WEIXIN_CIRCLE:
                umengSharePolicy.shareMoment(getActivity(),this);
                break;
            default:
                break;
        }
    }


    /**
     * Builds a share picture by drawing the item view ll_all into a bitmap and placing it in an
     * inflated share layout with the author avatar and the score title in 《》. A mini token is
     * requested next, and the code image for this post is fetched only when its errcode is 0; that
     * image is loaded into the layout and the whole layout is drawn into one bitmap. type 1 calls
     * shareWechat on the policy and 2 calls shareMoment, while any other value builds the picture
     * but shares nothing.
     */
    private void shareWechat(TangoDetailBean bean,LinearLayout ll_all,int type){
        Bitmap  bitmap2 =  ConvertUtils.view2Bitmap(ll_all);
        View shareView = LayoutInflater.from(getActivity()).inflate(com.evratix.thinksnsplus.R.layout.share_qupu, null, false);
        ImageView ivQupu = shareView.findViewById(com.evratix.thinksnsplus.R.id.iv);
        ImageView iv_picture = shareView.findViewById(com.evratix.thinksnsplus.R.id.iv_qupu);
        TextView tv_qupuName = shareView.findViewById(com.jalsaren.mp.R.id.tv_title);
        ImageView iv_zxing = shareView.findViewById(com.evratix.thinksnsplus.R.id.iv_zxing);
        iv_picture.setImageBitmap(bitmap2);

        if(bean!=null){
            if(bean.getUser()!=null){
                RequestOptions options = new RequestOptions();
                // CenterCrop fills the avatar view first, then a 200 dp corner radius rounds it.
                options.transforms(new CenterCrop(),new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(200.0F)));
                Glide.with(getContext()).load(bean.getUser().getAvatar().getUrl()).apply(options).into(ivQupu);
            }
            if(bean.getMusic_score()!=null){
                tv_qupuName.setText("《"+bean.getMusic_score().getTitle()+"》");
            }
        }

        //获取小程序码后生成分享图片
        AppApplication.getContext().getAuthRepository().getMiniToken().subscribe(new BaseSubscribeForV2<MiniToken>() {
            @Override
            public void onSuccess(MiniToken miniToken) {
                if(miniToken.getErrcode()==0){
                    // The scene string carries this post's id; the fixed parts are sent exactly as
                    // written.
                    String scene = "id="+bean.getId()+"&type=1&server=prod";
                    String page = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU;
                    AppApplication.getContext().getAuthRepository().getMiniQR(miniToken.getAccess_token(),scene,page).subscribe(new BaseSubscribeForV2<ResponseBody>() {
                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }

                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                        }

                        @Override
                        public void onSuccess(ResponseBody data) {
                            try {
                                byte[] bytes = data.bytes();
                                if(bytes!=null){
                                    // NONE skips the disk cache for these one-off bytes, and
                                    // overriding setResource makes sharing start only after the
                                    // image is actually in place.
                                    Glide.with(getContext()).asBitmap().load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(iv_zxing) {
                                        @Override
                                        public void setResource(Bitmap resource) {
                                            if(resource!=null){
                                                iv_zxing.setImageBitmap(resource);
                                                umengSharePolicy = new UmengSharePolicyImpl(getActivity());
                                                ShareContent content = new TSShareContent();
                                                content.setType(2);
                                                // shareView is never attached to a window, so
                                                // convertViewToBitmap measures and lays it out
                                                // itself before drawing.
                                                Bitmap bitmap = convertViewToBitmap(shareView);
                                                content.setBitmap(bitmap);
                                                umengSharePolicy.setShareContent(content);
                                                if(type==1){
                                                    umengSharePolicy.shareWechat(getActivity(),TangoSerachFragment.this);
                                                }else if(type == 2){
                                                    umengSharePolicy.shareMoment(getActivity(),TangoSerachFragment.this);
                                                }
                                            }
                                        }
                                    });
                                }
                            } catch (IOException e) {
                                // A failure while reading the body only prints the trace, so no
                                // share happens.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });

    }
    /**
     * UNSPECIFIED specs let the view take the size its content asks for, and layout at 0,0 then
     * gives it bounds; without them the drawing cache would have no size. The returned bitmap is
     * the view's own drawing cache.
     */
    public static Bitmap convertViewToBitmap(View view) {
        //测量使得view指定大小
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(measuredWidth, measuredHeight);
        //调用layout方法布局后，可以得到view的尺寸大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        return bmp;
    }
}
