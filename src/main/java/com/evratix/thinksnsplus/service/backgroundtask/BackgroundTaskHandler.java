/*
 * Runs background request tasks one at a time on a single worker thread, sending each one as a
 * blocking OkHttp call. addBackgroundRequestTask only queues a task. handleTask picks the HTTP
 * method from the task type, and request builds, authorizes and executes the call. A video post
 * also deletes its saved draft and then posts an EventBus event on the main thread. An IOException
 * is logged and ends only that task, so later tasks still run.
 */
package com.evratix.thinksnsplus.service.backgroundtask;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BackgroundRequestTaskBean;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBeanV2;
import com.evratix.thinksnsplus.data.source.local.BackgroundRequestTaskBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SendDynamicDataBeanV2GreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UpLoadRepository;

import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 依次在后台线程执行后台任务
 */
public class BackgroundTaskHandler {

    private static final String TAG = "BackgroundTaskHandler";
    /**
     * Media type for every request body, including the "{}" bodies.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Prefix of the Authorization header; request joins it to the token with one space.
     */
    private static final String AUTH_SCHEME = "Bearer";
    /**
     * Joined to ApiConfig.APP_DOMAIN by plain concatenation, with no slash added between them.
     */
    private static final String PATH_SEND_DYNAMIC = "api/v2/feeds";
    /**
     * Key in the task params under which a SEND_DYNAMIC_VIDEO task carries its
     * SendDynamicDataBeanV2.
     */
    private static final String PARAMS_SEND_DYNAMIC_DATA = "sendDynamicDataBean";
    /**
     * 视频动态发布成功，我的视频列表刷新
     */
    private static final String EVENT_SEND_VIDEO_DYNAMIC_SUCCESS = "SEND_VIDEO_DYNAMIC_SUCCESS";

    /**
     * These fields are set by injection from outside; mSendDynamicDataBeanV2GreenDao must be set
     * before a video task runs.
     */
    @Inject
    Application mContext;
    @Inject
    BackgroundRequestTaskBeanGreenDaoImpl mBackgroundRequestTaskBeanGreenDao;
    @Inject
    SystemRepository mSystemRepository;
    @Inject
    BaseDynamicRepository mBaseDynamicRepository;
    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    SendDynamicDataBeanV2GreenDaoImpl mSendDynamicDataBeanV2GreenDao;

    /**
     * A single thread, so tasks run in the order they were added and never overlap.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    /**
     * Lets the worker thread hand the EventBus post over to the main thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    void addBackgroundRequestTask(BackgroundRequestTaskBean backgroundRequestTaskBean) {
        // Returns at once; the task runs later on the worker thread.
        mExecutor.execute(() -> handleTask(backgroundRequestTaskBean));
    }

    private void handleTask(BackgroundRequestTaskBean task) {
        try {
            // PUT, POST and DELETE_V2 all send the literal body "{}"; any other type falls to
            // default and does nothing.
            switch (task.getMethodType()) {
                case PUT:
                    request(task.getPath(), "PUT", "{}");
                    break;
                case POST:
                    request(task.getPath(), "POST", "{}");
                    break;
                case DELETE_V2:
                    request(task.getPath(), "DELETE", "{}");
                    break;
                case SEND_DYNAMIC_VIDEO:
                    // The bean is read from params and serialized by Gson as the POST body.
                    SendDynamicDataBeanV2 sendDynamicDataBean = (SendDynamicDataBeanV2) task.getParams().get(PARAMS_SEND_DYNAMIC_DATA);
                    request(PATH_SEND_DYNAMIC, "POST", mGson.toJson(sendDynamicDataBean));
                    // 发布成功，删除发布前保存的草稿
                    mSendDynamicDataBeanV2GreenDao.deleteSingleCache(sendDynamicDataBean);
                    // The draft is deleted and the event posted only if request returned without
                    // throwing, so a failed post keeps its draft. The event's payload is an empty
                    // string, and listeners match it by tag.
                    mMainHandler.post(() -> EventBus.getDefault().post("", EVENT_SEND_VIDEO_DYNAMIC_SUCCESS));
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            // Only IOException is caught; the log records the type and path of the failed task.
            Log.w(TAG, "background task failed: " + task.getMethodType() + " " + task.getPath(), e);
        }
    }

    private void request(String path, String method, String json) throws IOException {
        // Every method, DELETE included, is sent with a JSON body.
        Request.Builder builder = new Request.Builder()
                .url(ApiConfig.APP_DOMAIN + path)
                .header("Accept", "application/json")
                .method(method, RequestBody.create(JSON, json));
        AuthBean authBean = AppApplication.getmCurrentLoginAuth();
        // The header is added only when a login with a non-empty token exists; otherwise the call
        // goes out without it.
        if (authBean != null && !TextUtils.isEmpty(authBean.getToken())) {
            builder.header("Authorization", AUTH_SCHEME + " " + authBean.getToken());
        }
        // try-with-resources closes the response on every path, including the throw below.
        try (Response response = mOkHttpClient.newCall(builder.build()).execute()) {
            // Any status outside 200–299 becomes an IOException; for example, 401 gives "HTTP
            // 401", which handleTask catches and logs.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
        }
    }
}
