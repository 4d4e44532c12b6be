/*
 * Builds the list of collection tab titles for the collect screen by running a chain of repository
 * requests, one after another, and passing the titles to the view. The first request is subscribed
 * on the io scheduler and observed on the Android main thread. Each later request starts only
 * inside the previous request's onSuccess, so the requests never overlap. Up to three titles can
 * be added, each decided by whether certain results are non-empty, and they are added in a fixed
 * order.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.QuestionsAnswersBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One instance per fragment, built with the view it reports to. The inherited mSystemRepository
 * runs the requests and the inherited mRootView receives the result.
 */
@FragmentScoped
public class NewCollectPresenter extends AppBasePresenter<NewCollectContract.View>
        implements NewCollectContract.Presenter {

    /**
     * Receives the view that the module supplies. The remaining base fields are set after
     * construction by the members injector.
     */
    @Inject
    public NewCollectPresenter(NewCollectContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getKownHomeData() {
        // Shared by every callback below, and it collects at most three titles in the order they
        // are added.
        List<String> list = new ArrayList<>();
        // Single-element arrays serve as mutable counters, because anonymous classes can only
        // capture effectively final locals. nums counts how many of the three course-related
        // requests returned something.
        final int[] nums = {0};
        mSystemRepository.getKownHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<KownHomeBean>() {
                    @Override
                    public void onSuccess(KownHomeBean data) {
                        // Counts one when the content has a last read chapter with a knowledge
                        // item. A null data skips the count, but the chain still goes on.
                        if (data!=null&&data.getContent().getLast_read_chapter()!=null&&data.getContent().getLast_read_chapter().getKnowledge()!=null)
                        {
                            nums[0] = nums[0]+1;
                        }


                        // This request runs whether or not the first check counted.
                        mSystemRepository.getMyKownOrderList("user", null,
                                null, null, null,
                                null, "1,2", null, null,
                                null, null, null,
                                15, "knowledge,last_read_chapter")
                                .subscribe(new BaseSubscribeForV2<List<DrarolioOrderBean>>() {
                                    @Override
                                    public void onSuccess(List<DrarolioOrderBean> data) {
                                        if (data!=null&&data.size()>0)
                                        {
                                            nums[0] = nums[0]+1;
                                        }

                                        mSystemRepository
                                                .getDrarolioList(null, null, "1", null, "only",
                                                        0, 20, "topped_at")
                                                .subscribe(new BaseSubscribeForV2<List<DrarolioBean>>() {
                                                    @Override
                                                    public void onSuccess(List<DrarolioBean> data) {
                                                        if (data!=null&&data.size()>0)
                                                        {
                                                            nums[0] = nums[0]+1;
                                                        }
                                                        // Any one of the three checks is enough. For
                                                        // example, counts of 0, 0 and 1 give nums[0] = 1, so
                                                        // the first title is added.
                                                        if (nums[0]>0)
                                                        {
                                                            list.add("课程收藏");
                                                        }


                                                        // nums2 needs both music requests to return items.
                                                        // songId starts empty and is replaced only when a
                                                        // default song is found.
                                                        final int[] nums2 = {0};
                                                        final String[] songId = {""};
                                                        mSystemRepository.getMusicSongsLsit()
                                                                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                                                                    @Override
                                                                    public void onSuccess(List<SheetMusicListBean> data) {
                                                                        if (data!=null&&data.size()>0)
                                                                        {
                                                                            nums2[0] = nums2[0]+1;
                                                                            // The loop does not stop at a match, so if several
                                                                            // entries have is_default equal to 1, the id of the
                                                                            // last one is kept.
                                                                            for (int i = 0; i < data.size(); i++)
                                                                            {
                                                                                if (data.get(i).getIs_default()==1)
                                                                                {
                                                                                    songId[0] = data.get(i).getId()+"";

                                                                                }
                                                                            }
                                                                        }

                                                                        // Passes the chosen id, or the empty string when no
                                                                        // entry was marked default, along with the strings
                                                                        // 20 and 0.
                                                                        mSystemRepository
                                                                                .getMusicList(songId[0],20+"", "0")
                                                                                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                                                                                    @Override
                                                                                    public void onSuccess(List<SheetMusicListBean> data) {
                                                                                        if (data!=null&&data.size()>0)
                                                                                        {
                                                                                            nums2[0] = nums2[0]+1;

                                                                                        }
                                                                                        // Both counts are required. A non-empty song list
                                                                                        // followed by an empty music list gives nums2[0] =
                                                                                        // 1, and no title is added.
                                                                                        if (nums2[0]>1)
                                                                                        {
                                                                                            list.add("乐谱收藏");
                                                                                        }

                                                                                        // The third title depends only on this request, not
                                                                                        // on either counter.
                                                                                        mSystemRepository.getWenDaFavorList(20+"","0").subscribe(new BaseSubscribeForV2<List<QuestionsAnswersBean>>() {
                                                                                            @Override
                                                                                            public void onSuccess(List<QuestionsAnswersBean> data) {
                                                                                                if (data!=null&&data.size()>0)
                                                                                                {
                                                                                                    list.add("问答收藏");
                                                                                                }
                                                                                                // Delivers between 0 and 3 titles. It is called only
                                                                                                // from this innermost callback, so it depends on
                                                                                                // every earlier request reaching its onSuccess.
                                                                                                mRootView.onSuccessTitleData(list);
                                                                                            }
                                                                                        });



                                                                                    }
                                                                                });


                                                                    }
                                                                });

                                                    }
                                                });
                                    }
                                });
                    }
                });
    }
}
