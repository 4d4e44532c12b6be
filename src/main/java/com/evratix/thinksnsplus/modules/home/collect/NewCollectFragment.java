/*
 * Runs the collections page: a RecyclerView grid of tab titles drives a non-swipeable ViewPager.
 * The child fragments are rebuilt each time the presenter delivers titles through
 * onSuccessTitleData. The presenter is injected in initView and asked to reload through
 * getKownHomeData when certain EventBus tags arrive. Tab clicks move the pager, which posts the
 * selected index on the UPDATA tag, and the fixed tab layouts also save that index as JSON in
 * shared preferences. playVideo starts an embedded sheet player; its full-screen request opens
 * SheetMusicVideoActivity, and the playback position that comes back is restored in
 * onActivityResult.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.base.TSViewPagerAdapter;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicFragment;
import com.evratix.thinksnsplus.modules.home.HomeFragment;
import com.evratix.thinksnsplus.modules.home.collect.kownledges.CollectDrarolioFragment;
import com.evratix.thinksnsplus.modules.home.collect.music.CollectMusicFragment;
import com.evratix.thinksnsplus.modules.home.collect.qa.QAColletListFragment;
import com.evratix.thinksnsplus.modules.drarolio.list.DrarolioListFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.video.SheetMusicVideoActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.detail.view.SheetPlayerContainer;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.widget.nonswiopeablevp.NonSwipeableViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the contract view that receives title data, forwards comment clicks to the parent
 * HomeFragment, and listens to the sheet player, where only playerEvt and fullVedio act on their
 * callbacks.
 */
public class NewCollectFragment extends TSFragment<NewCollectContract.Presenter> implements NewCollectContract.View, DynamicFragment.OnCommentClickListener, SheetPlayerContainer.OnSheetPlayerLisener {


    @BindView(R.id.ll_left)
    public LinearLayout ll_left;

    @BindView(R.id.ll_center)
    public LinearLayout ll_center;

    @BindView(R.id.ll_right)
    public LinearLayout ll_right;

    @BindView(com.jalsaren.mp.R.id.iv_bg)
    public ImageView iv_bg;

    @BindView(R.id.viewpager)
    public NonSwipeableViewPager viewpager;

    @BindView(R.id.mine_player_layout)
    public SheetPlayerContainer mine_player_layout;

    @BindView(R.id.tv_line_left)
    public TextView tv_line_left;
    @BindView(R.id.tv_line_center)
    public TextView tv_line_center;
    @BindView(R.id.tv_line_right)
    public TextView tv_line_right;

    @BindView(R.id.tv_video)
    public TextView tv_video;
    @BindView(R.id.tv_dynamic)
    public TextView tv_dynamic;
    @BindView(R.id.tv_questions_answers)
    public TextView tv_questions_answers;

    @Inject
    public NewCollectPresenter mPresenter;

    @BindView(R.id.recycleview_title)
    public RecyclerView recycleview_title;

    @BindView(R.id.ll_null)
    public LinearLayout ll_null;

    /**
     * The next three fields point at the highlighted tab's container, text and underline, so the
     * next selection can reset them; initView seeds them with detached views so the first reset
     * has something to clear.
     */
    private TextView currentTv;

    private LinearLayout currentLL;

    private TextView currentIv;


    public TSViewPagerAdapter tsViewPagerAdapter;

    @BindView(R.id.tv_go)
    public TextView tv_go;

    private String playUrl;
    private String title;
    /**
     * Shared with tsViewPagerAdapter through bindData and refilled in onSuccessTitleData, so page
     * i must match title i in the grid for a click on title i to show its page.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    private CollectAdapter adapter;

    private List<String> listTitle = new ArrayList<>();

    private GridLayoutManager gridLayoutManager;

    /**
     * Index last picked in the title grid; after a reload it is reapplied only while it is below
     * the new title count.
     */
    private int currentPage = 0;

    /**
     * Lets the TANGOHOME handler trigger its load only once.
     */
    public boolean isFirst = true;

    @Override
    public boolean useEventBus() {
        // Opts into the base fragment's EventBus handling, so the @Subscriber methods below can
        // receive their tags.
        return true;
    }


    /**
     * Sends an analytics event, and when a user is logged in also queues a log entry with the
     * user's id and name; the login check comes first because both values are read from the login
     * object. Then it shows page 0 and saves 0.
     */
    private void onLessonTabClick(Void click) {
        HashMap<String, String> map = new HashMap<>();
        map.put("buttonName", "收藏-tab（课程）");
        MobclickAgent.onEvent(getActivity(), "click_button", map);

        if (AppApplication.getmCurrentLoginAuth() != null) {
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "收藏-tab（课程）", "info", "点击了按钮",
                    null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
        }
        viewpager.setCurrentItem(0);
        saveConnecState(0);
    }

