/*
 * Circle (topic) record used three ways: as a greenDAO entity through CircleListBeanDao, as a
 * Parcelable passed between Android components, and as a Serializable value. Identity is the id
 * alone, which drives equals and hashCode, so list lookups match a fresh copy of the same circle.
 * writeToParcel and the Parcel constructor must list fields in the same order with matching read
 * and write calls, because a Parcel is read back strictly by position. The nested Pivot is kept in
 * one database column as Gson JSON through PivotConvert.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.google.gson.Gson;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;

/**
 * 圈子（话题）信息，本地存 CIRCLE_LIST_BEAN 表（见 CircleListBeanDao）
 */
public class CircleListBean extends BaseListBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so an unset id is null; equals and hashCode treat null specially, and
     * writeToParcel uses writeValue so the null survives parcelling.
     */
    private Long id;
    private String name;
    /**
     * The Avatar object and the plain logoUrl string are kept independently; nothing in this class
     * derives one from the other, and the same holds for bg and bgUrl.
     */
    private Avatar logo;
    private String logoUrl;
    private String bgUrl;
    private Avatar bg;
    private String desc;
    private long reward_amount_count;
    private boolean isHotTopic;
    private String created_at;
    /**
     * Boxed so it can be null; parcelled with writeValue like id.
     */
    private Long creator_user_id;
    private int all_feeds_likes_count;
    private int feeds_count;
    private int followers_count;
    private boolean has_followed;
    private String status;
    /**
     * Stored in the database through PivotConvert as JSON text and parcelled with
     * writeSerializable, so Pivot must stay Serializable.
     */
    private Pivot pivot;
    /**
     * Also parcelled through writeSerializable; CircleCategoryBean being Serializable is what
     * makes that call compile.
     */
    private CircleCategoryBean category;
    private String publish_permission;
    private int expense;
    private String join_mode;
    private String visible;
    private int divide;
    private int invited_audit;
    private String apply_for_status;
    private int logs_count;
    private UserInfoBean first_log;

    public CircleListBean() {
    }

    /**
     * Assigns every listed field in declaration order; creator_user is not among the parameters
     * and stays null.
     */
    public CircleListBean(Long id, String name, Avatar logo, String logoUrl, String bgUrl, Avatar bg, String desc, long reward_amount_count, boolean isHotTopic, String created_at, Long creator_user_id, int all_feeds_likes_count, int feeds_count, int followers_count, boolean has_followed, String status, Pivot pivot, CircleCategoryBean category, String publish_permission, int expense, String join_mode, String visible, int divide, int invited_audit, String apply_for_status, int logs_count, UserInfoBean first_log) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.logoUrl = logoUrl;
        this.bgUrl = bgUrl;
        this.bg = bg;
        this.desc = desc;
        this.reward_amount_count = reward_amount_count;
        this.isHotTopic = isHotTopic;
        this.created_at = created_at;
        this.creator_user_id = creator_user_id;
        this.all_feeds_likes_count = all_feeds_likes_count;
        this.feeds_count = feeds_count;
        this.followers_count = followers_count;
        this.has_followed = has_followed;
        this.status = status;
        this.pivot = pivot;
        this.category = category;
        this.publish_permission = publish_permission;
        this.expense = expense;
        this.join_mode = join_mode;
        this.visible = visible;
        this.divide = divide;
        this.invited_audit = invited_audit;
        this.apply_for_status = apply_for_status;
        this.logs_count = logs_count;
        this.first_log = first_log;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Avatar getLogo() {
        return logo;
    }

    public void setLogo(Avatar logo) {
        this.logo = logo;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public Avatar getBg() {
        return bg;
    }

    public void setBg(Avatar bg) {
        this.bg = bg;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getReward_amount_count() {
        return reward_amount_count;
    }

    public void setReward_amount_count(long reward_amount_count) {
        this.reward_amount_count = reward_amount_count;
    }

    public boolean getIsHotTopic() {
        return isHotTopic;
    }

    public void setIsHotTopic(boolean isHotTopic) {
        this.isHotTopic = isHotTopic;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Long getCreator_user_id() {
        return creator_user_id;
    }

    public void setCreator_user_id(Long creator_user_id) {
        this.creator_user_id = creator_user_id;
    }

    public int getAll_feeds_likes_count() {
        return all_feeds_likes_count;
    }

    public void setAll_feeds_likes_count(int all_feeds_likes_count) {
        this.all_feeds_likes_count = all_feeds_likes_count;
    }

    public int getFeeds_count() {
        return feeds_count;
    }

    public void setFeeds_count(int feeds_count) {
        this.feeds_count = feeds_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    /**
     * getHas_followed and isHas_followed read the same has_followed field and always return the
     * same value.
     */
    public boolean getHas_followed() {
        return has_followed;
    }

    public boolean isHas_followed() {
        return has_followed;
    }

    public void setHas_followed(boolean has_followed) {
        this.has_followed = has_followed;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Pivot getPivot() {
        return pivot;
    }

    public void setPivot(Pivot pivot) {
        this.pivot = pivot;
    }

    public CircleCategoryBean getCategory() {
        return category;
    }

    public void setCategory(CircleCategoryBean category) {
        this.category = category;
    }

    public String getPublish_permission() {
        return publish_permission;
    }

    public void setPublish_permission(String publish_permission) {
        this.publish_permission = publish_permission;
    }

    public int getExpense() {
        return expense;
    }

    public void setExpense(int expense) {
        this.expense = expense;
    }

    public String getJoin_mode() {
        return join_mode;
    }

    public void setJoin_mode(String join_mode) {
        this.join_mode = join_mode;
    }

    public String getVisible() {
        return visible;
    }

    public void setVisible(String visible) {
        this.visible = visible;
    }

    public int getDivide() {
        return divide;
    }

    public void setDivide(int divide) {
        this.divide = divide;
    }

    public int getInvited_audit() {
        return invited_audit;
    }

    public void setInvited_audit(int invited_audit) {
        this.invited_audit = invited_audit;
    }

    public String getApply_for_status() {
        return apply_for_status;
    }

    public void setApply_for_status(String apply_for_status) {
        this.apply_for_status = apply_for_status;
    }

    public int getLogs_count() {
        return logs_count;
    }

    public void setLogs_count(int logs_count) {
        this.logs_count = logs_count;
    }

    public UserInfoBean getFirst_log() {
        return first_log;
    }

    public void setFirst_log(UserInfoBean first_log) {
        this.first_log = first_log;
    }
    
    /**
     * Declared after the other accessors but written last in writeToParcel and read last in the
     * Parcel constructor; it is not a parameter of the full constructor.
     */
    private UserInfoBean creator_user;
    
    public UserInfoBean getCreator_user() {
        return creator_user;
    }
    
    public void setCreator_user(UserInfoBean creator_user) {
        this.creator_user = creator_user;
    }
    
    /**
     * 同一个话题：按 id 比较（列表 contains / indexOf 用）
     */
    @Override
    public boolean equals(Object o) {
        // Same instance short-circuits to true before any field is read.
        if (this == o) {
            return true;
        }
        if (!(o instanceof CircleListBean)) {
            return false;
        }
        // Only another CircleListBean with the same non-null id matches. Example: two beans with
        // id 7 and different names are equal, while two distinct beans whose ids are both null are
        // not.
        return id != null && id.equals(((CircleListBean) o).id);
    }
    
    @Override
    public int hashCode() {
        // Consistent with equals: equal ids give equal hashes, and every null-id bean hashes to 0,
        // so all of them share one hash bucket.
        return id != null ? id.hashCode() : 0;
    }
    
    /**
     * greenDAO converter between Pivot and a text column value. A new Gson is built on every call,
     * so the converter keeps no state between rows.
     */
    public static class PivotConvert implements PropertyConverter<Pivot, String> {
        @Override
        public Pivot convertToEntityProperty(String databaseValue) {
            // Gson returns null when databaseValue is null, so a null column gives a null pivot.
            return new Gson().fromJson(databaseValue, Pivot.class);
        }
    
        @Override
        public String convertToDatabaseValue(Pivot entityProperty) {
            return new Gson().toJson(entityProperty);
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type so a null id survives the round trip; writeLong
        // would not accept null.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // writeParcelable records the class name and accepts null, which is why the constructor
        // reads it back with Avatar's class loader.
        dest.writeParcelable(this.logo, flags);
        dest.writeString(this.logoUrl);
        dest.writeString(this.bgUrl);
        dest.writeParcelable(this.bg, flags);
        dest.writeString(this.desc);
        dest.writeLong(this.reward_amount_count);
        // Booleans travel as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.isHotTopic ? (byte) 1 : (byte) 0);
        dest.writeString(this.created_at);
        dest.writeValue(this.creator_user_id);
        dest.writeInt(this.all_feeds_likes_count);
        dest.writeInt(this.feeds_count);
        dest.writeInt(this.followers_count);
        dest.writeByte(this.has_followed ? (byte) 1 : (byte) 0);
        dest.writeString(this.status);
        // Pivot and category go through Java serialization inside the Parcel rather than the
        // Parcelable mechanism.
        dest.writeSerializable(this.pivot);
        dest.writeSerializable(this.category);
        dest.writeString(this.publish_permission);
        dest.writeInt(this.expense);
        dest.writeString(this.join_mode);
        dest.writeString(this.visible);
        dest.writeInt(this.divide);
        dest.writeInt(this.invited_audit);
        dest.writeString(this.apply_for_status);
        dest.writeInt(this.logs_count);
        // first_log and creator_user use writeParcelable, so UserInfoBean must be Parcelable for
        // these calls to compile.
        dest.writeParcelable(this.first_log, flags);
        dest.writeParcelable(this.creator_user, flags);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; adding a field means inserting its write and
     * its read at the same position in both methods, or every later field is read from the wrong
     * bytes.
     */
    protected CircleListBean(Parcel in) {
        // Cast back to Long; a null written by writeValue comes back as null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.logo = in.readParcelable(Avatar.class.getClassLoader());
        this.logoUrl = in.readString();
        this.bgUrl = in.readString();
        this.bg = in.readParcelable(Avatar.class.getClassLoader());
        this.desc = in.readString();
        this.reward_amount_count = in.readLong();
        this.isHotTopic = in.readByte() != 0;
        this.created_at = in.readString();
        this.creator_user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.all_feeds_likes_count = in.readInt();
        this.feeds_count = in.readInt();
        this.followers_count = in.readInt();
        this.has_followed = in.readByte() != 0;
        this.status = in.readString();
        this.pivot = (Pivot) in.readSerializable();
        this.category = (CircleCategoryBean) in.readSerializable();
        this.publish_permission = in.readString();
        this.expense = in.readInt();
        this.join_mode = in.readString();
        this.visible = in.readString();
        this.divide = in.readInt();
        this.invited_audit = in.readInt();
        this.apply_for_status = in.readString();
        this.logs_count = in.readInt();
        this.first_log = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.creator_user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<CircleListBean> CREATOR = new Creator<CircleListBean>() {
        @Override
        public CircleListBean createFromParcel(Parcel source) {
            return new CircleListBean(source);
        }

        @Override
        public CircleListBean[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when an array of these beans
            // is unparcelled.
            return new CircleListBean[size];
        }
    };

    /**
     * Has no fields of its own, so Gson turns it into {} through PivotConvert.
     */
    public static class Pivot implements Serializable {
        private static final long serialVersionUID = 1L;
    }
}
