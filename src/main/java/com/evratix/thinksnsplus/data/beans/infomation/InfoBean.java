/*
 * Holds one content entry with its text, two media lists, counters, timestamp strings, like and
 * favorite flags, and its nested author and category, and moves it through Android parcels. Its
 * Parcelable methods override those of BaseListBean. Both writeToParcel and the Parcel constructor
 * handle the superclass state first and then this class's fields in one shared order. The nested
 * category is parceled through InfoCategoriesBean's own writeToParcel, and each media list is
 * rebuilt with MediaBean.CREATOR.
 */
package com.evratix.thinksnsplus.data.beans.infomation;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;

import java.io.Serializable;
import java.util.List;

public class InfoBean extends BaseListBean implements Serializable {

    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable after compatible class
     * changes; changing it makes older serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = -8497538874720182012L;

    /**
     * Boxed so a missing id stays null, while the primitive counters default to 0 and the flags to
     * false.
     */
    private Long id;
    private long author_id;
    private long category_id;
    private String title;
    private String summary;
    private String content;
    /**
     * Both media lists are parceled as typed lists, so a null list comes back as null rather than
     * as an empty list.
     */
    private List<GoodsBean.MediaBean> content_medias;
    private List<GoodsBean.MediaBean> medias;
    private long views_count;
    private long likes_count;
    private int favorites_count;
    private int comments_count;
    private int shares_count;
    /**
     * Timestamps are kept as the strings received, and nothing in this class parses or compares
     * them.
     */
    private String recommend_at;
    private String topped_at;
    private String category_topped_at;
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private boolean liked;
    private boolean favorited;
    private UserInfoBean author;
    private InfoCategoriesBean category;

    /**
     * Leaves every field at its default: null for the id, strings, lists and nested beans, 0 for
     * the counters and false for the flags.
     */
    public InfoBean() {
    }


    public UserInfoBean getAuthor() {
        return author;
    }

    public long getAuthor_id() {
        return author_id;
    }

    public InfoCategoriesBean getCategory() {
        return category;
    }

    public long getCategory_id() {
        return category_id;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public int getComments_count() {
        return comments_count;
    }

    public String getContent() {
        return content;
    }

    public List<GoodsBean.MediaBean> getContent_medias() {
        return content_medias;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public int getFavorites_count() {
        return favorites_count;
    }

    public Long getId() {
        return id;
    }

    public long getLikes_count() {
        return likes_count;
    }

    public List<GoodsBean.MediaBean> getMedias() {
        return medias;
    }

    public String getRecommend_at() {
        return recommend_at;
    }

    public int getShares_count() {
        return shares_count;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getTopped_at() {
        return topped_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public long getViews_count() {
        return views_count;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public void setAuthor_id(long author_id) {
        this.author_id = author_id;
    }

    public void setCategory(InfoCategoriesBean category) {
        this.category = category;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_medias(List<GoodsBean.MediaBean> content_medias) {
        this.content_medias = content_medias;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setFavorites_count(int favorites_count) {
        this.favorites_count = favorites_count;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes_count(long likes_count) {
        this.likes_count = likes_count;
    }

    public void setMedias(List<GoodsBean.MediaBean> medias) {
        this.medias = medias;
    }

    public void setRecommend_at(String recommend_at) {
        this.recommend_at = recommend_at;
    }

    public void setShares_count(int shares_count) {
        this.shares_count = shares_count;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopped_at(String topped_at) {
        this.topped_at = topped_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setViews_count(long views_count) {
        this.views_count = views_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * createFromParcel delegates to the Parcel constructor, so the read order lives in one place.
     */
    public static final Parcelable.Creator<InfoBean> CREATOR = new Parcelable.Creator<InfoBean>() {
        @Override
        public InfoBean createFromParcel(Parcel source) {
            return new InfoBean(source);
        }

        @Override
        public InfoBean[] newArray(int size) {
            return new InfoBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields must be written first, because the constructor calls super(in) before
        // reading anything; if the two sides differ, every later field is misread.
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag with the value, so a null id round-trips as null, which
        // writeLong could not do.
        dest.writeValue(this.id);
        dest.writeLong(this.author_id);
        dest.writeLong(this.category_id);
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeString(this.content);
        // writeTypedList writes the item count and then each item's own data. For example, two
        // media items write count 2 followed by two MediaBean bodies.
        dest.writeTypedList(this.content_medias);
        dest.writeTypedList(this.medias);
        dest.writeLong(this.views_count);
        dest.writeLong(this.likes_count);
        dest.writeInt(this.favorites_count);
        dest.writeInt(this.comments_count);
        dest.writeInt(this.shares_count);
        dest.writeString(this.recommend_at);
        dest.writeString(this.topped_at);
        dest.writeString(this.category_topped_at);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        // Each flag takes one byte, 1 for true and 0 for false, and the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.favorited ? (byte) 1 : (byte) 0);
        // writeParcelable records each object's class name before its data, so the reader must
        // pass a class loader that can find UserInfoBean and InfoCategoriesBean.
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.category, flags);
    }

    /**
     * Mirrors writeToParcel line for line. A new field needs a write and a read at the same
     * position, or every field after it shifts.
     */
    public InfoBean(Parcel in) {
        super(in);
        // The cast holds because writeToParcel put only a Long or null at this position.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.author_id = in.readLong();
        this.category_id = in.readLong();
        this.title = in.readString();
        this.summary = in.readString();
        this.content = in.readString();
        // The lists are read in the same order they were written: content_medias first, then
        // medias.
        this.content_medias = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.medias = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.views_count = in.readLong();
        this.likes_count = in.readLong();
        this.favorites_count = in.readInt();
        this.comments_count = in.readInt();
        this.shares_count = in.readInt();
        this.recommend_at = in.readString();
        this.topped_at = in.readString();
        this.category_topped_at = in.readString();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        this.liked = in.readByte() != 0;
        this.favorited = in.readByte() != 0;
        this.author = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.category = in.readParcelable(InfoCategoriesBean.class.getClassLoader());
    }
}
