/*
 * Maps Android screen class names to a display pair, an English name and a Chinese label, for
 * lookups by simple or fully qualified class name. The table is filled once in the static
 * initializer and only read afterwards. Each lookup falls back to the simple class name it was
 * given when no entry exists, so callers always get a usable string for an unmapped screen. The
 * *FromFull methods strip the package prefix first and then reuse the simple-name lookups.
 */
package com.evratix.baseproject.utils.loguploadbase;

import java.util.HashMap;
import java.util.Map;

public class ActivityNames {
    /**
     * Each value is a two-element array: index 0 is the English name, which equals the key in
     * every entry here, and index 1 is the Chinese label.
     */
    private static final Map<String, String[]> NAME_MAP	= new HashMap<String, String[]>();
    static {
        // Keys are simple class names only, so two activities with the same simple name in
        // different packages would share one entry; a second put with an existing key silently
        // replaces the earlier pair.
        NAME_MAP.put("GuideActivity", new String[] {"GuideActivity","启动页"});
        NAME_MAP.put("HomeActivity", new String[] {"HomeActivity","首页"});
        NAME_MAP.put("LoginActivity", new String[] {"LoginActivity","登录页"});
        NAME_MAP.put("DrarolioFilterActivity", new String[] {"DrarolioFilterActivity","全部课程"});
        NAME_MAP.put("DrarolioDetailActivity", new String[] {"DrarolioDetailActivity","课程详情"});
        // The Chinese label here repeats the one above, and 选择标签 is also used twice further down,
        // so a Chinese label does not identify a unique screen.
        NAME_MAP.put("CauseDetailActivity", new String[] {"CauseDetailActivity","课程详情"});
        NAME_MAP.put("SheetDiziActivity", new String[] {"SheetDiziActivity","电吹管-乐谱详情"});
        NAME_MAP.put("AllMusicActivity", new String[] {"AllMusicActivity","电吹管-更多乐谱"});
        NAME_MAP.put("QADetailActivity", new String[] {"QADetailActivity","问答-详情"});
        NAME_MAP.put("LikeAndVideoActivity", new String[] {"LikeAndVideoActivity","问答-互动"});
        NAME_MAP.put("SearchQuestionActivity", new String[] {"SearchQuestionActivity","问答-列表搜索"});
        NAME_MAP.put("SendQuestionsActivity", new String[] {"SendQuestionsActivity","问答-发布问题"});
        NAME_MAP.put("ShowCaseDetailActivity", new String[] {"ShowCaseDetailActivity","橱窗-详情"});
        NAME_MAP.put("ShowCaseAllActivity", new String[] {"ShowCaseAllActivity","橱窗-全部商品列表"});
        NAME_MAP.put("JoinDrarolioActivity", new String[] {"JoinDrarolioActivity","收藏-已加入课程列表"});
        NAME_MAP.put("QuPuEditActivity", new String[] {"QuPuEditActivity","收藏-我的歌单-更多"});
        NAME_MAP.put("MyMusicActivity", new String[] {"MyMusicActivity","收藏-我的歌单"});
        NAME_MAP.put("MaintenanceActivity", new String[] {"MaintenanceActivity","保修-售后"});
        NAME_MAP.put("MoreMaintenanceActivity", new String[] {"MoreMaintenanceActivity","保修-售后-管理保修卡"});
        NAME_MAP.put("BaoXiuDetailActivity", new String[] {"BaoXiuDetailActivity","保修-售后-服务权益-保修卡详情"});
        NAME_MAP.put("MaintenanceMessageActivity", new String[] {"MaintenanceMessageActivity","保修卡-激活保修卡"});
        NAME_MAP.put("AfterSalesMainActivity", new String[] {"AfterSalesMainActivity","售后-修改故障说明"});
        NAME_MAP.put("ReceivingExpressDeliveryActivity", new String[] {"ReceivingExpressDeliveryActivity","售后-确认收货"});
        NAME_MAP.put("ExamineDetailActivity", new String[] {"ExamineDetailActivity","售后-审核详情"});
        NAME_MAP.put("LookExpressDeliveryActivity", new String[] {"LookExpressDeliveryActivity","售后-快递信息"});
        NAME_MAP.put("PendingPayActivity", new String[] {"PendingPayActivity","售后-缴费"});
        NAME_MAP.put("PayDetailActivity", new String[] {"PayDetailActivity","售后-处理中"});
        NAME_MAP.put("SureAddressActivity", new String[] {"SureAddressActivity","售后-确认地址"});
        NAME_MAP.put("EvaluateActivity", new String[] {"EvaluateActivity","售后-评价"});
        NAME_MAP.put("NewActionActivity", new String[] {"NewActionActivity","活动中心"});
        NAME_MAP.put("H5PageActivity", new String[] {"H5PageActivity","H5详情页"});
        NAME_MAP.put("NotificationActivity", new String[] {"NotificationActivity","系统消息"});
        NAME_MAP.put("ConversationListActivity", new String[] {"ConversationListActivity","消息列表"});
        NAME_MAP.put("MyFriendsListActivity", new String[] {"MyFriendsListActivity","好友列表"});
        NAME_MAP.put("PointsCenterActivity", new String[] {"PointsCenterActivity","积分中心"});
        NAME_MAP.put("ScoreLotteryActivity", new String[] {"ScoreLotteryActivity","会员兑换"});
        NAME_MAP.put("PrizeExchangeActivity", new String[] {"PrizeExchangeActivity","奖品兑换"});
        NAME_MAP.put("ExchangeRecordActivity", new String[] {"ExchangeRecordActivity","兑换记录"});
        NAME_MAP.put("ScoreHistoryActivity", new String[] {"ScoreHistoryActivity","我的积分"});
        NAME_MAP.put("DeviceAddActivity", new String[] {"DeviceAddActivity","添加设备"});
        NAME_MAP.put("ScanDeviceCodeActivity", new String[] {"ScanDeviceCodeActivity","扫码添加设备"});
        NAME_MAP.put("HandWriteActivity", new String[] {"HandWriteActivity","手动输入添加设备"});
        NAME_MAP.put("DeviceFeedBackActivity", new String[] {"DeviceFeedBackActivity","添加设备反馈页面"});
        NAME_MAP.put("VideoMusicKecActivity", new String[] {"VideoMusicKecActivity","我的创作"});
        NAME_MAP.put("SettingsWindActivity", new String[] {"SettingsWindActivity","设置"});
        NAME_MAP.put("MyCodeActivity", new String[] {"MyCodeActivity","邀请新用户"});
        NAME_MAP.put("InviteHistoryActivity", new String[] {"InviteHistoryActivity","邀请记录"});
        NAME_MAP.put("MineWalletActivity", new String[] {"MineWalletActivity","我的钱包"});
        NAME_MAP.put("BuyJiluActivity", new String[] {"BuyJiluActivity","消费记录"});
        NAME_MAP.put("MineGifitActivity", new String[] {"MineGifitActivity","我的礼物"});
        NAME_MAP.put("SettingPayActivity", new String[] {"SettingPayActivity","支付设置"});
        NAME_MAP.put("VerificationActivity", new String[] {"VerificationActivity","完善个人信息"});
        NAME_MAP.put("BankCardListActivity", new String[] {"BankCardListActivity","绑定银行卡"});
        NAME_MAP.put("ScanCodeActivity", new String[] {"ScanCodeActivity","一键配网"});
        NAME_MAP.put("FeedbackActivity", new String[] {"FeedbackActivity","反馈建议"});
        NAME_MAP.put("UpdataPhoneActivity", new String[] {"UpdataPhoneActivity","修改手机号"});
        NAME_MAP.put("DeleteAccountActivity", new String[] {"DeleteAccountActivity","注销账号"});
        NAME_MAP.put("BlackListActivity", new String[] {"BlackListActivity","黑名单"});
        NAME_MAP.put("UserListActivity", new String[] {"UserListActivity","个人信息收集清单"});
        NAME_MAP.put("AboutUsActivity", new String[] {"AboutUsActivity","关于我们"});
        NAME_MAP.put("ExchangeMemberActivity", new String[] {"ExchangeMemberActivity","会员兑换码"});
        NAME_MAP.put("MemberedActivity", new String[] {"MemberedActivity","会员中心"});
        NAME_MAP.put("RenewMemberActivity", new String[] {"RenewMemberActivity","会员续费"});
        NAME_MAP.put("UserInfoActivity", new String[] {"UserInfoActivity","个人资料"});
        NAME_MAP.put("EditUserTagActivity", new String[] {"EditUserTagActivity","选择标签"});
        NAME_MAP.put("IntroduceActivity", new String[] {"IntroduceActivity","编辑简介"});
        NAME_MAP.put("CertificationInputActivity", new String[] {"CertificationInputActivity","身份认证"});
        NAME_MAP.put("ChooseDeviceActivity", new String[] {"ChooseDeviceActivity","选择类型"});
        NAME_MAP.put("FollowFansListActivity", new String[] {"FollowFansListActivity","关注和粉丝列表"});
        NAME_MAP.put("MetronomeActivity", new String[] {"MetronomeActivity","节拍器"});
        NAME_MAP.put("KnowmusicPractiveTabActivity", new String[] {"KnowmusicPractiveTabActivity","识音练习"});
        NAME_MAP.put("KnowmusicPracticeActivity", new String[] {"KnowmusicPracticeActivity","识音练习-练习"});
        NAME_MAP.put("MusicKnowledgeActivity", new String[] {"MusicKnowledgeActivity","乐理知识"});
        NAME_MAP.put("CommonChordsActivity", new String[] {"CommonChordsActivity","常用和弦"});
        NAME_MAP.put("StartAdvertActivity", new String[] {"StartAdvertActivity","广告"});
        NAME_MAP.put("StartTagsActivity", new String[] {"StartTagsActivity","选择标签"});
        NAME_MAP.put("ZenneLinActivity", new String[] {"ZenneLinActivity","求普墙列表"});
        NAME_MAP.put("QPDetailActivity", new String[] {"QPDetailActivity","求普墙详情"});
        NAME_MAP.put("SheetMusicDetailActivity", new String[] {"SheetMusicDetailActivity","乐谱详情页"});
        NAME_MAP.put("SheetMusicSerachActivity", new String[] {"SheetMusicSerachActivity","乐谱搜索搜索"});
        NAME_MAP.put("PersonalCenterActivity", new String[] {"PersonalCenterActivity","个人中心"});
        NAME_MAP.put("CustomerServiceActivity", new String[] {"CustomerServiceActivity","客服中心页面"});
        // A new screen needs its own put in this block; without one, both lookups return the class
        // name itself.
        NAME_MAP.put("GroupChatActivity", new String[] {"GroupChatActivity","客服页面"});
    }

