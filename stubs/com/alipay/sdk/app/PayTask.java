// Stand-in for Alipay's payment SDK (alipaysdk-android), a payment service that can't be reached here: a plain
// stand-in that answers every payment unpaid, so the app's paid branches run only when a test's own call says so.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The resultStatus payV2 answers: "6001", the payment left unpaid. Only a test (in this package) sets another. */
    static String sResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    /** The SDK's answer map: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sResultStatus);
        result.put("result", "");
        result.put("memo", "9000".equals(sResultStatus) ? "" : "支付未完成");
        return result;
    }
}
