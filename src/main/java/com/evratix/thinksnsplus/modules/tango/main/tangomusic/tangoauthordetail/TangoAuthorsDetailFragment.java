/*
 * Shows one music author's page. The header starts from the bean in the launching intent and is
 * updated by the author detail reply, while a paged song list is loaded through
 * SmartRefreshLayout's refresh and load-more callbacks using limit and offset. Pages from the
 * presenter are merged into hotSingleList, which backs the TangoMusicAdapter. Favorite changes
 * come from the adapter's shoucangClick or from an EventBus event tagged "TangoRankDialog", and
 * either success reloads the first page. EventBus registration happens in initView and is undone
 * in onDestroy.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.tangoauthordetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.refresh.TSRefreshFooter;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;
import com.evratix.thinksnsplus.modules.tango.main.adapter.TangoMusicAdapter;
import com.evratix.thinksnsplus.modules.tango.main.view.TangoRankDailog;
import com.evratix.thinksnsplus.modules.tango.make.ease.TangoEasySingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class TangoAuthorsDetailFragment extends TSFragment<TangoAuthorsDetailContract.Presenter> implements TangoAuthorsDetailContract.View,OnRefreshLoadMoreListener, TangoMusicAdapter.TangoMusicListiner {
    @BindView(com.jalsaren.mp.R.id.iv_back)
    public ImageView iv_back;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @BindView(com.evratix.thinksnsplus.R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(com.evratix.thinksnsplus.R.id.ll_back)
    public LinearLayout ll_back;

    @BindView(com.evratix.thinksnsplus.R.id.tv_detail)
    public TextView tv_detail;

    @BindView(com.jalsaren.mp.R.id.al_appbar)
    public AppBarLayout al_appbar;

    @BindView(com.jalsaren.mp.R.id.tv_name)
    public TextView tv_name;
    @BindView(com.evratix.thinksnsplus.R.id.tv_top_name)
    public TextView tv_top_name;

    @BindView(com.evratix.thinksnsplus.R.id.iv)
    public ImageView iv;

    @BindView(com.evratix.thinksnsplus.R.id.tv_nums)
    public TextView tv_nums;
    @BindView(com.evratix.thinksnsplus.R.id.tv_all)
    public TextView tv_all;

    @BindView(com.evratix.thinksnsplus.R.id.tv_top_all)
    public TextView tv_top_all;


    @BindView(com.evratix.thinksnsplus.R.id.ll_top)
    public LinearLayout ll_top;

    @BindView(com.evratix.thinksnsplus.R.id.tv)
    public TextView tv;
    @BindView(com.evratix.thinksnsplus.R.id.ll2)
    public LinearLayout ll2;
    @BindView(com.evratix.thinksnsplus.R.id.ll)
    public LinearLayout ll;


    private TangoMusicAdapter tangoMusicAdapter;
    /**
     * Author id from the intent bean; every list request and the author detail request use it.
     */
    private String musicauthorId;
    private TangoDetailBean tangoDetailBean;
    private boolean favorited;
    private String playTitle;
    private String playUrl;

    /**
     * Page size and start position of the next list request; offset moves by limit, so after two
     * load-mores it is 30.
     */
    private int limit=15;
    private int offset=0;
    /**
     * The same list instance is given to the adapter and updated in place by onSucces.
     */
    public List<TangoDetailBean> hotSingleList=new ArrayList<>();
    public static TangoAuthorsDetailFragment getInstance(){
        return new TangoAuthorsDetailFragment();
    }

    @Override
    public View getContentView() {
        return super.getContentView();
    }

    @Override
    public void initData() {
        super.initData();

    }

    public void initListener() {
        // throttleFirst drops further taps within 400 ms of an accepted one, so a quick double tap
        // finishes the activity only once.
        RxView.clicks(ll_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onLlBackClicked(v));
        RxView.clicks(iv_back).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(v -> onIvBackClicked(v));

    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        tv.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        // Reads the bean that startActivitys stored under "bean"; it is used without a null check,
        // so launching without it fails here.
        tangoDetailBean = (TangoDetailBean) getActivity().getIntent().getSerializableExtra("bean");
        musicauthorId = tangoDetailBean.getId();
        tv_name.setText(TextUtils.isEmpty(tangoDetailBean.getName())?"":tangoDetailBean.getName());
        tv_nums.setText("(共"+tangoDetailBean.getPublished_count()+"首)");
        tv_all.setText("全部播放("+tangoDetailBean.getPublished_count()+")");

        tv_top_name.setText(tangoDetailBean.getName()+"(共"+tangoDetailBean.getPublished_count()+"首)");
        tv_top_all.setText("全部播放("+tangoDetailBean.getPublished_count()+")");
        // Only the icon object is checked here; onSucess also skips an empty URL.
        if(tangoDetailBean.getIcon()!=null)
            Glide.with(getContext()).load(tangoDetailBean.getIcon().getUrl()).into(iv);

        // Fully collapsed means the upward offset reaches the total scroll range: with a range of
        // 300, an offset of -300 gives 300 >= 300 and shows the compact ll_top bar, while -120
        // hides it.
        al_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                //verticalOffset为负数表示正在滑动
                if(verticalOffset*-1>=appBarLayout.getTotalScrollRange()){

                    ll_top.setVisibility(View.VISIBLE);
                }else{
                    ll_top.setVisibility(View.GONE);

                }

            }
        });

        this.refresh_layout.setRefreshFooter(new TSRefreshFooter(getContext()));
        this.refresh_layout.setOnRefreshLoadMoreListener(this);
        // Starting a refresh calls onRefresh through the listener set above, which requests the
        // first page.
        this.refresh_layout.autoRefresh();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        tangoMusicAdapter=new TangoMusicAdapter(getActivity(),hotSingleList);
        tangoMusicAdapter.setTangoMusicListiner(this);
        this.recyclerView.setAdapter(tangoMusicAdapter);

        initListener();
        // The author header is requested separately from the list; its reply arrives in onSucess.
        mPresenter.getMusicAuthorDetail(musicauthorId);
    }

    private void onLlBackClicked(Void aVoid) {
        getActivity().finish();
    }

    private void onIvBackClicked(Void aVoid) {
        getActivity().finish();
    }


    /**
     * These three flags tell the base fragment to use its status bar handling and to show neither
     * a centred loading view nor a toolbar.
     */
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

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_hot_group_detail;
    }

    @Override
    public void setPresenter(TangoAuthorsDetailContract.Presenter presenter) {
        mPresenter=presenter;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 0 makes onSucces treat the reply as a first page and replace the list.
        offset=0;
        mPresenter.getMusicAuthorList(musicauthorId,limit+"",offset+"");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The offset advances before the request, for example from 15 to 30; onErrors moves it
        // back if the load fails.
        offset+=limit;
        mPresenter.getMusicAuthorList(musicauthorId,limit+"",offset+"");
    }

    @Override
    public void onSucces(List<TangoDetailBean> list) {
        // Both animations end on any reply, including an empty page.
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
        // A null or empty page changes neither the list nor the load-more setting; only a
        // non-empty page is applied.
        if(list!=null&&list.size()>0) {
            // Offset 0 means a refresh: load-more is re-enabled and the old items are replaced by
            // the new page.
            if (offset == 0) {
                refresh_layout.setEnableLoadMore(true);
                this.hotSingleList.clear();
                if (list != null && list.size() > 0) {
                    this.refresh_layout.setVisibility(View.VISIBLE);
                    hotSingleList.addAll(list);
                    tangoMusicAdapter.setData(hotSingleList);
                } else {
                    this.refresh_layout.setVisibility(View.GONE);

                }
            } else {
                if (list != null && list.size() > 0) {
                    // Later pages are appended, so the list grows by up to limit items per load.
                    hotSingleList.addAll(list);
                    tangoMusicAdapter.setData(hotSingleList);
                } else {
                    refresh_layout.setEnableLoadMore(false);

                }

            }
        }

    }

    @Override
    public void onErrors(String msg) {
        // The state must be read before the finish calls below change it. Only a failed load-more
        // with an offset of at least one page is rolled back, for example from 30 to 15, while a
        // failed refresh at 0 is left alone.
        if(refresh_layout.getState()==RefreshState.Loading&&offset>=limit){
            offset-=limit;
        }
        refresh_layout.finishLoadMore();
        refresh_layout.finishRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so the subscriber stops receiving events after
        // the fragment is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSucess(TangoDetailBean tangoDetailBean) {
        // A null reply is ignored and the values taken from the intent stay on screen.
        if(tangoDetailBean!=null){

        tv_name.setText(tangoDetailBean.getName());
        tv_nums.setText("(共"+tangoDetailBean.getPublished_count()+"首)");
        tv_detail.setText(TextUtils.isEmpty(tangoDetailBean.getDescription())?"":tangoDetailBean.getDescription());
        tv_all.setText("全部播放("+tangoDetailBean.getPublished_count()+")");

        tv_top_name.setText(tangoDetailBean.getName()+"(共"+tangoDetailBean.getPublished_count()+"首)");
        tv_top_all.setText("全部播放("+tangoDetailBean.getPublished_count()+")");
            this.favorited = tangoDetailBean.isFavorited();

            // The icon is loaded only when both the icon object and its URL are present.
            if(tangoDetailBean.getIcon()!=null)
                if(!TextUtils.isEmpty(tangoDetailBean.getIcon().getUrl()))
                    Glide.with(getContext()).load(tangoDetailBean.getIcon().getUrl()).into(iv);}
    }

    @Override
    public void onSucessDetail(TangoDetailBean tangoDetailBean) {
        TangoEasySingActivity.startActivitys(getActivity(),tangoDetailBean);
    }

    @Override
    public void onErrorDetail(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void onSucessFavorite(Object object) {
        // Reloads the first page so the list is fetched again after the change.
        refresh_layout.autoRefresh();
    }

    @Override
    public void onSucessCancle(Object object) {
        refresh_layout.autoRefresh();
    }

    /**
     * Receives beans posted with the "TangoRankDialog" tag. The bean's favorited flag is read as
     * the state to reach, so false sends a cancel request and true a favorite request.
     */
    @Subscriber(tag = "TangoRankDialog")
    private void shoucang(TangoDetailBean bean){

        if(!bean.isFavorited()){
            mPresenter.cancleFavoriteMusicAuthor(bean.getId()+"");
        }else {
            mPresenter.favoriteMusicAuthor(bean.getId()+"");

        }
    }



    @Override
    public void rankClick(TangoDetailBean bean,String id) {
        // The dialog receives the song id under "tangoMusicid" and the bean under "bean" in its
        // arguments.
        TangoRankDailog tangoRankDailog=new TangoRankDailog();
        Bundle bundle=new Bundle();
        bundle.putString("tangoMusicid",id);
        bundle.putSerializable("bean", bean);

        tangoRankDailog.setArguments(bundle);
       tangoRankDailog.show(getChildFragmentManager(),"tag");
    }

    @Override
    public void getDetailData(TangoDetailBean bean) {
        // Appending "" turns the bean id into the string the presenter expects.
        mPresenter.getTangoMusicDetail(bean.getId()+"");

    }

    @Override
    public void shoucangClick(String id,boolean shou) {
        // Here the flag is the current state: true means already favorited, so it is cancelled,
        // and false leads to a favorite request.
        if(shou){
            mPresenter.cancleFavoriteMusicAuthor(id);
        }else {
            mPresenter.favoriteMusicAuthor(id);

        }
    }



}
