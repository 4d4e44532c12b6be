/*
 * Shows a pull-to-refresh, paged list of sheet music that can be filtered by star level, category
 * and search keyword, and plays a tapped item in a draggable floating player window. Every list
 * request goes through mPresenter.getHotSingleMusic using the shared paging and filter fields, and
 * the presenter answers through onSuccessHotSingle, onErrors and onSuccessCategoriesList. Paging
 * works by setting offset to 0 on refresh and adding limit on load-more, and onErrors moves it
 * back when a load-more fails. EventBus must be registered in initView before the tagged playAudio
 * and sc_click subscribers get events, and it is unregistered in onDestroy.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.CategoriesBean;
import com.evratix.thinksnsplus.modules.home.newwind.adapter.StarAdapter;
import com.evratix.thinksnsplus.modules.home.newwind.adapter.TypeAdapter;
import com.evratix.thinksnsplus.modules.home.view.NoNetworkLinearLayout;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.AudioDownloader;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicSongsPlayMusicDialog;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the MVP view for AllMusicContract and as the refresh and load-more listener of
 * refresh_layot.
 */
public class AllMusicFragment extends TSFragment<AllMusicContract.Presenter> implements AllMusicContract.View, OnRefreshLoadMoreListener{
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(com.jalsaren.mp.R.id.tv_left)
    public TextView tv_left;
    @BindView(R.id.ll_star)
    public LinearLayout ll_star;
    @BindView(R.id.ll_type)
    public LinearLayout ll_type;
    @BindView(R.id.recycleview_star)
    public RecyclerView recycleview_star;
    @BindView(R.id.recycleview_type)
    public RecyclerView recycleview_type;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.refresh_layot)
    public SmartRefreshLayout refresh_layot;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(com.jalsaren.mp.R.id.tv_no_more)
    public TextView tv_no_more;
    @BindView(com.jalsaren.mp.R.id.ll_no_network_mine)
    public NoNetworkLinearLayout ll_no_network_mine;
    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;
    @BindView(com.jalsaren.mp.R.id.lottie)
    public LottieAnimationView lottie;
    @BindView(R.id.ll_hhint)
    public LinearLayout ll_hhint;
    /**
     * Holds the rows shown by newSingleMusicAdapter; it is cleared and refilled on the first page
     * and appended to on later pages.
     */
    private List<SheetMusicListBean> hotSingleList=new ArrayList<>();
    private SingleAdapter newSingleMusicAdapter;
    /**
     * Fixed instrument and sort-order arguments, sent unchanged with every list request.
     */
    private String instrument_id="2";
    private String order= "hot";
    /**
     * Page size and start index; offset is always a multiple of limit, for example 0, 15, 30.
     */
    private int limit=15;
    private int offset=0;
    /**
     * Labels for the star filter grid, where index 0 means no star filter and index n is sent to
     * the presenter as the string "n".
     */
    private String[]starArray={"全部","1星","2星","3星","4星","5星"};
    private String[]typeArray={"全部","流行","经典","民谣","古典","儿歌","国风"};
    private StarAdapter starAdapter;
    private TypeAdapter typeAdapter;
    /**
     * Category entries for the type grid; onSuccessCategoriesList puts an id-less "全部" entry at
     * index 0 ahead of the server list.
     */
    private List<CategoriesBean>typeList=new ArrayList<>();
    /**
     * Selected star index, 0 meaning unfiltered, so null is passed to the presenter instead of
     * "0".
     */
    private int star=0;
    private int type=0;
    /**
     * Category filter and search keyword; null or empty means no filter, and both go unchanged
     * into every request.
     */
    private String category_id;
    private  String keyword;
    /**
     * Preloads the audio URLs of each page once it arrives.
     */
    private AudioDownloader downloader;
    private MusicSongsPlayMusicDialog musicSongsPlayMusicDialog;
    /**
     * Bound to the back button in initListener and closes the hosting activity.
     */
    private void finishActivity(Void aVoid) {
        getActivity().finish();
    }
    /**
     * Opens or closes the star panel and flips the arrow and colour of its header label to match.
     */
    private void toggleStarPanel(Void aVoid) {
        if(ll_star.getVisibility()==View.VISIBLE){
            ll_star.setVisibility(View.GONE);
            tv_left.setTextColor(Color.parseColor("#071921"));
            Drawable drawable= getActivity().getResources().getDrawable(R.mipmap.ic_allmusic);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_left.setCompoundDrawables(null,null,drawable,null);
        }else {
            ll_star.setVisibility(View.VISIBLE);
            tv_left.setTextColor(Color.parseColor("#16AE80"));
            Drawable drawable= getActivity().getResources().getDrawable(R.mipmap.ic_allmusic_top);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_left.setCompoundDrawables(null,null,drawable,null);
        }
        // The type panel is always closed and its label reset, so at most one filter panel is open
        // at a time.
        ll_type.setVisibility(View.GONE);
        tv_type.setTextColor(Color.parseColor("#071921"));
        Drawable drawable= getActivity().getResources().getDrawable(R.mipmap.ic_allmusic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_type.setCompoundDrawables(null,null,drawable,null);
    }
    /**
     * Mirror of toggleStarPanel for the type panel, which always closes the star panel.
     */
    private void toggleTypePanel(Void aVoid) {
        if(ll_type.getVisibility()==View.VISIBLE){
            ll_type.setVisibility(View.GONE);
            tv_type.setTextColor(Color.parseColor("#071921"));
            Drawable drawable= getActivity().getResources().getDrawable(R.mipmap.ic_allmusic);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_type.setCompoundDrawables(null,null,drawable,null);
        }else {
            ll_type.setVisibility(View.VISIBLE);
            tv_type.setTextColor(Color.parseColor("#16AE80"));
            Drawable drawable= getActivity().getResources().getDrawable(R.mipmap.ic_allmusic_top);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_type.setCompoundDrawables(null,null,drawable,null);
        }
        ll_star.setVisibility(View.GONE);
        tv_left.setTextColor(Color.parseColor("#071921"));
        Drawable drawable= getActivity().getResources().getDrawable(R.mipmap.ic_allmusic);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_left.setCompoundDrawables(null,null,drawable,null);
    }
    /**
     * Creates a bare instance with no arguments, so all filter state starts at the field defaults.
     */
    public static AllMusicFragment getInstance() {
        return new AllMusicFragment();
    }

    /**
     * No toolbar from the base fragment, because the layout supplies its own back button and title
     * labels.
     */
    @Override
    public boolean showToolbar() {
        return false;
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
    public boolean setUseSatusbar() {
        return true;
    }
    @Override
    public void initData() {
        super.initData();
    }
    /**
     * Binds every list, adapter and listener, then starts the first list request and the category
     * request.
     */
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Created here because onSuccessHotSingle uses it for each non-empty page.
        this.downloader = new AudioDownloader(getActivity());
        // With no network, the loading background and animation are hidden and the retry layout is
        // shown instead.
        if(!AppApplication.isNetWorkState){
            iv_bg.setVisibility(View.GONE);
            lottie.setVisibility(View.GONE);
            ll_no_network_mine.setVisibility(View.VISIBLE);
        }else {
            ll_no_network_mine.setVisibility(View.GONE);
        }
        ll_no_network_mine.setOnReFreshListener(new NoNetworkLinearLayout.OnReFreshListener() {
            @Override
            public void onRefreshNetWork() {
                // Retrying does nothing while the app-wide network flag is still false.
                if (!AppApplication.isNetWorkState){
                    return;
                }
                ll_no_network_mine.setVisibility(View.GONE);
                tv_no_more.setVisibility(View.GONE);
                // A retry always reloads the first page with the current filters.
                offset=0;
                if (mPresenter!=null){
                    mPresenter.getHotSingleMusic(order, instrument_id, ""+limit,  ""+offset, null, star!=0?(""+star) : null, keyword, category_id);
                }
            }
        });
        // Registered before any events can arrive for the tagged subscribers playAudio and
        // sc_click.
        EventBus.getDefault().register(this);
        recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter gets the same list object that onSuccessHotSingle later clears and fills.
        newSingleMusicAdapter = new SingleAdapter(getActivity(),hotSingleList, 10);
        recycleview.setAdapter(newSingleMusicAdapter);
        recycleview_star.setLayoutManager(new GridLayoutManager(getActivity(),4));
        starAdapter = new StarAdapter(getActivity(),starArray);
        // Picking a star level renames the header, stores the index, clears the keyword and
        // reloads from page one.
        starAdapter.setStarOnListener(new StarAdapter.StarOnListener() {
            @Override
            public void clickItem(int position) {
                if (position==0){
                    tv_left.setText("难度");
                }else {
                    tv_left.setText(starArray[position]);
                }
                // performClick runs the RxView click handler from initListener, which closes the
                // open star panel.
                tv_left.performClick();
                star=position;
                //根据星级过滤数据
                keyword="";
                // Clearing the search text also triggers afterTextChanged in initListener, which
                // starts its own refresh when the field becomes empty.
                et_search.setText("");
                onRefresh(refresh_layot);
            }
        });
        recycleview_star.setAdapter(starAdapter);
        recycleview_type.setLayoutManager(new GridLayoutManager(getActivity(),4));
        typeAdapter = new TypeAdapter(getActivity(),typeList);
        // Picking a category renames the header, stores its id and reloads; the keyword and star
        // level stay as they are.
        typeAdapter.setStarOnListener(new TypeAdapter.StarOnListener() {
            @Override
            public void clickItem(int position) {
                // Index 0 is the id-less "全部" entry, so the category filter is cleared by setting
                // it to null.
                if (position==0){
                    tv_type.setText("类型");
                    category_id=null;
                    tv_type.performClick();
                }else {
                    tv_type.setText(typeList.get(position).getName());
                    type=position;
                    category_id=typeList.get(position).getId();
                    tv_type.performClick();
                }
                onRefresh(refresh_layot);

            }
        });
        recycleview_type.setAdapter(typeAdapter);
        // The listener must be attached before the first onRefresh so that later pull and
        // load-more gestures reach this fragment.
        refresh_layot.setOnRefreshLoadMoreListener(this);
        //加载第一次数据
        onRefresh(refresh_layot);
        // Runs after the first onRefresh, which depends only on tv_no_more and mPresenter and not
        // on these listeners.
        initListener();
        //请求分类
        if (mPresenter!=null){
            // The reply fills typeList through onSuccessCategoriesList.
            mPresenter.getMusic_scoreCategories();
        }
    }
    /**
     * Connects the back button, the two filter headers and the search field to their handlers.
     */
    public void initListener() {
        // throttleFirst with 1 ms only drops clicks that land within the same millisecond.
        RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            finishActivity(aVoid);
        });
        RxView.clicks(tv_left).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleStarPanel(aVoid);
        });
        RxView.clicks(tv_type).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            toggleTypePanel(aVoid);
        });
        // Subscribing gives each panel a click listener, so taps on the panel background are
        // consumed by the panel.
        RxView.clicks(ll_star).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });
        RxView.clicks(ll_type).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
        });

        // The search key on the keyboard resets the star filter to 0 and reloads with the trimmed
        // text as keyword, or with no keyword when the field is blank.
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    star=0;
                    starAdapter.setCurrenNum(star);
                    //隐藏键盘
                    KeyboardUtils.hideSoftInput(getActivity());
                    String key=et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)){
                        //根据关键字搜索
                        keyword=key;
                        onRefresh(refresh_layot);
                    }else {
                        keyword="";
                        onRefresh(refresh_layot);
                    }
                    // Returning true consumes the search action; any other editor action falls
                    // through to the default handling.
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the field by hand or in code drops the keyword and reloads, but the
                // star filter is left unchanged.
                if (TextUtils.isEmpty(s)){
                    keyword="";
                    onRefresh(refresh_layot);
                }
            }
        });
    }
    /**
     * Shows the floating player at once when overlay permission is granted; otherwise it shows an
     * explanation dialog that asks for the permission.
     */
    private void initWindowView() {
        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC();
        }else {
            XFCPessionDialog xfcDialog=new XFCPessionDialog(getActivity());
            xfcDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    // The dialog's confirm callback starts the system overlay-permission request,
                    // and the window is built only once the permission is granted.
                    PermissionUtils.requestDrawOverlays( new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            initXFC();
                        }
                        @Override
                        public void onDenied() {
                        }
                    });
                }
            });
            xfcDialog.show();
        }
    }
    /**
     * Builds a full-width, draggable floating window around the shared MusicPlayMIDView, using the
     * application context.
     */
    private void initXFC() {
        XToast toast = new XToast<>(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Tapping the avatar shows the window again.
                        toast.show();
                    }
                })
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // Closing saves the hidden flag in the stored play message, stops playback
                        // and removes the window.
                        MusicPlayMessageBean currentMusicPlayMessage =AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (currentMusicPlayMessage!=null){
                            currentMusicPlayMessage.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(currentMusicPlayMessage);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();
                    }
                })
                .setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.cancel();
                    }
                });
        // The window is shown right away only if a play list is stored and the saved play message
        // marks the view as visible.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0
                && AppApplication.getContext().getCurrentMusicPlayMessage() != null
                && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
            toast.show();
        }
    }
    /**
     * 播放音乐
     *
     * @param musicBean item
     */
    @Subscriber(tag = "MUSICPLAYWINDMAINALL")
    private void playAudio(SheetMusicListBean musicBean) {
        // When PermissionUtils.isGrantedDrawOverlays() is false, this tap only starts the permission flow and nothing
        // plays. The user has to tap again.
        if (!PermissionUtils.isGrantedDrawOverlays()) {
            // Playback is not started here; initWindowView only begins the permission flow.
            initWindowView();
            return;
        }
        // Items without a mid entry have nothing to play and are ignored.
        if (musicBean == null || musicBean.getMid() == null) {
            return;
        }
        // The floating window is shown before playback, whether the tap toggles or starts a track.
        MusicPlayMIDView.getInstance().showWindowView();
        // 音频播放过程中点击音频，则暂停或开始播放，且防止重复播放
        MusicPlayMessageBean currentMusicPlayMessage = AppApplication.getContext().getCurrentMusicPlayMessage();
        // The stored play id is compared as a string with musicBean.getId() + "", so a second tap
        // on the current track only toggles it instead of restarting it.
        if (currentMusicPlayMessage != null && !TextUtils.isEmpty(currentMusicPlayMessage.getPlayMusicId())
                && currentMusicPlayMessage.getPlayMusicId().equals(musicBean.getId() + "")) {
            // When getPlayState() returns 2 the track is paused, and in any other state it is
            // started.
            if (MusicPlayMIDView.getInstance().getPlayState() == 2) {
                MusicPlayMIDView.getInstance().pauseMusic();
            } else {
                MusicPlayMIDView.getInstance().startMusic();
            }
            return;
        }
        //清除播放列表
        AppApplication.getContext().saveCurrentMusicData(musicBean);
        // The stored play list now holds only the tapped item, and playback starts from that
        // stored list.
        MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        //设置播放位置
        MusicPlayMessageBean currentMusicPlayMessage1 = AppApplication.getContext().getCurrentMusicPlayMessage();
        // The saved position is reset to 0 and the play id set to this item's id, which lets the
        // check above match on the next tap.
        if (currentMusicPlayMessage1 != null) {
            currentMusicPlayMessage1.setPlayPosition(0);
            currentMusicPlayMessage1.setPlayMusicId(musicBean.getId() + "");
            AppApplication.getContext().saveCurrentMusicPlayMessage(currentMusicPlayMessage1);
        }
    }
    /**
     * 收藏
     *
     * @param type
     */
    @Subscriber(tag = "SCCLICK")
    private void sc_click(int type) {
        //1为加入歌单
        if (type == 1) {
            // Only type 1 opens the song-list dialog; any other value does nothing.
            musicSongsPlayMusicDialog = new MusicSongsPlayMusicDialog(getActivity());
            musicSongsPlayMusicDialog.setType(0);
            musicSongsPlayMusicDialog.setAddMusicToSongList(new MusicSongsPlayMusicDialog.AddMusicToSongList() {
                @Override
                public void addMuSicToSong(String songListId) {
                    // Adds the track now held by MusicPlayMIDView, not the tapped list row, to the
                    // chosen song list.
                    AppApplication.getContext().getUserInfoRepository().
                            addMusicToSong(songListId, MusicPlayMIDView.getInstance().getPlayBean().getId() + "").
                            subscribe(new BaseSubscribeForV2<MusicAddBean>() {
                        @Override
                        public void onSuccess(MusicAddBean data) {
                            if (data != null) {
                                ToastUtil.showToast(data.getMessage());
                            }
                            // On success the playing bean and its matching entry in the stored
                            // play list are both marked as collected, so the stored list stays in
                            // step with the player.
                            MusicPlayMIDView.getInstance().getPlayBean().setIn_collection(true);
                            List<SheetMusicListBean>allList=AppApplication.getContext().getCurrentMusicData();
                            if (allList!=null&&allList.size()>0){
                                for (int i = 0; i < allList.size(); i++) {
                                    SheetMusicListBean bean=allList.get(i);
                                    if (MusicPlayMIDView.getInstance().getPlayBean().getId()==bean.getId()){
                                        bean.setIn_collection(true);
                                        break;
                                    }
                                }
                            }
                            // Writes the list back so later reads of the current music data show
                            // the collected flag.
                            AppApplication.getContext().saveCurrentMusicData(allList);
                        }
                    });
                }

                @Override
                public void success() {
                    MusicPlayMIDView.getInstance().getPlayBean().setIn_collection(true);
                }
            });
            musicSongsPlayMusicDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Drops the dialog reference once it closes, and allVisibility is called on
                    // the shared player view.
                    musicSongsPlayMusicDialog = null;
                    MusicPlayMIDView.getInstance().allVisibility();
                }
            });
            musicSongsPlayMusicDialog.show();
        }
    }

    @Override
    public void setPresenter(AllMusicContract.Presenter presenter) {
        mPresenter = presenter;
    }


    /**
     * Layout inflated by the base fragment, holding every view bound above.
     */
    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_all_music;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so no tagged events reach this fragment after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
    /**
     * Ends both refresh animations on a failed request and hides the loading background and
     * animation.
     */
    @Override
    public void onErrors(String errorMessage) {
        if(refresh_layot==null){
            return;
        }
        // Only a failed load-more moves the offset back by one page, for example from 30 to 15, so
        // that the next load-more asks for the same page again.
        if (refresh_layot.getState()==RefreshState.Loading&&offset>=limit){
            offset=offset-limit;
        }
        refresh_layot.finishRefresh();
        refresh_layot.finishLoadMore();
        iv_bg.setVisibility(View.GONE);
        lottie.setVisibility(View.GONE);
    }


    /**
     * Handles a page of results; offset tells whether it is the first page or a later one.
     */
    @Override
    public void onSuccessHotSingle(List<SheetMusicListBean> userInfos) {
        if(refresh_layot==null){
            return;
        }
        iv_bg.setVisibility(View.GONE);
        lottie.setVisibility(View.GONE);
        refresh_layot.finishRefresh();
        refresh_layot.finishLoadMore();
        // For the first page, a non-empty result replaces the list, turns load-more on and shows
        // the list, while an empty one hides the list and shows the hint view.
        if (offset==0){
            if (userInfos != null&&userInfos.size()>0) {
                refresh_layot.setEnableLoadMore(true);
                hotSingleList.clear();
                hotSingleList.addAll(userInfos);
                newSingleMusicAdapter.setData(hotSingleList);
                recycleview.setVisibility(View.VISIBLE);
                ll_hhint.setVisibility(View.GONE);
                //开启预加载音频数据
                List<String> allAudioList=new ArrayList<>();
                // Collects the non-empty audio URLs of this page for preloading; items without a
                // mid or URL are skipped.
                for (int i = 0; i < userInfos.size(); i++) {
                    if (userInfos.get(i).getMid()!=null&&!TextUtils.isEmpty(userInfos.get(i).getMid().getUrl())){
                        allAudioList.add(userInfos.get(i).getMid().getUrl());
                    }
                }
                downloader.downloadList(allAudioList);
            }else {
                // Load-more is left as it was here, so it stays off after an earlier end-of-list
                // until a non-empty first page arrives.
                recycleview.setVisibility(View.GONE);
                ll_hhint.setVisibility(View.VISIBLE);
            }
        }else {
            // Later pages are appended to the list, and an empty page turns load-more off and
            // shows the no-more text.
            if (userInfos!=null&&userInfos.size()>0){
                hotSingleList.addAll(userInfos);
                newSingleMusicAdapter.setData(hotSingleList);
                tv_no_more.setVisibility(View.GONE);
                List<String> allAudioList=new ArrayList<>();
                for (int i = 0; i < userInfos.size(); i++) {
                    if (userInfos.get(i).getMid()!=null&&!TextUtils.isEmpty(userInfos.get(i).getMid().getUrl())){
                        allAudioList.add(userInfos.get(i).getMid().getUrl());
                    }
                }
                downloader.downloadList(allAudioList);
            }else {
                refresh_layot.setEnableLoadMore(false);
                tv_no_more.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reloads page one with the current filters; it is also called directly by filter changes and
     * searches, not only by the pull gesture.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Returns early while the bound views are null, since tv_no_more is set by view binding.
        if (tv_no_more==null){
            return;
        }
        tv_no_more.setVisibility(View.GONE);
        offset=0;
        if (mPresenter!=null){
            // Sends null for star 0, so for example star 3 becomes "3" and index 0 sends no star
            // filter.
            mPresenter.getHotSingleMusic(order, instrument_id, ""+limit,  ""+offset, null, star!=0?(""+star) : null, keyword, category_id);
        }
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mPresenter!=null){
            // Advances the offset before the request, so with limit 15 the pages start at 0, 15,
            // 30 and so on. The offset is moved back in onErrors if that request fails.
            offset=offset+limit;
            // Sends the same filters as onRefresh, with the advanced offset.
            mPresenter.getHotSingleMusic(order, instrument_id, ""+limit,  ""+offset, null, star!=0?(""+star) : null, keyword, category_id);
        }
    }

    /**
     * Fills the type grid, or hides the type header when no categories come back.
     */
    @Override
    public void onSuccessCategoriesList(List<CategoriesBean> categoriesList) {
        if (categoriesList!=null&&categoriesList.size()>0){
            typeList.clear();
            // The id-less "全部" entry at index 0 is what the type click handler treats as clearing
            // the category.
            CategoriesBean categoriesBean=new CategoriesBean();
            categoriesBean.setName("全部");
            typeList.add(categoriesBean);
            typeList.addAll(categoriesList);
            typeAdapter.setData(typeList);
            tv_type.setVisibility(View.VISIBLE);
        }else {
            tv_type.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets page 1 on the shared player view while this fragment is resumed, and onPause sets
        // it back to 0.
        MusicPlayMIDView.getInstance().setCurrentPage(1);
    }
    @Override
    public void onPause() {
        super.onPause();
        MusicPlayMIDView.getInstance().setCurrentPage(0);
    }
}
