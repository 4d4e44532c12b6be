/*
 * Holds one chapter of a paid knowledge course, filled from JSON into fields whose snake_case
 * names match the keys, and moved between Android components by Parcel or by Java serialization. A
 * chapter can embed its course, metadata for its free and paid videos, and its neighbouring
 * chapters in prev and next, which are full ChapterBean objects. writeToParcel and the Parcel
 * constructor must keep the same field order, and both begin with the BaseListBean fields through
 * super. A Parcel is read back strictly in the order it was written.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * @Describe 知识付费课程章节列表实体类
 */

public class ChapterBean extends BaseListBean implements Serializable, Parcelable {
    /**
     * Fixes the Java serialization version; changing it makes ChapterBean data serialized earlier
     * fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 6312955327920654616L;

    /**
     * The boxed Long and Boolean fields stay null when the source omits them, so callers must
     * check for null before unboxing; for example, if (getPublished()) throws NullPointerException
     * when published is null.
     */
    private Long id;
    private Long knowledge_id;
    private Long sequence;
    private String title;
    private String intro;// 章节简介
    private String free_content;
    private String paid_content;
    private Long views_count;
    private Boolean published;
    private Boolean has_paid_content;
    /**
     * Primitive int, so an absent status reads as 0 rather than null, and it is parcelled with
     * writeInt rather than writeValue.
     */
    private int status;
    private String updated_at;
    private String created_at;
    private String deleted_at;
    /**
     * The JSON key here equals the field name, so the annotation does not change the mapping
     * today; it keeps the key knowledge even if the field is renamed.
     */
    @SerializedName("knowledge")
    private DrarolioBean knowledge;
    private FreeVideoBean free_video;
    private PaidVideoBean paid_video;
    /**
     * Neighbouring chapters are nested whole objects, so parcelling or serializing this chapter
     * also writes prev and next with all of their own fields.
     */
    private ChapterBean prev;
    private ChapterBean next;

    public ChapterBean() {
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public String getFree_content() {
        return free_content;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public Boolean getHas_paid_content() {
        return has_paid_content;
    }

    public void setHas_paid_content(Boolean has_paid_content) {
        this.has_paid_content = has_paid_content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public DrarolioBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(DrarolioBean knowledge) {
        this.knowledge = knowledge;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public String getPaid_content() {
        return paid_content;
    }

    public void setPaid_content(String paid_content) {
        this.paid_content = paid_content;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public Long getSequence() {
        return sequence;
    }

    public void setSequence(Long sequence) {
        this.sequence = sequence;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Long getViews_count() {
        return views_count;
    }

    public void setViews_count(Long views_count) {
        this.views_count = views_count;
    }

    public void setFree_video(FreeVideoBean free_video) {
        this.free_video = free_video;
    }

    public FreeVideoBean getFree_video() {
        return free_video;
    }

    public void setPaid_video(PaidVideoBean paid_video) {
        this.paid_video = paid_video;
    }

    public PaidVideoBean getPaid_video() {
        return paid_video;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public ChapterBean getPrev() {
        return prev;
    }

    public void setPrev(ChapterBean prev) {
        this.prev = prev;
    }

    public ChapterBean getNext() {
        return next;
    }

    public void setNext(ChapterBean next) {
        this.next = next;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first to match super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // writeValue tags each value with its type, so a null Long or Boolean comes back as null,
        // which writeLong or writeInt could not express.
        dest.writeValue(this.id);
        dest.writeValue(this.knowledge_id);
        dest.writeValue(this.sequence);
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeString(this.free_content);
        dest.writeString(this.paid_content);
        dest.writeValue(this.views_count);
        dest.writeValue(this.published);
        dest.writeValue(this.has_paid_content);
        dest.writeInt(this.status);
        dest.writeString(this.updated_at);
        dest.writeString(this.created_at);
        dest.writeString(this.deleted_at);
        // writeParcelable stores the class name before the object, and a null knowledge comes back
        // as null from readParcelable.
        dest.writeParcelable(this.knowledge, flags);
        // The videos go through writeValue, which adds a type tag before the Parcelable data, so
        // the reader must use readValue rather than readParcelable for these two fields.
        dest.writeValue(this.free_video);
        dest.writeValue(this.paid_video);
        dest.writeParcelable(this.prev, flags);
        dest.writeParcelable(this.next, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; adding, removing or reordering a
     * field on one side only shifts every later read.
     */
    public ChapterBean(Parcel in) {
        super(in);
        // The cast relies on writeValue having stored a Long or a null here, and a null casts to
        // null without error.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.knowledge_id = (Long) in.readValue(Long.class.getClassLoader());
        this.sequence = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.intro = in.readString();
        this.free_content = in.readString();
        this.paid_content = in.readString();
        this.views_count = (Long) in.readValue(Long.class.getClassLoader());
        this.published = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.has_paid_content = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.status = in.readInt();
        this.updated_at = in.readString();
        this.created_at = in.readString();
        this.deleted_at = in.readString();
        this.knowledge = in.readParcelable(DrarolioBean.class.getClassLoader());
        this.free_video = (FreeVideoBean) in.readValue(FreeVideoBean.class.getClassLoader());
        this.paid_video = (PaidVideoBean) in.readValue(PaidVideoBean.class.getClassLoader());
        this.prev = in.readParcelable(ChapterBean.class.getClassLoader());
        this.next = in.readParcelable(ChapterBean.class.getClassLoader());
    }

    /**
     * readParcelable and readValue use this public static field, which the Parcelable contract
     * requires under exactly this name, to rebuild a ChapterBean.
     */
    public static final Parcelable.Creator<ChapterBean> CREATOR = new Parcelable.Creator<ChapterBean>() {
        @Override
        public ChapterBean createFromParcel(Parcel source) {
            return new ChapterBean(source);
        }

        @Override
        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };
}