    /**
     * Same steps as the course tab, for page 1.
     */
    private void onMusicTabClick(Void click) {
        HashMap<String, String> map = new HashMap<>();
        map.put("buttonName", "收藏-tab（乐谱)");
        MobclickAgent.onEvent(getActivity(), "click_button", map);

        if (AppApplication.getmCurrentLoginAuth() != null) {
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "收藏-tab（乐谱)", "info", "点击了按钮",
                    null, null, null, null, AppApplication.getmCurrentLoginAuth().getUser_id() + "", AppApplication.getmCurrentLoginAuth().getUser().getName() + "", getCurrentTime(), null, getActivity()));
        }


        viewpager.setCurrentItem(1);
        saveConnecState(1);
    }

    /**
     * Unlike the other two tabs, this one switches to page 2 and saves it without any analytics or
     * log entry.
     */
    private void onQaTabClick(Void click) {

        viewpager.setCurrentItem(2);
        saveConnecState(2);
    }

    /**
     * Wires the page listener and the throttled click streams; call it only after the views are
     * bound and the pager has its adapter.
     */
    private void initlistiner() {
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Also fires after a programmatic setCurrentItem that changes the page, so grid
                // clicks and tab clicks both reach UPDATA subscribers.
                EventBus.getDefault().post(position, "UPDATA");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // throttleFirst lets one click through per second, so rapid taps cannot repeat the page
        // change, the save or the logging.
        RxView.clicks(ll_left).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> onLessonTabClick(e));
        RxView.clicks(ll_center).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> onMusicTabClick(e));
        RxView.clicks(ll_right).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> onQaTabClick(e));

        // Posts 1 on the SKIPQA tag and leaves the handling to whichever subscriber listens for
        // it.
        RxView.clicks(tv_go).throttleFirst(1L, TimeUnit.SECONDS).subscribe(e -> EventBus.getDefault().post(1, "SKIPQA"));

    }

    public static Fragment nweInstance() {

        return new NewCollectFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_newcollect;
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
    public boolean setUseStatusView() {
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);


        // Injection has to run before any presenter use; until it does, mPresenter is null, which
        // is why each subscriber checks for null.
        DaggerNewCollectPresenterComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent()).newCollectPresenterModule(new NewCollectPresenterModule(this)).build().inject(this);

        // Placeholder views give setLeasonState and the grid's click handler something to reset
        // before a real tab has been selected.
        currentTv = new TextView(getActivity());

        currentLL = new LinearLayout(getActivity());

        currentIv = new TextView(getActivity());

        // Without a logged-in user the list fragment gets user id 0.
        UserInfoBean user = null != AppApplication.getmCurrentLoginAuth() ? AppApplication.getmCurrentLoginAuth().getUser() : null;
        DrarolioListFragment fragment = DrarolioListFragment.Companion.initFragment(null, 2, user == null ? 0L : user.getUser_id().longValue(), false, true);


        fragment.setSeeTryVideoListener(new Function2<String, String, Unit>() {
            @Override
            public Unit invoke(String playUrl, String title) {
                // Keeps the URL and title so that fullVedio can pass them on later.
                playVideo(playUrl, title);
                return null;
            }
        });

        // The child fragment manager makes this fragment own the page fragments.
        tsViewPagerAdapter = new TSViewPagerAdapter(getChildFragmentManager());

        // Binds the list while it is still empty; onSuccessTitleData fills it and binds it again.
        tsViewPagerAdapter.bindData(mFragmentList);


        viewpager.setAdapter(tsViewPagerAdapter);


        mine_player_layout.setOnSheetPlayerLisener(this);

        initlistiner();

        // Three columns by default; onSuccessTitleData switches to two when exactly two titles
        // arrive.
        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycleview_title.setLayoutManager(gridLayoutManager);
        adapter = new CollectAdapter(listTitle);
        recycleview_title.setAdapter(adapter);


    }

    // Clears the current tab's highlight and highlights the given tab
    private void setLeasonState(LinearLayout layout, TextView textView, TextView line, int index) {
        // The reset has to run before the fields are reassigned, since they still point at the old
        // tab; index 0, 1 and 2 choose the left, middle and right backgrounds.
        currentLL.setBackground(null);
        currentTv.setTextColor(Color.parseColor("#36464D"));
        currentIv.setVisibility(View.INVISIBLE);
        if (index == 0) {
            layout.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt1));
        } else if (index == 1) {
            layout.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt2));
        } else if (index == 2) {
            layout.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt3));
        }
        textView.setTextColor(Color.parseColor("#071921"));
        line.setVisibility(View.VISIBLE);
        currentLL = layout;
        currentTv = textView;
        currentIv = line;
    }

    /**
     * Title cells pick a background by position: the first cell gets the left one, the last gets
     * the right one, and the others get the middle one. With two titles, cell 1 therefore gets the
     * right background.
     */
    public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.CollectViewholder> {

        private List<String> list;

        /**
         * Index of the selected cell, used on each bind to decide which cell is highlighted.
         */
        private int currentNum = 0;

        public CollectAdapter(List<String> list) {
            this.list = list;
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        public void setCurrenNum(int currentNum) {
            this.currentNum = currentNum;
            this.notifyDataSetChanged();
        }


        public void setList(List<String> list) {
            this.list = list;
            notifyDataSetChanged();
            // Resetting after notifyDataSetChanged still applies, because RecyclerView rebinds on
            // the next layout pass, not within the call.
            currentNum = 0;
        }

        @Override
        public void onBindViewHolder(@NonNull CollectViewholder holder, int position) {
            holder.tv.setText(list.get(position));


            // The bound selected cell becomes currentIv and currentLL, so a later click can clear
            // its underline and background.
            if (currentNum == position) {
                holder.tv_line.setVisibility(View.VISIBLE);
                currentIv = holder.tv_line;
                if (position == 0) {
                    holder.ll.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt1));
                } else if (position == (list.size() - 1)) {


                    holder.ll.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt3));
                } else {

                    holder.ll.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt2));
                }
                currentLL = holder.ll;
            } else {
                holder.tv_line.setVisibility(View.INVISIBLE);
                holder.ll.setBackground(null);
            }
            // The listener captures the position at bind time; every notifyDataSetChanged rebinds
            // the cells and so refreshes it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a single title there is nothing to switch to, so the click is ignored.
                    if (list.size() == 1) {
                        return;
                    } else {
                        // Clears the previous selection through the outer fields before the
                        // clicked cell takes them over.
                        currentLL.setBackground(null);
                        currentTv.setTextColor(Color.parseColor("#36464D"));
                        currentIv.setVisibility(View.INVISIBLE);

                        if (position == 0) {
                            holder.ll.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt1));
                        } else if (position == (list.size() - 1)) {


                            holder.ll.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt3));
                        } else {

                            holder.ll.setBackground(getActivity().getDrawable(R.mipmap.ic_collect_bt2));
                        }
                        holder.tv.setTextColor(Color.parseColor("#071921"));
                        holder.tv_line.setVisibility(View.VISIBLE);

                        currentLL = holder.ll;
                        currentTv = holder.tv;
                        currentIv = holder.tv_line;
                        currentNum = position;
                        // Moves the pager to the same index as the title, which relies on
                        // mFragmentList following the order of the titles.
                        viewpager.setCurrentItem(position);
                        // Logs the previous page index before currentPage is updated.
                        Log.d("==================", currentPage + "===========");
                        currentPage = position;
                    }
                }
            });
        }

        @NonNull
        @Override
        public CollectViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_collect, parent, false);
            return new CollectViewholder(view);
        }

        public class CollectViewholder extends RecyclerView.ViewHolder {
            private TextView tv;

            private TextView tv_line;

            private LinearLayout ll;

            public CollectViewholder(@NonNull View itemView) {
                super(itemView);

                ll = itemView.findViewById(R.id.ll);
                tv = itemView.findViewById(R.id.tv);
                tv_line = itemView.findViewById(R.id.tv_line);

            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.getActivity();


        // Only a successful return from the full-screen sheet video activity is handled; the
        // position is restored only when it is above 0, so a missing extra (default 0) leaves the
        // player as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == SheetMusicVideoActivity.SHEETMUSICVIDEOFLAG) {
            int process = data.getIntExtra("process", 0);
            if (process > 0) {
                mine_player_layout.setProcess(process);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where the views were never bound.
        if (mine_player_layout != null) {
            mine_player_layout.destory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mine_player_layout != null) {
            mine_player_layout.pause();
        }

    }

    /**
     * A course collect event reloads the titles, so the tabs and pages are rebuilt.
     */
    @Subscriber(tag = "SHOUCANGKNOWLEDGE")
    private void shoucangDrarolio(DrarolioBean bean) {
        if (mPresenter != null) {
            mPresenter.getKownHomeData();
        }
    }

    @Subscriber(tag = "TANGOHOME")
    private void pageNum(int num) {
        // Only the value 3 matters, and only the first time; isFirst drops after that value
        // arrives whether or not a presenter was there to load.
        if (num == 3) {
            if (isFirst) {
                if (mPresenter != null) {
                    mPresenter.getKownHomeData();
                }
                isFirst = false;
            }
        }
    }

    /**
     * Every one of these tags triggers the same reload of the titles.
     */
    @Subscriber(tag = "UPDATAKNOWLEDGE")
    private void updataDrarolio(String status) {
        if (mPresenter != null) {
            mPresenter.getKownHomeData();
        }
    }

    @Subscriber(tag = "QACOLLETSUCCESS")
    private void qaColletSuccess(String status) {
        if (mPresenter != null) {
            mPresenter.getKownHomeData();
        }
    }


    @Override
    public void onSuccessTitleData(List<String> titles) {//获取标题数据
        closeLoadingView();
        // A null or empty list only shows the empty view; the existing pages and grid stay as they
        // were.
        if (titles != null && titles.size() > 0) {
            if (titles.size() == 2) {
                gridLayoutManager.setSpanCount(2);
            } else {
                gridLayoutManager.setSpanCount(3);
            }
            ll_null.setVisibility(View.GONE);

            // setList also puts the grid's selection back on title 0 before the pages are rebuilt.
            adapter.setList(titles);

            mFragmentList.clear();
            for (int i = 0; i < titles.size(); i++) {
                // Titles are matched exactly against three fixed strings; a title that matches
                // none of them adds no page.
                if (titles.get(i).equals("课程收藏")) {

                    mFragmentList.add(CollectDrarolioFragment.getInstance());
                } else if (titles.get(i).equals("乐谱收藏")) {
                    mFragmentList.add(CollectMusicFragment.nweInstance());
                } else if (titles.get(i).equals("问答收藏")) {
                    mFragmentList.add(QAColletListFragment.getInstance());

                }
            }

            // Rebinding hands the refilled list to the pager adapter.
            tsViewPagerAdapter.bindData(mFragmentList);

            Log.d("==================", currentPage + "===========" + titles.size());

            // Example: if currentPage is 2, three titles restore both the grid and the pager to
            // index 2; with two titles the step is skipped, so the grid shows 0 while the pager
            // keeps its current item.
            if (currentPage < titles.size()) {
                adapter.setCurrenNum(currentPage);
                viewpager.setCurrentItem(currentPage);
            }


        } else {
            ll_null.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Stores the URL and title for a later full-screen handoff, then starts playback in the
     * inline, non-full mode.
     */
    public void playVideo(String playUrl, String title) {
        this.playUrl = playUrl;
        this.title = title;
        mine_player_layout.setFull(false);
        mine_player_layout.setVisibility(View.VISIBLE);
        mine_player_layout.startPlayUrl(playUrl);

    }

    @Override
    public void showCommentView(DynamicDetailBean dynamicDetailBean, int type, CommentFragment.OnCommentCountUpdateListener listener) {
        ((HomeFragment) getParentFragment()).showCommentView(dynamicDetailBean, type, listener);
    }

    /**
     * The player callbacks from here through playLoadingEnd need no action on this page.
     */
    @Override
    public void playstart(int position) {

    }

    @Override
    public void playingEnd(int position) {

    }

    @Override
    public void playerPause() {

    }

    @Override
    public void playLoading(int position) {

    }

    @Override
    public void playerPlay() {

    }

    @Override
    public void close() {

    }

    @Override
    public void playLoadingEnd(int position) {

    }

    @Override
    public void playerEvt() {
        // Resumes playback and shows the controls whenever the player reports this event.
        mine_player_layout.resume();
        mine_player_layout.showCtrl();
    }


    @Override
    public void fullVedio(int process) {
        // Passes the current position with the stored URL and title; the activity reports its
        // position back through onActivityResult.
        SheetMusicVideoActivity.startSheetMusicVideo(getActivity(), process, playUrl, title);
    }


    /**
     * Read-modify-write of a single JSON SaveBean under the key midiplusdata, so other saved
     * fields survive and only the collect page number changes.
     */
    public void saveConnecState(int pageNum) {
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        SaveBean saveBean = null;

        // This reads and parses the stored value once for the check and again for the use; with no
        // saved record or no context it starts from a new SaveBean.
        if (getCurrentMusicPlayMessage() != null) {
            saveBean = getCurrentMusicPlayMessage();
            saveBean.setCollectPageNum(pageNum);
        } else {
            saveBean = new SaveBean();
            saveBean.setCollectPageNum(pageNum);
        }


        Gson gson = new Gson();
        String saveStr = gson.toJson(saveBean);
        editor.putString("midiplusdata", saveStr);

        // commit writes synchronously on the calling thread; its success result is not checked.
        editor.commit();
    }

    public SaveBean getCurrentMusicPlayMessage() {

        // A fragment with no context gets null, which makes saveConnecState start from a new
        // SaveBean.
        if (getContext() == null) {
            return null;
        }
        SharedPreferences sp = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String str = sp.getString("midiplusdata", "");
        Gson gson = new Gson();
        SaveBean bean = gson.fromJson(str, SaveBean.class);
        return bean;
    }
}
