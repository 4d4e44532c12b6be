/*
 * Holds one user's profile, counters, currency, tags and membership data, and moves it three ways:
 * through Java serialization, through an Android Parcel, and into database columns through the
 * nested greenDAO PropertyConverter classes. Those converters turn nested beans into Gson JSON
 * text. Identity rests on user_id alone, because equals, hashCode and getMaxId all read it, so a
 * bean without an id matches only itself. writeToParcel and the protected Parcel constructor form
 * a pair that must keep the same field order, after the parent class's own data. UserInfoExtraBean
 * and WalletBean are nested value types carried inside it.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息，本地存 USER_INFO_BEAN 表（见 UserInfoBeanDao）
 */
public class UserInfoBean extends BaseListBean implements Serializable {
    /**
     * Fixed explicitly so Java serialization does not derive an id from the class shape; keeping
     * it at 1L lets streams written before a field was added still be read, with the new field
     * left at its default.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so it can be null: the no-arg and name-only constructors leave it null, and
     * writeToParcel uses writeValue rather than writeLong so that a null survives the round trip.
     */
    private Long user_id;
    private String name;
    private int agent_dealer_id;
    private String phone;
    private String email;
    private String intro;
    private int sex;
    private String location;
    /**
     * following and follower, like the other boolean fields, each have both a get and an is
     * accessor that return the same field; in the Parcel each one travels as a single byte.
     */
    private boolean following;
    private boolean follower;
    private String created_at;
    private String updated_at;
    /**
     * A plain long that is set only through the full constructor, its setter or the Parcel;
     * nothing in this class updates it by itself.
     */
    private long local_update;
    private String deleted_at;
    /**
     * avatar and cover are Parcelable Avatar objects; they go out with writeParcelable and come
     * back using Avatar's class loader.
     */
    private Avatar avatar;
    /**
     * A separate string that is kept apart from avatar; no code in this class links or syncs the
     * two.
     */
    private String localAvatar;
    private Avatar cover;
    /**
     * The three IntegrationBean fields go into the Parcel with writeSerializable rather than
     * writeParcelable, and IntegrationBeanConverter turns this type to and from JSON text for
     * storage.
     */
    private IntegrationBean currency;
    private IntegrationBean mp_currency;
    private IntegrationBean mp_reward_currency;
    private UserInfoExtraBean extra;
    private VerifiedBean verified;
    /**
     * The list goes into the Parcel with writeList; after unparceling it is always a fresh
     * ArrayList, never null.
     */
    private List<UserTagBean> tags;
    private String im_pwd_hash;
    private int friends_count;
    private int feed_topics_count;
    private boolean initial_password;
    private boolean has_deleted;
    private boolean blacked;
    private int can_pub;
    private String invite_code;
    private String inviter_code;
    private int disguise;
    private String device_sn;
    private int inviter;
    private MineVipBean vip;
    private int commodities_count;

    /**
     * Leaves every field at its default, and user_id stays null, so this bean equals only itself
     * until an id is set.
     */
    public UserInfoBean() {
    }

