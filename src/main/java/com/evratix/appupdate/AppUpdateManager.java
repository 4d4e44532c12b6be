/*
 * Fetches a JSON list of versions, treats the first entry as the newest, and shows an update
 * dialog on the main thread when its version code beats the installed one. Declining a non-forced
 * version stores it in preferences, and later checks skip that exact version code. One shared
 * instance keeps the context and url from the most recent getInstance call. Updating tries an app
 * market first and otherwise opens the version's link with ACTION_VIEW.
 */
package com.evratix.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.evratix.appupdate.core.http.AllenHttp;
import com.evratix.appupdate.utils.JumpMarketUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本检查：服务器上有更新的版本时提示更新，用户选择以后再说的版本不再自动提示
 */
public class AppUpdateManager {

    private static final String TAG = "AppUpdateManager";
    /**
     * 用户不想更新的版本
     */
    private static final String SP_ABORD_VERSION = "abord_vertion";

    /**
     * Shared by all callers and holds the last context given to it until the next getInstance
     * call.
     */
    private static AppUpdateManager sAppUpdateManager;

    private Context mContext;
    private String mCheckUrl;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private AppUpdateManager() {
    }

    /**
     * @param context  用于显示提示框，应为 Activity
     * @param checkUrl 版本检查地址
     */
    public static synchronized AppUpdateManager getInstance(Context context, String checkUrl) {
        if (sAppUpdateManager == null) {
            sAppUpdateManager = new AppUpdateManager();
        }
        // Overwritten even when the instance already exists, so the latest caller's context and
        // url win.
        sAppUpdateManager.mContext = context;
        sAppUpdateManager.mCheckUrl = checkUrl;
        return sAppUpdateManager;
    }

    public void startVersionCheck() {
        // Copied now, so the callback uses the context current at this call even if getInstance
        // replaces it before the response.
        final Context context = mContext;
        Request request = new Request.Builder()
                .url(mCheckUrl)
                .header("Accept", "application/json")
                .build();
        // enqueue runs the request on OkHttp's own threads, and both callbacks below run there,
        // not on the main thread.
        AllenHttp.getHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures are only logged; no dialog appears and nothing retries.
                Log.w(TAG, "version check failed", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on every return path below.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        return;
                    }
                    List<AppVersionBean> versions;
                    try {
                        // The body must be a JSON array of version objects. A top-level object or
                        // bad JSON throws JsonParseException, which is caught.
                        versions = new Gson().fromJson(body.string(),
                                new TypeToken<List<AppVersionBean>>() {
                                }.getType());
                    } catch (JsonParseException e) {
                        Log.w(TAG, "version check response unreadable", e);
                        return;
                    }
                    if (versions == null || versions.isEmpty()) {
                        return;
                    }
                    // Only index 0 is checked, so the server must list the newest version first.
                    AppVersionBean newest = versions.get(0);
                    // Example: installed 12 and server 13 not declined gives a dialog; server 12
                    // gives nothing; server 13 declined and not forced gives nothing.
                    if (newest.getVersion_code() > AppUtils.getVersionCode(context) && !isAbordVersion(context, newest)) {
                        // Posted to the main looper because the dialog must be built and shown on
                        // the UI thread.
                        mMainHandler.post(() -> showUpdateDialog(context, newest));
                    }
                }
            }
        });
    }

    /**
     * A forced version never counts as declined. Otherwise it matches only when the stored object
     * is a bean with the same version code, so declining 13 still lets 14 prompt.
     */
    private boolean isAbordVersion(Context context, AppVersionBean version) {
        Object abord = SharePreferenceUtils.getObject(context, SP_ABORD_VERSION);
        return !version.isForced() && abord instanceof AppVersionBean
                && ((AppVersionBean) abord).getVersion_code() == version.getVersion_code();
    }

    private void showUpdateDialog(Context context, AppVersionBean version) {
        // A finishing activity gets no dialog, since its window is going away; a non-Activity
        // context passes this check.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // The title string takes the version name as a format argument.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.app_update_title, version.getVersion()))
                .setMessage(version.getDescription())
                .setCancelable(!version.isForced())
                .setPositiveButton(R.string.app_update_now, (dialog, which) -> update(context, version));
        if (!version.isForced()) {
            builder.setNegativeButton(R.string.app_update_later,
                    (dialog, which) -> SharePreferenceUtils.saveObject(context, SP_ABORD_VERSION, version));
        }
        builder.show();
    }

    /**
     * 先去应用市场，没有应用市场时用浏览器打开下载地址
     */
    private void update(Context context, AppVersionBean version) {
        // Stops when openAppMarket returns true, or when there is no link to fall back to.
        if (JumpMarketUtils.openAppMarket(context, context.getPackageName()) || TextUtils.isEmpty(version.getLink())) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(version.getLink()));
        // NEW_TASK lets the view intent start even when the context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
