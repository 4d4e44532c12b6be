/*
 * Formats shop prices stored in fen as yuan strings and combines money with points. It colors the
 * number and name parts of a text with spans. It also turns a goods item's purchase conditions
 * into a show flag and tip text. Condition values come from loosely typed parsed JSON, so every
 * count passes through toInt. The only progress tracked is how many times the user has shared the
 * commodity.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.util.Locale;

/**
 * 商城价格显示与购买条件
 */
public class ShopUtils {

    /**
     * 价格以分为单位，显示为元
     */
    private static final double FEN_PER_YUAN = 100d;

    /**
     * @param price 价格（分）
     * @return 元，如 1250 为 "12.50"
     */
    public static String convertPriceToStr(Context context, long price) {
        // Dividing by a double keeps the cents. For example, 1250 / 100.0 formats as "12.50" and
        // -5 as "-0.05". The decimal separator follows the default locale.
        return String.format(Locale.getDefault(), "%.2f", price / FEN_PER_YUAN);
    }

    public static String convertPriceToStr(Context context, int price) {
        // Widens to long so that both overloads share one formatting path.
        return convertPriceToStr(context, (long) price);
    }

    /**
     * @param price 价格（分）
     * @return 如 "¥12.50"
     */
    public static String convertPriceDisplay(Context context, int price) {
        return context.getString(R.string.shop_price_format, convertPriceToStr(context, price));
    }

    public static String convertPriceDisplay(Context context, long price) {
        return context.getString(R.string.shop_price_format, convertPriceToStr(context, price));
    }

    /**
     * @param zeroStr 价格为 0 时显示的文字，如 "¥0"
     */
    public static String convertPriceDisplay(Context context, long price, String zeroStr) {
        // Only exactly 0 uses zeroStr; negative prices are still formatted.
        return price == 0 ? zeroStr : convertPriceDisplay(context, price);
    }

    /**
     * @return 价格加积分，如 "¥12.50+100积分"，没有积分时只有价格，没有价格时只有积分
     */
    public static String convertDisplayPrice(Context context, long price, long score, String goldName) {
        String priceStr = context.getString(R.string.shop_price_format, convertPriceToStr(context, price));
        String scoreStr = score + goldName;
        // Score is checked first, so with price 0 and score 0 the result is the formatted zero
        // price, not an empty text.
        if (score <= 0) {
            return priceStr;
        }
        // Shows points only when the price is zero or negative and the score is positive.
        if (price <= 0) {
            return scoreStr;
        }
        // For example, 1250 fen and 100 points give the formatted price, "+", "100" and the points
        // name.
        return priceStr + "+" + scoreStr;
    }

    /**
     * 订单里的积分，如 "100积分"，数字用 numberColor，名字用 nameColor
     */
    public static CharSequence convertDisplayPriceWithColorForOrder(Context context, long score, String goldName,
                                                                    int numberColor, int nameColor) {
        return colorNumberAndName(context, String.valueOf(score), goldName, numberColor, nameColor);
    }

    /**
     * 知识的积分价格，如 "100积分"，数字用 numberColor，名字用 nameColor
     */
    public static CharSequence convertDisplayPriceWithColorForDrarolio(Context context, long score, String goldName,
                                                                       int numberColor, int nameColor) {
        return colorNumberAndName(context, String.valueOf(score), goldName, numberColor, nameColor);
    }

