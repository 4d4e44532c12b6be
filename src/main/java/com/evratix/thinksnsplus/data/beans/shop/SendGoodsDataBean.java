/*
 * Carries the fields of one goods entry: an id, two pairs of media lists, purchase limits, remote
 * areas, a deleted flag, a category and a brand. One media pair is built from SendMediaBean and
 * plain strings, the other from GoodsBean.MediaBean and Avatar. The bean can pass between Android
 * components as a Parcelable and can also go through Java serialization. A Parcel has no field
 * names, so writeToParcel and the Parcel constructor must handle the same fields in the same
 * order. The nested SendMediaBean follows the same pattern for its image and video strings.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendGoodsDataBean implements Parcelable, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The id is boxed so that an absent id stays null, and writeValue and readValue carry that
     * null across a Parcel.
     */
    private Long goodsId;
    private List<SendMediaBean> photos;
    private List<String> content_images;
    private List<GoodsBean.MediaBean> netPhotos;
    private List<Avatar> netContentImages;
    /**
     * The three limits are boxed Integers, so null means not set. That null survives parceling
     * through writeValue and readValue, whereas a primitive would default to 0.
     */
    private Integer buy_limit_days;
    private Integer buy_limit_qty;
    private Integer order_min_qty;
    private List<String> remote_areas;
    /**
     * The field is primitive, so it is parceled as a single byte, 1 for true and 0 for false.
     */
    private boolean deleted;
    /**
     * 商品分类
     */
    private Long category_id;
    /**
     * 商品品牌
     */
    private Long brand_id;

    public SendGoodsDataBean() {
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public List<SendMediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<SendMediaBean> photos) {
        this.photos = photos;
    }

    public List<String> getContent_images() {
        return content_images;
    }

    public void setContent_images(List<String> content_images) {
        this.content_images = content_images;
    }

    public List<GoodsBean.MediaBean> getNetPhotos() {
        return netPhotos;
    }

    public void setNetPhotos(List<GoodsBean.MediaBean> netPhotos) {
        this.netPhotos = netPhotos;
    }

    public List<Avatar> getNetContentImages() {
        return netContentImages;
    }

    public void setNetContentImages(List<Avatar> netContentImages) {
        this.netContentImages = netContentImages;
    }

    public Integer getBuy_limit_days() {
        return buy_limit_days;
    }

    public void setBuy_limit_days(Integer buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public Integer getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public void setBuy_limit_qty(Integer buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public Integer getOrder_min_qty() {
        return order_min_qty;
    }

    public void setOrder_min_qty(Integer order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public Long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Long category_id) {
        this.category_id = category_id;
    }

    public Long getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(Long brand_id) {
        this.brand_id = brand_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields in a fixed order, and the Parcel constructor reads them back one
     * for one. Adding, removing or reordering a field here without the same change there shifts
     * every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.goodsId);
        // writeTypedList writes a count, -1 for a null list, and then each element through its own
        // writeToParcel. SendMediaBean, GoodsBean.MediaBean and Avatar are all read back through
        // their CREATORs.
        dest.writeTypedList(this.photos);
        dest.writeStringList(this.content_images);
        dest.writeTypedList(this.netPhotos);
        dest.writeTypedList(this.netContentImages);
        dest.writeValue(this.buy_limit_days);
        dest.writeValue(this.buy_limit_qty);
        dest.writeValue(this.order_min_qty);
        dest.writeStringList(this.remote_areas);
        // True is written as byte 1 and false as 0, and the reader treats any non-zero byte as
        // true.
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeValue(this.category_id);
        dest.writeValue(this.brand_id);
    }

    /**
     * Rebuilds the bean by reading fields in exactly the order writeToParcel wrote them.
     * createTypedArrayList and createStringArrayList return null where a null list was written.
     */
    protected SendGoodsDataBean(Parcel in) {
        // readValue returns the Long, or null, as it was written.
        this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
        // Each list is rebuilt with the CREATOR of its element type, which must match the typed
        // list written for that field.
        this.photos = in.createTypedArrayList(SendMediaBean.CREATOR);
        this.content_images = in.createStringArrayList();
        this.netPhotos = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.netContentImages = in.createTypedArrayList(Avatar.CREATOR);
        this.buy_limit_days = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buy_limit_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_min_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.remote_areas = in.createStringArrayList();
        this.deleted = in.readByte() != 0;
        this.category_id = (Long) in.readValue(Long.class.getClassLoader());
        this.brand_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    /**
     * Android calls this to rebuild instances from a Parcel, for example when the bean is put into
     * an Intent or Bundle.
     */
    public static final Creator<SendGoodsDataBean> CREATOR = new Creator<SendGoodsDataBean>() {
        @Override
        public SendGoodsDataBean createFromParcel(Parcel source) {
            return new SendGoodsDataBean(source);
        }

        @Override
        public SendGoodsDataBean[] newArray(int size) {
            return new SendGoodsDataBean[size];
        }
    };

    /**
     * Holds one media entry as an image string and a video string, and either may be null. It is
     * parceled as two strings, image first.
     */
    public static class SendMediaBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        private String image;
        private String video;

        public SendMediaBean() {
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }
        
        /**
         * A convenience constructor for an image-only entry; video stays null.
         */
        public SendMediaBean(String image) {
            this.image = image;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.image);
            dest.writeString(this.video);
        }

        /**
         * Reads image and then video, the order writeToParcel uses.
         */
        protected SendMediaBean(Parcel in) {
            this.image = in.readString();
            this.video = in.readString();
        }

        public static final Creator<SendMediaBean> CREATOR = new Creator<SendMediaBean>() {
            @Override
            public SendMediaBean createFromParcel(Parcel source) {
                return new SendMediaBean(source);
            }

            @Override
            public SendMediaBean[] newArray(int size) {
                return new SendMediaBean[size];
            }
        };
    }
}
