/*
 * Maps the server's bootstrap configuration into nested Serializable beans, one per settings
 * group, each with read-only getters. Nothing here sets fields after construction, so every value
 * comes from whatever fills the object. Any group or list the source leaves out stays null,
 * numbers stay 0 and flags stay false. Callers must check each nested bean before reading from it.
 */
package com.evratix.baseproject.base;

import java.io.Serializable;
import java.util.List;

/**
 * The server's bootstrap configuration (kept locally by SystemRepository): paging size, feed,
 * reward, invite, wallet and currency settings, switches of optional features.
 */
public class SystemConfigBean implements Serializable {
    /**
     * Fixed at 1L here and in every nested bean. Java serialization refuses a stored copy whose
     * UID differs from the class's UID, so changing it makes previously saved configs unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts at TSListFragment.DEFAULT_PAGE_SIZE, so a config that never sets limit still gives
     * lists a usable page size. If the loaded value replaces it, that value is used as is.
     */
    private int limit = TSListFragment.DEFAULT_PAGE_SIZE;
    private boolean vip_switch;
    /**
     * Null when the config has no site group. In that case getSite().getReward() and
     * getSite().getGold_name() cannot be reached.
     */
    private SiteBean site;
    private FeedBean feed;
    private InviteBean invite;
    private WalletConfigBean wallet;
    private CurrencyConfigBean currency;
    private AppWenjuanSwitchBean app_wenjuan_switch;
    private WechatMiniProgramBean wechat_mini_program;
    private H5ConfigBean h5_config;
    /**
     * Null when the config carries no such list, so check it before iterating.
     */
    private List<ImHelperBean> im_helper;
    private MallConfigBean mall;

    public int getLimit() {
        return limit;
    }

    public boolean isVipSwitch() {
        return vip_switch;
    }

    public SiteBean getSite() {
        return site;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public InviteBean getInvite() {
        return invite;
    }

    public WalletConfigBean getWallet() {
        return wallet;
    }

    public CurrencyConfigBean getCurrency() {
        return currency;
    }

    public AppWenjuanSwitchBean getApp_wenjuan_switch() {
        return app_wenjuan_switch;
    }

    public WechatMiniProgramBean getWechat_mini_program() {
        return wechat_mini_program;
    }

    public H5ConfigBean getH5_config() {
        return h5_config;
    }

    public List<ImHelperBean> getIm_helper() {
        return im_helper;
    }

    public MallConfigBean getMall() {
        return mall;
    }

    public static class SiteBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Either of the two groups may be null independently of the other.
         */
        private RewardBean reward;
        private GoldNameBean gold_name;

        public RewardBean getReward() {
            return reward;
        }

        public GoldNameBean getGold_name() {
            return gold_name;
        }
    }

    public static class RewardBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Reads false when the config does not set it, because boolean fields default to false. A
         * missing reward group therefore looks the same as rewards switched off.
         */
        private boolean status;

        public boolean hasStatus() {
            return status;
        }
    }

    public static class GoldNameBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;

        public String getName() {
            return name;
        }
    }

    public static class FeedBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Separate from the top-level limit: the feed group has its own count, which is 0 when
         * unset, not the default page size.
         */
        private int limit;
        private boolean reward;
        private boolean paycontrol;
        /**
         * Null when the config lists no items, as distinct from an empty array.
         */
        private String[] items;

        public int getLimit() {
            return limit;
        }

        public boolean hasReward() {
            return reward;
        }

        public boolean hasPaycontrol() {
            return paycontrol;
        }

        public String[] getItems() {
            return items;
        }
    }

    public static class InviteBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean enable;
        /**
         * Both scores default to 0 when the config omits them.
         */
        private int inviter_score;
        private int invitee_score;
        private String app_download_url;

        public boolean isEnable() {
            return enable;
        }

        public int getInviter_score() {
            return inviter_score;
        }

        public int getInvitee_score() {
            return invitee_score;
        }

        public String getApp_download_url() {
            return app_download_url;
        }
    }

    public static class WalletConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private CashBean cash;
        private RechargeBean recharge;

        public CashBean getCash() {
            return cash;
        }

        public RechargeBean getRecharge() {
            return recharge;
        }
    }

    public static class CashBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Int amount with no unit conversion in this bean; it is 0 when unset.
         */
        private int minAmount;

        public int getMinAmount() {
            return minAmount;
        }
    }

    public static class RechargeBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Null when the config lists no recharge types.
         */
        private String[] types;

        public String[] getTypes() {
            return types;
        }
    }

    /**
     * The points ("currency") config: what IntegrationConfigBean holds, and the recharge options.
     */
    public static class CurrencyConfigBean extends IntegrationConfigBean {
        private static final long serialVersionUID = 1L;

        /**
         * Adds recharge settings on top of the ratio, rule and cash inherited from
         * IntegrationConfigBean.
         */
        private CurrencySettingsBean settings;

        public CurrencySettingsBean getSettings() {
            return settings;
        }
    }

    public static class CurrencySettingsBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Kept as one raw string; any splitting into separate options happens outside this bean.
         */
        private String rechargeoptions;

        public String getRechargeoptions() {
            return rechargeoptions;
        }
    }

    public static class AppWenjuanSwitchBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean satisfaction_survey_status;
        private boolean add_device_status;
        private boolean personalized_label_status;
        /**
         * A day count that defaults to 0 when the config omits it.
         */
        private int add_device_days;

        public boolean isSatisfaction_survey_status() {
            return satisfaction_survey_status;
        }

        public boolean isAdd_device_status() {
            return add_device_status;
        }

        public boolean isPersonalized_label_status() {
            return personalized_label_status;
        }

        public int getAdd_device_days() {
            return add_device_days;
        }
    }

    public static class WechatMiniProgramBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean exists;

        public boolean isExists() {
            return exists;
        }
    }

    public static class H5ConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private boolean opened;
        private String download_url;

        public boolean isOpened() {
            return opened;
        }

        public String getDownload_url() {
            return download_url;
        }
    }

    public static class MallConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Avatar implements Serializable, which keeps the whole config tree serializable. A field
         * type here that did not implement it would make writing the config throw
         * NotSerializableException.
         */
        private Avatar all_categories_icon;

        public Avatar getAll_categories_icon() {
            return all_categories_icon;
        }
    }

    /**
     * Declares no fields, so each element of im_helper keeps only its type and none of the
     * server's values.
     */
    public static class ImHelperBean implements Serializable {
        private static final long serialVersionUID = 1L;
    }

    public static class DrarolioConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;
    }

    /**
     * Points config: how many points one yuan buys, the rules, and the least that may be taken out (cash).
     */
    public static class IntegrationConfigBean implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * How many points one yuan buys. For example, with a ratio of 100, a payment of 5 yuan
         * corresponds to 500 points; a ratio of 0 means the config did not set it.
         */
        private int ratio;
        private String rule;
        /**
         * Same CashBean type as wallet.cash, so both minimum amounts are read the same way through
         * getMinAmount.
         */
        private CashBean cash;

        public int getRatio() {
            return ratio;
        }

        public String getRule() {
            return rule;
        }

        public CashBean getCash() {
            return cash;
        }
    }
}
