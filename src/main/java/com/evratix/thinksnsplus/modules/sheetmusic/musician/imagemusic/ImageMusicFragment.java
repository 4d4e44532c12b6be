/*
 * Shows a horizontal strip of categories above a vertical list of score gallery entries for one
 * knowledge item. initView reads knowledge_id from the host intent and sets up both lists.
 * initData then asks the presenter for the entries with no category, and tapping a category asks
 * again with that category's id. setKownDetailSheet is where results land: it closes the loading
 * view and shows or hides each list and the hint, depending on whether the returned lists are
 * empty.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.Category;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.MusicScoreGallery;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.ImageMusicAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.ImageMusicListAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.adapter.RecommendAdapter;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail.SheetMusicDetailActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImageMusicFragment extends TSFragment<ImageMusicContract.Presenter> implements ImageMusicContract.View, RecommendAdapter.OnRecommendAdapterListener {
    private ImageMusicAdapter imageMusicAdapter;
    private List<Category> musicianBeans;

    private ImageMusicListAdapter imageMusicListAdapter;
    /**
     * Cleared and refilled in place, and the same object goes both to the adapter constructor and
     * to setDatas.
     */
    private List<MusicScoreGallery> sheetMusicBeans;
    @BindView(com.evratix.thinksnsplus.R.id.musician_rv)
    public RecyclerView musician_rv;
    @BindView(com.evratix.thinksnsplus.R.id.recommend_rv)
    public RecyclerView recommend_rv;
    @BindView(com.jalsaren.mp.R.id.refresh_layout)
    public SmartRefreshLayout refresh_layout;
    @Inject
    public ImageMusicPresenter musicianPresenter;
    @BindView(com.jalsaren.mp.R.id.ll_hint)
    public LinearLayout ll_hint;
    private String knowledge_id;
    public static ImageMusicFragment getInstance() {
        return new ImageMusicFragment();
    }
    @Override
    public void initData() {
        super.initData();
      // A null category makes the presenter send no category filter, and knowledge_id comes from
      // initView, so this relies on initView having run first.
      mPresenter.getKownSheetData(knowledge_id,null);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // Read from the activity's intent under the key starMusician writes, and null if the
        // screen was opened without it.
        knowledge_id = getActivity().getIntent().getStringExtra("knowledge_id");
        // A horizontal linear layout gives the categories a single scrolling row.
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getContext());
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        musician_rv.setLayoutManager(gridLayoutManager);
        musicianBeans = new ArrayList<>();
        imageMusicAdapter = new ImageMusicAdapter(getActivity(),musicianBeans);
        imageMusicAdapter.setOnClickLisener(new ImageMusicAdapter.onClickLisener() {
            @Override
            public void clickItem(Category musicianBean, int position) {
            // The category id is turned into a string, so id 7 becomes "7", which the presenter
            // parses back into the long 7.
            mPresenter.getKownSheetData(knowledge_id,""+musicianBean.getId());
            }


        });
        musician_rv.setAdapter(imageMusicAdapter);
        // Pull-to-refresh and load-more are both off, because each request loads one whole result
        // with no paging.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableLoadMore(false);

        sheetMusicBeans = new ArrayList<>();
        imageMusicListAdapter = new ImageMusicListAdapter(getActivity(),sheetMusicBeans);
        recommend_rv.setLayoutManager(new LinearLayoutManager(getContext()));
        recommend_rv.setAdapter(imageMusicListAdapter);

     }



    @Override
    public void onitemClick(SheetMusicListBean sheetMusicListBean) {
        SheetMusicDetailActivity.startActivitys(getActivity(),sheetMusicListBean);
    }

    @Override
    public void onError() {
        ;

    }

    @Override
    public int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_image_music;
    }
    @Override
    public String setCenterTitle() {
        return "关联乐谱";
    }


    @Override
    public boolean setUseCenterLoading() {
        // Turns on the center loading view, which setKownDetailSheet closes when a result arrives.
        return true;
    }

    @Override
    public void setSheetMusicList(List<SheetMusicListBean> sheetMusicBeans) {

    }

    @Override
    public void setKownDetailSheet(KownSheetImageBean sheetImageBean) {
      // Closed before the null check, so the spinner goes away even for a null bean, which
      // otherwise leaves both lists as they were.
      closeLoadingView();
      if (sheetImageBean!=null){
          // A null or empty category list hides the strip but keeps the old musicianBeans
          // contents.
          if (sheetImageBean.getCategories()!=null && sheetImageBean.getCategories().size()>0){
              musicianBeans.clear();
              musicianBeans.addAll(sheetImageBean.getCategories());
              // The adapter receives the bean's own list, not the musicianBeans copy.
              imageMusicAdapter.setData(sheetImageBean.getCategories());
              musician_rv.setVisibility(View.VISIBLE);
          }else {
              musician_rv.setVisibility(View.GONE);
          }
          // The gallery and the hint exclude each other: entries show the list and hide the hint,
          // and no entries show the hint in place of the list.
          if (sheetImageBean.getMusic_score_gallery()!=null && sheetImageBean.getMusic_score_gallery().size()>0){
              ll_hint.setVisibility(View.GONE);
              recommend_rv.setVisibility(View.VISIBLE);
              sheetMusicBeans.clear();
              sheetMusicBeans.addAll(sheetImageBean.getMusic_score_gallery());
              imageMusicListAdapter.setDatas( sheetMusicBeans );
          }else {
              ll_hint.setVisibility(View.VISIBLE);
              recommend_rv.setVisibility(View.GONE);
          }
      }

    }
}
