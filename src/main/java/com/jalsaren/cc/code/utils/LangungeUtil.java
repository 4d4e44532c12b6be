/*
 * Keeps the app's own language choice apart from the system's. getSavedLanguage reads the stored
 * code, applyLocale writes it and switches the process default Locale and the given context's
 * resources, and getSystemLocale reads back what those resources now use. Text already on screen
 * changes only when the screen is rebuilt.
 */
package com.jalsaren.cc.code.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import com.evratix.thinksnsplus.data.source.local.db.ACache;
import com.jalsaren.cc.code.app.AppApplication;
import com.jalsaren.cc.code.app.Constant;

import java.util.Locale;

/**
 * 应用内语言：保存所选语言代码（ACache 的 "langunge"），并切换资源的 Locale
 */
public class LangungeUtil {

    /**
     * 当前资源使用的 Locale
     */
    public static Locale getSystemLocale(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        // From Android N a configuration holds a list of locales and the first entry is the
        // primary one; older versions expose a single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        }
        return configuration.locale;
    }

    /**
     * 保存的语言代码（"en"、"zh"、"ja"），没有保存过时为空字符串
     */
    public static String getSavedLanguage() {
        // Uses the application's context, so callers need no Context of their own.
        return ACache.get(AppApplication.getInstance().context).getAsString(Constant.LANGUAGE_KEY);
    }

    /**
     * 保存语言并更新资源配置，调用处随后 finish() 让界面重建
     */
    public static void applyLocale(Context context, Locale locale) {
        // Only the language part is stored, so a country is dropped: zh_TW is saved as "zh".
        ACache.get(context).put(Constant.LANGUAGE_KEY, locale.getLanguage());
        // Locale.setDefault changes the default for the whole process, not only for these
        // resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
