/*
 * Stores and reads strings in one private SharedPreferences file, and keeps JSON objects in their
 * string form. Writes use apply, so they return before the file is written.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class PrefsHelper {

  /**
   * Every method uses this one private file, which is separate from PrefsUtils'
   * "JalsarenMainPrefs".
   */
  private static final String PREFS_NAME = "midiplusdata";

  public static void saveString(Context context, String key, String value) {
    SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    sp.edit().putString(key, value).apply();
  }

  public static String getString(Context context, String key, String defaultValue) {
    SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return sp.getString(key, defaultValue);
  }

  public static void remove(Context context, String key) {
    SharedPreferences sp = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    sp.edit().remove(key).apply();
  }

  /**
   * 将 JSONObject 转成 String 保存
   */
  public static void saveJson(Context context, String key, JSONObject json) {
    saveString(context, key, json.toString());
  }

  /**
   * A missing key reads as an empty string, which org.json rejects, so getJson throws
   * JSONException instead of returning an empty object.
   */
  public static JSONObject getJson(Context context, String key) throws JSONException {
    String jsonStr = getString(context, key, "");
    return new JSONObject(jsonStr);
  }
}
