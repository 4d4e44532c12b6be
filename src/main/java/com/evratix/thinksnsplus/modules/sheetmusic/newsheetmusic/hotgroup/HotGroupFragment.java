/*
 * Shows a paged three-column grid of sheet music collections and lets the user play one in a
 * floating player. initView reads the filters and title from the activity's intent, wires the
 * refresh layout to this fragment and starts an auto-refresh. onRefresh and onLoadMore set offset
 * and ask the presenter for a page, and onSuccessHotCollections either replaces or appends that
 * page in hotCollectionsList, the same list the adapter holds. A play tap requests that
 * collection's items, which onSuccesCollectionList stores in AppApplication and hands to
 * MusicPlayMIDView. A MUSICPLAYPAUSE event resets every item's play state through the adapter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.hjq.xtoast.XToast;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.evdenex.qupuedit.view.XFCPessionDialog;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HotGroupFragment extends TSFragment<HotGroupContract.Presenter> implements HotGroupContract.View, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView_type)
    public RecyclerView recyclerView_type;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll)
    public LinearLayout ll;

    private String order;
    private String instrumentId;
    private String title;
    private String category_id;
    private MusicianGroupsAdapter musicianGroupsAdapter;
    /**
     * Shared with the adapter: the adapter is built with this list and setData is always passed it
     * back. Clearing or appending here therefore changes what the grid shows.
     */
    public List<SheetMusicListBean> hotCollectionsList = new ArrayList<>();

    /**
     * Page size sent to the presenter. offset grows by this amount on each load-more (0, then 15,
     * then 30), and a refresh resets it to 0.
     */
    private int limit = 15;
    private int offset = 0;
    /**
     * Icon of the item shown as playing. It starts as an unattached ImageView so that the
     * adapter's reset calls have a target before any item has been played.
     */
    private ImageView currentPlayIv;

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    public static HotGroupFragment getInstance() {
        HotGroupFragment fragment = new HotGroupFragment();
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
    }

    public void initListener() {
        // throttleFirst drops repeat taps within 400 ms of the first, so a double tap finishes the
        // activity only once.
        RxView.clicks(iv_back)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe((e) -> {
                    finishActivity(e);
                });
    }

    private void finishActivity(Void e) {
        getActivity().finish();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        initListener();
        // Registration lets pauseMusic receive MUSICPLAYPAUSE events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        currentPlayIv = new ImageView(getContext());
        // These extras are set by HotGroupActivity.startActivitys. An absent one reads as null and
        // is passed to the presenter unchanged, except title, which shows as empty text.
        order = getActivity().getIntent().getStringExtra("order");
        instrumentId = getActivity().getIntent().getStringExtra("instrumentId");
        title = getActivity().getIntent().getStringExtra("title");
        category_id = getActivity().getIntent().getStringExtra("category_id");
        tv_title.setText(TextUtils.isEmpty(title) ? "" : title);
        ll.setVisibility(View.GONE);
        refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        refresh_layout.setOnLoadMoreListener(this);
        refresh_layout.setOnRefreshListener(this);
        // autoRefresh ends up calling onRefresh through the listener set above, which is how the
        // first page gets requested.
        refresh_layout.autoRefresh();
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        musicianGroupsAdapter = new MusicianGroupsAdapter(getContext(), hotCollectionsList);
        recyclerView.setAdapter(musicianGroupsAdapter);

    }

    @Override
    public void onSuccessHotCollections(List<SheetMusicListBean> authors) {
        // Both spinners are stopped first, whichever one started the request. A null or empty list
        // then leaves the list and the adapter untouched.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        if (authors != null && authors.size() > 0) {
            // offset 0 means the result answers a refresh, so the old items are replaced and
            // load-more is enabled again. Any other offset appends; for example, at offset 15 the
            // second page of 15 is added after the first.
            if (offset == 0) {
                refresh_layout.setEnableLoadMore(true);
                hotCollectionsList.clear();
                if (authors != null && authors.size() > 0) {
                    refresh_layout.setVisibility(View.VISIBLE);
                    hotCollectionsList.addAll(authors);
                    musicianGroupsAdapter.setData(hotCollectionsList);
                } else {
                    refresh_layout.setVisibility(View.GONE);
                }
            } else {

                if (authors != null && authors.size() > 0) {
                    hotCollectionsList.addAll(authors);
                    musicianGroupsAdapter.setData(hotCollectionsList);
                } else {
                    refresh_layout.setEnableLoadMore(false);
                }
            }
        }
    }

    @Override
    public void onSuccesCollectionList(List<SheetMusicListBean> listBeanList) {
        // The items replace the stored current music data. The player is then given the list read
        // back from AppApplication rather than this argument.
        if (listBeanList != null && listBeanList.size() > 0) {
            AppApplication.getContext().saveCurrentMusicData(listBeanList);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    @Override
    public void onErrors(String s) {

    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts paging at 0, and onSuccessHotCollections reads this value to choose
        // between replacing and appending.
        offset = 0;
        mPresenter.getHotCollections(order,instrumentId, category_id,limit + "", offset + "");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // offset advances before the request, so the response sees the value just sent, for
        // example 15 and then 30.
        offset = offset + limit;
        mPresenter.getHotCollections(order,instrumentId,category_id, limit + "", offset + "");
    }

    @Override
    public void setPresenter(HotGroupContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_comprehensive;
    }

    /**
     * Binds collections into the grid and tracks which one is playing. currentPlayBean is the item
     * last started. isPauseMusic, set by setPauseMusic, makes every later bind show the start icon
     * and clear that item's play flag, until a play tap clears isPauseMusic again.
     */
    public class MusicianGroupsAdapter extends RecyclerView.Adapter<MusicianGroupsAdapter.HotGroupsViewHoler> {

        private Context context;
        private List<SheetMusicListBean> authors;
        private boolean isPauseMusic;
        private SheetMusicListBean currentPlayBean;

        public MusicianGroupsAdapter(Context context, List<SheetMusicListBean> authors) {
            this.context = context;
            this.authors = authors;
        }

        @Override
        @NonNull
        public HotGroupsViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_ms_musician_groups, viewGroup, false);
            return new HotGroupsViewHoler(view);
        }

        @Override
        public void onBindViewHolder(@NonNull HotGroupsViewHoler holer, int i) {
            // Items are read from authors, which after setData is the fragment's
            // hotCollectionsList. A null entry returns early and leaves the recycled holder
            // showing what it last held.
            SheetMusicListBean sheetMusicListBean = authors.get(i);
            if (sheetMusicListBean == null) return;
            // The cover loads only when both the image and its URL are present; otherwise the
            // holder keeps its previous picture.
            if (sheetMusicListBean.getImage() != null && !TextUtils.isEmpty(sheetMusicListBean.getImage().getUrl())) {
                Glide.with(context).load(sheetMusicListBean.getImage().getUrl()).into(holer.music_avater_iv);
            }
            holer.tv_name.setText(TextUtils.isEmpty(sheetMusicListBean.getName()) ? "" : sheetMusicListBean.getName());
            holer.tv_nums.setText(!TextUtils.isEmpty(sheetMusicListBean.getView_count()) ? sheetMusicListBean.getView_count() : "");

            // A tap opens the collection's detail screen by its id, and taps within 400 ms of the
            // first are dropped.
            RxView.clicks(holer.rl)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe((e) -> {
                        startDetailActivity(sheetMusicListBean, e);
                    });
            if (isPauseMusic) {
                currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                holer.iv_play_status.setImageResource(R.mipmap.ic_misinian_start);
                sheetMusicListBean.setPlsy(false);
            }
            RxView.clicks(holer.ll_play)
                    .throttleFirst(400, TimeUnit.MILLISECONDS)
                    .subscribe((e) -> {
                        togglePlay(sheetMusicListBean, holer, e);
                    });

        }

        private void startDetailActivity(SheetMusicListBean sheetMusicListBean, Void unused) {
            // The cast needs the adapter's context to be an Activity; the id is passed as a
            // string.
            HotGroupsDetailActivity.startActivitys((Activity) context, sheetMusicListBean.getId() + "");
        }

        /**
         * When PermissionUtils.isGrantedDrawOverlays() is false, nothing plays, initWindowView runs, and the item
         * keeps its state.
         */
        private void togglePlay(SheetMusicListBean sheetMusicListBean, HotGroupsViewHoler holer, Void unused) {
            if (!PermissionUtils.isGrantedDrawOverlays()) {
                initWindowView();
                return;
            }
            // A tap on an item that is playing stops the player, shows the start icon and clears
            // the bean's flag.
            if (sheetMusicListBean.isPlsy()) {
                currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                holer.iv_play_status.setImageResource(R.mipmap.ic_misinian_start);
                MusicPlayMIDView.getInstance().stopPlyay();
                sheetMusicListBean.setPlsy(false);
            } else {
                // Starting an item first resets the previous icon to start. It then makes this
                // holder's icon the current one and clears the previous bean's flag before this
                // bean becomes currentPlayBean.
                currentPlayIv.setImageResource(R.mipmap.ic_misinian_start);
                holer.iv_play_status.setImageResource(R.mipmap.ic_msian_puse);
                currentPlayIv = holer.iv_play_status;
                isPauseMusic = false;
                if (currentPlayBean != null) {
                    currentPlayBean.setPlsy(false);
                }
                currentPlayBean = sheetMusicListBean;
                // Nothing plays in this method. It asks the presenter for the collection's items,
                // with order and limit left null, and onSuccesCollectionList is where a list is
                // handed to the player.
                mPresenter.getCollectionList(sheetMusicListBean.getId() + "", null, null);
                sheetMusicListBean.setPlsy(true);
            }
        }

        @Override
        public int getItemCount() {
            return authors.size();
        }

        /**
         * Stores the given list reference and redraws every row. The fragment always passes
         * hotCollectionsList, which the adapter already holds.
         */
        public void setData(List<SheetMusicListBean> sheetMusicListBeans) {
            this.authors = sheetMusicListBeans;
            notifyDataSetChanged();
        }

        public class HotGroupsViewHoler extends RecyclerView.ViewHolder {
            private CustomRoundImageVIew music_avater_iv;
            private TextView tv_name;
            private ImageView iv_play_status;
            private TextView tv_nums;
            private RelativeLayout rl;
            private LinearLayout ll_play;

            public HotGroupsViewHoler(@NonNull View itemView) {
                super(itemView);
                music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
                tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
                iv_play_status = itemView.findViewById(R.id.iv_play_status);
                tv_nums = itemView.findViewById(R.id.tv_nums);
                rl = itemView.findViewById(R.id.rl);
                ll_play = itemView.findViewById(R.id.ll_play);
            }
        }

        /**
         * Clears every item's flag and redraws all rows so that each bind applies the paused icon.
         * This runs when a MUSICPLAYPAUSE event arrives.
         */
        public void setPauseMusic() {
            isPauseMusic = true;
            for (SheetMusicListBean bean : authors) {
                if (bean != null) {
                    bean.setPlsy(false);
                }
            }
            notifyDataSetChanged();
        }
    }


    /**
     * 初始化悬浮窗并显示
     */
    private void initWindowView() {
        // If the permission is already granted, the floating player is built at once. Otherwise a
        // dialog asks first, and only a grant from the system request builds it; a denial does
        // nothing.
        if (PermissionUtils.isGrantedDrawOverlays()) {
            initXFC();
        } else {
            XFCPessionDialog pessionDialog = new XFCPessionDialog(getActivity());
            pessionDialog.setDeleteSongListiner(new XFCPessionDialog.DeleteSongListiner() {
                @Override
                public void deleteSong() {
                    PermissionUtils.requestDrawOverlays(new PermissionUtils.SimpleCallback() {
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
            pessionDialog.show();
        }

    }

    private void initXFC() {

        // The floating window wraps MusicPlayMIDView initialised with this activity, can be
        // dragged and spans the screen width. It is created with the Application, which is why the
        // draw-overlay permission is checked before this runs.
        XToast xToast = new XToast(getActivity().getApplication())
                .setView(MusicPlayMIDView.getInstance().init(getActivity()))
                .setDraggable()
                .setWidth(ScreenUtils.getScreenWidth())
                .setYOffset(900)
                .setOnClickListener(R.id.music_avater_iv, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        toast.show();
                    }
                })
                .setOnClickListener(R.id.iv_close_musicview, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {

                        // Closing saves the play message with its show flag off, so a later
                        // initXFC does not show the window unless the flag is set again. It then
                        // stops playback and removes the window.
                        MusicPlayMessageBean playMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
                        if (playMessageBean != null) {
                            playMessageBean.setViewShowOrHide(false);
                            AppApplication.getContext().saveCurrentMusicPlayMessage(playMessageBean);
                        }
                        MusicPlayMIDView.getInstance().stopPlyay();
                        toast.cancel();
                    }
                }).setOnClickListener(R.id.ll_left, new XToast.OnClickListener<View>() {
                    @Override
                    public void onClick(XToast<?> toast, View view) {
                        // ll_left only hides the window. Unlike the close button, it leaves
                        // playback and the saved show flag unchanged.
                        toast.cancel();
                    }
                });

        // xToast.show() runs only when stored music data is non-empty and the stored play message
        // has its show flag set.
        if (AppApplication.getContext().getCurrentMusicData() != null && AppApplication.getContext().getCurrentMusicData().size() > 0) {
            if (AppApplication.getContext().getCurrentMusicPlayMessage() != null && AppApplication.getContext().getCurrentMusicPlayMessage().isViewShowOrHide()) {
                xToast.show();
            }
        }
    }

    /**
     * Runs when an event tagged MUSICPLAYPAUSE is posted; the string payload is not used.
     */
    @Subscriber(tag = "MUSICPLAYPAUSE")
    private void pauseMusic(String s) {
        musicianGroupsAdapter.setPauseMusic();
    }
}
