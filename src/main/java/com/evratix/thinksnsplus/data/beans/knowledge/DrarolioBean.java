/*
 * Models one knowledge item: ids, counts, price, texts, a nested category, cover, preview video
 * and user, plus several local flags, on top of the fields of BaseListBean. It can be copied by
 * Java serialization or through an Android Parcel. The Parcel path is a pair: writeToParcel writes
 * the parent's fields and then every field in declaration order, and the Parcel constructor reads
 * them back in the same order with matching types, so adding, removing or reordering a field means
 * changing both places together. getMaxId returns this item's id for the parent's cursor, and the
 * nested PreviewVideo and Related types hold a preview and a short reference to another item.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 知识（课程）
 */
public class DrarolioBean extends BaseListBean implements Serializable {
    /**
     * Fixed at 1 so Java serialization matches stored instances by field name; a field added later
     * reads back as its default (null, 0 or false) instead of failing with a version mismatch.
     */
    private static final long serialVersionUID = 1L;
    private long author_id;
    /**
     * The setter keeps the caller's list itself; a null list stays null through a Parcel because
     * writeStringList and createStringArrayList both carry null.
     */
    private List<String> avatar_list;
    private KownCategorysBean category;
    private long category_id;
    private String category_topped_at;
    /**
     * chapters_count is a long while chapters_pub_count is an int, and the Parcel code moves each
     * with its own width, so changing one type means changing its writeLong/readLong or
     * writeInt/readInt pair too.
     */
    private long chapters_count;
    private int chapters_pub_count;
    private long comments_count;
    private Avatar cover;
    private String deleted_at;
    /**
     * An int here, not a boolean, so it goes through the Parcel as a full int and can carry values
     * other than 0 and 1.
     */
    private int has_music_score;
    private long id;
    private String intro;
    private long likes_count;
    private long orders_count;
    private String payment_method;
    private PreviewVideo preview_video;
    /**
     * price and score are longs with no unit or range check here; whatever the setter receives is
     * written and read back unchanged.
     */
    private long price;
    private long score;
    private int status;
    private String subtitle;
    private String title;
    private String topped_at;
    private UserInfoBean user;
    private long views_count;
    private String description;
    /**
     * choose, has_order, liked, purchased and show_title are plain flags that default to false and
     * go through the Parcel as single bytes.
     */
    private boolean choose;
    private boolean has_order;
    private boolean liked;
    private boolean purchased;
    private boolean show_title;
    /**
     * pos and kown_order_id are carried through the Parcel like the other fields, so a value set
     * here survives a Parcel copy.
     */
    private int pos;
    private long kown_order_id;
    private List<String> expense_types;

    public DrarolioBean() {
    }

    public long getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(long author_id) {
        this.author_id = author_id;
    }

    public List<String> getAvatar_list() {
        return avatar_list;
    }

    public void setAvatar_list(List<String> avatar_list) {
        this.avatar_list = avatar_list;
    }

    public KownCategorysBean getCategory() {
        return category;
    }

