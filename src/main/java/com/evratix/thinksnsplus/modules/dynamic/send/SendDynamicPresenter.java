/*
 * Turns a composed DynamicDetailBean into a queued upload. The bean is converted to a
 * SendDynamicDataBeanV2, both beans are written to the local GreenDao stores, and the list is told
 * through EventBus. A BackgroundRequestTaskBean of type SEND_DYNAMIC_VIDEO then carries the
 * feed_mark, the converted bean and the comment flag to BackgroundTaskManager. The view closes
 * right after queuing, so upload results never reach it here. getMusicScore separately loads sheet
 * music for the score picker, reporting through onQPSucess or onQPErrors.
 */
package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskManager;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布动态：动态先存本地并插到列表，再交给后台任务上传
 */
public class SendDynamicPresenter extends AppBasePresenter<SendDynamicContract.View>
        implements SendDynamicContract.Presenter {

    BaseCircleRepository mTopicRepository;
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2Dao;
    UpLoadRepository mIUploadRepository;

    @Inject
    public SendDynamicPresenter(SendDynamicContract.View rootView, ServiceManager serviceManager) {
        super(rootView);
    }

    @Override
    public void getMusicScore(String key1, String key2, String flags, String type) {
        // Forwards the four filter arguments unchanged to the inherited mSystemRepository; the
        // list reaches the view through onQPSucess.
        addSubscrebe(mSystemRepository.getMusicScore(key1, key2, flags, type)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onQPErrors(message);
                    }

                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onQPSucess(data);
                    }
                }));
    }

    @Override
    public void sendDynamicV2(DynamicDetailBean dynamicDetailBeanV2, boolean isCommet) {
        // When the tourist check stops the send, the method returns before anything is stored, and
        // the view is not closed.
        if (handleTouristControl()) {
            return;
        }
        // Images are made non-null before the bean is converted and stored.
        if (dynamicDetailBeanV2.getImages() == null) {
            dynamicDetailBeanV2.setImages(new ArrayList<>());
        }
        SendDynamicDataBeanV2 sendDynamicDataBeanV2 = SendDynamicDataBeanV2.DynamicDetailBean2SendDynamicDataBeanVIDEO(dynamicDetailBeanV2);
        sendDynamicDataBeanV2.setCircleListBeans(dynamicDetailBeanV2.getTopics());
        // 评论的商品、知识随动态发出
        sendDynamicDataBeanV2.setGoodsBean(mRootView.getDynamicSendData().getGoodsBean());
        sendDynamicDataBeanV2.setKnowledge(mRootView.getDynamicSendData().getmDrarolioBean());
        // The current user's info is attached and handleData is run on the bean before it is saved
        // and posted to the list.
        dynamicDetailBeanV2.setUserInfoBean(AppApplication.getmCurrentLoginAuth().getUser());
        dynamicDetailBeanV2.handleData();

        BackgroundRequestTaskBean backgroundRequestTaskBean = new BackgroundRequestTaskBean();
        backgroundRequestTaskBean.setMethodType(BackgroundTaskRequestMethodConfig.SEND_DYNAMIC_VIDEO);
        HashMap<String, Object> params = new HashMap<>();
        // The task carries the local feed_mark under "params", the converted bean, and "1" or "0"
        // for the comment flag.
        params.put("params", dynamicDetailBeanV2.getFeed_mark());
        params.put("sendDynamicDataBean", sendDynamicDataBeanV2);
        params.put("isComment", isCommet ? "1" : "0");
        // Both beans are written locally and the list event is posted before the task is queued,
        // so the dynamic shows in the list before any upload. Comments and plain dynamics use
        // different event tags.
        mSendDynamicDataBeanV2Dao.insertOrReplace(sendDynamicDataBeanV2);
        AppApplication.getContext().getAuthRepository().getDynamicDetailBeanGreenDao().insertOrReplace(dynamicDetailBeanV2);
        EventBus.getDefault().post(dynamicDetailBeanV2, isCommet ? "event_send_comment_dynamic_to_List" : "event_send_dynamic_to_List");
        backgroundRequestTaskBean.setParams(params);
        BackgroundTaskManager.getInstance(mContext).addBackgroundRequestTask(backgroundRequestTaskBean);
        // Always reports success, since queuing is all this method waits for.
        mRootView.sendDynamicComplete(true);
    }
}
