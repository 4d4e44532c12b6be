/*
 * Saves a push alias in shared preferences under the JpushAlias key when it receives an alias bean
 * whose action is ACTION_SET. Null beans, beans with aliasAction false and other action values are
 * ignored. One shared instance is exposed through getInstance.
 */
package com.evratix.thinksnsplus.jpush;

import android.content.Context;
import android.util.Log;

import com.evratix.common.utils.SharePreferenceUtils;

/**
 * 推送的别名设置。推送服务不在本工程内：这里只记下设置成功的别名（"JpushAlias"），
 * 首页据此判断是否需要重新设置
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";
    /**
     * 设置
     */
    public static final int ACTION_SET = 2;
    private static final String SP_JPUSH_ALIAS = "JpushAlias";

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * @param sequence     请求序号
     * @param tagAliasBean 操作内容
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null bean, or one whose aliasAction flag is false, returns here with nothing saved or
        // logged.
        if (tagAliasBean == null || !tagAliasBean.aliasAction) {
            return;
        }
        // Any action value other than ACTION_SET falls through silently.
        if (tagAliasBean.action == ACTION_SET) {
            SharePreferenceUtils.saveString(context, SP_JPUSH_ALIAS, tagAliasBean.alias);
            Log.d(TAG, "alias set, sequence " + sequence + ": " + tagAliasBean.alias);
        }
    }

    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean aliasAction;
    }
}
