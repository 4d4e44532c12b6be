/*
 * Shows a vertical, page-snapping feed of TangoDetailBean items with pull-to-refresh and load-more
 * paging, driven by a presenter that answers through this class's View callbacks. Paging is kept
 * in offset and limit: onRefresh resets offset to 0, onLoadMore advances it, and onSuccess uses
 * offset == 0 to decide whether to replace or append to mList, the same list instance the adapter
 * renders. Playback follows the page the snap helper settles on, and it is gated by
 * currrentIemtPage, which setCurrentItem sets and which both the scroll listener and the TANGOHOME
 * event check. Each non-empty first page is saved as JSON in SharedPreferences, so setCurrentItem
 * can fill an empty list before the network answers. Per-item actions (like, comment, share,
 * gifit, pay) open dialogs and forward requests to the presenter; its results come back here to
 * update or close those dialogs.
 */
package com.evratix.thinksnsplus.modules.tango.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.beans.tango.CurrencyConfigBean;
import com.evratix.thinksnsplus.data.beans.tango.RewardGiftsBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.adapter.TangoMainAdapter;
import com.evratix.thinksnsplus.modules.tango.main.dialog.TangoDialog;
import com.evratix.thinksnsplus.modules.tango.main.search.TangoSerachActivity;
import com.evratix.thinksnsplus.modules.tango.main.tangomusic.TangoMusicActivity;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoCommentDialog;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoGifitDialog;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoPayDialog;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingActivity;
import com.evratix.thinksnsplus.modules.tango.make.easehepai.TangoHPMakeActivity;
import com.evratix.thinksnsplus.modules.tango.originalityarranger.OriginalityArrangerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the presenter's view and as the listener for the refresh layout, the adapter's item
 * clicks, the gifit and pay dialogs and share results, so most callbacks in this class are entry
 * points invoked from those collaborators.
 */
