/*
 * Hosts a horizontal strip of instrument tabs above a ViewPager that has one sheet music list page
 * per instrument, and keeps the two in step. initView builds the injector and the tab adapter,
 * initData asks the presenter for instruments, and setInstruments builds the pages when they
 * arrive. Tab taps move the pager and page swipes move the highlight. Both write the static
 * instrument id, which the search button passes on to the search screen.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.container.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.dizi.InstrumentaBean;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.VpContentAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.list.SheetMusicListFragment;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.SheetMusicSerachActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SheetContainerFragment extends TSFragment<SheetContainerContract.Presenter> implements SheetContainerContract.View, ViewPager.OnPageChangeListener, InstrumentAdapter.OnInstrumentAdapterListener {
    @BindView(R.id.content_vp)
    public ViewPager content_vp;

    @BindView(R.id.instruments_rv)
    public RecyclerView instruments_rv;

    @BindView(R.id.learn_serach_tv)
    public TextView learn_serach_tv;
    private List<TSFragment> fragmentList;
    private InstrumentAdapter adapter;

    /**
     * Static, so it is shared by every instance of this fragment. It holds the id of the
     * instrument on the current page and stays 1 until a list loads.
     */
    public static int instrument = 1;
    private List<InstrumentaBean> instrumenta;

    public static final SheetContainerFragment newInstance() {
        SheetContainerFragment sheetContainerFragment = new SheetContainerFragment();

        return sheetContainerFragment;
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
        return false;
    }

    @Override
    public boolean setUseCenterLoading() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // The result reaches setInstruments, which uses the adapter that initRecycler creates.
        mPresenter.getInstruments();
    }

    public void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        instruments_rv.setLayoutManager(linearLayoutManager);
        // Starts with an empty list, so the tab strip shows nothing until setInstruments replaces
        // the list.
        instrumenta = new ArrayList<>();
        adapter = new InstrumentAdapter(getContext(), instrumenta, this);
        instruments_rv.setAdapter(adapter);
    }

    @Inject
    public SheetContainerPresenter sheetContainerPresenter;
    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The module passes this fragment as the contract view, so the presenter's callbacks come
        // back here.
        DaggerSheetContainerComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .sheetContainerPresenterModule(new SheetContainerPresenterModule(this))
                .build()
                .inject(this);
        initRecycler();

        // throttleFirst lets through at most one tap per second, and bindToLifecycle ends the
        // subscription along with the fragment's lifecycle.
        RxView.clicks(learn_serach_tv)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(this::onSearchClick);
    }

    private void onSearchClick(Void v) {
        // Passes the current static instrument id, so the search opens for whichever instrument
        // page is showing.
        SheetMusicSerachActivity.startSheetMusicSerach(requireContext(), instrument,true);
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_sheet_container;
    }


    @Override
    public void onLoadStatu(boolean succ) {
        // The loading view is closed in both cases, and only a failure puts the load error view in
        // its place.
        closeLoadingView();
        if (!succ) {
            showLoadViewLoadError();
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }




    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

        // The highlight moves before the empty check, and then the page's instrument id is stored.
        // For example, selecting page 2 of a three-instrument list sets instrument to the id of
        // the third bean.
        adapter.setPotion(position);
        if (instrumenta == null || instrumenta.size() <= 0) {
            return;
        }
        instrument = instrumenta.get(position).getId();
    }

    @Override
    public void onTitleCkick(int potion) {
        // -1 is the adapter's no-selection value, so it is ignored rather than used as a page
        // index. Once the listener is attached, moving the pager here also triggers
        // onPageSelected, which writes the same id again.
        if (potion == -1) return;
        content_vp.setCurrentItem(potion);
        if (instrumenta == null || instrumenta.size() <= 0) {
            return;
        }
        instrument = instrumenta.get(potion).getId();
    }

    @Override
    public void setInstruments(List<InstrumentaBean> instrumentaBeans) {
        // Builds one SheetMusicListFragment per instrument in list order, so tab index i and page
        // index i refer to the same instrument. A new pager adapter on the child fragment manager
        // replaces any earlier one. With an empty list no page is selected and instrument keeps
        // its old value.
        fragmentList = new ArrayList<>();
        instrumenta = instrumentaBeans;
        adapter.setTitles(instrumentaBeans);
        for (int i = 0; i < instrumenta.size(); i++) {
            fragmentList.add(SheetMusicListFragment.getInstance(instrumenta.get(i).getId()));
        }
        VpContentAdapter contentAdapter = new VpContentAdapter(getChildFragmentManager(), fragmentList);
        content_vp.setAdapter(contentAdapter);

        if (fragmentList.size() > 0) {
            content_vp.setCurrentItem(0);
            adapter.setPotion(0);
            instrument = instrumenta.get(0).getId();
        }

        // Added after the first page is set, so setCurrentItem(0) does not reach onPageSelected;
        // instrument is set for the first page above.
        content_vp.addOnPageChangeListener(this);
    }
}
