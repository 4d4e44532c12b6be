/*
 * Decides membership from a MineVipBean and turns an expiry timestamp string into display dates;
 * the year form is built on the plain date form, so both share its cut to DATE_LENGTH characters.
 */
package com.evratix.thinksnsplus.utils;

import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;

/**
 * 会员工具
 */
public class VipUtils {

    /**
     * 会员到期时间的格式，如 "2025-06-01 12:00:00"
     */
    private static final int DATE_LENGTH = 10;

    /**
     * 有会员等级且没有过期才是会员
     */
    public static boolean checkIsMember(MineVipBean vip) {
        // A null bean, a null or empty level, or an isExpired() value equal to the string "true"
        // makes this false.
        return vip != null && !TextUtils.isEmpty(vip.getLevel()) && !"true".equals(vip.isExpired());
    }

    /**
     * @param endTime 到期时间
     * @return 到期日期，如 "2025-06-01"
     */
    public static String getVipEndTimeDisplay(String endTime) {
        if (TextUtils.isEmpty(endTime)) {
            return "";
        }
        // Only the first DATE_LENGTH (10) characters are kept, so a 19-character date-time keeps
        // its date part, while shorter strings come back unchanged.
        return endTime.length() > DATE_LENGTH ? endTime.substring(0, DATE_LENGTH) : endTime;
    }

    /**
     * @param endTime 到期时间
     * @return 到期日期，如 "2025年06月01日"
     */
    public static String getVipEndTimeDisplayYear(String endTime) {
        String date = getVipEndTimeDisplay(endTime);
        String[] parts = date.split("-");
        // An empty input splits into a single empty part and is returned here as the empty string.
        if (parts.length != 3) {
            return date;
        }
        return parts[0] + "年" + parts[1] + "月" + parts[2] + "日";
    }
}
