/*
 * Application that builds the Dagger component, injects its repositories and holds state for the
 * whole process: the network flag, login data reached through the auth repository, and the current
 * play list and play state. The play list and play state are read lazily from the user
 * SharedPreferences file and kept in memory, and each save writes both the cache and the file.
 * onCreate must finish before the static getters or AppComponentHolder are used, because they read
 * sAppApplication and the injected repositories.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.data.beans.Action51Bean;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.EmojiBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMessageBean;
import com.evratix.thinksnsplus.utils.NetworkMonitor;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

/**
 * 应用入口：创建 AppComponent 并注入自己，保存全局状态
 */
public class AppApplication extends Application {

    private static final String TAG = "AppApplication";

    /**
     * 用户数据所在的 SharedPreferences，退出登录时 clearSP 清空
     */
    private static final String SP_USER_DATA = "midiplusdata";
    /**
     * Both keys live in the user file, so clearSP removes them.
     */
    private static final String SP_CURRENT_MUSIC_DATA = "current_music_data";
    private static final String SP_CURRENT_MUSIC_PLAY_MESSAGE = "current_music_play_message";
    /**
     * This string is both the file name and the key. The file is separate from the user file, so
     * it survives clearSP.
     */
    private static final String SP_EMOJI_LIST = "SP_MediaplusEmoji_List";
    /**
     * 删除最近播放后通知列表刷新
     */
    private static final String EVENT_UPDATE_SONG_LIST = "UPDATASONGLIST";

    /**
     * 网络是否可用，由 NetworkMonitor 更新
     */
    public static boolean isNetWorkState;
    /**
     * 是否正在播放曲谱
     */
    public static boolean isPlayMusic;
    /**
     * 用户已同意隐私协议，第三方 SDK 已初始化
     */
    public static boolean isAgree;
    /**
     * 课程下一节视频的地址和 id
     */
    public static String nextVideo;
    public static String videoNextId;

    private static AppApplication sAppApplication;

    @Inject
    SystemRepository mSystemRepository;
    @Inject
    UserInfoRepository mUserInfoRepository;

    public Action51Bean action51Bean;

