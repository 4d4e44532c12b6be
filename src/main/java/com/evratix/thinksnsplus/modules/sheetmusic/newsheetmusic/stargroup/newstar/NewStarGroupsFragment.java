/*
 * Shows star-filtered sheet music in a horizontal row and plays a cached list on request. initView
 * builds the Dagger component, registers with EventBus, sets up the RecyclerView, reads star and
 * order from the arguments, and asks the presenter for 20 entries. The reply is kept in one of six
 * lists chosen by star, then split into pages of four for the adapter. A PLAYSTARMUSIC event with
 * an index plays the matching list, and the registration is dropped in onDestroy.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter.MusicScoreAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class NewStarGroupsFragment
        extends TSFragment<NewStarGroupsContract.Presenter>
        implements NewStarGroupsContract.View {

    @Inject
    public NewStarGroupsPresenter musicScorePresenter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    private MusicScoreAdapter musicScoreAdapter;

    /**
     * These are the defaults when there are no arguments. If arguments exist, order is overwritten
     * even when the bundle lacks the key, and getString then yields null.
     */
    private String order = "hot_star";
    private String instrument_id = "1";

    private String with = "author";

    private String star;

    /**
     * Backing list for the adapter, where each entry is a wrapper bean whose hotSingleList holds
     * up to four items.
     */
    private List<SheetMusicListBean> hotSingleList = new ArrayList<>();

    /**
     * Per-star caches for playback: allList covers an absent or unmatched star, and oneList to
     * fiveList cover stars 1 to 5. A fragment has one star value, so it fills only one of them.
     */
    private List<SheetMusicListBean> allList = new ArrayList<>();
    private List<SheetMusicListBean> oneList = new ArrayList<>();
    private List<SheetMusicListBean> twoList = new ArrayList<>();
    private List<SheetMusicListBean> threeList = new ArrayList<>();
    private List<SheetMusicListBean> fourList = new ArrayList<>();
    private List<SheetMusicListBean> fiveList = new ArrayList<>();

    public static final NewStarGroupsFragment newInstance() {
        NewStarGroupsFragment msFragment = new NewStarGroupsFragment();
        return msFragment;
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
    public boolean showToolBarDivider() {
        return false;
    }

    @Override
    public boolean setUseSatusbar() {
        return true;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_music_score_stargroup;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        DaggerNewStarGroupsComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .newStarGroupsPresenterModule(new NewStarGroupsPresenterModule(this))
                .build()
                .inject(this);
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given the same list object that onSuccessHotSingleStar later clears and
        // refills.
        musicScoreAdapter = new MusicScoreAdapter(getContext(), hotSingleList);
        recyclerView.setAdapter(musicScoreAdapter);
        if (getArguments() != null) {
            star = getArguments().getString("star");
            order = getArguments().getString("order");

        }
        // Requests 20 entries for instrument 1 with a null type, and the star and order read just
        // above shape both the request and which cache the reply fills.
        mPresenter.getHotStarMusic(order, instrument_id, "20", null, with, star);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onError() {

    }

    private void playALLMusic(List<SheetMusicListBean> data) {
        // Null or empty lists are ignored, so a star whose reply has not arrived plays nothing.
        if (data != null && data.size() > 0) {
            // The list is saved on the application first, and the player is fed the data read back
            // from there.
            AppApplication.getContext().saveCurrentMusicData(data);
            MusicPlayMIDView.getInstance().playMusicList(AppApplication.getContext().getCurrentMusicData());
        }
    }

    /**
     * Index 0 plays allList and 1 to 5 play the matching star list, while any other value matches
     * no case and does nothing.
     */
    @Subscriber(tag = "PLAYSTARMUSIC")
    private void playAllMusic(int music) {
        switch (music) {
            case 0:
                playALLMusic(allList);
                break;
            case 1:
                playALLMusic(oneList);
                break;
            case 2:
                playALLMusic(twoList);
                break;
            case 3:
                playALLMusic(threeList);
                break;
            case 4:
                playALLMusic(fourList);
                break;
            case 5:
                playALLMusic(fiveList);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onSuccessHotSingleStar(List<SheetMusicListBean> data) {

        // Caching happens only when order is hot_star, so for any other order the data is still
        // paged below but not kept for playback.
        if ("hot_star".equals(order)) {
            if ("1".equals(star)) {
                oneList.clear();
                oneList.addAll(data);
            } else if ("2".equals(star)) {
                twoList.clear();
                twoList.addAll(data);
            } else if ("3".equals(star)) {
                threeList.clear();
                threeList.addAll(data);
            } else if ("4".equals(star)) {
                fourList.clear();
                fourList.addAll(data);
            } else if ("5".equals(star)) {
                fiveList.clear();
                fiveList.addAll(data);
            } else {
                allList.clear();
                allList.addAll(data);
            }
        }

        // For 10 items, 10 / 4 gives 2 full pages of items 0–3 and 4–7, then a last page of items
        // 8–9. For 3 items, there are no full pages and a single page holds all three.
        hotSingleList.clear();
        // On an empty list the backing list is cleared, but setdata is not called.
        if (data != null && data.size() > 0) {
            // group the results into pages of four items each
            if (data.size() % 4 == 0) {
                int i = data.size() / 4;
                for (int n = 0; n < i; n++) {
                    SheetMusicListBean sheetMusicListBean = new SheetMusicListBean();
                    List<SheetMusicListBean> list = new ArrayList<>();
                    for (int m = n * 4; m < (n + 1) * 4; m++) {
                        list.add(data.get(m));
                    }
                    sheetMusicListBean.setHotSingleList(list);
                    hotSingleList.add(sheetMusicListBean);
                }
            } else if (data.size() % 4 > 0) {
                // The full-page loop matches the one above, and the remainder page starts at i * 4
                // and runs to the end.
                int i = data.size() / 4;
                if (i > 0) {
                    for (int n = 0; n < i; n++) {
                        SheetMusicListBean sheetMusicListBean = new SheetMusicListBean();
                        List<SheetMusicListBean> list = new ArrayList<>();
                        for (int m = n * 4; m < (n + 1) * 4; m++) {
                            list.add(data.get(m));
                        }
                        sheetMusicListBean.setHotSingleList(list);
                        hotSingleList.add(sheetMusicListBean);
                    }
                }
                SheetMusicListBean sheetMusicListBean = new SheetMusicListBean();
                List<SheetMusicListBean> list = new ArrayList<>();
                for (int p = i * 4; p < data.size(); p++) {
                    list.add(data.get(p));
                }
                sheetMusicListBean.setHotSingleList(list);
                hotSingleList.add(sheetMusicListBean);
            }

            musicScoreAdapter.setdata(hotSingleList);
        }
    }
}