    /**
     * Sets every field declared above it, in declaration order; city and wallet are declared
     * further down, are not parameters, and stay null here.
     */
    public UserInfoBean(Long user_id, String name, int agent_dealer_id, String phone, String email, String intro, int sex, String location, boolean following, boolean follower, String created_at, String updated_at, long local_update, String deleted_at, Avatar avatar, String localAvatar, Avatar cover, IntegrationBean currency, IntegrationBean mp_currency, IntegrationBean mp_reward_currency, UserInfoExtraBean extra, VerifiedBean verified, List<UserTagBean> tags, String im_pwd_hash, int friends_count, int feed_topics_count, boolean initial_password, boolean has_deleted, boolean blacked, int can_pub, String invite_code, String inviter_code, int disguise, String device_sn, int inviter, MineVipBean vip, int commodities_count) {
        this.user_id = user_id;
        this.name = name;
        this.agent_dealer_id = agent_dealer_id;
        this.phone = phone;
        this.email = email;
        this.intro = intro;
        this.sex = sex;
        this.location = location;
        this.following = following;
        this.follower = follower;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.local_update = local_update;
        this.deleted_at = deleted_at;
        this.avatar = avatar;
        this.localAvatar = localAvatar;
        this.cover = cover;
        this.currency = currency;
        this.mp_currency = mp_currency;
        this.mp_reward_currency = mp_reward_currency;
        this.extra = extra;
        this.verified = verified;
        this.tags = tags;
        this.im_pwd_hash = im_pwd_hash;
        this.friends_count = friends_count;
        this.feed_topics_count = feed_topics_count;
        this.initial_password = initial_password;
        this.has_deleted = has_deleted;
        this.blacked = blacked;
        this.can_pub = can_pub;
        this.invite_code = invite_code;
        this.inviter_code = inviter_code;
        this.disguise = disguise;
        this.device_sn = device_sn;
        this.inviter = inviter;
        this.vip = vip;
        this.commodities_count = commodities_count;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAgent_dealer_id() {
        return agent_dealer_id;
    }

    public void setAgent_dealer_id(int agent_dealer_id) {
        this.agent_dealer_id = agent_dealer_id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public boolean getFollowing() {
        return following;
    }

    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public boolean getFollower() {
        return follower;
    }

    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public long getLocal_update() {
        return local_update;
    }

    public void setLocal_update(long local_update) {
        this.local_update = local_update;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public String getLocalAvatar() {
        return localAvatar;
    }

    public void setLocalAvatar(String localAvatar) {
        this.localAvatar = localAvatar;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public IntegrationBean getCurrency() {
        return currency;
    }

    public void setCurrency(IntegrationBean currency) {
        this.currency = currency;
    }

    public IntegrationBean getMp_currency() {
        return mp_currency;
    }

    public void setMp_currency(IntegrationBean mp_currency) {
        this.mp_currency = mp_currency;
    }

    public IntegrationBean getMp_reward_currency() {
        return mp_reward_currency;
    }

    public void setMp_reward_currency(IntegrationBean mp_reward_currency) {
        this.mp_reward_currency = mp_reward_currency;
    }

    public UserInfoExtraBean getExtra() {
        return extra;
    }

    public void setExtra(UserInfoExtraBean extra) {
        this.extra = extra;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public void setVerified(VerifiedBean verified) {
        this.verified = verified;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }

    public String getIm_pwd_hash() {
        return im_pwd_hash;
    }

    public void setIm_pwd_hash(String im_pwd_hash) {
        this.im_pwd_hash = im_pwd_hash;
    }

    public int getFriends_count() {
        return friends_count;
    }

    public void setFriends_count(int friends_count) {
        this.friends_count = friends_count;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public void setFeed_topics_count(int feed_topics_count) {
        this.feed_topics_count = feed_topics_count;
    }

    public boolean getInitial_password() {
        return initial_password;
    }

    public boolean isInitial_password() {
        return initial_password;
    }

    public void setInitial_password(boolean initial_password) {
        this.initial_password = initial_password;
    }

    public boolean getHas_deleted() {
        return has_deleted;
    }

    public boolean isHas_deleted() {
        return has_deleted;
    }

    public void setHas_deleted(boolean has_deleted) {
        this.has_deleted = has_deleted;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public boolean isBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    public int getCan_pub() {
        return can_pub;
    }

    public void setCan_pub(int can_pub) {
        this.can_pub = can_pub;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public void setInviter_code(String inviter_code) {
        this.inviter_code = inviter_code;
    }

    public int getDisguise() {
        return disguise;
    }

    public void setDisguise(int disguise) {
        this.disguise = disguise;
    }

    public String getDevice_sn() {
        return device_sn;
    }

    public void setDevice_sn(String device_sn) {
        this.device_sn = device_sn;
    }

    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    public MineVipBean getVip() {
        return vip;
    }

    public void setVip(MineVipBean vip) {
        this.vip = vip;
    }

    public int getCommodities_count() {
        return commodities_count;
    }

    public void setCommodities_count(int commodities_count) {
        this.commodities_count = commodities_count;
    }

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        // Returns the boxed id directly, so a bean built from a name alone yields null as its
        // cursor.
        return user_id;
    }
    
    /**
     * city and wallet are left out of the full constructor; they are set through setters or the
     * Parcel, and they are the last two items parceled.
     */
    private String city;
    private WalletBean wallet;
    
    /**
     * 只知道用户名时用（如 @某人）
     */
    public UserInfoBean(String name) {
        // Only name is set; user_id stays null, so this bean equals only itself and hashes to 0.
        this.name = name;
    }
    
    public String getCity() {
        return city;
    }
    
    public void setCity(String city) {
        this.city = city;
    }
    
    public WalletBean getWallet() {
        return wallet;
    }
    
    public void setWallet(WalletBean wallet) {
        this.wallet = wallet;
    }
    
    /**
     * 积分数量，没有积分信息时为 0
     */
    public double getFormatCurrencyNum() {
        // The null check runs first, so getSum is never called on a missing currency; otherwise
        // the sum is returned as a double.
        return currency == null ? 0 : currency.getSum();
    }
    
    /**
     * 两个用户是否同一个人：按 user_id 比较
     */
    @Override
    public boolean equals(Object o) {
        // Returning true for the same instance keeps equals reflexive even when user_id is null.
        if (this == o) {
            return true;
        }
        // instanceof also rejects a null argument, and it lets a subclass instance equal a
        // UserInfoBean that has the same id.
        if (!(o instanceof UserInfoBean)) {
            return false;
        }
        // This bean's id must be non-null. For example, ids 7 and 7 give true, 7 and 8 give false,
        // and null and null give false.
        return user_id != null && user_id.equals(((UserInfoBean) o).user_id);
    }
    
    @Override
    public int hashCode() {
        // Consistent with equals: equal beans share a non-null id and so the same hash. Id-less
        // beans all hash to 0, which is allowed because they are never equal to one another.
        return user_id != null ? user_id.hashCode() : 0;
    }
    
    /**
     * greenDAO calls convertToDatabaseValue when it writes a row and convertToEntityProperty when
     * it reads one, so the column holds the bean as Gson JSON text.
     */
    public static class IntegrationBeanConverter implements PropertyConverter<IntegrationBean, String> {
        @Override
        public IntegrationBean convertToEntityProperty(String databaseValue) {
            // A new Gson is built on every call, and the Class argument fixes the target type.
            return new Gson().fromJson(databaseValue, IntegrationBean.class);
        }
    
        @Override
        public String convertToDatabaseValue(IntegrationBean entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }
    
    /**
     * Stores UserInfoExtraBean as JSON whose keys are its field names, such as likes_count,
     * because that class has no naming annotations; renaming those fields would stop rows already
     * stored from filling them.
     */
    public static class ExtraParamsConverter implements PropertyConverter<UserInfoExtraBean, String> {
        @Override
        public UserInfoExtraBean convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, UserInfoExtraBean.class);
        }
    
        @Override
        public String convertToDatabaseValue(UserInfoExtraBean entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }
    
    /**
     * Follows the same pattern for VerifiedBean: JSON text in the column and a fresh Gson on each
     * call.
     */
    public static class VerifiedBeanConverter implements PropertyConverter<VerifiedBean, String> {
        @Override
        public VerifiedBean convertToEntityProperty(String databaseValue) {
            return new Gson().fromJson(databaseValue, VerifiedBean.class);
        }
    
        @Override
        public String convertToDatabaseValue(VerifiedBean entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }
    
    /**
     * Stores the whole tag list in one column as a single JSON array.
     */
    public static class UserTagsBeanConverter implements PropertyConverter<List<UserTagBean>, String> {
        @Override
        public List<UserTagBean> convertToEntityProperty(String databaseValue) {
            // The TypeToken carries the element type, which is erased at runtime; with List.class
            // alone, Gson would build generic maps instead of UserTagBean objects.
            return new Gson().fromJson(databaseValue, new TypeToken<List<UserTagBean>>() {
            }.getType());
        }
    
        @Override
        public String convertToDatabaseValue(List<UserTagBean> entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's data is written first, and the Parcel constructor calls super(in) first for
        // the same reason: a Parcel is read back strictly in the order it was written.
        super.writeToParcel(dest, flags);
        // writeValue tags the value with its type, so a null id is written and then read back as
        // null.
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        dest.writeInt(this.agent_dealer_id);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.intro);
        dest.writeInt(this.sex);
        dest.writeString(this.location);
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeByte(this.follower ? (byte) 1 : (byte) 0);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeLong(this.local_update);
        dest.writeString(this.deleted_at);
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.localAvatar);
        dest.writeParcelable(this.cover, flags);
        // IntegrationBean is Java-serialized into the parcel, so the reader must call
        // readSerializable at exactly the same position.
        dest.writeSerializable(this.currency);
        dest.writeSerializable(this.mp_currency);
        dest.writeSerializable(this.mp_reward_currency);
        dest.writeParcelable(this.extra, flags);
        dest.writeParcelable(this.verified, flags);
        // UserTagBean is only Serializable, and writeList accepts such elements by writing each
        // one as a value.
        dest.writeList(this.tags);
        dest.writeString(this.im_pwd_hash);
        dest.writeInt(this.friends_count);
        dest.writeInt(this.feed_topics_count);
        dest.writeByte(this.initial_password ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_deleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.can_pub);
        dest.writeString(this.invite_code);
        dest.writeString(this.inviter_code);
        dest.writeInt(this.disguise);
        dest.writeString(this.device_sn);
        dest.writeInt(this.inviter);
        dest.writeParcelable(this.vip, flags);
        dest.writeInt(this.commodities_count);
        // city and wallet come last, so any new field must be appended at the same point here and
        // in the Parcel constructor; otherwise every later read shifts.
        dest.writeString(this.city);
        dest.writeParcelable(this.wallet, flags);
    }

    protected UserInfoBean(Parcel in) {
        // Each read below mirrors writeToParcel one for one; a mismatch in order or in type
        // corrupts every field that follows it.
        super(in);
        // readValue returns Object, hence the cast; a null written by writeValue comes back as
        // null.
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.agent_dealer_id = in.readInt();
        this.phone = in.readString();
        this.email = in.readString();
        this.intro = in.readString();
        this.sex = in.readInt();
        this.location = in.readString();
        // Any non-zero byte reads as true, though writeToParcel only ever writes 1 or 0.
        this.following = in.readByte() != 0;
        this.follower = in.readByte() != 0;
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.local_update = in.readLong();
        this.deleted_at = in.readString();
        // Each readParcelable gets the target class's loader so that the framework can find the
        // class it has to build.
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.localAvatar = in.readString();
        this.cover = in.readParcelable(Avatar.class.getClassLoader());
        this.currency = (IntegrationBean) in.readSerializable();
        this.mp_currency = (IntegrationBean) in.readSerializable();
        this.mp_reward_currency = (IntegrationBean) in.readSerializable();
        this.extra = in.readParcelable(UserInfoExtraBean.class.getClassLoader());
        this.verified = in.readParcelable(VerifiedBean.class.getClassLoader());
        // The list is allocated before readList, which adds into an existing list, so tags is
        // never null after unparceling.
        this.tags = new ArrayList<>();
        in.readList(this.tags, UserTagBean.class.getClassLoader());
        this.im_pwd_hash = in.readString();
        this.friends_count = in.readInt();
        this.feed_topics_count = in.readInt();
        this.initial_password = in.readByte() != 0;
        this.has_deleted = in.readByte() != 0;
        this.blacked = in.readByte() != 0;
        this.can_pub = in.readInt();
        this.invite_code = in.readString();
        this.inviter_code = in.readString();
        this.disguise = in.readInt();
        this.device_sn = in.readString();
        this.inviter = in.readInt();
        this.vip = in.readParcelable(MineVipBean.class.getClassLoader());
        this.commodities_count = in.readInt();
        this.city = in.readString();
        this.wallet = in.readParcelable(WalletBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the bean;
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };

    /**
     * Five social counters, all ints starting at 0. It is Parcelable so the enclosing bean can
     * parcel it, Serializable for Java serialization, and ExtraParamsConverter stores it as JSON.
     */
    public static class UserInfoExtraBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        private int likes_count;
        private int comments_count;
        private int followers_count;
        private int followings_count;
        private int feeds_count;

        public UserInfoExtraBean() {
        }

        public int getLikes_count() {
            return likes_count;
        }

        public void setLikes_count(int likes_count) {
            this.likes_count = likes_count;
        }

        public int getComments_count() {
            return comments_count;
        }

        public void setComments_count(int comments_count) {
            this.comments_count = comments_count;
        }

        public int getFollowers_count() {
            return followers_count;
        }

        public void setFollowers_count(int followers_count) {
            this.followers_count = followers_count;
        }

        public int getFollowings_count() {
            return followings_count;
        }

        public void setFollowings_count(int followings_count) {
            this.followings_count = followings_count;
        }

        public int getFeeds_count() {
            return feeds_count;
        }

        public void setFeeds_count(int feeds_count) {
            this.feeds_count = feeds_count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The counters are written in field order, and the Parcel constructor below reads them
            // back in that same order.
            dest.writeInt(this.likes_count);
            dest.writeInt(this.comments_count);
            dest.writeInt(this.followers_count);
            dest.writeInt(this.followings_count);
            dest.writeInt(this.feeds_count);
        }

        /**
         * Reached through CREATOR when UserInfoBean reads extra with readParcelable.
         */
        protected UserInfoExtraBean(Parcel in) {
            this.likes_count = in.readInt();
            this.comments_count = in.readInt();
            this.followers_count = in.readInt();
            this.followings_count = in.readInt();
            this.feeds_count = in.readInt();
        }

        public static final Creator<UserInfoExtraBean> CREATOR = new Creator<UserInfoExtraBean>() {
            @Override
            public UserInfoExtraBean createFromParcel(Parcel source) {
                return new UserInfoExtraBean(source);
            }

            @Override
            public UserInfoExtraBean[] newArray(int size) {
                return new UserInfoExtraBean[size];
            }
        };
    }

    /**
     * Holds a single long balance that defaults to 0; it is the last item UserInfoBean writes to
     * its Parcel.
     */
    public static class WalletBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        private long balance;

        public WalletBean() {
        }

        public long getBalance() {
            return balance;
        }

        public void setBalance(long balance) {
            this.balance = balance;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This one long is the whole parcel form, and the constructor below reads it back.
            dest.writeLong(this.balance);
        }

        protected WalletBean(Parcel in) {
            this.balance = in.readLong();
        }

        /**
         * Found by name when UserInfoBean reads wallet with readParcelable.
         */
        public static final Creator<WalletBean> CREATOR = new Creator<WalletBean>() {
            @Override
            public WalletBean createFromParcel(Parcel source) {
                return new WalletBean(source);
            }

            @Override
            public WalletBean[] newArray(int size) {
                return new WalletBean[size];
            }
        };
    }
}
