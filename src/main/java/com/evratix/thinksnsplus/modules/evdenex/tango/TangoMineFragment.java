/*
 * Shows a paged, pull-to-refresh list of TangoDetailBean items and routes each item action (like,
 * comment, share, delete, follow, gift, pay) to the injected presenter. The presenter reports
 * results back through the view callbacks here, which update the list, the comment, gift and pay
 * dialogs, or show toasts. Pages are requested with limit and offset, and onSuccess either
 * replaces mList or appends to it depending on the offset. initView must run first: it injects the
 * presenter, registers with EventBus, builds the pay and comment dialogs and starts the first
 * refresh. onDestroy unregisters from EventBus.
 */
package com.evratix.thinksnsplus.modules.evdenex.tango;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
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
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.search.TangoSerachActivity;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoCommentDialog;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoGifitDialog;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoPayDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the single callback target for the refresh layout, the adapter's item clicks, the gift
 * and pay dialogs and the share policy, so most methods below are interface implementations called
 * from those components.
 */
public class TangoMineFragment extends TSFragment<TangoMineContract.Presenter>
        implements TangoMineContract.View, OnRefreshLoadMoreListener, OnUserInfoClickListener, TangoMineAdapter.OnItemUserFolloClickListener, TangoMineAdapter.ClickLisiner,
        TangoGifitDialog.TangoGifitDialogListiner, OnShareCallbackListener, TangoPayDialog.TangoPayListiner {
    @BindView(R.id.tv_serach)
    public TextView tv_serach;

    @BindView(R.id.tv_hint)
    public TextView tv_hint;

    @BindView(R.id.tv_hint2)
    public TextView tv_hint2;

    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;

    @BindView(R.id.ll_make)
    public LinearLayout ll_make;

    @BindView(R.id.rl_make)
    public RelativeLayout rl_make;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private TangoMineAdapter tangoMainAdapter;


    /**
     * Page size, sent to newWork as a string together with offset.
     */
    private int limit = 15;

    /**
     * Index of the first item of the page being requested: onRefresh resets it to 0 and onLoadMore
     * adds limit, so after two load-mores it is 30. onSuccess treats offset 0 as a full reload and
     * any other value as an append.
     */
    private int offset = 0;

    /**
     * Backing list shared with the adapter. It is created in initView before the adapter and
     * passed to setData again after every change.
     */
    private List<TangoDetailBean> mList;

    private void openSearch(Void v) {
        TangoSerachActivity.startActivitys(getActivity());
    }

    /**
     * Works on views that were never attached to a window. It measures with UNSPECIFIED specs so
     * the view takes its natural size, then lays it out at (0,0), because the drawing cache is
     * empty without a measure and layout pass. The returned bitmap is the view's drawing cache
     * itself.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    private void openMusic(Void v) {
        TangoMusicActivity.startActivitys(getActivity());
    }

    /**
     * autoRefresh shows the refresh header and calls onRefresh, which reloads from offset 0.
     */
    private void refreshList(Void v) {
        smartrefresh.autoRefresh();
    }

    /**
     * throttleFirst lets only the first click in each one-second window through, so a double tap
     * opens one screen or starts one reload. The views must already be bound, which is why this
     * runs at the end of initView.
     */
    private void initListner() {
        RxView.clicks(tv_serach).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openSearch(v));
        RxView.clicks(ll_make).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> openMusic(v));
        RxView.clicks(tv_hint2).throttleFirst(1, TimeUnit.SECONDS).subscribe(v -> refreshList(v));
    }

    /**
     * Filled by the Dagger inject call in initView.
     */
    @Inject
    public TangoMinePresenter musicScorePresenter;


    /**
     * Filled in two steps: onSuccessGiftsYuebi clears it and adds the currency gifts, then
     * onSuccessGifts appends the regular gifts.
     */
    public List<RewardGiftsBean> gifitList = new ArrayList<>();
    /**
     * @return a new TangoMineFragment
     */
    public final static TangoMineFragment newInstance() {
        return new TangoMineFragment();
    }

    /**
     * Builds the share image in stages: it snapshots the list item into iv_qupu, sets the author
     * avatar and the title, then fetches a mini-program token and, with it, a QR code image.
     * Sharing starts only inside the final Glide callback, once the QR code is in place. type 1
     * shares to a WeChat chat and type 2 to Moments. Any failed step ends the flow silently.
     */
    private void shareWechat(TangoDetailBean bean, LinearLayout ll_all, int type) {
        Bitmap ll_qupu = ConvertUtils.view2Bitmap(ll_all);

        View share_qupu = LayoutInflater.from(getActivity()).inflate(R.layout.share_qupu, null, false);
        ImageView iv_avator = share_qupu.findViewById(R.id.iv);
        ImageView iv_qupu = share_qupu.findViewById(R.id.iv_qupu);
        TextView tv_title = share_qupu.findViewById(com.jalsaren.mp.R.id.tv_title);
        ImageView iv_zxing = share_qupu.findViewById(R.id.iv_zxing);
        iv_qupu.setImageBitmap(ll_qupu);



        if (bean != null) {
            if (bean.getUser() != null) {
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                // The image is center-cropped and then given a 200dp corner radius.
                options.transforms(new CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(200.0F)));
                Glide.with(getContext()).load(bean.getUser().getAvatar().getUrl()).apply(options).into(iv_avator);
            }

            if (bean.getMusic_score() != null) {
                // The title is wrapped in 《》 brackets; if there is no music score, the title view
                // keeps its layout text.
                tv_title.setText("《" + bean.getMusic_score().getTitle() + "》");
            }

        }

        AppApplication.getContext().getAuthRepository().getMiniToken().subscribe(new BaseSubscribeForV2<MiniToken>() {
            @Override
            public void onSuccess(MiniToken data) {
                // Only an errcode of 0 continues to the QR request; any other code stops the flow
                // without sharing.
                if (data.getErrcode() == 0) {

                    // The scene string carries the tango id plus fixed type and server parameters,
                    // and the QR code is generated for this scene on the configured mini-program
                    // page.
                    String scene = "id=" + bean.getId() + "&type=1&server=prod";
                    String page = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU;
                    AppApplication.getContext().getAuthRepository().getMiniQR(data.getAccess_token(), scene, page).subscribe(new BaseSubscribeForV2<ResponseBody>() {
                        // The onError, onException and onFailure overrides only call super, so a
                        // failed QR request produces no share.
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }

                        @Override
                        public void onException(Throwable t) {
                            super.onException(t);
                        }

                        @Override
                        public void onFailure(String s, int i) {
                            super.onFailure(s, i);
                        }

                        @Override
                        public void onSuccess(ResponseBody data) {
                            try {
                                // bytes() reads the whole response body into memory. An
                                // IOException here is caught below and only printed.
                                byte[] bytes = data.bytes();
                                if (bytes != null) {
                                    Glide.with(getContext())
                                            .asBitmap()
                                            .load(bytes)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .into(new BitmapImageViewTarget(iv_zxing) {
                                                @Override
                                                public void setResource(Bitmap resource) {
                                                    // Setting the QR bitmap before taking the snapshot
                                                    // makes sure the shared image contains the code.
                                                    if (resource != null) {
                                                        iv_zxing.setImageBitmap(resource);

                                                        /**
                                                         * 发起分享
                                                         */
                                                        umengSharePolicy = new UmengSharePolicyImpl(getActivity());
                                                        ShareContent content = new TSShareContent();
                                                        // 小程序分享
                                                        content.setType(2);
                                                        // Renders the detached share_qupu layout, which now
                                                        // holds the item snapshot, avatar, title and QR
                                                        // code, into the bitmap that is sent.
                                                        content.setBitmap(convertViewToBitmap(share_qupu));
                                                        umengSharePolicy.setShareContent(content);
                                                        // This fragment is passed as the callback, so the
                                                        // result arrives in onSuccess, onError or onCancel
                                                        // below.
                                                        if (type == 1) {    //分享到微信
                                                            umengSharePolicy.shareWechat(getActivity(), TangoMineFragment.this);

                                                        } else if (type == 2) {  //分享到朋友圈
                                                            umengSharePolicy.shareMoment(getActivity(), TangoMineFragment.this);
                                                        }

                                                    }
                                                }

                                            });
                                }

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Assigned inside shareWechat's image callback. onCustomCallBack dispatches through this same
     * field.
     */
    UmengSharePolicyImpl umengSharePolicy;

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_main;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Injection runs before any presenter call in the rest of initView, including the one made
        // by autoRefresh.
        DaggerTangoMineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoMinePresenterModule(new TangoMinePresenterModule(this))
                .build()
                .inject(this);


        // The search field and the make row are hidden on this screen, though their click handlers
        // are still registered.
        tv_serach.setVisibility(View.GONE);
        rl_make.setVisibility(View.GONE);
        // Registration lets updata receive "SUCCESS" events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        tangoPayDialog = new TangoPayDialog(getActivity());
        tangoPayDialog.setTangoPayListiner(this);
        // The pay dialog is created once and reused by payDialog, so every dismissal calls setInit
        // to reset it for the next showing.
        tangoPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tangoPayDialog.setInit();
            }
        });
        smartrefresh.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList = new ArrayList<>();
        tangoMainAdapter = new TangoMineAdapter(getActivity(), mList, "mine");
        tangoMainAdapter.setOnUserInfoClickListener(this);
        tangoMainAdapter.setOnItemUserFollowClickLisenter(this);
        tangoMainAdapter.setClickLisiner(this);
        recyclerView.setAdapter(tangoMainAdapter);
        // Triggers onRefresh, which loads the first page.
        smartrefresh.autoRefresh();

        initListner();
        // Created here so the comment callbacks below can use it; TangoListPinglun also recreates
        // it if it is null.
        tangoCommentDialog = new TangoCommentDialog(getContext());
    }

    /**
     * EventBus subscriber for String events tagged "SUCCESS"; the string itself is ignored and the
     * list reloads from the first page.
     */
    @Subscriber(tag = "SUCCESS")
    private void updata(String s) {
        smartrefresh.autoRefresh();
    }

    /**
     * 显示评论弹窗
     *
     * @param bean
     */
    @Override
    public void TangoListPinglun(TangoDetailBean bean) {
        if (tangoCommentDialog == null) {
            tangoCommentDialog = new TangoCommentDialog(getContext());
        }
        // The dialog gets the item and the presenter so it can make comment requests; their
        // results come back through onSuccessCommentList, onSendCommentsSucess and onDeleteSucess.
        tangoCommentDialog.setDataMine(bean, (TangoMinePresenter) mPresenter);

        tangoCommentDialog.show();
    }

    @Override
    public void TangoListShare(TangoDetailBean tangoDetailBean, LinearLayout ll_all) {
        List<UmengSharePolicyImpl.ShareBean> list = new ArrayList<>();
        if (tangoDetailBean.getUser().getUser_id().equals(AppApplication.getmCurrentLoginAuth().getUser().getUser_id())) {
            UmengSharePolicyImpl.ShareBean qupuInfoBean = new UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_det, getString(R.string.share_delete), Share.DELETE);
            list.add(qupuInfoBean);
        }

        UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getActivity());
        umengSharePolicy.setOnShareCallbackListener(new OnShareCallbackListener() {
            @Override
            public void onCustomCallBack(Share share) {
                switch (share) {
                    case WEIXIN:
                        shareWechat(tangoDetailBean, ll_all, 1);
                        break;
                    case WEIXIN_CIRCLE:
                        shareWechat(tangoDetailBean, ll_all, 2);
                        break;

                }
            }

            @Override
            public void onStart(Share platform) {
                switch (platform) {
                    case DELETE:

                        mPresenter.deleteTango(tangoDetailBean.getId());

                        break;
                }
            }

            @Override
            public void onSuccess(Share platform, Long code) {

            }

            @Override
            public void onError(Share platform, Throwable error) {

            }

            @Override
            public void onCancel(Share platform) {

            }
        });
        umengSharePolicy.setShareContent(new TSShareContent());
        umengSharePolicy.showShare(getActivity(), list);
    }

    @Override
    public void TnagoListZan(TangoDetailBean dta) {
        // Toggles the like state from the item's current isLiked flag; zanSuccess then reloads the
        // list so the new state shows.
        if (dta.isLiked()) {
            ((TangoMineContract.Presenter) mPresenter).cancelZanTango(dta.getId());
        } else {
            ((TangoMineContract.Presenter) mPresenter).zanTango(dta.getId());
        }
    }

    /**
     * Formats a count of seconds as zero-padded minutes:seconds, for example 75 gives m=1, s=15
     * and "01:15", 605 gives "10:05", 7 gives "00:07" and 45 gives "00:45". Minutes are not capped
     * at 59, so 6000 gives "100:00".
     */
    public String calculateTime(int time) {
        if (time >= 60) {
            int m = time / 60;
            int s = time % 60;
            if (m < 10) {
                if (s < 10) {
                    return "0" + m + ":0" + s;
                } else {
                    return "0" + m + ":" + s;
                }
            } else {
                if (s < 10) {
                    return "" + m + ":0" + s;
                } else {
                    return "" + m + ":" + s;
                }
            }
        } else if (time >= 0 && time < 10) {
            return "00:0" + time;
        } else {
            return "00:" + time;
        }
    }

    @Override
    public void onError(String msg) {
        // The null check skips the callback when the bound views are no longer there.
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        // The list and the empty hint are hidden and tv_hint2 is shown, and tapping tv_hint2
        // triggers a reload through refreshList.
        tv_hint.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        tv_hint2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset advances before the request, so from offset 0 this asks for items 15 to 29.
        offset = offset + limit;
        mPresenter.newWork("" + limit, "" + offset);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (tangoMainAdapter != null) {
            // Forwards the pause to the adapter when it exists.
            tangoMainAdapter.onPause();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes onSuccess replace mList instead of appending.
        offset = 0;
        mPresenter.newWork("" + limit, "" + offset);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onSuccess(List<TangoDetailBean> list) {
        if (smartrefresh == null) {
            return;
        }
        // Both spinners are stopped because the same callback answers refreshes and load-mores.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        tv_hint2.setVisibility(View.GONE);
        // On a first page, an empty or null result shows tv_hint and hides the list, and a
        // non-empty one re-enables load-more in case an earlier empty page had turned it off.
        if (offset == 0) {
            mList.clear();
            if (list != null && list.size() > 0) {

                smartrefresh.setEnableLoadMore(true);
                tv_hint.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                for (int i = 0; i < list.size(); i++) {
                    mList.add(list.get(i));
                }
                tangoMainAdapter.setData(mList);
            } else {
                tv_hint.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // On later pages, an empty or null result means there is no more data, so load-more is
            // disabled until the next refresh with items.
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    mList.add(list.get(i));
                }
                tangoMainAdapter.setData(mList);
            } else {
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 点赞
     */
    @Override
    public void zanSuccess() {
        // Reloads from the first page, which resets offset, so any pages loaded beyond the first
        // are dropped.
        smartrefresh.autoRefresh();
    }

    @Override
    public void followSuccess() {
        // Follow results are shown the same way, by a full reload.
        smartrefresh.autoRefresh();
    }

    private TangoCommentDialog tangoCommentDialog;

    /**
     * 获取评论成功
     */
    @Override
    public void onSuccessCommentList(List<TangoDetailBean> list) {
        // Forwards the comment list to the dialog opened by TangoListPinglun.
        tangoCommentDialog.setCommentsData(list);
    }

    /**
     * 发表评论成功
     */
    @Override
    public void onSendCommentsSucess(Object data) {
        tangoCommentDialog.sendCommentsSucess();
    }

    /**
     * 删除评论成功
     */
    @Override
    public void onDeleteSucess(Object data) {
        // The dialog updates itself after a comment is deleted.
        tangoCommentDialog.onDeleteSucess();
    }

    /**
     * 删除tango成功
     */
    @Override
    public void onDeleteTangoSucess(Object data) {
        // Reloads the list so the deleted item disappears.
        smartrefresh.autoRefresh();
    }

    /**
     * 获取礼物列表成功
     */
    @Override
    public void onSuccessGifts(List<RewardGiftsBean> list) {
        if (smartrefresh == null) {
            return;
        }

        // Appends the regular gifts after the currency gifts that onSuccessGiftsYuebi already put
        // in the list. The combined list reaches the dialog only if it is still open.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                gifitList.add(list.get(i));
            }
        }

        if (tangoGifitDialog != null) {
            tangoGifitDialog.setData(gifitList);
        }

    }

    /**
     * 获取币礼物列表成功后再请求礼物列表
     */
    @Override
    public void onSuccessGiftsYuebi(List<RewardGiftsBean> list) {
        if (smartrefresh == null) {
            return;
        }
        // This is the second step of the chain gifitDialog → getRewardGiftsYuebi → here →
        // getRewardGifts → onSuccessGifts. Clearing here keeps gifts from an earlier opening from
        // being repeated.
        gifitList.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Each currency gift's price is taken from its currency value, and it is marked
                // with gift type 1.
                list.get(i).setPrice(list.get(i).getCurrency());
                list.get(i).setGifitType(1);
                gifitList.add(list.get(i));
            }
        }


        mPresenter.getRewardGifts();

    }

    @Override
    public void onSuccessCurrencyConfig(CurrencyConfigBean bean) {
        // Answers the mpCurrencyConfig request that payDialog sends after showing the dialog.
        tangoPayDialog.updataData(bean);
    }

    @Override
    public void onSuccessCommit(RewardGiftsBean rewardGiftsBean) {
        // After a reward is committed, it reloads the current user's info and passes it to the
        // gift dialog's updapaCurrency, if the dialog is still open.
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                if (tangoGifitDialog != null) {
                    tangoGifitDialog.updapaCurrency(data);
                }
            }
        });

    }

    @Override
    public void onSuccessGiftsDetail(RewardGiftsBean dat) {

    }

    private TangoGifitDialog tangoGifitDialog;

    @Override
    public void gifitDialog(TangoDetailBean dta) {
        // A new dialog is built for each item. Its dismiss listener clears the field, so gift
        // responses that arrive after it closes only update gifitList.
        tangoGifitDialog = new TangoGifitDialog(getActivity());
        tangoGifitDialog.setTangoGifitDialogListiner(this);
        tangoGifitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tangoGifitDialog = null;
            }
        });
        tangoGifitDialog.setBean(dta);
        tangoGifitDialog.show();
        // Starts the two-step gift loading described at onSuccessGiftsYuebi.
        mPresenter.getRewardGiftsYuebi();
    }


    /**
     * 用户点击了头像和昵称
     */
    @Override
    public void onUserInfoClick(UserInfoBean userinfo) {
        // Stops here when handleTouristControl returns true.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // A user id of -1 is ignored and no personal page opens.
        if (userinfo.getUser_id() != null && userinfo.getUser_id().intValue() == -1) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(getContext(), userinfo);
    }

    @Override
    public void onUserFollowClick(int position, TangoDetailBean user) {
        // Follows or unfollows the item's author through the presenter; followSuccess then reloads
        // the list.
        mPresenter.handUserFollow(user.getUser());
    }


    private TangoPayDialog tangoPayDialog;

    @Override
    public void goPayWithAlipay(float price) {
        // The price comes from the pay dialog, and the other arguments are fixed values passed to
        // the presenter.
        mPresenter.goPayWithAlipay(price, "1", "AlipayOrder", getActivity());

    }

    @Override
    public void goPayWithWechat(float price) {
        mPresenter.goPayWithWechat(price, "1", "WechatOrder");
    }

    @Override
    public void payDialog() {
        // The dialog is reset with setData before showing, and its currency config arrives later
        // in onSuccessCurrencyConfig.
        if (tangoPayDialog != null) {
            tangoPayDialog.setData();
            tangoPayDialog.show();
            mPresenter.mpCurrencyConfig();
        }
    }

    /**
     * 积分打赏
     */
    @Override
    public void sendJiFenGifit(TangoDetailBean data, int gifitType, String type) {
        // The gift type is sent as a string together with the fixed "tango" value and the item id;
        // the commit result comes back through onSuccessCommit.
        mPresenter.rewardorders(type, gifitType + "", "tango", data.getId());

    }

    /**
     * 米粒币打赏
     */
    @Override
    public void sendMpGifit(TangoDetailBean data, int gifitType, String type) {
        // Same request shape as sendJiFenGifit, but it goes through mpRewardorders.
        mPresenter.mpRewardorders(type, gifitType + "", "tango", data.getId());
    }


    /**
     * 支付宝支付成功
     */
    @Override
    public void onSuccessPayAliPay() {
        ToastUtil.showToast("支付成功");
        // Closes both dialogs after a successful payment. Dismissing the gift dialog also clears
        // its field through its dismiss listener.
        if (tangoPayDialog != null) {
            tangoPayDialog.dismiss();
        }
        if (tangoGifitDialog != null) {
            tangoGifitDialog.dismiss();
        }
    }

    /**
     * 支付宝支付失败
     */
    @Override
    public void onErrorPayAliPay() {
        ToastUtil.showToast("支付失败");
    }

    /**
     * 微信支付成功
     */
    @Override
    public void onSuccessPayWechat() {
        ToastUtil.showToast("支付成功");

        // Same closing steps as the Alipay success path.
        if (tangoPayDialog != null) {
            tangoPayDialog.dismiss();
        }
        if (tangoGifitDialog != null) {
            tangoGifitDialog.dismiss();
        }
    }

    @Override
    public void onErrorPayWechat() {
        ToastUtil.showToast("支付失败");
    }

    /**
     * 分享成功
     *
     * @param platform
     * @param code
     */
    @Override
    public void onSuccess(Share platform, Long code) {
        // Called by the share policy that shareWechat starts with this fragment as its listener.
        ToastUtil.showToast("分享成功");
    }

    @Override
    public void onError(Share platform, Throwable error) {
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onCancel(Share platform) {
        ToastUtil.showToast("取消分享");
    }

    @Override
    public void onCustomCallBack(Share platform) {
        // Uses the umengSharePolicy field, which is set only once shareWechat has built its share
        // image.
        switch (platform) {
            case WEIXIN:
                umengSharePolicy.shareWechat(getActivity(), this);
                break;
            case WEIXIN_CIRCLE:
                umengSharePolicy.shareMoment(getActivity(), this);
                break;
        }
    }

    @Override
    public void onStart(Share platform) {

    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes an open gift dialog and clears the field before the EventBus subscription is
        // removed.
        if (tangoGifitDialog != null) {
            tangoGifitDialog.dismiss();
            tangoGifitDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }
}