    /**
     * Looks up the simple name and returns index 0 when the entry has at least one element,
     * otherwise the input unchanged. Example: "HomeActivity" gives "HomeActivity", and an unmapped
     * "FooActivity" also gives "FooActivity". A null argument finds no entry because HashMap
     * accepts a null key, so null is returned.
     */
    public static String getEnglishName(String simpleClssName) {
        String[] name = NAME_MAP.get(simpleClssName);
        // The length check keeps an empty array from throwing ArrayIndexOutOfBoundsException; such
        // an entry is treated as unmapped.
        if (name != null && name.length > 0) {
            return name[0];
        }
        return simpleClssName; // 没有配置，直接返回简单类名
    }

    /**
     * Needs at least two elements to reach the Chinese label at index 1. Example: "HomeActivity"
     * gives "首页". For an unmapped name the result is the English class name, so callers can only
     * detect a missing label by comparing the result with the input.
     */
    public static String getChineseName(String simpleClssName) {
        String[] name = NAME_MAP.get(simpleClssName);
        if (name != null && name.length > 1) {
            return name[1];
        }
        return simpleClssName; // 没有配置，返回简单类名
    }

    /**
     * Reduces the full name to its last dot-separated part before the lookup. Example:
     * "com.example.ui.LoginActivity" becomes "LoginActivity" and returns "LoginActivity". A nested
     * class such as "a.b.Outer$Inner" becomes "Outer$Inner", which matches no key and is returned
     * as is.
     */
    public static String getEnglishNameFromFull(String fullClssName) {
        String simpleClssName = getSimpleClassName(fullClssName);
        return getEnglishName(simpleClssName);
    }

    /**
     * Same reduction followed by the Chinese lookup. Example: "com.example.ui.LoginActivity"
     * becomes "LoginActivity" and returns "登录页".
     */
    public static String getChineseNameFromFull(String fullClssName) {
        String simpleClssName = getSimpleClassName(fullClssName);
        return getChineseName(simpleClssName);
    }

    /**
     * lastIndexOf returns -1 when there is no dot, so substring(0) returns the whole string and an
     * already simple name passes through. A null argument throws NullPointerException here, so the
     * *FromFull methods reject null, unlike the simple-name lookups.
     */
    private static String getSimpleClassName(String s) {
        int index = s.lastIndexOf('.');
        return s.substring(index + 1);
    }
}
