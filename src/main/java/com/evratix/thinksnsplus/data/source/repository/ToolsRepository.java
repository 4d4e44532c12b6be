/*
 * Wraps the tools remote client so each query returns an RxJava Observable already set to make its
 * client call on the io scheduler. Most methods deliver results on the Android main thread, so
 * subscribers can update views directly. getProblemCategrouryList and getProblemListById instead
 * keep delivery on io. Some methods add fixed paging or field arguments before calling the client,
 * so callers pass only the varying values. The repository holds no state besides the client.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.data.beans.tools.ManualServiceBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeListBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeTypeBean;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.data.beans.tools.PracticeMusicBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemCategrouryBean;
import com.evratix.thinksnsplus.data.beans.tools.ProblemDetailBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.ToolsClient;
import com.evratix.thinksnsplus.data.source.repository.i.IToolsRepository;
import com.evratix.thinksnsplus.modules.tool.customer_service.base.ProblemBean;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ToolsRepository implements IToolsRepository {
    private ToolsClient toolsClient;

    /**
     * Only the ToolsClient is kept from the ServiceManager, taken once here, so every method below
     * shares that one client.
     */
    @Inject
    public ToolsRepository(ServiceManager toolsClient) {
        this.toolsClient = toolsClient.getToolsClient();
    }



    @Override
    public Observable<List<ProblemBean>> getProblemList() {
        // subscribeOn puts the client call on an io thread and observeOn moves emissions to the
        // main thread, the pattern every method here follows except two.
        return toolsClient.getProblemList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<KnowMusicPracticeListBean>> getKnowmusicPracticeList(int size, String  name) {
        // The caller supplies only size and name; 100, the field string and 1 are fixed, so
        // getKnowmusicPracticeList(2, "x") calls the client with (100, 2, "title, subtitle", 1,
        // "x").
        return toolsClient.getKnowmusicPracticeList(100,size,"title, subtitle",1,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PracticeMusicBean> getPracticeMusicCategorie() {
        return toolsClient.getPracticeMusicCategorie()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<List<SheetMusicListBean>> getSheetMusicByPractice(int size, int categrouryld) {
        // size goes second, between the fixed "category,xml" string and 20; categrouryld is fourth
        // and "id" is fixed last.
        return toolsClient.getSheetMusicByPractice("category,xml",size,20,categrouryld,"id")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<ManualServiceBean> getManualServiceList() {
        return toolsClient.getManualService()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }





    @Override
    public Observable<List<ProblemCategrouryBean>> getProblemCategrouryList() {
        // Delivery stays on io, so a subscriber that touches views must switch to the main thread
        // itself.
        return toolsClient.getProblemCategrouryList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());

    }



    @Override
    public Observable<List<MusicKnowledgeTypeBean>> getMusicKuowledge() {
        return toolsClient.getMusicKuowledge()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<MusicKnowledgeListBean>> getMusicKuowledgeList(int zixun_cate_pid, int page) {
        // The fixed 20 sits between the category id and page, so getMusicKuowledgeList(5, 3) calls
        // the client with (5, 20, 3).
        return toolsClient.getMusicKuowledgeList(zixun_cate_pid,20,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<MusicknowledgerTabbean>> getKuowledgeMusicTab() {
        return toolsClient.getKuowledgeMusicTab()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ProblemDetailBean>> getProblemListById(String problemId) {
        // This method also emits on io rather than the main thread, like getProblemCategrouryList.
        return toolsClient.getProblemListById(problemId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }

    @Override
    public Observable<ProblemDetailBean> getProblemDetailById(String problemId) {
        return toolsClient.getProblemDetailById(problemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> problemZanSelece(String problemId) {
        // The Selece and Unselece methods below each call a separate client method, and nothing
        // here tracks which state is current, so callers must choose which one to call.
        return toolsClient.problemZanSelece(problemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> problemZanUnselece(String problemId) {
        return toolsClient.problemZanUnselece(problemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> problemCaiSelece(String problemId) {
        return toolsClient.problemCaiSelece(problemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<Object> problemCaiUnselece(String problemId) {
        return toolsClient.problemCaiUnselece(problemId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
