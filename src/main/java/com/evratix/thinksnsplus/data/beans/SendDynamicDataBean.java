/*
 * Bundle of data passed between the post-composing screens, sent through an Android Parcel. It
 * holds two int settings, a list of pre-selected photos, a video and optional attached goods,
 * topic, activity, knowledge, info and QA objects. writeToParcel and the Parcel constructor must
 * handle the fields in the same order, and CREATOR rebuilds the bundle from that constructor. All
 * attached objects are parcelable except the QA object, which goes through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.zycx.shortvideo.media.VideoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 发动态页面之间传递的数据
 */
public class SendDynamicDataBean implements Parcelable {
    /**
     * dynamicBelong and dynamicType are plain ints that read as 0 when they are never set, and
     * this class does not check their range.
     */
    private int dynamicBelong;
    /**
     * The ImageBean here is the photo-selector type imported above, not the ImageBean in this
     * package.
     */
    private List<ImageBean> dynamicPrePhotos;
    private int dynamicType;
    private GoodsBean goodsBean;
    private QATopicListBean qATopicListBean;
    private VideoInfo videoInfo;
    private ActivitiesBean mActivitiesBean;
    private DrarolioBean mDrarolioBean;
    private InfoBean mInfoBean;
    private QABean mQabean;

    public SendDynamicDataBean() {
    }

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public List<ImageBean> getDynamicPrePhotos() {
        return dynamicPrePhotos;
    }

    public void setDynamicPrePhotos(List<ImageBean> dynamicPrePhotos) {
        this.dynamicPrePhotos = dynamicPrePhotos;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public GoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(GoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    public QATopicListBean getQATopicListBean() {
        return qATopicListBean;
    }

    public void setQATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    public ActivitiesBean getmActivitiesBean() {
        return mActivitiesBean;
    }

    /**
     * Both setMActivitiesBean and setmActivitiesBean assign the same field, so either name has the
     * same effect.
     */
    public void setMActivitiesBean(ActivitiesBean mActivitiesBean) {
        this.mActivitiesBean = mActivitiesBean;
    }

    public DrarolioBean getmDrarolioBean() {
        return mDrarolioBean;
    }

    /**
     * Both setMDrarolioBean and setmDrarolioBean assign the same field, so either name has the
     * same effect.
     */
    public void setMDrarolioBean(DrarolioBean mDrarolioBean) {
        this.mDrarolioBean = mDrarolioBean;
    }

    public InfoBean getmInfoBean() {
        return mInfoBean;
    }

    public void setMInfoBean(InfoBean mInfoBean) {
        this.mInfoBean = mInfoBean;
    }

    public QABean getmQabean() {
        return mQabean;
    }

    public void setMQabean(QABean mQabean) {
        this.mQabean = mQabean;
    }
    
    public void setmDrarolioBean(DrarolioBean mDrarolioBean) {
        this.mDrarolioBean = mDrarolioBean;
    }
    
    public void setmActivitiesBean(ActivitiesBean mActivitiesBean) {
        this.mActivitiesBean = mActivitiesBean;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are included in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.dynamicBelong);
        // writeTypedList writes a marker for a null list, and createTypedArrayList turns that back
        // into null, so an unset photo list stays null rather than empty.
        dest.writeTypedList(this.dynamicPrePhotos);
        dest.writeInt(this.dynamicType);
        // writeParcelable records each object's class name, or a null marker, so an attachment
        // that is not set comes back as null after reading.
        dest.writeParcelable(this.goodsBean, flags);
        dest.writeParcelable(this.qATopicListBean, flags);
        dest.writeParcelable(this.videoInfo, flags);
        dest.writeParcelable(this.mActivitiesBean, flags);
        dest.writeParcelable(this.mDrarolioBean, flags);
        dest.writeParcelable(this.mInfoBean, flags);
        // The QA object is written with Java serialization instead of Parcelable, and the
        // constructor must read it with readSerializable in the same last position.
        dest.writeSerializable(this.mQabean);
    }

    protected SendDynamicDataBean(Parcel in) {
        this.dynamicBelong = in.readInt();
        // The reads must mirror the write order exactly; swapping any two would make every later
        // field read the wrong data.
        this.dynamicPrePhotos = in.createTypedArrayList(ImageBean.CREATOR);
        this.dynamicType = in.readInt();
        // Each parcelable is read with its own class's loader so that Parcel can find that class's
        // CREATOR.
        this.goodsBean = in.readParcelable(GoodsBean.class.getClassLoader());
        this.qATopicListBean = in.readParcelable(QATopicListBean.class.getClassLoader());
        this.videoInfo = in.readParcelable(VideoInfo.class.getClassLoader());
        this.mActivitiesBean = in.readParcelable(ActivitiesBean.class.getClassLoader());
        this.mDrarolioBean = in.readParcelable(DrarolioBean.class.getClassLoader());
        this.mInfoBean = in.readParcelable(InfoBean.class.getClassLoader());
        // The cast assumes the serialized object really is a QABean, which holds because
        // writeToParcel writes only mQabean in this position.
        this.mQabean = (QABean) in.readSerializable();
    }

    /**
     * Android finds this static CREATOR by name to rebuild SendDynamicDataBean objects and arrays
     * from a parcel.
     */
    public static final Creator<SendDynamicDataBean> CREATOR = new Creator<SendDynamicDataBean>() {
        @Override
        public SendDynamicDataBean createFromParcel(Parcel source) {
            return new SendDynamicDataBean(source);
        }

        @Override
        public SendDynamicDataBean[] newArray(int size) {
            return new SendDynamicDataBean[size];
        }
    };
}