    private final Gson mGson = new Gson();
    private List<SheetMusicListBean> mCurrentMusicData;
    private MusicPlayMessageBean mCurrentMusicPlayMessage;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getContext works for anything started later in onCreate.
        sAppApplication = this;
        registerActivityLifecycleCallbacks(ActivityHandler.getInstance());
        com.jalsaren.cc.code.app.AppApplication.getInstance().init(this);
        AppComponentHolder.sAppComponent = DaggerAppComponent.newBuilder()
                .appModule(new AppModule(this))
                .httpClientModule(new HttpClientModule())
                .serviceModule(new ServiceModule())
                .imageModule(new ImageModule())
                .build();
        // Fills mSystemRepository and mUserInfoRepository. The call below and every getter that
        // reaches a repository depend on this.
        AppComponentHolder.sAppComponent.inject(this);
        initNetWorkState();
        // 启动配置（打赏、积分名称、钱包等）保存在本地，各界面从 SystemRepository.getBootstrappers 读取
        mSystemRepository.getBootstrappersInfo();
    }

    private void initNetWorkState() {
        NetworkMonitor networkMonitor = NetworkMonitor.getInstance(this);
        // Seeds the flag with the current state, because the callback only reports later changes.
        isNetWorkState = networkMonitor.isNetworkAvailable();
        networkMonitor.registerNetworkCallback(new NetworkMonitor.NetworkStateListener() {
            @Override
            public void onNetworkAvailable() {
                isNetWorkState = true;
            }

            @Override
            public void onNetworkUnavailable() {
                isNetWorkState = false;
            }
        });
    }

    public static AppApplication getContext() {
        return sAppApplication;
    }

    /**
     * @return 当前登录的认证信息，没有登录为 null
     */
    public static AuthBean getmCurrentLoginAuth() {
        // Goes through the injected repository, so onCreate must already have run.
        return getContext().getAuthRepository().getAuthBean();
    }

    /**
     * @return 当前登录用户的 id，没有登录为 0
     */
    public static long getMyUserIdWithdefault() {
        AuthBean authBean = getmCurrentLoginAuth();
        return authBean == null ? 0 : authBean.getUser_id();
    }

    public static String getTOKEN() {
        AuthBean authBean = getmCurrentLoginAuth();
        // Gives an empty string, not null, when no one is logged in.
        return authBean == null ? "" : authBean.getToken();
    }

    /**
     * 动态分类保存在当前登录认证信息里（见 GuidePresenter.updateFeedTypesData）
     */
    public static AuthBean getFeedTypeConfig() {
        return getmCurrentLoginAuth();
    }

    /**
     * 首页下载的表情列表
     */
    public static List<EmojiBean> getEmojiListData() {
        String json = getContext().getSharedPreferences(SP_EMOJI_LIST, Context.MODE_PRIVATE).getString(SP_EMOJI_LIST, "");
        // If the JSON is missing or empty, a new empty list is returned.
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<EmojiBean>>() {
        }.getType());
    }

    /**
     * 本地修改当前用户的积分，change 为负数时扣除
     */
    public static void updateUserIntegration(int change) {
        AuthBean authBean = getmCurrentLoginAuth();
        if (authBean == null || authBean.getUser() == null || authBean.getUser().getCurrency() == null) {
            return;
        }
        UserInfoBean user = authBean.getUser();
        // Changes the cached user in place, e.g. a sum of 100 with change -30 gives 70. It then
        // writes the user to the user table and the auth bean back to the auth repository, so both
        // copies agree.
        user.getCurrency().setSum(user.getCurrency().getSum() + change);
        getContext().getUserInfoRepository().getUserInfoBeanGreenDaoImpl().insertOrReplace(user);
        getContext().getAuthRepository().saveAuthBean(authBean);
    }

    public SystemRepository getSystemRepository() {
        return mSystemRepository;
    }

    public UserInfoRepository getUserInfoRepository() {
        return mUserInfoRepository;
    }

    public AuthRepository getAuthRepository() {
        // The auth repository is reached through the user-info repository, not injected on its
        // own.
        return mUserInfoRepository.getAuthRepository();
    }

    /**
     * 当前播放列表（最近播放），保存在用户数据里，内存中留一份
     */
    public List<SheetMusicListBean> getCurrentMusicData() {
        // Read only once; later calls return the same list object, so a caller's changes to it
        // show here but are not saved until saveCurrentMusicData runs.
        if (mCurrentMusicData == null) {
            String json = getUserDataSp().getString(SP_CURRENT_MUSIC_DATA, "");
            mCurrentMusicData = TextUtils.isEmpty(json) ? new ArrayList<>()
                    : mGson.fromJson(json, new TypeToken<List<SheetMusicListBean>>() {
            }.getType());
        }
        return mCurrentMusicData;
    }

    public void saveCurrentMusicData(List<SheetMusicListBean> data) {
        // The given list becomes the cache itself, not a copy.
        mCurrentMusicData = data;
        getUserDataSp().edit().putString(SP_CURRENT_MUSIC_DATA, mGson.toJson(data)).apply();
    }

    /**
     * 把曲谱加到当前播放列表的最前面（播放位置 0），列表里已有的同一曲谱先去掉
     */
    public void saveCurrentMusicData(SheetMusicListBean bean) {
        // Works on a copy, so the cached list stays unchanged until the new list is saved.
        List<SheetMusicListBean> data = new ArrayList<>(getCurrentMusicData());
        Iterator<SheetMusicListBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            // Ids are compared as strings, and every earlier entry with the same id is removed;
            // e.g. [A(5), B(7)] plus B gives [B, A].
            if (String.valueOf(iterator.next().getId()).equals(String.valueOf(bean.getId()))) {
                iterator.remove();
            }
        }
        data.add(0, bean);
        saveCurrentMusicData(data);
    }

    /**
     * 当前播放状态（播放模式、位置、播放窗是否显示），没有时为 null
     */
    public MusicPlayMessageBean getCurrentMusicPlayMessage() {
        // When nothing is saved the cache stays null, so the preferences are read again on the
        // next call.
        if (mCurrentMusicPlayMessage == null) {
            String json = getUserDataSp().getString(SP_CURRENT_MUSIC_PLAY_MESSAGE, "");
            if (!TextUtils.isEmpty(json)) {
                mCurrentMusicPlayMessage = mGson.fromJson(json, MusicPlayMessageBean.class);
            }
        }
        return mCurrentMusicPlayMessage;
    }

    public void saveCurrentMusicPlayMessage(MusicPlayMessageBean musicPlayMessageBean) {
        mCurrentMusicPlayMessage = musicPlayMessageBean;
        getUserDataSp().edit().putString(SP_CURRENT_MUSIC_PLAY_MESSAGE, mGson.toJson(musicPlayMessageBean)).apply();
    }

    /**
     * 从当前播放列表删除曲谱，并通知列表刷新
     *
     * @param songIds 逗号分隔的曲谱 id，如 "12,34,"
     */
    public void deleteMusic(String songIds) {
        // split drops trailing empty strings, so "12,34," gives ["12", "34"]; these are matched
        // against String.valueOf(getId()).
        List<String> ids = Arrays.asList(songIds.split(","));
        List<SheetMusicListBean> data = new ArrayList<>(getCurrentMusicData());
        Iterator<SheetMusicListBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            if (ids.contains(String.valueOf(iterator.next().getId()))) {
                iterator.remove();
            }
        }
        saveCurrentMusicData(data);
        // Subscribers tagged with this event string receive an empty-string payload.
        EventBus.getDefault().post("", EVENT_UPDATE_SONG_LIST);
    }

    /**
     * 同意隐私协议后初始化友盟
     */
    public void initUmconfig() {
        // Sets the normal scenario type on MobclickAgent.
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    /**
     * 初始化腾讯 X5 内核
     */
    public void initWebview() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // Only the view-init result is logged; core init needs no action here.
                Log.d(TAG, "x5 init finished: " + isX5);
            }
        });
    }

    /**
     * 退出登录：清空用户数据
     */
    public void clearSP() {
        // apply writes in the background. The caches are cleared as well, so the getters read the
        // now empty file instead of returning the previous user's data.
        getUserDataSp().edit().clear().apply();
        mCurrentMusicData = null;
        mCurrentMusicPlayMessage = null;
    }

    private SharedPreferences getUserDataSp() {
        return getSharedPreferences(SP_USER_DATA, Context.MODE_PRIVATE);
    }

    /**
     * Holds the component built in onCreate. Both getters return this one field, which is null
     * before onCreate.
     */
    public static class AppComponentHolder {
        private static AppComponent sAppComponent;

        public static AppComponent getComponent() {
            return sAppComponent;
        }

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }
    }
}