public class TangoMainFragment extends TSFragment<TangoMainContract.Presenter> implements TangoMainContract.View, OnRefreshLoadMoreListener, OnUserInfoClickListener, TangoMainAdapter.OnItemUserFolloClickListener, TangoMainAdapter.ClickLisiner, TangoGifitDialog.TangoGifitDialogListiner, OnShareCallbackListener, TangoPayDialog.TangoPayListiner {

    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout smartrefresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_serach)
    public TextView tv_serach;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_hint2)
    public TextView tv_hint2;
    @BindView(R.id.ll_make)
    public LinearLayout ll_make;
    @BindView(R.id.iv_add)
    public ImageView iv_add;
    /**
     * Filled by the Dagger component built in initView; the methods below issue their requests
     * through mPresenter.
     */
    @Inject
    public TangoMainPresenter musicScorePresenter;
    /**
     * Assigned only inside shareWechat, once the QR bitmap has loaded, and read by
     * onCustomCallBack. It stays null until a share has reached that point, and TangoListShare
     * uses a local variable of the same name rather than this field.
     */
    UmengSharePolicyImpl umengSharePolicy;

    /**
     * Page size sent with every request; offset is the index of the first item requested, so a
     * refresh followed by two load-mores requests offsets 0, 15 and 30.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * Adapter position of the page that was snapped to when scrolling last went idle;
     * showCreateDialog uses it to pick the item from mList.
     */
    private int currentPage = 0;
    private List<TangoDetailBean> mList;
    private PagerSnapHelper mSnapHelper;
    private LinearLayoutManager linearLayoutManager;
    private TangoMainAdapter tangoMainAdapter;
    /**
     * Last position for which playback was triggered on idle; starting at -1 makes the first
     * settle on position 0 count as a change.
     */
    private int mLastPositionInIDLE = -1;
    private TangoGifitDialog tangoGifitDialog;
    private TangoCommentDialog tangoCommentDialog;
    /**
     * Built in two steps, the yuebi gifts first and then the ordinary reward gifts appended,
     * before it is handed to the gifit dialog.
     */
    public List<RewardGiftsBean> gifitList = new ArrayList<>();
    private TangoPayDialog tangoPayDialog;
    /**
     * Set by onResume and onPause. setCurrentItem calls the Fragment method isVisible(), not this
     * field.
     */
    public boolean isVisible = false;
    private int homepage = 0;
    /**
     * Changed only through setCurrentItem; the value 1 is the condition every auto-play path
     * checks before clicking a play button.
     */
    private int currrentIemtPage = -1;//-1 不是home页面，1为home页面，将要获取焦点

    /**
     * Takes no arguments; all state is set up later in initView.
     */
    public static final TangoMainFragment newInstance() {
        TangoMainFragment fragment = new TangoMainFragment();

        return fragment;
    }


    /**
     * 发送tango成功后刷新列表
     */
    @Subscriber(tag = "SENDTANGOSUCCESS")
    private void sendtangosuccess(int message) {
        // autoRefresh animates the header and fires onRefresh, which reloads from offset 0, so a
        // newly sent tango appears at the top of the list.
        if (smartrefresh != null) {
            smartrefresh.autoRefresh();
        }

    }

    @Subscriber(tag = "SUCCESS")
    private void updata(String aabb) {
        // No null check here; it relies on EventBus registration happening in initView after the
        // views are bound.
        smartrefresh.autoRefresh();
    }


    /**
     * 检测播放
     */
    @Subscriber(tag = "TANGOHOME")
    private void PlayerState(int message) {
        // Plays only when the event carries 1, this page is the focused home page and the fragment
        // is user-visible; any other message or state pauses the adapter instead.
        if (message == 1 && currrentIemtPage == 1 && getUserVisibleHint()) {
            View curr = mSnapHelper.findSnapView(linearLayoutManager);
            // findSnapView returns null when no child is laid out, for example while the list is
            // empty, so there is no page to play.
            if (curr == null) {
                return;
            }
            recyclerView.getChildAdapterPosition(curr);
            View view = mSnapHelper.findSnapView(linearLayoutManager);
            if (currrentIemtPage == 1) {
                // Playback is started by simulating a tap on the snapped page's play button, so
                // the adapter's own click handling does the work.
                view.findViewById(R.id.iv_play).performClick();
            }
        } else {
            if (tangoMainAdapter != null)
                tangoMainAdapter.onPause();
        }
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean showToolBarDivider() {
        return false;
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
    public int getBodyLayoutId() {
        return R.layout.fragment_tango_main;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Builds the presenter from the application component with this fragment as its view; this
        // must run before any listener below can call the presenter.
        DaggerTangoMainComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoMainPresenterModule(new TangoMainPresenterModule(this))
                .build().inject(this);
        iv_add.setVisibility(View.VISIBLE);
        // Paired with the unregister call in onDestroy; the @Subscriber methods above only receive
        // events between the two.
        EventBus.getDefault().register(this);
        tangoPayDialog = new TangoPayDialog(getActivity());
        tangoPayDialog.setTangoPayListiner(this);
        // Resets the pay dialog each time it closes, so the next payDialog call starts from its
        // initial state.
        tangoPayDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                tangoPayDialog.setInit();
            }
        });
        smartrefresh.setOnRefreshLoadMoreListener(this);
        // The snap helper makes each fling settle on exactly one item, which is what lets
        // findSnapView stand for the current page throughout this class.
        mSnapHelper = new PagerSnapHelper();
        mSnapHelper.attachToRecyclerView(recyclerView);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This list object is shared with the adapter; onSuccess and setCurrentItem change it in
        // place and then call setData.
        mList = new ArrayList<>();
        tangoMainAdapter = new TangoMainAdapter(getActivity(), mList);
        tangoMainAdapter.setOnUserInfoClickListener(this);
        tangoMainAdapter.setOnItemUserFollowClickLisenter(this);
        tangoMainAdapter.setClickLisiner(this);
        recyclerView.setAdapter(tangoMainAdapter);
        linearLayoutManager.scrollToPosition(0);
        initListner();
        // Created up front; TangoListPinglun creates it again if the field is ever null.
        tangoCommentDialog = new TangoCommentDialog(getContext());
    }

    private void initListner() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // currentPage is updated on every idle, but playback only starts when the settled
                // position differs from the last one played.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = recyclerView.getChildAdapterPosition(mSnapHelper.findSnapView(linearLayoutManager));
                    // 已经见过的音乐不再进行播放
                    currentPage = position;
                    Log.i(TAG, "[SCROLL_STATE_IDLE] mLastPositionInIDLE " + mLastPositionInIDLE + " position " + position);
                    if (mLastPositionInIDLE != position) {
                        View view = mSnapHelper.findSnapView(linearLayoutManager);
                        // Even when the position changed, auto-play happens only while this is the
                        // focused home page; mLastPositionInIDLE is still updated, so returning to
                        // that same page will not trigger it.
                        if (currrentIemtPage == 1) {
                            view.findViewById(R.id.iv_play).performClick();
                        }
                        mLastPositionInIDLE = position;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom and canScrollVertically(-1) is
                // false at the top. At either edge the idle handling runs directly from
                // onScrolled, and mLastPositionInIDLE keeps the repeated onScrolled calls from
                // clicking play more than once per position.
                boolean bottom = !recyclerView.canScrollVertically(1);
                boolean top = !recyclerView.canScrollVertically(-1);
                if (bottom || top) {
                    onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                }
            }
        });
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap opens one screen or dialog rather than two.
        RxView.clicks(tv_serach).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> openSearch(aVoid));
        RxView.clicks(ll_make).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> openMusic(aVoid));
        RxView.clicks(tv_hint2).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> refreshList(aVoid));
        RxView.clicks(iv_add).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> showCreateDialog(aVoid));
    }

    /**
     * 弹出创建dialog
     */
    private void showCreateDialog(Void aVoid) {
        // currentPage must index into mList; with an empty list, for example after a failed first
        // load, the method returns without opening the dialog.
        if (currentPage < 0 || currentPage >= mList.size()) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("buttonName", "社区-【+】创建tango");
        MobclickAgent.onEvent(getActivity(), "click_button", hashMap);
        // The add button is hidden while the dialog is open and restored by the dismiss listener
        // below.
        iv_add.setVisibility(View.INVISIBLE);
        TangoDialog tangoDialog = new TangoDialog(getActivity());
        tangoDialog.setData(mList.get(currentPage));
        tangoDialog.setTangoDialogClick(new TangoDialog.TangoDialogClick() {
            @Override
            public void hechang() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("buttonName", "社区-【+】创建tango-合唱");
                MobclickAgent.onEvent(getActivity(), "click_button", hashMap);
                // The item is looked up from currentPage when the button is pressed, not when the
                // dialog opened; 2 is passed through to the activity unchanged.
                TangoHPMakeActivity.startActivitys(getActivity(), mList.get(currentPage),
                        2);
            }

            @Override
            public void originality() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("buttonName", "社区-【+】创建tango-创编");
                MobclickAgent.onEvent(getActivity(), "click_button", hashMap);
                OriginalityArrangerActivity.startActivitys(getActivity(), mList.get(currentPage));
            }

            @Override
            public void tanc() {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("buttonName", "社区-【+】创建tango-弹唱");
                MobclickAgent.onEvent(getActivity(), "click_button", hashMap);
                // Asks for the music detail by the score id turned into a string; the result
                // arrives in onSucessDetail, which opens the easy-sing screen, or in
                // onErrorDetail, which shows a toast.
                mPresenter.getTangoMusicDetail(mList.get(currentPage).getMusic_score().getId() + "");
            }
        });
        tangoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                iv_add.setVisibility(View.VISIBLE);
            }
        });

        tangoDialog.show();


    }

    /**
     * 下拉刷新
     */
    private void refreshList(Void aVoid) {
        // Bound to tv_hint2, which onError shows, so tapping it retries the load with the header
        // animation.
        smartrefresh.autoRefresh();
    }

    /**
     * 跳转musicMain
     */
    private void openMusic(Void aVoid) {
        TangoMusicActivity.startActivitys(getActivity());

    }

    /**
     * 跳转搜索页面
     */
    private void openSearch(Void aVoid) {
        TangoSerachActivity.startActivitys(getActivity());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting offset to 0 is how onSuccess knows to replace the list rather than append to
        // it.
        offset = 0;
        mPresenter.newWork(limit + "", offset + "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The offset moves forward before the request is sent: from 0 it becomes 15, so the
        // request asks for items 15 to 29.
        offset = offset + limit;
        mPresenter.newWork(limit + "", offset + "");
    }

    @Override
    public void onSuccess(List<TangoDetailBean> newWork) {
        // Both finish calls are made because this one callback serves refreshes and load-mores
        // alike.
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        tv_hint2.setVisibility(View.GONE);
        // First page: the list is cleared, then either filled, cached and shown with load-more
        // enabled again, or the empty hint tv_hint is shown in place of the list.
        if (offset == 0) {
            mList.clear();
            if (newWork != null && newWork.size() > 0) {
                saveConnecState(newWork);
                smartrefresh.setEnableLoadMore(true);
                tv_hint.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                mList.addAll(newWork);
                tangoMainAdapter.setData(mList);
            } else {
                tv_hint.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            // Later pages are appended. An empty page turns load-more off, and only a later
            // non-empty first page turns it back on.
            if (newWork != null && newWork.size() > 0) {
                mList.addAll(newWork);
                tangoMainAdapter.setData(mList);
            } else {
                smartrefresh.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Reads the stored SaveBean so its other fields are kept, replaces only its item list, and
     * writes it back as JSON. commit writes synchronously on the calling thread.
     */
    public void saveConnecState(List<TangoDetailBean> list) {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        SaveBean saveBean = null;
        // Each getCurrentMusicPlayMessage call reads and parses the stored JSON again, so this
        // branch parses it twice.
        if (getCurrentMusicPlayMessage() != null) {
            saveBean = getCurrentMusicPlayMessage();
            saveBean.setTangoDetailBeanList(list);
        } else {
            saveBean = new SaveBean();
            saveBean.setTangoDetailBeanList(list);
        }
        Gson gson = new Gson();
        String musicJson = gson.toJson(saveBean);
        editor.putString("midiplusdata", musicJson);
        editor.commit();
    }

    /**
     * Hides both the list and the empty hint and shows tv_hint2, which can be tapped to retry.
     * This also hides items that an earlier page had already loaded.
     */
    @Override
    public void onError(String message) {
        smartrefresh.finishRefresh();
        smartrefresh.finishLoadMore();
        tv_hint.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        tv_hint2.setVisibility(View.VISIBLE);
    }


    /**
     * A follow change is shown by reloading the list from offset 0; zanSuccess and
     * onDeleteTangoSucess reload in the same way.
     */
    @Override
    public void followSuccess() {
        onRefresh(smartrefresh);
    }

    @Override
    public void onUserFollowClick(int position, TangoDetailBean data) {
        mPresenter.handUserFollow(data.getUser());
    }

    @Override
    public void zanSuccess() {
        onRefresh(smartrefresh);
    }

    @Override
    public void onUserInfoClick(UserInfoBean user) {
        // When the presenter reports tourist control, it returns true and navigation stops here.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // A user id of -1 is skipped, and a null id is allowed through to the personal center.
        if (user.getUser_id() != null && user.getUser_id().intValue() == -1) {
            return;
        }
        PersonalCenterFragment.startToPersonalCenter(getContext(), user);
    }

    @Override
    public void TnagoListZan(TangoDetailBean bean) {
        // Chooses like or unlike from the item's current liked flag; the new state appears after
        // zanSuccess reloads the list.
        if (bean.isLiked()) {
            mPresenter.cancelZanTango(bean.getId());
        } else {
            mPresenter.zanTango(bean.getId());
        }
    }

    /**
     * Opens the share panel with an empty option list and empty content. DELETE is handled in
     * onStart by deleting the tango, and the two WEIXIN options go through shareWechat with type 1
     * or 2.
     */
    @Override
    public void TangoListShare(TangoDetailBean bean, LinearLayout ll_all) {
        ArrayList<UmengSharePolicyImpl.ShareBean> list = new ArrayList<>();
        UmengSharePolicyImpl umengSharePolicy = new UmengSharePolicyImpl(getActivity());
        umengSharePolicy.setOnShareCallbackListener(new OnShareCallbackListener() {
            @Override
            public void onStart(Share share) {
                switch (share) {
                    case DELETE:
                        mPresenter.deleteTango(bean.getId());
                        break;
                    default:
                }
            }

            @Override
            public void onCustomCallBack(Share share) {
                switch (share) {
                    case WEIXIN_CIRCLE:
                        shareWechat(bean, ll_all, 2);
                        break;
                    case WEIXIN:
                        shareWechat(bean, ll_all, 1);
                        break;
                    default:
                }
            }

            @Override
            public void onSuccess(Share share, Long targetId) {
            }

            @Override
            public void onError(Share share, Throwable e) {
            }

            @Override
            public void onCancel(Share share) {
            }
        });
        TSShareContent shareContent = new TSShareContent();
        umengSharePolicy.setShareContent(shareContent);
        umengSharePolicy.showShare(getActivity(), list);
    }


    /**
     * Measures with UNSPECIFIED so the view takes its natural size, lays it out at the origin, and
     * reads the drawing cache. A view inflated without a parent, like shareView, has no size until
     * this is done.
     */
    public static Bitmap convertViewToBitmap(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }


    /**
     * Puts together a share image: a snapshot of ll_all, the author avatar, the title and a QR
     * image fetched through two chained requests. The whole view is rendered and shared only once
     * the QR bitmap has been set, so the QR is part of the picture; type 1 calls shareWechat and
     * type 2 calls shareMoment.
     */
    private void shareWechat(TangoDetailBean bean, LinearLayout ll_all, int type) {
        Bitmap bitmap = ConvertUtils.view2Bitmap(ll_all);
        View shareView = LayoutInflater.from(getActivity()).inflate(R.layout.share_qupu, null, false);
        ImageView iv_avater = (ImageView) shareView.findViewById(R.id.iv);
        ImageView iv_qupu = (ImageView) shareView.findViewById(R.id.iv_qupu);
        TextView tv_title = (TextView) shareView.findViewById(com.jalsaren.mp.R.id.tv_title);
        ImageView iv_xing = (ImageView) shareView.findViewById(R.id.iv_zxing);
        iv_qupu.setImageBitmap(bitmap);
        if (bean != null) {
            if (bean.getUser() != null) {
                RequestOptions options = new RequestOptions();
                // Center-crops the avatar and then rounds its corners by 200 dp converted to
                // pixels.
                options.transforms(new CenterCrop(), new RoundedCorners(com.blankj.utilcode.util.ConvertUtils.dp2px(200.0F)));
                Glide.with(getContext()).load(bean.getUser().getAvatar().getUrl()).apply(options).into(iv_avater);
            }
            if (bean.getMusic_score() != null) {
                // The title is wrapped in 《 》 corner brackets, for example 《Name》.
                tv_title.setText("《" + bean.getMusic_score().getTitle() + "》");
            }
        }

        AppApplication.getContext().getAuthRepository().getMiniToken()
                .subscribe(new BaseSubscribeForV2<MiniToken>() {
                    @Override
                    public void onSuccess(MiniToken data) {
                        // The QR request goes ahead only when errcode is 0; any other value ends
                        // the share silently.
                        if (data.getErrcode() == 0) {
                            // Query-style key passed with the mini-program path to getMiniQR; the
                            // item id is the only part that varies.
                            String contentKey = "id=" + bean.getId() + "&type=1&server=prod";
                            String path = UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_QUPU;
                            AppApplication.getContext().getAuthRepository().getMiniQR(data.getAccess_token(),
                                    contentKey, path).subscribe(new BaseSubscribeForV2<ResponseBody>() {
                                @Override
                                public void onSuccess(ResponseBody data) {
                                    try {
                                        // bytes() reads the whole response body, and the
                                        // IOException it can throw is caught below and only
                                        // printed.
                                        byte[] bytes = data.bytes();
                                        if (bytes != null) {
                                            // Disk caching is turned off for these per-item bytes;
                                            // the custom target below replaces the default
                                            // behaviour of setResource.
                                            Glide.with(getContext()).asBitmap().load(bytes).diskCacheStrategy(DiskCacheStrategy.NONE).into(new BitmapImageViewTarget(iv_xing) {
                                                @Override
                                                public void setResource(Bitmap resource) {
                                                    if (resource != null) {
                                                        iv_xing.setImageBitmap(resource);

                                                        // Stored in the field rather than a local so that
                                                        // onCustomCallBack can later call the same policy
                                                        // instance.
                                                        umengSharePolicy = new UmengSharePolicyImpl(getActivity());
                                                        TSShareContent shareContent = new TSShareContent();
                                                        shareContent.setType(2);
                                                        shareContent.setBitmap(convertViewToBitmap(shareView));
                                                        umengSharePolicy.setShareContent(shareContent);
                                                        if (type == 1) {
                                                            umengSharePolicy.shareWechat(getActivity(), TangoMainFragment.this);
                                                        } else if (type == 2) {
                                                            umengSharePolicy.shareMoment(getActivity(), TangoMainFragment.this);
                                                        }
                                                    }

                                                }
                                            });
                                        }
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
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
                                public void onError(Throwable throwable) {
                                    super.onError(throwable);
                                }
                            });

                        }
                    }
                });

    }

    @Override
    public void TangoListPinglun(TangoDetailBean tangoDetailBean) {
        // The dialog is reused across items; setData loads the item chosen now before it is shown.
        if (tangoCommentDialog == null) {
            tangoCommentDialog = new TangoCommentDialog(getContext());
        }
        // The dialog receives the presenter cast to TangoMainPresenter for its comment requests,
        // whose results come back through onSuccessCommentList, onDeleteSucess and
        // onSendCommentsSucess.
        tangoCommentDialog.setData(tangoDetailBean, (TangoMainPresenter) mPresenter);
        tangoCommentDialog.show();
    }


    @Override
    public void gifitDialog(TangoDetailBean bean) {
        // A new dialog is made on every call. Its dismiss listener sets the field to null, so
        // later gift and commit callbacks skip it once it is closed.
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
        // Starts the gift chain: the yuebi list first, then onSuccessGiftsYuebi asks for the
        // ordinary gifts, and onSuccessGifts hands the combined list to the dialog.
        mPresenter.getRewardGiftsYuebi();
    }

    @Override
    public void onSuccessGifts(List<RewardGiftsBean> list) {
        // Appends without clearing, because the yuebi step has already cleared and partly filled
        // gifitList.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                gifitList.add(list.get(i));
            }

        }
        if (tangoGifitDialog != null) {
            tangoGifitDialog.setData(gifitList);
        }
    }

    @Override
    public void onSuccessGiftsYuebi(List<RewardGiftsBean> list) {
        // Cleared here and not in onSuccessGifts, so the list is rebuilt once per chain. For
        // example, 3 yuebi gifts and 5 ordinary gifts give 8 entries, and the first 3 have
        // gifitType 1.
        gifitList.clear();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // For yuebi gifts the currency value is copied into price, so the dialog can read
                // one price field for both kinds.
                list.get(i).setPrice(list.get(i).getCurrency());
                list.get(i).setGifitType(1);
                gifitList.add(list.get(i));
            }

        }
        mPresenter.getRewardGifts();
    }

    @Override
    public void onSuccessGiftsDetail(RewardGiftsBean data) {

    }

    @Override
    public void onErrorDetail(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void onSucessDetail(TangoDetailBean bean) {
        TangoEasySingActivity.startActivitys(getActivity(), bean);
    }

    @Override
    public void onSuccessCurrencyConfig(CurrencyConfigBean data) {
        // The config here answers the request made in payDialog after the pay dialog was shown.
        tangoPayDialog.updataData(data);
    }

    @Override
    public void onSuccessCommentList(List<TangoDetailBean> commonList) {
        // Comment results are sent to the shared comment dialog created in initView or
        // TangoListPinglun.
        tangoCommentDialog.setCommentsData(commonList);
    }

    @Override
    public void onDeleteSucess(Object data) {
        tangoCommentDialog.onDeleteSucess();
    }

    @Override
    public void onSendCommentsSucess(Object data) {
        tangoCommentDialog.sendCommentsSucess();
    }

    @Override
    public void onDeleteTangoSucess(Object aBoolean) {
        onRefresh(smartrefresh);
    }

    @Override
    public void onSuccessCommit(RewardGiftsBean bean) {
        // After a gift order is committed, the logged-in user's info is reloaded so the open gifit
        // dialog can show the updated balance.
        AppApplication.getContext().getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        if (tangoGifitDialog != null) {
                            tangoGifitDialog.updapaCurrency(data);
                        }
                    }
                });
    }


    @Override
    public void goPayWithAlipay(float price) {
        // Only the Alipay path passes the activity along with the price and fixed arguments; the
        // WeChat path below does not.
        mPresenter.goPayWithAlipay(price, "1", "AlipayOrder", getActivity());
    }

    @Override
    public void goPayWithWechat(float price) {
        mPresenter.goPayWithWechat(price, "1", "WechatOrder");

    }

    /**
     * 支付宝支付成功
     */
    @Override
    public void onSuccessPayAliPay() {
        // A successful payment closes both the pay dialog and the gifit dialog that opened it.
        ToastUtil.showToast("支付成功");
        if (tangoPayDialog != null) {
            tangoPayDialog.dismiss();
        }
        if (tangoGifitDialog != null) {
            tangoGifitDialog.dismiss();
        }
    }

    @Override
    public void onErrorPayAliPay() {
        ToastUtil.showToast("支付失败");
    }

    @Override
    public void payDialog() {
        // Resets and shows the dialog first, then asks for the currency config, which fills it
        // through onSuccessCurrencyConfig.
        if (tangoPayDialog != null) {
            tangoPayDialog.setData();
            tangoPayDialog.show();
            mPresenter.mpCurrencyConfig();
        }
    }

    @Override
    public void onSuccessPayWechat() {
        ToastUtil.showToast("支付成功");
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

    @Override
    public void sendMpGifit(TangoDetailBean detailBean, int pos, String goodsid) {
        // Same arguments as sendJiFenGifit, but sent to a different presenter order call; pos is
        // passed as a string.
        mPresenter.mpRewardorders(goodsid, pos + "", "tango", detailBean.getId());
    }

    @Override
    public void sendJiFenGifit(TangoDetailBean detailBean, int pos, String goodsid) {
        mPresenter.rewardorders(goodsid, pos + "", "tango", detailBean.getId());
    }


    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        // Leaving the screen pauses whatever the adapter is playing.
        if (tangoMainAdapter != null)
            tangoMainAdapter.onPause();
    }

    /**
     * Lets a host pause playback without a lifecycle change.
     */
    public void onPauseMusic() {
        if (tangoMainAdapter != null)
            tangoMainAdapter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any open gifit dialog before EventBus is unregistered.
        if (tangoGifitDialog != null) {
            tangoGifitDialog.dismiss();
            tangoGifitDialog = null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCancel(Share share) {
        ToastUtil.showToast("取消分享");
    }

    @Override
    public void onCustomCallBack(Share share) {
        // Uses the umengSharePolicy field, which shareWechat sets only after the QR image has
        // loaded.
        switch (share) {
            case WEIXIN:
                umengSharePolicy.shareWechat(getActivity(), this);
                break;
            case WEIXIN_CIRCLE:
                umengSharePolicy.shareMoment(getActivity(), this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Share share, Throwable throwable) {
        ToastUtil.showToast("分享失败");
    }

    @Override
    public void onSuccess(Share share, Long aLong) {
        ToastUtil.showToast("分享成功");

    }

    @Override
    public void onStart(Share share) {

    }

    /**
     * The host passes 1 when this page gains focus. An empty list is filled from the cache and
     * refreshed, or auto-refreshed if nothing is cached, and then the snapped page is played; any
     * other value pauses playback.
     */
    public void setCurrentItem(int position) {
        currrentIemtPage = position;
        if (currrentIemtPage == 1 && isVisible()) {
            if (mList == null || mList.size() == 0) {
                SaveBean currentMusicPlayMessage = getCurrentMusicPlayMessage();
                if (currentMusicPlayMessage != null && currentMusicPlayMessage.getTangoDetailBeanList() != null && currentMusicPlayMessage.getTangoDetailBeanList().size() > 0) {
                    mList.addAll(currentMusicPlayMessage.getTangoDetailBeanList());
                    tangoMainAdapter.setData(mList);
                    // The cached items are already on screen, so the reload is started directly
                    // without the refresh header; onSuccess then replaces them because offset is
                    // 0.
                    onRefresh(smartrefresh);
                } else {
                    smartrefresh.autoRefresh();
                }
            }
            View view = mSnapHelper.findSnapView(linearLayoutManager);
            // Right after setData the list may not be laid out yet, so there can be no snapped
            // view and no play click.
            if (view != null)
                view.findViewById(R.id.iv_play).performClick();
        } else {
            if (tangoMainAdapter != null)
                tangoMainAdapter.onPause();
        }
    }

    /**
     * Returns null when nothing has been stored, because Gson parses the empty default string to
     * null; callers check for that.
     */
    public SaveBean getCurrentMusicPlayMessage() {
        SharedPreferences sharedPreferences = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String musicJson = sharedPreferences.getString("midiplusdata", "");
        Gson gson = new Gson();
        SaveBean saveBean = gson.fromJson(musicJson, SaveBean.class);
        return saveBean;
    }


    /**
     * Formats seconds as mm:ss, padding single digits: 75 gives "01:15", 605 gives "10:05", 9
     * gives "00:09". Minutes are not capped, so 3725 gives "62:05", and a negative input such as
     * -5 gives "00:-5".
     */
    public String calculateTime(int time) {
        String timeStr = null;
        int minute = 0;
        int second = 0;
        if (time < 0)
            return "00:" + time;
        else {
            minute = time / 60;
            if (minute < 10) {
                second = time % 60;
                if (second < 10) {
                    timeStr = "0" + minute + ":0" + second;
                } else {
                    timeStr = "0" + minute + ":" + second;
                }
            } else {
                second = time % 60;
                if (second < 10) {
                    timeStr = minute + ":0" + second;
                } else {
                    timeStr = minute + ":" + second;
                }
            }
        }
        return timeStr;
    }

}