    private static CharSequence colorNumberAndName(Context context, String number, String name, int numberColor,
                                                   int nameColor) {
        // The number span covers the first number.length() characters and the name span covers the
        // rest. Both colors are resource ids resolved through ContextCompat, not raw color values.
        SpannableString text = new SpannableString(number + name);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, numberColor)), 0, number.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, nameColor)), number.length(),
                text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    /**
     * 文字中的数字用 numberColor，其余用 textColor
     */
    public static CharSequence getColorText(String text, int numberColor, int textColor) {
        Context context = AppApplication.getContext();
        SpannableString spannable = new SpannableString(text);
        // The whole text gets textColor first. Each digit run then gets its own span added later,
        // which is drawn over the base color.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, textColor)), 0, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int start = -1;
        // The loop runs one index past the end, where digit is false, so a run that reaches the
        // last character still gets closed. For example, "ab12c3" colors [2,4) and [5,6).
        for (int i = 0; i <= text.length(); i++) {
            boolean digit = i < text.length() && Character.isDigit(text.charAt(i));
            if (digit && start < 0) {
                start = i;
            } else if (!digit && start >= 0) {
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, numberColor)), start, i,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = -1;
            }
        }
        return spannable;
    }

    /**
     * @return 是否有还没达成的购买条件（需要显示购买条件）
     */
    public static boolean checkGoodsConditionShow(GoodsBean goodsBean) {
        // goodsBean itself must be non-null. A missing conditions object means there is nothing to
        // show.
        GoodsBean.BuyConditionsBean conditions = goodsBean.getBuy_conditions();
        if (conditions == null) {
            return false;
        }
        // Any condition other than sharing commodities shows as soon as it is present, because no
        // progress is tracked for it.
        if (conditions.getCheckin() != null || conditions.getComments() != null || conditions.getInvite_users() != null
                || conditions.getShare_topics() != null || conditions.getTopic_feeds() != null
                || conditions.getTopics() != null) {
            return true;
        }
        // The share condition shows only while it is unfinished. For example, with 3 needed and 1
        // done it shows; with 3 done it does not.
        return conditions.getShare_commodities() != null
                && getDoneShareCount(goodsBean) < toInt(conditions.getShare_commodities());
    }

    /**
     * @return 第一个购买条件的说明，如 "分享商品3次可购买"
     */
    public static String getBuyGoodsConditionTip(Context context, GoodsBean goodsBean) {
        GoodsBean.BuyConditionsBean conditions = goodsBean.getBuy_conditions();
        if (conditions == null) {
            return "";
        }
        // Checks the conditions in a fixed order and reports only the first one present, so goods
        // with several conditions show a single tip.
        if (conditions.getCheckin() != null) {
            return context.getString(R.string.shop_condition_checkin, toInt(conditions.getCheckin()));
        } else if (conditions.getComments() != null) {
            return context.getString(R.string.shop_condition_comments, toInt(conditions.getComments()));
        } else if (conditions.getInvite_users() != null) {
            return context.getString(R.string.shop_condition_invite_users, toInt(conditions.getInvite_users()));
        } else if (conditions.getShare_commodities() != null) {
            return context.getString(R.string.shop_condition_share_commodities, toInt(conditions.getShare_commodities()));
        } else if (conditions.getShare_topics() != null) {
            return context.getString(R.string.shop_condition_share_topics, toInt(conditions.getShare_topics()));
        } else if (conditions.getTopic_feeds() != null) {
            return context.getString(R.string.shop_condition_topic_feeds, toInt(conditions.getTopic_feeds()));
        } else if (conditions.getTopics() != null) {
            return context.getString(R.string.shop_condition_topics, toInt(conditions.getTopics()));
        }
        return "";
    }

    /**
     * @return 已完成的进度（目前只统计分享商品次数），如 "已分享1次"
     */
    public static String getBuyGoodsConditionHadDoneTip(Context context, GoodsBean goodsBean) {
        return context.getString(R.string.shop_condition_done_share, getDoneShareCount(goodsBean));
    }

    /**
     * @return 购买条件加已完成进度
     */
    public static String getBuyGoodsConditionWithDoneTip(Context context, GoodsBean goodsBean) {
        // Joins the two parts with a newline even when the condition tip is empty.
        return getBuyGoodsConditionTip(context, goodsBean) + "\n" + getBuyGoodsConditionHadDoneTip(context, goodsBean);
    }

    private static int getDoneShareCount(GoodsBean goodsBean) {
        // Missing stats count as zero shares done.
        return goodsBean.getUser_done_stats() == null ? 0 : goodsBean.getUser_done_stats().getShare_commodities();
    }

    /**
     * 购买条件由 JSON 解析而来，数字可能是 Double 或字符串
     */
    private static int toInt(Object value) {
        // Number covers Integer, Long and the Double that Gson produces. Any fraction is
        // truncated, so 3.0 and 3.7 both give 3.
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Text such as "3" or "3.0" parses. A null value becomes the text "null" and, like any
            // other unparsable text, yields 0.
            return (int) Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
