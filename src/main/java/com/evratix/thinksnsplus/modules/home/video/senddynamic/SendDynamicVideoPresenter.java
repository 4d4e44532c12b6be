/*
 * Drives the send-video-post screen: it loads the circles a post can be filed under, fetches
 * device names and hot-word data for the view, requests SheetMusicListBean lists, and checks and
 * queues a finished video post. Circle loading shows the local cache first. It then fetches
 * circles with status "passed" from CircleClient and, when not creating, a
 * VipCircleCreateCheckBean whose result is kept in a field. The list is saved locally and handed
 * to the view on the main thread. Sending converts the post into a SendDynamicDataBeanV2, runs
 * view-driven checks in order, stores the beans, posts an EventBus event and hands a
 * SEND_DYNAMIC_VIDEO task to BackgroundTaskManager.
 */
package com.evratix.thinksnsplus.modules.home.video.senddynamic;

import android.util.Log;

import com.google.gson.Gson;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.CircleListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.vip.VipCircleCreateCheckBean;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CircleClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class SendDynamicVideoPresenter extends AppBasePresenter<SendDynamicVideoContract.View>
        implements SendDynamicVideoContract.Presenter {

    /**
     * Set by field injection after the constructor has run, so it can be used only from methods
     * called later; sendDynamicV2 stores each outgoing SendDynamicDataBeanV2 through it.
     */
    @Inject
    public SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2Dao;

    /**
     * Remote circle API taken from ServiceManager in the constructor; getTopicListBeanByCreat
     * reads circle lists through it.
     */
    private CircleClient mCircleClient;
    /**
     * Local circle cache: getTopicListBean reads it before the network call, and each successful
     * fetch writes the new list back.
     */
    private CircleListBeanGreenDaoImpl mTopicListBeanGreenDao;
    /**
     * Local store for DynamicDetailBean; sendDynamicV2 writes the post here only when its type is
     * 0.
     */
    private DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanV2GreenDao;

    /**
     * Injected after construction like the DAO above; the device and hot-word requests go through
     * it.
     */
    @Inject
    public BaseCircleRepository mTopicRepository;

    /**
     * One-element arrays so the anonymous subscribers can overwrite the single cell; being static,
     * every instance reads and writes the same strings. Each holds a comma-joined list with a
     * trailing comma, e.g. devices A and B give "A,B,".
     */
    public static String[] sfd ={""};
    /**
     * Filled from the word field of each hot-word entry.
     */
    public static String[] tags ={""};
    /**
     * Filled from the id field of each hot-word entry, in response order.
     */
    public static String[] tagsid ={""};

    /**
     * Starts as an empty bean so getHidden() has an object to read before the first check result
     * arrives; storeCreateCheck replaces it.
     */
    private VipCircleCreateCheckBean mVipCircleCreateCheckBean=new VipCircleCreateCheckBean();

    /**
     * Uses only ServiceManager and AppApplication, because injected fields such as
     * mTopicRepository are still unset while the constructor runs.
     */
    @Inject
    public SendDynamicVideoPresenter(SendDynamicVideoContract.View rootView, ServiceManager serviceManager) {
        super(rootView);
        mCircleClient = serviceManager.getCircleClient();
        mTopicListBeanGreenDao=AppApplication.getContext().getAuthRepository().getCircleListBeanGreenDao();
        mDynamicDetailBeanV2GreenDao=AppApplication.getContext().getAuthRepository().getDynamicDetailBeanGreenDao();
    }

    /**
     * Subscribes to the device request and returns sfd[0] right after subscribing; the success
     * callback rebuilds sfd[0] from the device_name field of each array entry.
     */
    @Override
    public String getDeviceApi() {
        mTopicRepository.getDeviceHot().
                subscribe(new BaseSubscribeForV2<Object>() {


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        try {
                            // The response object is turned back into JSON with Gson so it can be
                            // walked as a JSONArray.
                            Gson gson = new Gson();
                            String json = gson.toJson(data);
                            sfd[0]="";
                            // If the JSON is not an array, JSONArray throws here and the catch
                            // leaves the cell empty, since it was cleared on the line above.
                            JSONArray jsonArray = new JSONArray(json);
                            Log.d(SendDynamicVideoPresenter.this.TAG, "analyzeJSONArray1 jsonArray:" + jsonArray);
                            for(int j=0,len1=jsonArray.length();j<len1;j++){
                                JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                // With a null fallback, an entry that has no device_name appends
                                // the text null.
                                String name1 = jsonObject1.optString("device_name",null);
                                sfd[0] = sfd[0]+name1+",";
                                Log.d(SendDynamicVideoPresenter.this.TAG, "analyzeJSON1解析的结果：name:"+name1);

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        return sfd[0];
    }

    /**
     * Same flow as getDeviceApi, but it rebuilds tags[0] from the word field of each hot-word
     * entry.
     */
    @Override
    public String getHotWordstagApi() {
        mTopicRepository.getHotWordstags().
                subscribe(new BaseSubscribeForV2<Object>() {


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(data);
                            tags[0]="";
                            JSONArray jsonArray = new JSONArray(json);
                            Log.d(SendDynamicVideoPresenter.this.TAG, "analyzeJSONArray1 jsonArray:" + jsonArray);
                            for(int j=0,len1=jsonArray.length();j<len1;j++){
                                JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                String name1 = jsonObject1.optString("word",null);
                                tags[0] = tags[0]+name1+",";
                                Log.d(SendDynamicVideoPresenter.this.TAG, "analyzeJSON1解析的结果：word:"+name1);

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
        return tags[0];
    }

    /**
     * Issues its own hot-word request and rebuilds tagsid[0] from each entry's id. Entries keep
     * response order, so the nth id lines up with the nth word when both responses list the same
     * entries.
     */
    @Override
    public String getHotWordstagIDApi() {
        mTopicRepository.getHotWordstags().
                subscribe(new BaseSubscribeForV2<Object>() {


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        try {
                            Gson gson = new Gson();
                            String json = gson.toJson(data);
                            tagsid[0]="";
                            JSONArray jsonArray = new JSONArray(json);
                            Log.d(SendDynamicVideoPresenter.this.TAG, "analyzeJSONArray1 jsonArray:" + jsonArray);
                            for(int j=0,len1=jsonArray.length();j<len1;j++){
                                JSONObject jsonObject1 = jsonArray.getJSONObject(j);
                                String name1 = jsonObject1.optString("id",null);
                                tagsid[0] = tagsid[0]+name1+",";
                                Log.d(SendDynamicVideoPresenter.this.TAG, "analyzeJSON1解析的结果：id:"+name1);

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });

        return tagsid[0];
    }

    /**
     * Passes all four arguments straight to mSystemRepository. A failure both shows a snackbar
     * error and reports the message through onQPErrors; a success hands the list to onQPSucess.
     */
    @Override
    public void getMusicScore(String key1, String key2, String flags, String type) {
        mSystemRepository.getMusicScore(key1,key2,flags,type).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
                mRootView.onQPErrors(message);
            }

            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
               mRootView.onQPSucess(data);

            }
        });
    }

    @Override
    public void getTopicListBean(String type, String keyword, String maxId, Integer pageSize, Long length, Long limit) {
        // Cached circles reach the view at once, with the permission flag from TSUerPerMissonUtil;
        // the network refresh and the three lookups follow.
        List<CircleListBean> topicList = mTopicListBeanGreenDao.getMultiDataFromCache();
        mRootView.updateMyCircles(topicList,TSUerPerMissonUtil.getInstance().canCreatCircle());
        // Arguments pass on by position, so maxId becomes sort, pageSize page, length before and
        // limit after. isCreate is false, so the refreshed list goes through the VIP create check
        // and then updateMyCircles.
        getTopicListBeanByCreat(type, keyword, maxId, pageSize, length, limit,false);
        /*获取设备的名称*/
        getDeviceApi();
        /*获取热词标题*/
        getHotWordstagApi();
        /*获取热词标题id*/
        getHotWordstagIDApi();
    }

    /**
     * @param isCreate  是否 是创建
     */
    @Override
    public void getTopicListBeanByCreat(String type, String keyword, String sort, Integer page, Long before, Long after,boolean isCreate) {
        // only "hot" is passed on as the type, anything else is sent as null
        type = !"hot".equals(type)?null:type;
        // The circle request and the flatMap both run on io threads; only the final callbacks
        // switch to the main thread, where the view is touched. The status "passed" and 0 are
        // fixed arguments.
        addSubscrebe(mCircleClient.getCircleListBean(type, keyword, sort, page, before, after,
                "passed",0)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(circleListBeans -> resolveCirclesForCreate(isCreate, circleListBeans))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<List<CircleListBean>>() {
                    @Override
                    public void onSuccess(List<CircleListBean> data) {
                        // The fetched list is written to the local circle cache before the view is
                        // updated.
                        mTopicListBeanGreenDao.saveMultiData(data);
                        /**
                         *   创建成功，更新我的圈子
                         */
                        if (isCreate) {
                            mRootView.updateMyCirclesAndChoosedFirst(data);
                        } else {
                            // Reads the hidden flag of the check bean that storeCreateCheck stored
                            // earlier in this same chain.
                            mRootView.updateMyCircles(data,mVipCircleCreateCheckBean.getHidden());
                        }

                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                    }
                })
        );
    }

    /**
     * With isCreate true, the list passes through unchanged. Otherwise the VIP circle-create check
     * is fetched first and the same list is emitted again once it arrives, so a failed check
     * request makes the whole refresh fail.
     */
    private Observable resolveCirclesForCreate(boolean isCreate, List<CircleListBean> circleListBeans) {
        if (isCreate) {
            return Observable.just(circleListBeans);
        } else {
            return mSystemRepository.getVipCircleCreateCheckBean().
                    flatMap(vipCircleCreateCheckBean -> storeCreateCheck(circleListBeans, vipCircleCreateCheckBean));
        }
    }

    /**
     * A side effect inside the stream: it records the check result on an io thread, and onSuccess
     * later reads it on the main thread. The circle list is then emitted again unchanged.
     */
    private Observable storeCreateCheck(List<CircleListBean> circleListBeans, VipCircleCreateCheckBean vipCircleCreateCheckBean) {
        mVipCircleCreateCheckBean=vipCircleCreateCheckBean;
        return Observable.just(circleListBeans);
    }

    /**
     * Checks run in a fixed order, and each one that fails shows a pop-up and returns before
     * anything is stored: pending verification, text length, missing toll amount, fractional toll
     * amount. The converted bean reaches packageDynamicStorageDataV2 before any check, so the view
     * gets it even when sending is refused.
     */
    @Override
    public void sendDynamicV2(DynamicDetailBean dynamicDetailBeanV2, boolean isCommet) {
        // A null image list is replaced with an empty one before conversion.
        if (dynamicDetailBeanV2.getImages() == null) {
            dynamicDetailBeanV2.setImages(new ArrayList<>());
        }
        SendDynamicDataBeanV2 sendDynamicDataBeanV2 = SendDynamicDataBeanV2.DynamicDetailBean2SendDynamicDataBeanVIDEO(dynamicDetailBeanV2);
        mRootView.packageDynamicStorageDataV2(sendDynamicDataBeanV2);
        /**
         *  验证是否未认证
         */
        if (mRootView.hasTollVerify()) {
            mRootView.initInstructionsPop(mContext.getString(R.string.dynamic_send_toll_toll_verify));
            return;
        }

        /**
         *  验证文字
         */
        int nubmer = ConvertUtils.stringLenghtDealForEmoji(sendDynamicDataBeanV2.getContent());
        // The emoji-aware length from the line above is compared with the feed limit from the
        // system config.
        int limit = getSystemConfigBean().getFeed().getLimit();

        // A limit of 0 or less becomes 50. With wordsNumLimit() true, a 30-character text is then
        // refused with the notes pop-up, while 51 characters pass.
        limit = limit > 0 ? limit : 50; // 默认
        if (mRootView.wordsNumLimit()&& nubmer <= limit) {
            mRootView.initInstructionsPop(String.format(mContext.getString(R.string.dynamic_send_toll_notes), limit));
            return;
        }
        /***
         * 验证金额
         */
        if (mRootView.wordsNumLimit()) {

             // With wordsNumLimit() true, a toll of 0 or less is refused.
             if (mRootView.getTollMoney() <= 0) {
                mRootView.initInstructionsPop(String.format(Locale.getDefault(),
                        mContext.getResources().getString(R.string.please_set_limit_money)));
                return;
            }

        }

        // Applies whether or not wordsNumLimit() is true: an amount with a fractional part, such
        // as 2.5 against its long cast 2, is refused with a message that names the unit from
        // getGoldName().
        if (mRootView.getTollMoney() != (long) mRootView.getTollMoney()) {
            mRootView.initInstructionsPop(String.format(Locale.getDefault(),
                    mContext.getResources().getString(R.string.limit_monye_death), getGoldName()));
            return;
        }

        // Read from the view; in the switch below, 0 sends the post to the feed list and 1 to a
        // channel.
        int type = mRootView.getDynamicSendData().getDynamicBelong();
        // The author is always set to the current login user.
        dynamicDetailBeanV2.setUserInfoBean(AppApplication.getmCurrentLoginAuth().getUser());
        if (dynamicDetailBeanV2.getUserInfoBean() == null) {

            dynamicDetailBeanV2.setUserInfoBean(AppApplication.getmCurrentLoginAuth().getUser());
        }

        // The circles chosen in the converted bean become the post's topics before handleData()
        // runs on it.
        dynamicDetailBeanV2.setTopics(sendDynamicDataBeanV2.getCircleListBeans());
        dynamicDetailBeanV2.handleData();

        // The task carries the feed mark, the send bean and, depending on the branch, a comment
        // flag or the detail bean.
        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean();
        backgroundRequestTaskBean.setMethodType(BackgroundTaskRequestMethodConfig.SEND_DYNAMIC_VIDEO);

        HashMap<String, Object> params = new HashMap<>();
        params.put("params", dynamicDetailBeanV2.getFeed_mark());
        params.put("sendDynamicDataBean", sendDynamicDataBeanV2);

        // The send bean is stored before the task is queued, whatever the type.
        mSendDynamicDataBeanV2Dao.insertOrReplace(sendDynamicDataBeanV2);

        // Type 0 also stores the detail bean and posts to the list, with isComment "1" or "0".
        // Type 1 attaches the detail bean and posts to the channel. Any other type queues the task
        // with neither.
        switch (type) {
            case 0:// 动态列表
                mDynamicDetailBeanV2GreenDao.insertOrReplace(dynamicDetailBeanV2);
                if (isCommet) {
                    params.put("isComment", "1");
                    EventBus.getDefault().post(dynamicDetailBeanV2, "event_send_comment_dynamic_to_List");
                } else {
                    params.put("isComment", "0");
                    EventBus.getDefault().post(dynamicDetailBeanV2, "event_send_dynamic_to_List");
                }
                break;
            case 1://频道列表
                params.put("dynamicbean", dynamicDetailBeanV2);
                EventBus.getDefault().post(dynamicDetailBeanV2, "event_send_dynamic_to_channel");
                break;
        }
        // params is attached after the switch, so the entries added in the branches go into the
        // queued task.
        backgroundRequestTaskBean.setParams(params);
        BackgroundTaskManager.getInstance(mContext)
                .addBackgroundRequestTask(backgroundRequestTaskBean);
        // Tells the view the send has finished, passing true when the post has no MLetter value.
        mRootView.sendDynamicComplete(dynamicDetailBeanV2.getMLetter() == null);

    }

}
