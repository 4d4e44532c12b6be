/*
 * Runs a music-practice screen: a title bar, a ViewPager2 with one KnowmusicDetailFragment for the
 * selected tab, a pooled WebView and a loading view. On a first launch, the tab list comes from a
 * JSON cache in prefs and then from the presenter through setTab. Otherwise the tabs, the selected
 * index and the detail state come back from a KnowmusicPractiveBean in the intent's "userdata"
 * bundle. Popup choices arrive in onTabClick, which either rebuilds the pager or switches between
 * fragments already built. EventBus tags drive the rest: "starthorizon" collects state and
 * rotates, rotation posts "CHANGESCREE", and "webview_finished" hides the loading view.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.modules.tool.ToolWebViewPool;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.KnowmusicPageAdapter;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean.KnowmusicPractiveBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival.KnowmusicDetailFragment;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.popup.KnowmusicPractiveTabPopup;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.view.KnowmusicPracticeLoadingView;
import com.evratix.thinksnsplus.utils.PrefsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.functions.Action1;

public class KnowmusicPracticeFragment extends TSFragment<KnowmusicPracticeContract.Presenter> implements KnowmusicPracticeContract.View, KnowmusicPractiveTabPopup.OnKnowmusicPractiveTabListener, KnowmusicDetailFragment.OnKnowmusicDetailListener {
    @BindView(com.jalsaren.mp.R.id.top_layout)
    public RelativeLayout top_layout;
    @BindView(com.evratix.thinksnsplus.R.id.back_iv)
    public ImageView back_iv;
    @BindView(com.jalsaren.mp.R.id.root_layout)
    public LinearLayout root_layout;
    @BindView(com.evratix.thinksnsplus.R.id.fragment_container)
    public ViewPager2 fragment_container;
    @BindView(com.evratix.thinksnsplus.R.id.convert_iv)
    public ImageView convert_iv;
    @BindView(com.jalsaren.mp.R.id.title_tv)
    public TextView title_tv;
    @BindView(com.evratix.thinksnsplus.R.id.webview_container)
    public LinearLayout webview_container;
    /**
     * Not bound by ButterKnife: initView takes it from ToolWebViewPool, and onDestroyView hands it
     * back.
     */
    public WebView vbContent;
    @BindView(com.evratix.thinksnsplus.R.id.loading_view)
    public KnowmusicPracticeLoadingView loading_view;
    @BindView(com.evratix.thinksnsplus.R.id.tv_top1)
    public TextView tv_top1;
    @BindView(com.evratix.thinksnsplus.R.id.tv_top2)
    public TextView tv_top2;

    /**
     * One slot per tab index, 0 to 3. Each stays null until initViewPager builds that tab, which
     * is why getUseData checks each one before reading it.
     */
    private KnowmusicDetailFragment fragment1;
    private KnowmusicDetailFragment fragment2;
    private KnowmusicDetailFragment fragment3;
    private KnowmusicDetailFragment fragment4;

    /**
     * Holds at most one fragment, because the loop in initViewPager stops at its first match.
     */
    private List<TSFragment> fragmentList;
    private KnowmusicPageAdapter adapter;
    private KnowmusicPractiveTabPopup tabPopup;
    /**
     * Starts non-null so that setDatainit and setTab can clear and refill it in place. The restore
     * path in initData swaps in the bean's list instead.
     */
    private List<MusicknowledgerTabbean> tabList = new ArrayList<>();
    private static final String SAVEDATANAME = "knowmusicpracticedata";
    /**
     * Overwritten in initView from the "userdata" bundle, with true as the default. When false,
     * detail fragments are built from knowmusicPractiveBean rather than from tabList.
     */
    private boolean isFrist = true;
    /**
     * Selected tab index. It picks the title in changeTitle, the fragment to build in
     * initViewPager and the page passed to setCurrentItem.
     */
    private int tabSelece = 0;
    private Gson gson = new Gson();
    private KnowmusicPractiveBean knowmusicPractiveBean;
    /**
     * Last array received under "MIDISNUM". onConfigurationChanged re-posts it so that listeners
     * get it again after a rotation.
     */
    private int[] midsNUm;
    /**
     * Message 513 runs getUseData on a later turn of this handler's looper instead of inside the
     * EventBus callback. Any other message returns false so it is not treated as handled.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            if (message.what == 513){
                getUseData();
                return true;
            }
            return false;
        }
    });

    private void showTabPopup(Void click) {
        tabPopup.show();
    }

    public static KnowmusicPracticeFragment getInstance() {
        return new KnowmusicPracticeFragment();

    }

    @Override
    public void setPresenter(KnowmusicPracticeContract.Presenter mPresenter) {
        this.mPresenter = mPresenter;
    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_knowmusic_port;
    }

    @Override
    public boolean setUseCenterLoading() {
        return true;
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
    public boolean useEventBus() {
        return true;
    }

    /**
     * Only stores the array; nothing is posted until the next configuration change.
     */
    @Subscriber(tag = "MIDISNUM")
    private void midisnum(int[] value) {
        midsNUm = value;
    }


    @Override
    public boolean setUseShadowView() {
        return false;
    }

    /**
     * Used for the cached list: it replaces tabList's contents, then builds the pager and the
     * switch-button listener in that order.
     */
    private void setDatainit(List<MusicknowledgerTabbean> data) {
        tabList.clear();
        tabList.addAll(data);
        initViewPager();
        initListener();
    }

    /**
     * 根据tabSelect改变标题
     */
    public void changeTitle(int tab) {
        // Indexes outside 0 to 3 leave the current title as it is.
        switch (tab) {
            case 0:
                title_tv.setText("单音练习");
                break;
            case 1:
                title_tv.setText("乐段练习");
                break;
            case 2:
                title_tv.setText("和弦练习");
                break;
            case 3:
                title_tv.setText("旋律练习");
                break;
        }
    }

    /**
     * Copies ratio, timer, music data, timer-show flag and each tab's own list or bean from every
     * built detail fragment into a new bean. Only tabs 0 and 2 also supply a current type.
     */
    public void getUseData() {
        KnowmusicPractiveBean knowmusicPractive = new KnowmusicPractiveBean();
        knowmusicPractive.setTabList(tabList);
        knowmusicPractive.setTabSelece(tabSelece);
        if (fragment1 != null) {
            knowmusicPractive.setMonophonicRatio(fragment1.getRatio());
            knowmusicPractive.setMonophonicTimer(fragment1.getTimer());
            knowmusicPractive.setMonophonicData(fragment1.getMusicData());
            knowmusicPractive.setMonophonicBean(fragment1.getMonophonicList());
            knowmusicPractive.setMonophonicTimerShow(fragment1.getTimerShow());
            knowmusicPractive.setMonophonicCurrntType(fragment1.getCurrntType());
        }
        if (fragment2 != null) {
            knowmusicPractive.setSectionRatio(fragment2.getRatio());
            knowmusicPractive.setSectionTimer(fragment2.getTimer());
            knowmusicPractive.setSectionData(fragment2.getMusicData());
            knowmusicPractive.setSectionBean(fragment2.getSection());
            knowmusicPractive.setSectionTimerShow(fragment2.getTimerShow());
        }
        if (fragment3 != null) {
            knowmusicPractive.setChordsRatio(fragment3.getRatio());
            knowmusicPractive.setChordsTimer(fragment3.getTimer());
            knowmusicPractive.setChordsData(fragment3.getMusicData());
            knowmusicPractive.setChordsBean(fragment3.getChordsList());
            knowmusicPractive.setChordsTimerShow(fragment3.getTimerShow());
            knowmusicPractive.setChordsCurrntType(fragment3.getCurrntType());
        }
        if (fragment4 != null) {
            knowmusicPractive.setMelodyRatio(fragment4.getRatio());
            knowmusicPractive.setMelodyTimer(fragment4.getTimer());
            knowmusicPractive.setMelodyData(fragment4.getMusicData());
            knowmusicPractive.setMelodyBean(fragment4.getMelody());
            knowmusicPractive.setMelodyTimerShow(fragment4.getTimerShow());
        }

        // After the snapshot, it requests landscape and hides the navigation bar. The rotation
        // then goes through Android's configuration handling.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        BarUtils.setNavBarVisibility(getActivity(), false);

    }

    @Override
    public void initData() {
        super.initData();
        // The restore path depends on initView having already read knowmusicPractiveBean from the
        // same "userdata" bundle.
        if (!isFrist) {
            tabList = knowmusicPractiveBean.getTabList();
            tabSelece = knowmusicPractiveBean.getTabSelece();
            initViewPager();
            initListener();
            changeTitle(tabSelece);
        } else {
            Bundle bundle = getActivity().getIntent().getBundleExtra("userdata");
            // A missing "tabFlag" selects tab 0.
            tabSelece = bundle.getInt("tabFlag", 0);
            String data = PrefsUtils.getData(getActivity(), SAVEDATANAME);
            // A cached list is shown at once. The presenter request below is still sent, but
            // setTab will then only refresh the cache.
            if (!TextUtils.isEmpty(data)) {
                List<MusicknowledgerTabbean> list = PrefsUtils.fromJsonList(PrefsUtils.getData(getActivity(), SAVEDATANAME), MusicknowledgerTabbean.class);
                setDatainit(list);
                Log.d("practice", "=======/第一次启动==========");
            }
            mPresenter.getMusicKuowledgeTab();
            changeTitle(tabSelece);
        }

    }

    public void initListener() {
        // throttleFirst keeps the first tap of each 400 ms window. For taps at 0, 150 and 390 ms,
        // only the first opens the popup; a tap at 450 ms opens it again. bindToLifecycle ends the
        // subscription with the fragment.
        RxView.clicks(convert_iv)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void click) {
                        showTabPopup(click);
                    }
                });
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Passing this as the listener routes the popup's choice back into onTabClick.
        tabPopup = new KnowmusicPractiveTabPopup(getActivity(), true, this);
        Bundle bundle = getActivity().getIntent().getBundleExtra("userdata");
        knowmusicPractiveBean = (KnowmusicPractiveBean) bundle.getSerializable("data");
        isFrist = getActivity().getIntent().getBundleExtra("userdata").getBoolean("isFrist", true);
        // The pooled WebView goes into webview_container here and is removed in onDestroyView.
        vbContent = ToolWebViewPool.getInstance().getWebView(getContext());
        webview_container.addView(vbContent);
        back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }
    /**
     * Builds only the fragment whose tab name matches the title for tabSelece. For example, with
     * tabSelece 2, the entries for other titles are skipped, fragment3 is built from the matching
     * entry, and the loop stops. If no name matches, fragmentList stays empty.
     */
    public void initViewPager() {
        fragmentList = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            if (tabList.get(i).getName().equals("单音练习") && tabSelece == 0) {
                // The fifth argument is always true here, because this branch requires tabSelece
                // == 0. The same holds in each branch below for its own index. A first launch
                // passes tabList; a restore passes knowmusicPractiveBean instead.
                fragment1 = isFrist ? KnowmusicDetailFragment.getInstance(isFrist, tabList.get(i).getId(), tabList.get(i).getModel(), tabSelece + 1 == 1, tabList, this) : KnowmusicDetailFragment.getInstance(isFrist, tabList.get(i).getId(), tabList.get(i).getModel(), knowmusicPractiveBean, tabSelece + 1 == 1, this);
                fragmentList.add(fragment1);
                break;
            } else if (tabList.get(i).getName().equals("乐段练习") && tabSelece == 1) {
                fragment2 = isFrist ? KnowmusicDetailFragment.getInstance(isFrist, tabList.get(i).getId(), tabList.get(i).getModel(), tabSelece + 1 == 2, tabList, this) : KnowmusicDetailFragment.getInstance(isFrist, tabList.get(i).getId(), tabList.get(i).getModel(), knowmusicPractiveBean, tabSelece + 1 == 2, this);
                fragmentList.add(fragment2);
                break;
            } else if (tabList.get(i).getName().equals("和弦练习") && tabSelece == 2) {
                fragment3 = isFrist ? KnowmusicDetailFragment.getInstance(isFrist, tabList.get(i).getId(), tabList.get(i).getModel(), tabSelece + 1 == 3, tabList, this) : KnowmusicDetailFragment.getInstance(isFrist, tabList.get(i).getId(), tabList.get(i).getModel(), knowmusicPractiveBean, tabSelece + 1 == 3, this);
                fragmentList.add(fragment3);
                break;
            } else if (tabList.get(i).getName().equals("旋律练习") && tabSelece == 3) {
                fragment4 = isFrist ? KnowmusicDetailFragment.getInstance(isFrist, tabList.get(i).getId(), tabList.get(i).getModel(), tabSelece + 1 == 4, tabList, this) : KnowmusicDetailFragment.getInstance(isFrist, tabList.get(i).getId(), tabList.get(i).getModel(), knowmusicPractiveBean, tabSelece + 1 == 4, this);
                fragmentList.add(fragment4);
                break;
            }
        }
        adapter = new KnowmusicPageAdapter(getActivity(), fragmentList);
        fragment_container.setOffscreenPageLimit(fragmentList.size());
        //设置不可滑动
        fragment_container.setUserInputEnabled(false);
        // Swiping is turned off, so pages change only through setCurrentItem calls in this class.
        fragment_container.setAdapter(adapter);
        fragment_container.setCurrentItem(tabSelece, false);
    }

    @Subscriber(tag = "webview_finished")
    public void pageFinished(String from) {
        // The loading view is hidden only when the payload equals the tag text. closeLoadingView
        // runs for any payload.
        if (from.equals("webview_finished")) {
            if (loading_view != null)
            if (loading_view.getVisibility() == View.VISIBLE)
                loading_view.setVisibility(View.GONE);
        }
        closeLoadingView();
    }


    /**
     * Reselecting the current tab does nothing. A tab whose fragment is not in the pager is built
     * by initViewPager instead. Otherwise every case dereferences all four fragments. The selected
     * fragment is left as the only one with setUseWebview(true) before it loads its own svg_url.
     */
    @Override
    public void onTabClick(int index) {
        if (tabSelece == index) return;
        // The array order matches the tab index, so tabFragments[index] is the fragment for the
        // clicked tab.
        KnowmusicDetailFragment[] tabFragments = {fragment1, fragment2, fragment3, fragment4};
        // An index outside 0 to 3, such as 5, skips this block and also matches no switch case, so
        // nothing changes.
        if (index >= 0 && index < tabFragments.length && !fragmentList.contains(tabFragments[index])) {
            // Before the rebuild, the WebView flag is cleared on every fragment built so far.
            for (KnowmusicDetailFragment f : tabFragments) {
                if (f != null) f.setUseWebview(false);
            }
            tabSelece = index;
            initViewPager();
            changeTitle(tabSelece);
            return;
        }
        switch (index) {
            case 0:
                fragment_container.setCurrentItem(0, false);
                fragment1.initBlue();
                tabSelece = 0;
                fragment1.setUseWebview(true);
                fragment2.setUseWebview(false);
                fragment3.setUseWebview(false);
                fragment4.setUseWebview(false);
                fragment1.loadSheetMusic(fragment1.svg_url);
                changeTitle(tabSelece);
                break;
            case 1:
                fragment_container.setCurrentItem(1, false);
                fragment2.initBlue();
                tabSelece = 1;
                fragment2.setUseWebview(true);
                fragment1.setUseWebview(false);
                fragment3.setUseWebview(false);
                fragment4.setUseWebview(false);
                fragment2.loadSheetMusic(fragment2.svg_url);
                changeTitle(tabSelece);
                break;
            case 2:
                fragment_container.setCurrentItem(2, false);
                fragment3.initBlue();
                tabSelece = 2;
                fragment3.setUseWebview(true);
                fragment1.setUseWebview(false);
                fragment2.setUseWebview(false);
                fragment4.setUseWebview(false);
                fragment3.loadSheetMusic(fragment3.svg_url);
                changeTitle(tabSelece);
                break;
            case 3:
                fragment_container.setCurrentItem(3, false);
                fragment4.initBlue();
                tabSelece = 3;
                fragment4.setUseWebview(true);
                fragment1.setUseWebview(false);
                fragment2.setUseWebview(false);
                fragment3.setUseWebview(false);
                fragment4.loadSheetMusic(fragment4.svg_url);
                changeTitle(tabSelece);
                break;
        }
    }

    @Override
    public void showScoreLoading() {
        if (loading_view.getVisibility() != View.VISIBLE) {
        }
    }

    @Override
    public void setTab(List<MusicknowledgerTabbean> data) {
        Log.d("practice", "settab==========");
        // back_iv is null once the bindings are cleared, so a presenter response that arrives
        // after the view is gone is dropped.
        if (back_iv == null) return;
        Log.d("practice", "settab222222222222222==========");
        // The pager is rebuilt only when there is no cache. The cache is overwritten every time,
        // so when a cache existed, the new list appears only on a later launch.
        if (TextUtils.isEmpty(PrefsUtils.getData(getActivity(), SAVEDATANAME))) {
            Log.d("practice", "本地没有继初始化==========");
            tabList.clear();
            tabList.addAll(data);
            //刷新fragment
            initViewPager();
            initListener();
        }
        PrefsUtils.saveData(getActivity(), gson.toJson(data), SAVEDATANAME);

    }

    @Override
    public void onError() {
        // The loading view is closed before the error view is shown.
        closeLoadingView();
        showLoadViewLoadError();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("==========", "onConfigurationChanged==============");
        // Landscape hides top_layout and tv_top1, shows tv_top2 and posts true under
        // "CHANGESCREE". Portrait reverses this and posts false. Any other orientation only
        // reaches the re-post below.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tv_top1.setVisibility(View.GONE);
            tv_top2.setVisibility(View.VISIBLE);
            top_layout.setVisibility(View.GONE);
            EventBus.getDefault().post(true, "CHANGESCREE");
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            tv_top1.setVisibility(View.VISIBLE);
            tv_top2.setVisibility(View.GONE);
            top_layout.setVisibility(View.VISIBLE);
            EventBus.getDefault().post(false, "CHANGESCREE");
        }
        // The stored "MIDISNUM" array is re-posted under "PIANOMIDS" only when it is non-null and
        // non-empty.
        if (midsNUm != null && midsNUm.length > 0)
            EventBus.getDefault().post(midsNUm, "PIANOMIDS");
    }

    @Override
    public void setWebviewClient(final String url, final boolean showLoading) {
        if (getActivity() != null)
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // activity可能被释放了，在使用前做个判断
                    if (showLoading && loading_view != null) {
                        if (loading_view.getVisibility() != View.VISIBLE) {
                        }
                    }
                    if (vbContent != null) {
                        vbContent.evaluateJavascript(url, new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String s) {
                            }
                        });
                    }

                }
            });
    }

    @Override
    public void onDestroyView() {
        // The WebView is returned to the pool before the superclass tears down the view.
        ToolWebViewPool.getInstance().removeWebView(webview_container, vbContent);
        super.onDestroyView();
    }

    @Subscriber(tag = "starthorizon")
    public void startHorizontal(int code) {
        // Code 257 defers getUseData through the handler, and code 262 requests portrait. Every
        // other code is ignored.
        if (code == 257){
            handler.sendEmptyMessage(513);
        }else if (code == 262){
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores the WebView state that onSaveInstanceState wrote into this same bundle.
        if (savedInstanceState != null) {
            vbContent.restoreState(savedInstanceState);
        }
        Log.d("==========", "onViewStateRestored==============");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView's state into the fragment's bundle so that onViewStateRestored can
        // restore it.
        if (vbContent != null)
            vbContent.saveState(outState);
        Log.d("==========", "onSaveInstanceState==============");
    }
}
