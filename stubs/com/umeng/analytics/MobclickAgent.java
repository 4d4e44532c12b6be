// Stand-in for Umeng analytics (com.umeng.analytics), a usage-statistics service: only the members this project calls.
// The served SDK can't run here (its common part's old bytecode fails Java 17's verifier), and its server can't be
// had: events go nowhere.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {

    public enum EScenarioType {
        E_UM_NORMAL
    }

    public static void setScenarioType(Context context, EScenarioType type) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
    }

    public static void onKillProcess(Context context) {
    }
}
