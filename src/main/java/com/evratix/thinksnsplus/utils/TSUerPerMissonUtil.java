/*
 * Answers permission questions for the logged-in user by looking up named permissions in the
 * current AuthBean. It also runs two admin actions that report to a TaskListener: blacklisting a
 * user through the user repository, and recommending a feed to categories with a direct OkHttp
 * PUT. Every check reads the auth afresh, so results follow login and logout with no cached state.
 * The PUT runs on the I/O scheduler and reports on the main thread.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserPermissions;
import com.google.gson.Gson;
import com.evratix.baseproject.config.ApiConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 当前登录用户的管理权限（登录时保存在 AuthBean 的 userPermissions，如 "sale:dealer_admin"）
 */
public class TSUerPerMissonUtil {

    /**
     * Permission names are compared by exact, case-sensitive equals against the user's list.
     */
    private static final String PERMISSION_DELETE_FEED = "feed:delete";
    private static final String PERMISSION_DISABLE_USER = "user:disable";
    private static final String PERMISSION_FEED_CATEGORY = "feed:category";
    private static final String PERMISSION_CREATE_CIRCLE = "circle:create";
    private static final String PERMISSION_PUBLISH_KNOWLEDGE = "knowledge:publish";
    private static final String PERMISSION_KNOWLEDGE_ADMIN = "knowledge:admin";
    private static final String PERMISSION_KNOWLEDGE_PRICE_SCORE = "knowledge:price_score";
    private static final String PERMISSION_KNOWLEDGE_PRICE_MONEY = "knowledge:price_money";
    private static final String PERMISSION_SHOP_ADMIN = "mall:admin";
    private static final String PERMISSION_SEND_GOODS = "mall:send_goods";

    /**
     * 知识定价方式：只能用积分、只能用钱、两者都可
     */
    private static final String PRICE_POLICY_SCORE = "score";
    private static final String PRICE_POLICY_PRICE = "price";
    private static final String PRICE_POLICY_BOTH = "both";

    private static final String PATH_FEED_CATEGORIES = "api/v2/feeds/%d/categories";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Created eagerly. Its single OkHttpClient is reused by every pushFeedToCategory call.
     */
    private static final TSUerPerMissonUtil INSTANCE = new TSUerPerMissonUtil();

    private final OkHttpClient mOkHttpClient = new OkHttpClient();

    public static TSUerPerMissonUtil getInstance() {
        return INSTANCE;
    }

    private boolean hasPermission(String permission) {
        AuthBean authBean = AppApplication.getmCurrentLoginAuth();
        // No login, or no permission list, means no permission at all.
        if (authBean == null || authBean.getUserPermissions() == null) {
            return false;
        }
        // 服务器返回的权限可能是名字字符串，也可能是 {name} 对象
        List<?> permissions = authBean.getUserPermissions();
        for (Object item : permissions) {
            // A plain string entry is compared as-is. Any other non-UserPermissions entry is
            // compared by its String.valueOf form, so a null entry becomes "null" and matches none
            // of the names here.
            String name = item instanceof UserPermissions ? ((UserPermissions) item).getName() : String.valueOf(item);
            if (permission.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public boolean canDeleteFeed() {
        return hasPermission(PERMISSION_DELETE_FEED);
    }

    public boolean canDisableUser() {
        return hasPermission(PERMISSION_DISABLE_USER);
    }

    public boolean canPushToCategory() {
        return hasPermission(PERMISSION_FEED_CATEGORY);
    }

    public boolean canCreatCircle() {
        return hasPermission(PERMISSION_CREATE_CIRCLE);
    }

    public boolean canPublishKnowledge() {
        return hasPermission(PERMISSION_PUBLISH_KNOWLEDGE);
    }

    public boolean hasKownMAdmin() {
        return hasPermission(PERMISSION_KNOWLEDGE_ADMIN);
    }

    public boolean hasShopAdmin() {
        return hasPermission(PERMISSION_SHOP_ADMIN);
    }

    public boolean canSendGoods() {
        return hasPermission(PERMISSION_SEND_GOODS);
    }

    /**
     * @return "score"、"price" 或 "both"
     */
    public String getKnowledgePricePolicy() {
        // Two independent permissions decide the policy. One alone limits pricing to that method;
        // both or neither give "both".
        boolean score = hasPermission(PERMISSION_KNOWLEDGE_PRICE_SCORE);
        boolean price = hasPermission(PERMISSION_KNOWLEDGE_PRICE_MONEY);
        if (score && !price) {
            return PRICE_POLICY_SCORE;
        }
        if (price && !score) {
            return PRICE_POLICY_PRICE;
        }
        return PRICE_POLICY_BOTH;
    }

    /**
     * 禁用用户（加入黑名单）
     */
    public void diableUser(Context context, Long userId, TaskListener listener) {
        // The overrides call super first so the base subscriber's own failure handling still runs.
        // Server failures pass their message and code to the listener, while exceptions are
        // reported with a generic network message and code 0.
        AppApplication.getContext().getUserInfoRepository().addUserToBlackList(userId)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        listener.onSuccess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        listener.onFailure(message, code);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        listener.onFailure(context.getString(R.string.err_net_not_work), 0);
                    }
                });
    }

    /**
     * 把动态推荐到分类
     *
     * @param serverCategories 选中的服务器分类
     * @param cacheCategories  选中的本地分类
     */
    public void pushFeedToCategory(Context context, Long feedId, List serverCategories, List cacheCategories,
                                   TaskListener listener) {
        // Sends the server and local selections together as one JSON object under the keys
        // categories and local_categories.
        Map<String, Object> body = new HashMap<>();
        body.put("categories", serverCategories);
        body.put("local_categories", cacheCategories);
        // The body is serialized on the caller's thread before the request is deferred, so later
        // changes to the lists do not alter what is sent.
        String json = new Gson().toJson(body);
        // fromCallable defers the request until subscription, which happens immediately below.
        // subscribeOn moves the blocking execute onto the I/O scheduler.
        Observable.fromCallable(() -> {
            Request.Builder builder = new Request.Builder()
                    .url(ApiConfig.APP_DOMAIN + String.format(Locale.getDefault(), PATH_FEED_CATEGORIES, feedId))
                    .header("Accept", "application/json")
                    .put(RequestBody.create(JSON, json));
            // The Authorization header is added only when a non-empty token exists.
            String token = AppApplication.getTOKEN();
            if (token != null && !token.isEmpty()) {
                builder.header("Authorization", "Bearer " + token);
            }
            // try-with-resources closes the response. A non-2xx status becomes an IOException, so
            // it takes the same path as a network error: the listener gets the generic network
            // message and code 0, and the status itself is not passed on.
            try (Response response = mOkHttpClient.newCall(builder.build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException(String.valueOf(response.code()));
                }
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onSuccess,
                        throwable -> listener.onFailure(context.getString(R.string.err_net_not_work), 0));
    }

    /**
     * Shared callback for both admin actions. onSuccess receives the repository result, or true
     * for the category push.
     */
    public interface TaskListener {
        void onSuccess(Object data);

        void onFailure(String msg, int code);
    }
}
