/*
 * Holds one category record with a name, an icon, a sort key, eight counters and three timestamp
 * strings, and supports both Android Parcel transport and Java serialization. writeToParcel and
 * the Parcel constructor handle the fields in one shared order, with no superclass state before
 * them. InfoBean embeds this record and parcels it through writeParcelable, so any change to this
 * field order also changes how those embedded categories decode.
 */
package com.evratix.thinksnsplus.data.beans.infomation;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;

public class InfoCategoriesBean implements Parcelable, Serializable {

    /**
     * Boxed so a missing id stays null. It is parceled with writeValue and readValue, which keep
     * the null, unlike writeLong.
     */
    private Long id;
    private String name;
    /**
     * The icon is parceled with writeParcelable. It is also a field of this Serializable class, so
     * Java-serializing an instance with a non-null icon needs Avatar to be Serializable as well.
     */
    private Avatar icon;
    /**
     * Plain int, so an unset sort key reads as 0 and cannot be told apart from an explicit 0.
     */
    private int sort;
    private int published_count;
    private int trashed_count;
    private int infos_count;
    private int author_published_count;
    private int author_trashed_count;
    private int author_infos_count;
    private int count_by_author_id;
    private String created_at;
    private String updated_at;
    private String deleted_at;

    /**
     * A fixed serialVersionUID keeps earlier Java-serialized categories readable after compatible
     * changes; a new value makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 5185039385450825117L;

    /**
     * Leaves the id, name, icon and timestamps null and every counter at 0.
     */
    public InfoCategoriesBean() {
    }

    public int getAuthor_infos_count() {
        return author_infos_count;
    }

    public int getAuthor_published_count() {
        return author_published_count;
    }

    public int getAuthor_trashed_count() {
        return author_trashed_count;
    }

    public int getCount_by_author_id() {
        return count_by_author_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public Avatar getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public int getInfos_count() {
        return infos_count;
    }

    public String getName() {
        return name;
    }

    public int getPublished_count() {
        return published_count;
    }

    public int getSort() {
        return sort;
    }

    public int getTrashed_count() {
        return trashed_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAuthor_infos_count(int author_infos_count) {
        this.author_infos_count = author_infos_count;
    }

    public void setAuthor_published_count(int author_published_count) {
        this.author_published_count = author_published_count;
    }

    public void setAuthor_trashed_count(int author_trashed_count) {
        this.author_trashed_count = author_trashed_count;
    }

    public void setCount_by_author_id(int count_by_author_id) {
        this.count_by_author_id = count_by_author_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setIcon(Avatar icon) {
        this.icon = icon;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInfos_count(int infos_count) {
        this.infos_count = infos_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublished_count(int published_count) {
        this.published_count = published_count;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTrashed_count(int trashed_count) {
        this.trashed_count = trashed_count;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // writeParcelable stores the icon's class name ahead of its data; the constructor reads it
        // back with Avatar's class loader.
        dest.writeParcelable(this.icon, flags);
        // The sort key and the seven counters that follow are all plain ints, so swapping two of
        // these lines on only one side gives no error. For example, published_count 3 and
        // trashed_count 1 would come back reversed without any warning.
        dest.writeInt(this.sort);
        dest.writeInt(this.published_count);
        dest.writeInt(this.trashed_count);
        dest.writeInt(this.infos_count);
        dest.writeInt(this.author_published_count);
        dest.writeInt(this.author_trashed_count);
        dest.writeInt(this.author_infos_count);
        dest.writeInt(this.count_by_author_id);
        // The three timestamp strings go last, in the order created, updated, deleted; null
        // strings round-trip as null.
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Both methods must change
     * together whenever a field is added, removed or moved.
     */
    public InfoCategoriesBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.icon = in.readParcelable(Avatar.class.getClassLoader());
        this.sort = in.readInt();
        this.published_count = in.readInt();
        this.trashed_count = in.readInt();
        this.infos_count = in.readInt();
        this.author_published_count = in.readInt();
        this.author_trashed_count = in.readInt();
        this.author_infos_count = in.readInt();
        this.count_by_author_id = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
    }

    /**
     * The Parcelable framework uses CREATOR to rebuild categories, including when InfoBean reads
     * its embedded category.
     */
    public static final Creator<InfoCategoriesBean> CREATOR = new Creator<InfoCategoriesBean>() {
        @Override
        public InfoCategoriesBean createFromParcel(Parcel source) {
            return new InfoCategoriesBean(source);
        }

        @Override
        public InfoCategoriesBean[] newArray(int size) {
            return new InfoCategoriesBean[size];
        }
    };
}
