/*
 * Wraps one SharedPreferences file with typed save, read and remove helpers that take the key as
 * their last argument, plus Gson helpers that turn JSON strings into objects, lists or maps.
 * getPrefs caches the file in a static field on first use, so every later call reuses it whatever
 * context is passed. Writes go through apply and return before the data reaches disk, while reads
 * see the new value at once.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PrefsUtils {
    private static final String DEFAULT_PREFS_NAME = "JalsarenMainPrefs"; // 默认 SharedPreferences 名称
    private static final Gson gson = new Gson();

    // 显示添加设备启动页的时间
    public static final String SHOW_START_ADDDEVICEPAGE_TIME = "show_start_adddevicepage_time";

    public static final String PLAY_STATE_TOP = "play_state_top";
    public static final String MAIN_PAGE_DATA = "main_page_data";//首页分栏数据



    /**
     * Filled on the first getPrefs call and kept for the life of the process.
     */
    private static SharedPreferences sharedPreferences;

    private static SharedPreferences getPrefs(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(
                    DEFAULT_PREFS_NAME,
                    Context.MODE_PRIVATE
            );
        }
        return sharedPreferences;
    }

    // ---------------------------
    // 存储数据（key 为最后一个参数）
    // ---------------------------

    public static void saveData(Context context, String data, String key) {
        // saveData and saveStringData store values the same way, so a value written by either one
        // reads back through getData or getStringData.
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, data);
        editor.apply();
    }
    public static void saveBooleanData(Context context, boolean data, String key) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putBoolean(key, data);
        editor.apply();
    }

    public static void saveLongData(Context context, long data, String key) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putLong(key, data);
        editor.apply();
    }

    public static void saveIntData(Context context, int data, String key) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putInt(key, data);
        editor.apply();
    }

    public static void saveStringData(Context context, String data, String key) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.putString(key, data);
        editor.apply();
    }

    // ---------------------------
    // 读取数据
    // ---------------------------

    public static String getData(Context context, String key) {
        // A missing key reads as "" here, as 0 for long, -1 for int and false for boolean, so a
        // stored -1 or false cannot be told apart from an absent key; reading a key with the
        // getter of a different type throws ClassCastException.
        return getPrefs(context).getString(key, "");
    }

    public static long getLongData(Context context, String key) {
        return getPrefs(context).getLong(key, 0);
    }

    public static int getIntData(Context context, String key) {
        return getPrefs(context).getInt(key, -1);
    }

    public static String getStringData(Context context, String key) {
        return getPrefs(context).getString(key, "");
    }

    public static boolean getBooleanData(Context context, String key) {
        return getPrefs(context).getBoolean(key, false);
    }

    // ---------------------------
    // 其他操作
    // ---------------------------

    public static void removeData(Context context, String key) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * This clears every key in "JalsarenMainPrefs", including keys written elsewhere.
     * PrefsHelper's file is untouched.
     */
    public static void clearAll(Context context) {
        SharedPreferences.Editor editor = getPrefs(context).edit();
        editor.clear();
        editor.apply();
    }

    /**
     * 从 JSON 字符串解析成任意泛型对象
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Blank or null input returns null without calling Gson; any other text goes to Gson,
        // which throws JsonSyntaxException when the text is malformed.
        if (json == null || json.trim().isEmpty()) return null;
        return gson.fromJson(json, clazz);
    }

    /**
     * 从 JSON 字符串解析成泛型 List
     */
    public static <T> List<T> fromJsonList(String json, Class<T> clazz) {
        if (json == null || json.trim().isEmpty()) return null;
        // The parameterized type tells Gson the element class; with plain List.class, object
        // elements would come back as maps instead of clazz instances.
        Type type = TypeToken.getParameterized(List.class, clazz).getType();
        return gson.fromJson(json, type);
    }

    /**
     * 从 JSON 字符串解析成泛型 Map
     */
    public static <K, V> Map<K, V> fromJsonMap(String json, Class<K> keyClazz, Class<V> valClazz) {
        // Unlike the two methods above, blank input gives an empty HashMap, not null, so callers
        // can iterate without a null check; for example, {"a":1} with String and Integer yields a
        // map from "a" to 1.
        if (json == null || json.trim().isEmpty()) return new HashMap<>();
        Type type = TypeToken.getParameterized(Map.class, keyClazz, valClazz).getType();
        return gson.fromJson(json, type);
    }

    // 实例id
    public static final String CAUSE_ID = "cause_id";
    // 课程视频id
    public static final String CAUSE_VIDEO_ID = "cause_video_id";

    // 点播音频跳转位置
    public static final String CAUSE_VIDEO_POSITION = "cause_video_position";

    // 点播课程地基
    public static final String CAUSE_VIDEO_BASEPOSITION = "cause_video_baseposition";

    // 点播课程购买地基 cause_chapter_video_bean
    public static final String CAUSE_CHAPTER_VIDEO_BEAN = "cause_chapter_video_bean";

    // 点播课程支付方式 cause_pay_ment
    public static final String CAUSE_PAY_MENT = "cause_pay_ment";


    // 直播课程购买地基 cause_chapter_Bean
    public static final String CAUSE_CHAPTER_BEAN = "cause_chapter_Bean";

    // 是否选择的取消首页按钮
    public static final String CANCELINDEX_NAME = "isCancelIndex";
}
