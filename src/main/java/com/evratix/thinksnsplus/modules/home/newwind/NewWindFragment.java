package com.evratix.thinksnsplus.modules.home.newwind;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.newadd.ProductLeasonBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.home.newwind.adapter.NewWindDrarolioAdapter;
import com.evratix.thinksnsplus.modules.home.newwind.allwind.AllMusicActivity;
import com.evratix.thinksnsplus.modules.drarolio.kown_filter.DrarolioFilterActivity;
import com.evratix.thinksnsplus.modules.evdenex.chooosedevice.ChooseDeviceActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newmain.adapter.NewMainPagerAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.SingleAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.AudioDownloader;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewWindFragment extends TSFragment<NewWindContract.Presenter> implements NewWindContract.View {
    @BindView(com.jalsaren.mp.R.id.hot_kown_more_tv)
    public TextView  hot_kown_more_tv;
    @BindView(R.id.ll_leason)
    public LinearLayout  ll_leason;
    @BindView(R.id.tv_one)
    public TextView  tv_one;
    @BindView(R.id.tv_two)
    public TextView  tv_two;

    @BindView(R.id.tv_three)
    public TextView  tv_three;
    @BindView(R.id.smartrefresh)
    public SmartRefreshLayout  smartrefresh;

    @BindView(R.id.recycleview_leason)
    public RecyclerView  recycleview_leason;
    /**
     * Tab that is highlighted now; setLeasonState resets its look before highlighting the next
     * tab, so it must never be null (initView sets it to tv_one).
     */
    private TextView currentTv;

    private NewMainPagerAdapter mainPagerAdapter;
    private Gson gson=new Gson();
    /**
     * Lesson pages, holding at most one entry per category; kept parallel to leasonTabs so index i
     * is the page for tab leasonTabs.get(i).
     */
    private List<DrarolioBean> productLeasonBeanList=new ArrayList<>();
    /**
     * Tab views in page order; used to map a page index to its tab and a tab back to its page
     * index.
     */
    private List<TextView> leasonTabs=new ArrayList<>();
    /**
     * type and device_name are the two arguments of every getProductLeason request.
     */
    private int type=2;
    private String device_name="Wind";

    @BindView(R.id.recycleview_kownlge)
    public RecyclerView  recycleview_kownlge;
    public List<DrarolioBean> drarolioBeanList=new ArrayList<>();
    private NewWindDrarolioAdapter drarolioAdapter;

    /**
     * instrument_id and order are passed unchanged to every getHotSingleMusic request.
     */
    private String instrument_id="2";
    private String order="hot_star";


    @Inject
    public NewWindPresenter newWindPresenter;
    private AudioDownloader downloader;

    @BindView(R.id.ll_more_music)
    public LinearLayout ll_more_music;
    @BindView(R.id.recycleview_music)
    public RecyclerView recycleview_music;
    private SingleAdapter newSingleMusicAdapter;

    private List<SheetMusicListBean> hotSingleList=new ArrayList<SheetMusicListBean>();

    @BindView(R.id.scrollview)
    public NestedScrollView scrollview;

    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_Right)
    public ImageView iv_Right;
    @BindView(R.id.iv_type_bg)
    public ImageView iv_type_bg;
    @BindView(com.jalsaren.mp.R.id.tv_title)
    public TextView tv_title;

    /**
     * Scroll offset from the previous callback, compared with the new one to detect a downward
     * scroll.
     */
    private int lastScrollY=0;
    /**
     * Last value posted to "NEWWINDSCROLL"; -1 before any post. It stops 1 from being posted again
     * on every downward step.
     */
    private int scrollType=-1;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so subscribers stop receiving events once the
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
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
    public int getBodyLayoutId() {
        return R.layout.fragment_newwind;
    }




    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Injection fills newWindPresenter through NewWindFragment_MembersInjector.
        DaggerNewWindPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .newWindPresenterModule(new NewWindPresenterModule(this))
                .build()
                .inject(this);
        // Registration enables the @Subscriber methods below; it must be paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);

        currentTv=new TextView(getActivity());
        currentTv=tv_one;

        downloader = new AudioDownloader(getActivity());

        // Makes the horizontal lesson list settle on one whole page after each fling, so the idle
        // check below finds a fully visible item.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recycleview_leason);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recycleview_leason.setLayoutManager(layoutManager);
        mainPagerAdapter = new NewMainPagerAdapter(getActivity(), productLeasonBeanList);
        recycleview_leason.setAdapter(mainPagerAdapter);

        recycleview_leason.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs only once scrolling stops. If no item is fully visible, the position is -1
                // and the tab stays as it was. Pages map to tabs through leasonTabs, which holds
                // the tab of each page at the same index.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager layoutManager= (LinearLayoutManager) recyclerView.getLayoutManager();
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();

                    if(position>=0 && position<leasonTabs.size()){
                        setLeasonState(leasonTabs.get(position));
                    }
                }
            }
        });

        recycleview_kownlge.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        drarolioAdapter=new NewWindDrarolioAdapter(getActivity(),drarolioBeanList);
        recycleview_kownlge.setAdapter(drarolioAdapter);

        // Cached lists are drawn before any network request, so the screen is filled at once when
        // an earlier load succeeded; the keys match those written by the success callbacks.
        if(!TextUtils.isEmpty(loadData("mainwindsingledata"))){
            Log.d("aaaaaaa","=============="+"mainwindsingledata");
            List<SheetMusicListBean> data=gson.fromJson(loadData("mainwindsingledata"),new TypeToken<List<SheetMusicListBean>>() {}.getType());
            hotSingleList.clear();
            hotSingleList.addAll(data);
        }
        recycleview_music.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is built on hotSingleList itself, so onSuccessHotSingle refills this same
        // list object.
        newSingleMusicAdapter = new SingleAdapter(getActivity(), hotSingleList, 9);
        recycleview_music.setAdapter(newSingleMusicAdapter);

        if(!TextUtils.isEmpty(loadData("mainwindProductListdata"))){
            Log.d("aaaaaaa","=============="+"mainwindProductListdata");
            List<ProductLeasonBean> data=gson.fromJson(loadData("mainwindProductListdata"),new TypeToken<List<ProductLeasonBean>>() {}.getType());
            // Cached lesson and knowledge data go through the normal success callbacks, so they
            // get the same filtering and tab setup as fresh data and are saved back under their
            // keys.
            onSucessProductList(data);
        }
        if(!TextUtils.isEmpty(loadData("mainwindKownledgedata"))){
            Log.d("aaaaaaa","=============="+"mainwindKownledgedata");
            List<DrarolioBean> data=gson.fromJson(loadData("mainwindKownledgedata"),new TypeToken<List<DrarolioBean>>() {}.getType());
            onSucessDrarolio(data);
        }

        // A refresh re-issues all three requests; each success or error callback calls
        // finishRefresh to stop the animation.
        smartrefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if(mPresenter!=null){
                    mPresenter.setInvokeState(true);
                    mPresenter.getProductLeason(device_name,type);
                    mPresenter.getDrarolioList();
                    mPresenter.getHotSingleMusic(order,instrument_id,"6","0","author");
                }
            }
        });
        initlistiner();
        // The first network load is posted 500 ms after setup, and the null check skips it if no
        // presenter is set by then.
        smartrefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mPresenter!=null){
                    mPresenter.getProductLeason(device_name,type);
                    mPresenter.getDrarolioList();
                    mPresenter.getHotSingleMusic(order,instrument_id,"6","0","author");
                }
            }
        },500);
    }


    @Override
    public boolean setUseStatusView() {
        return false;
    }

    private void initlistiner() {
        scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Posts 1 only on the first downward step after a post of 2. Example: 0→40 posts
                // 1, 40→80 posts nothing, and 80→30 posts nothing; only reaching 0 posts 2 and
                // lets the next downward scroll post 1 again.
                if(scrollY>lastScrollY){
                    if(scrollType!=1){
                        EventBus.getDefault().post(1,"NEWWINDSCROLL");
                        scrollType=1;
                    }
                }
                lastScrollY=scrollY;
                // At the very top the header returns to its top look and 2 is posted on every
                // callback that lands on 0.
                if (scrollY==0){//顶部
                    tv_title.setEnabled(false);
                    iv_Right.setVisibility(View.INVISIBLE);
                    iv_type_bg.setVisibility(View.VISIBLE);
                    iv_top.setImageResource(R.mipmap.ic_main_icon);
                    EventBus.getDefault().post(2,"NEWWINDSCROLL");
                    scrollType=2;
                }else{
                    // Between 1 and 100 the header keeps whichever look it had. Example: 0→50
                    // keeps the top look, 150 switches it, and 150→50 keeps the switched look
                    // until 0.
                    if (scrollY>100){
                        tv_title.setEnabled(true);
                        iv_Right.setVisibility(View.VISIBLE);
                        iv_type_bg.setVisibility(View.INVISIBLE);
                        iv_top.setImageResource(R.mipmap.ic_main_wind);
                    }
                }

            }
        });

        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap opens one screen.
        RxView.clicks(tv_title)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onChooseDeviceClick(aVoid));

        RxView.clicks(hot_kown_more_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onMoreLessonClick(aVoid));

        RxView.clicks(tv_one)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onBeginnerLessonClick(aVoid));

        RxView.clicks(tv_two)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onAdvancedLessonClick(aVoid));

        RxView.clicks(tv_three)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onExtendedLessonClick(aVoid));

        RxView.clicks(ll_more_music)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onMoreMusicClick(aVoid));

    }

    private void onMoreMusicClick(Void aVoid) {
        AllMusicActivity.startActivitys(getActivity());
    }

    /**
     * The page index comes from leasonTabs because pages exist only for categories with data.
     * Example: if the first category is empty, tv_two and tv_three map to pages 0 and 1.
     */
    private void onExtendedLessonClick(Void aVoid) {
        setLeasonState(tv_three);
        recycleview_leason.scrollToPosition(leasonTabs.indexOf(tv_three));
    }

    private void onAdvancedLessonClick(Void aVoid) {
        setLeasonState(tv_two);
        recycleview_leason.scrollToPosition(leasonTabs.indexOf(tv_two));
    }

    private void onBeginnerLessonClick(Void aVoid) {
        setLeasonState(tv_one);
        recycleview_leason.scrollToPosition(leasonTabs.indexOf(tv_one));
    }

    /**
     * Records the click in analytics and queues a log entry with the current user's id and name
     * and the time before it opens the full course list.
     */
    private void onMoreLessonClick(Void aVoid) {
        Map<String, String> eventAttr = new HashMap<String, String>();
        eventAttr.put("buttonName", "首页-课程-更多课程");
        MobclickAgent.onEvent(getActivity(), "click_button", eventAttr);
        LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "首页-课程-更多课程", "info", "点击了按钮", null,
                null, null, null, "" + AppApplication.getmCurrentLoginAuth().getUser_id(), "" + AppApplication.getmCurrentLoginAuth().getUser().getName(), getCurrentTime(), null, getActivity()));

        DrarolioFilterActivity.Companion.startDrarolioFilter(getActivity(),"全部课程","","","2");
    }

    private void onChooseDeviceClick(Void aVoid) {
        ChooseDeviceActivity.startActivitys(getActivity());
    }



    /**
     * 同一曲目则切换播放/暂停，否则开始播放该曲目
     */
    @Subscriber(tag = "MUSICPLAYWINDMAIN")
    private void playAudio(SheetMusicListBean eventBean) {
        // Events without a MIDI object are ignored.
        if (eventBean!=null && eventBean.getMid()!=null){
            Log.d("playmidfile","===="+"111111"+"======="+eventBean.getId());
            MusicPlayMIDView.getInstance().setYinSeType(2);
            MusicPlayMIDView.getInstance().showWindowView();
            MusicPlayMessageBean musicPlayMessageBean = AppApplication.getContext().getCurrentMusicPlayMessage();
            Log.d("playmidfile","===="+"4444"+"======="+musicPlayMessageBean);
            // The saved play message ID is a String, so the track ID is turned into a String
            // before the compare.
            if (musicPlayMessageBean!=null &&  !TextUtils.isEmpty(musicPlayMessageBean.getPlayMusicId()) &&
                    musicPlayMessageBean.getPlayMusicId().equals(eventBean.getId()+"")){
                Log.d("playmidfile","===="+"5555555"+"======="+musicPlayMessageBean.getPlayMusicId()+"====状态====="+MusicPlayMIDView.getInstance().getPlayState()  );
                if (MusicPlayMIDView.getInstance().getPlayState()==2)
                    MusicPlayMIDView.getInstance().pauseMusic();
                else
                    MusicPlayMIDView.getInstance().startMusic();
            }else{
                // For a new track, it is stored as the current music data and that list is played.
                // The play message is then reset to position 0 with this track's ID, so the next
                // event for the same ID toggles instead of restarting.
                Log.d("playmidfile","===="+"6666666"+"=======" );
                AppApplication.getContext().saveCurrentMusicData(eventBean);
                MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
                MusicPlayMessageBean musicPlayMessageBean1 = AppApplication.getContext().getCurrentMusicPlayMessage();
                if (musicPlayMessageBean1==null)
                    musicPlayMessageBean1=new MusicPlayMessageBean();
                musicPlayMessageBean1.setPlayPosition(0);
                musicPlayMessageBean1.setPlayMusicId(eventBean.getId()+"");
                AppApplication.getContext().saveCurrentMusicPlayMessage(musicPlayMessageBean1);
            }
        }
    }

    /**
     * Resets the old tab before it highlights the new one, so the tab stays highlighted when the
     * same tab is passed again.
     */
    private void setLeasonState(TextView textView){
        currentTv.setTextColor(Color.parseColor("#ff36464d"));
        currentTv.setBackground(null);
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_bt_newwind));
        currentTv=textView;
    }

    /**
     * 更新数据
     *
     */
    @Subscriber(tag = "UPDATAMUSICLIST")
    private void updata(boolean isupdata) {
        if(mPresenter!=null){
            mPresenter.getHotSingleMusic(order,instrument_id,"6","0","author");
        }
    }

    public static Fragment nweInstance() {

        return new NewWindFragment();
    }

    @Subscriber(tag = "UPDATASHOUCANG")
    private void singleUpdata(int position) {
        if(mPresenter!=null){
            mPresenter.getHotSingleMusic(order,instrument_id,"6","0","author");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Returns "" for a missing key, which the callers treat as no cache.
     */
    public String loadData(String key){
        SharedPreferences sp=AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE);
        return sp.getString(key, "");
    }

    /**
     * apply() writes in the background; loadData in the same process sees the new value at once.
     */
    public void saveData(String data,String key) {
        SharedPreferences.Editor editor = AppApplication.getContext().getSharedPreferences("JalsarenMainPrefs", Context.MODE_PRIVATE).edit();
        editor.putString(key, data); // key, value
        editor.apply();
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Only stops the refresh animation; the lists on screen and the cache stay as they were.
     */
    @Override
    public void onError() {
        if(smartrefresh==null){
            return;
        }
        smartrefresh.finishRefresh();
    }

    @Override
    public void onSucessProductList(List<ProductLeasonBean> datas) {
        closeLoadingView();
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishRefresh();
        if (datas != null && datas.size() > 0) {
            productLeasonBeanList.clear();
            // Tabs are rebuilt from scratch: all three are hidden, then each category with items
            // shows its tab again.
            leasonTabs.clear();
            tv_one.setVisibility(View.GONE);
            tv_two.setVisibility(View.GONE);
            tv_three.setVisibility(View.GONE);
            ProductLeasonBean productLeasonBean;
            // Pages follow the order of datas, not tab order. Example: [second category, first
            // category] gives pages [tv_two, tv_one], and leasonTabs keeps that mapping.
            for (int i = 0; i < datas.size(); i++) {
                productLeasonBean = datas.get(i);
                // Only the knowledge of the first item in each category becomes a page; entries
                // with other names add nothing.
                if (productLeasonBean != null && productLeasonBean.getName().equals("入门")) {
                    if (productLeasonBean.getData() != null && productLeasonBean.getData().size() > 0) {
                        tv_one.setVisibility(View.VISIBLE);
                        ll_leason.setVisibility(View.VISIBLE);
                        recycleview_leason.setVisibility(View.VISIBLE);
                        productLeasonBeanList.add(productLeasonBean.getData().get(0).getKnowledge());
                        leasonTabs.add(tv_one);
                    } else
                        tv_one.setVisibility(View.GONE);

                } else if (productLeasonBean != null && productLeasonBean.getName().equals("进阶")) {
                    if (productLeasonBean.getData() != null && productLeasonBean.getData().size() > 0) {
                        tv_two.setVisibility(View.VISIBLE);
                        ll_leason.setVisibility(View.VISIBLE);
                        recycleview_leason.setVisibility(View.VISIBLE);
                        productLeasonBeanList.add(productLeasonBean.getData().get(0).getKnowledge());
                        leasonTabs.add(tv_two);
                    } else
                        tv_two.setVisibility(View.GONE);
                } else if (productLeasonBean != null && productLeasonBean.getName().equals("拓展")) {
                    if (productLeasonBean.getData() != null && productLeasonBean.getData().size() > 0) {
                        tv_three.setVisibility(View.VISIBLE);
                        ll_leason.setVisibility(View.VISIBLE);
                        recycleview_leason.setVisibility(View.VISIBLE);
                        productLeasonBeanList.add(productLeasonBean.getData().get(0).getKnowledge());
                        leasonTabs.add(tv_three);
                    } else
                        tv_three.setVisibility(View.GONE);
                }
            }
            // Hides the whole lesson block when no category had items.
            if(productLeasonBeanList==null || productLeasonBeanList.size()==0){
                ll_leason.setVisibility(View.GONE);
                recycleview_leason.setVisibility(View.GONE);
            }
            mainPagerAdapter.setData(productLeasonBeanList);
            // Each new data set starts on page 0 with the matching tab highlighted.
            recycleview_leason.scrollToPosition(0);
            if (!leasonTabs.isEmpty()) {
                setLeasonState(leasonTabs.get(0));
            }
            // The unfiltered response is cached, so the restore in initView runs through this same
            // filtering.
            saveData(gson.toJson(datas),"mainwindProductListdata");
        }
    }

    @Override
    public void onSuccessHotSingle(List<SheetMusicListBean> datas) {
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishRefresh();
        if (datas != null && datas.size() > 0) {
            Log.d("=========", "====onSuccessHotSingle=====");
            hotSingleList.clear();
            hotSingleList.addAll(datas);
            newSingleMusicAdapter.setData(hotSingleList);
            saveData(gson.toJson(datas),"mainwindsingledata");

            // Gathers the MIDI URLs of tracks that have one and hands them to the downloader;
            // tracks without a MIDI object or URL are skipped.
            List<String> mDownloadList = new ArrayList<>();
            for (int i=0;i<datas.size();i++){
                if (datas.get(i).getMid()!=null && !TextUtils.isEmpty(datas.get(i).getMid().getUrl()))
                    mDownloadList.add(datas.get(i).getMid().getUrl());
            }
            downloader.downloadList( mDownloadList);
        }
    }

    @Override
    public void onSucessDrarolio(List<DrarolioBean> data) {
        if (smartrefresh == null) {
            return;
        }
        smartrefresh.finishRefresh();
        // The list swap and adapter update run on the UI thread, after the refresh animation has
        // been stopped on the calling thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(data!=null && data.size()>0){
                    drarolioBeanList.clear();
                    drarolioBeanList.addAll(data);
                    drarolioAdapter.setData(drarolioBeanList);
                    saveData( gson.toJson(data),"mainwindKownledgedata");
                }
            }
        });
    }
}