    public void setCategory(KownCategorysBean category) {
        this.category = category;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public long getChapters_count() {
        return chapters_count;
    }

    public void setChapters_count(long chapters_count) {
        this.chapters_count = chapters_count;
    }

    public int getChapters_pub_count() {
        return chapters_pub_count;
    }

    public void setChapters_pub_count(int chapters_pub_count) {
        this.chapters_pub_count = chapters_pub_count;
    }

    public long getComments_count() {
        return comments_count;
    }

    public void setComments_count(long comments_count) {
        this.comments_count = comments_count;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getHas_music_score() {
        return has_music_score;
    }

    public void setHas_music_score(int has_music_score) {
        this.has_music_score = has_music_score;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(long likes_count) {
        this.likes_count = likes_count;
    }

    public long getOrders_count() {
        return orders_count;
    }

    public void setOrders_count(long orders_count) {
        this.orders_count = orders_count;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public PreviewVideo getPreview_video() {
        return preview_video;
    }

    public void setPreview_video(PreviewVideo preview_video) {
        this.preview_video = preview_video;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopped_at() {
        return topped_at;
    }

    public void setTopped_at(String topped_at) {
        this.topped_at = topped_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public long getViews_count() {
        return views_count;
    }

    public void setViews_count(long views_count) {
        this.views_count = views_count;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the same description field as getDescription, so both getters always agree with the
     * last setDescription call.
     */
    public String getdescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isHas_order() {
        return has_order;
    }

    public void setHas_order(boolean has_order) {
        this.has_order = has_order;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isShow_title() {
        return show_title;
    }

    public void setShow_title(boolean show_title) {
        this.show_title = show_title;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public long getKown_order_id() {
        return kown_order_id;
    }

    public void setKown_order_id(long kown_order_id) {
        this.kown_order_id = kown_order_id;
    }

    public List<String> getExpense_types() {
        return expense_types;
    }

    public void setExpense_types(List<String> expense_types) {
        this.expense_types = expense_types;
    }

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        // The primitive id is boxed, so the result is never null: an item whose id was never set
        // gives 0L, and an id of 42 gives 42L.
        return id;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled data contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first because the Parcel constructor calls super(in) before
        // reading anything else; both sides must consume the same bytes in the same order.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.author_id);
        dest.writeStringList(this.avatar_list);
        // Nested objects written with writeParcelable may be null; the Parcel records that, and
        // readParcelable gives null back.
        dest.writeParcelable(this.category, flags);
        dest.writeLong(this.category_id);
        dest.writeString(this.category_topped_at);
        dest.writeLong(this.chapters_count);
        dest.writeInt(this.chapters_pub_count);
        dest.writeLong(this.comments_count);
        dest.writeParcelable(this.cover, flags);
        dest.writeString(this.deleted_at);
        dest.writeInt(this.has_music_score);
        dest.writeLong(this.id);
        dest.writeString(this.intro);
        dest.writeLong(this.likes_count);
        dest.writeLong(this.orders_count);
        dest.writeString(this.payment_method);
        dest.writeParcelable(this.preview_video, flags);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeInt(this.status);
        dest.writeString(this.subtitle);
        dest.writeString(this.title);
        dest.writeString(this.topped_at);
        dest.writeParcelable(this.user, flags);
        dest.writeLong(this.views_count);
        dest.writeString(this.description);
        // Each boolean becomes one byte, 1 for true and 0 for false, because the read side turns
        // it back with readByte() != 0; for example liked = true writes 1 and reads back true.
        dest.writeByte(this.choose ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_order ? (byte) 1 : (byte) 0);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.purchased ? (byte) 1 : (byte) 0);
        dest.writeByte(this.show_title ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pos);
        dest.writeLong(this.kown_order_id);
        // expense_types is the last value written, so it must stay the last value read in the
        // constructor.
        dest.writeStringList(this.expense_types);
    }

    protected DrarolioBean(Parcel in) {
        // Reads in exactly the order writeToParcel wrote; one missed or extra read shifts every
        // later field, so reading an int where a long was written would misplace all values after
        // it.
        super(in);
        this.author_id = in.readLong();
        this.avatar_list = in.createStringArrayList();
        // Each nested Parcelable is read with its own class's loader so the Parcel can find that
        // class while rebuilding it.
        this.category = in.readParcelable(KownCategorysBean.class.getClassLoader());
        this.category_id = in.readLong();
        this.category_topped_at = in.readString();
        this.chapters_count = in.readLong();
        this.chapters_pub_count = in.readInt();
        this.comments_count = in.readLong();
        this.cover = in.readParcelable(Avatar.class.getClassLoader());
        this.deleted_at = in.readString();
        this.has_music_score = in.readInt();
        this.id = in.readLong();
        this.intro = in.readString();
        this.likes_count = in.readLong();
        this.orders_count = in.readLong();
        this.payment_method = in.readString();
        this.preview_video = in.readParcelable(PreviewVideo.class.getClassLoader());
        this.price = in.readLong();
        this.score = in.readLong();
        this.status = in.readInt();
        this.subtitle = in.readString();
        this.title = in.readString();
        this.topped_at = in.readString();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.views_count = in.readLong();
        this.description = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        this.choose = in.readByte() != 0;
        this.has_order = in.readByte() != 0;
        this.liked = in.readByte() != 0;
        this.purchased = in.readByte() != 0;
        this.show_title = in.readByte() != 0;
        this.pos = in.readInt();
        this.kown_order_id = in.readLong();
        this.expense_types = in.createStringArrayList();
    }

    /**
     * Android uses this field to create instances from a Parcel and to allocate arrays of them; it
     * calls the protected Parcel constructor.
     */
    public static final Creator<DrarolioBean> CREATOR = new Creator<DrarolioBean>() {
        @Override
        public DrarolioBean createFromParcel(Parcel source) {
            return new DrarolioBean(source);
        }

        @Override
        public DrarolioBean[] newArray(int size) {
            return new DrarolioBean[size];
        }
    };

    /**
     * Implements Parcelable so DrarolioBean can write it with writeParcelable, and Serializable so
     * it can also travel inside a Java-serialized DrarolioBean or Related.
     */
    public static class PreviewVideo implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Its type must be Serializable, since it is passed to writeSerializable; it is read back
         * with readSerializable and a cast to the same type.
         */
        private DynamicDetailBean.Video video;
        /** 试看视频的标题 */
        private String title;

        public PreviewVideo() {
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public DynamicDetailBean.Video getVideo() {
            return video;
        }

        public void setVideo(DynamicDetailBean.Video video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // video then title: the constructor below reads them in this order, and a null video
            // is written and read back as null.
            dest.writeSerializable(this.video);
            dest.writeString(this.title);
        }

        /**
         * Mirrors writeToParcel step by step; the cast throws a ClassCastException if the
         * serialized object is of another type.
         */
        protected PreviewVideo(Parcel in) {
            this.video = (DynamicDetailBean.Video) in.readSerializable();
            this.title = in.readString();
        }

        public static final Creator<PreviewVideo> CREATOR = new Creator<PreviewVideo>() {
            @Override
            public PreviewVideo createFromParcel(Parcel source) {
                return new PreviewVideo(source);
            }

            @Override
            public PreviewVideo[] newArray(int size) {
                return new PreviewVideo[size];
            }
        };
    }

    /**
     * Only Serializable, not Parcelable, so it cannot be passed to writeParcelable; it has no
     * logic and reuses PreviewVideo for its preview.
     */
    public static class Related implements Serializable {
        private static final long serialVersionUID = 1L;
        private long id;
        private String title;
        private Avatar cover;
        private List<String> expense_types;
        private PreviewVideo preview_video;

        public Related() {
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Avatar getCover() {
            return cover;
        }

        public void setCover(Avatar cover) {
            this.cover = cover;
        }

        public List<String> getExpense_types() {
            return expense_types;
        }

        public void setExpense_types(List<String> expense_types) {
            this.expense_types = expense_types;
        }

        public PreviewVideo getPreview_video() {
            return preview_video;
        }

        public void setPreview_video(PreviewVideo preview_video) {
            this.preview_video = preview_video;
        }
    }
}
