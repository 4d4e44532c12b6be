/*
 * Holds one goods item of the shop as a data bean: ids, several prices, quantity limits, counts, a
 * user and a brand, text fields, SKU options and three nested Serializable sub-beans. getUserPrice
 * combines market_price, type and extra with a user's VIP level to decide what that user pays. The
 * bean travels either by Java serialization or through a Parcel. The Parcel path writes the
 * BaseListBean state, then every field in a fixed order that the Parcel constructor must mirror,
 * using the Parcel call that matches each field's kind.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分商城商品
 */
public class GoodsBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * This is a boxed Long, so an unset id stays null; writeValue keeps that null through a
     * Parcel, and getMaxId passes it on unchanged.
     */
    private Long id;
    private String title;
    private List<MediaBean> photos;
    private List<MediaBean> content_images;
    private long price;
    private long score;
    /**
     * getUserPrice starts from this value, and the member prices in extra replace it only for
     * users who qualify.
     */
    private long market_price;
    private int freight;
    private int order_min_qty;
    private int order_max_qty;
    private int buy_limit_days;
    private int buy_limit_qty;
    private long orders_count;
    private long comments_count;
    private long user_id;
    private UserInfoBean user;
    private BrandBean brand;
    /**
     * getUserPrice compares this with "member"; any other value, including null, means the user
     * pays market_price.
     */
    private String type;
    private String top_text;
    private String topped_at;
    private String category_topped_at;
    private String buying_read;
    private String deleted_at;
    /**
     * Like id, this is boxed, so an item with no value here keeps null through writeValue and
     * readValue.
     */
    private Long mall_order_id;
    /**
     * This list travels through the Parcel as a plain string list, using writeStringList and
     * createStringArrayList.
     */
    private List<String> remote_areas;
    private List<GoodsOptionBean> sku;
    /**
     * This field is Serializable rather than Parcelable, so it is written with writeSerializable;
     * its low and middle values may be null, and getUserPrice checks them before use.
     */
    private GoodsExtraBean extra;
    private BuyConditionsBean buy_conditions;
    private UserDoneStatsBean user_done_stats;
    /**
     * Both flags default to false when unset, and each one travels through the Parcel as a single
     * byte.
     */
    private boolean liked;
    private boolean can_comment;

    public GoodsBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<MediaBean> photos) {
        this.photos = photos;
    }

    public List<MediaBean> getContent_images() {
        return content_images;
    }

    public void setContent_images(List<MediaBean> content_images) {
        this.content_images = content_images;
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

    public long getMarket_price() {
        return market_price;
    }

    public void setMarket_price(long market_price) {
        this.market_price = market_price;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public int getOrder_min_qty() {
        return order_min_qty;
    }

    public void setOrder_min_qty(int order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public int getOrder_max_qty() {
        return order_max_qty;
    }

    public void setOrder_max_qty(int order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    public int getBuy_limit_days() {
        return buy_limit_days;
    }

    public void setBuy_limit_days(int buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public int getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public void setBuy_limit_qty(int buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public long getOrders_count() {
        return orders_count;
    }

    public void setOrders_count(long orders_count) {
        this.orders_count = orders_count;
    }

    public long getComments_count() {
        return comments_count;
    }

    public void setComments_count(long comments_count) {
        this.comments_count = comments_count;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public String getTopped_at() {
        return topped_at;
    }

    public void setTopped_at(String topped_at) {
        this.topped_at = topped_at;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getMall_order_id() {
        return mall_order_id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public List<GoodsOptionBean> getSku() {
        return sku;
    }

    public void setSku(List<GoodsOptionBean> sku) {
        this.sku = sku;
    }

    public GoodsExtraBean getExtra() {
        return extra;
    }

    public void setExtra(GoodsExtraBean extra) {
        this.extra = extra;
    }

    public BuyConditionsBean getBuy_conditions() {
        return buy_conditions;
    }

    public void setBuy_conditions(BuyConditionsBean buy_conditions) {
        this.buy_conditions = buy_conditions;
    }

    public UserDoneStatsBean getUser_done_stats() {
        return user_done_stats;
    }

    public void setUser_done_stats(UserDoneStatsBean user_done_stats) {
        this.user_done_stats = user_done_stats;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }

    /**
     * 用户购买的单价（分）：会员商品按会员等级（low / middle）取 extra 里的会员价，其余为 market_price
     */
    public static int getUserPrice(GoodsBean goodsBean, UserInfoBean user) {
        // The result starts as market_price and stays that value unless every check below passes
        // and the user's level has a matching member price.
        long price = goodsBean.getMarket_price();
        // Four checks must pass: the type is exactly "member", a user is given,
        // VipUtils.checkIsMember accepts that user's VIP data, and extra is present; short-circuit
        // order keeps user.getVip() from running on a null user.
        if ("member".equals(goodsBean.getType()) && user != null && VipUtils.checkIsMember(user.getVip())
                && goodsBean.getExtra() != null) {
            // Only the level strings "low" and "middle" map to a member price; any other level, or
            // null, leaves market_price in place.
            String level = user.getVip().getLevel();
            // Example: with market_price 1000, level "low" and extra.low 800, the result is 800;
            // if extra.low were null, it would stay 1000.
            if ("low".equals(level) && goodsBean.getExtra().getLow() != null) {
                price = goodsBean.getExtra().getLow();
            } else if ("middle".equals(level) && goodsBean.getExtra().getMiddle() != null) {
                // This is reached when the level is "middle" and extra.middle is set; for example,
                // a middle value of 900 yields 900.
                price = goodsBean.getExtra().getMiddle();
            }
        }
        // The long is narrowed to int on return, and values inside int range are unchanged, so
        // 800L returns 800.
        return (int) price;
    }

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        // This returns the boxed id itself, so an item whose id was never set gives a null cursor.
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags the value with its type, so a null Long round-trips as null, where
        // writeLong would throw while unboxing it.
        dest.writeValue(this.id);
        dest.writeString(this.title);
        // Photos and content images use MediaBean's own Parcelable form; a null list is written as
        // a marker and comes back null from createTypedArrayList.
        dest.writeTypedList(this.photos);
        dest.writeTypedList(this.content_images);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeLong(this.market_price);
        dest.writeInt(this.freight);
        dest.writeInt(this.order_min_qty);
        dest.writeInt(this.order_max_qty);
        dest.writeInt(this.buy_limit_days);
        dest.writeInt(this.buy_limit_qty);
        dest.writeLong(this.orders_count);
        dest.writeLong(this.comments_count);
        dest.writeLong(this.user_id);
        // writeParcelable stores the class name first, so the matching readParcelable calls need
        // class loaders that can find UserInfoBean and BrandBean.
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.brand, flags);
        dest.writeString(this.type);
        dest.writeString(this.top_text);
        dest.writeString(this.topped_at);
        dest.writeString(this.category_topped_at);
        dest.writeString(this.buying_read);
        dest.writeString(this.deleted_at);
        dest.writeValue(this.mall_order_id);
        dest.writeStringList(this.remote_areas);
        dest.writeTypedList(this.sku);
        // These three sub-beans are only Serializable, so they are packed with Java serialization
        // inside the Parcel; every value they hold must be serializable, and for
        // BuyConditionsBean's Object fields that depends on what was set at runtime.
        dest.writeSerializable(this.extra);
        dest.writeSerializable(this.buy_conditions);
        dest.writeSerializable(this.user_done_stats);
        // Each boolean is stored as one byte, 1 or 0, and read back by testing for non-zero.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_comment ? (byte) 1 : (byte) 0);
    }

    protected GoodsBean(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them, starting with the
        // BaseListBean state; adding or moving a field means changing both methods the same way,
        // or every later field reads the wrong bytes.
        super(in);
        // readValue returns Object, so the cast restores the Long, or null if null was written.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.photos = in.createTypedArrayList(MediaBean.CREATOR);
        this.content_images = in.createTypedArrayList(MediaBean.CREATOR);
        this.price = in.readLong();
        this.score = in.readLong();
        this.market_price = in.readLong();
        this.freight = in.readInt();
        this.order_min_qty = in.readInt();
        this.order_max_qty = in.readInt();
        this.buy_limit_days = in.readInt();
        this.buy_limit_qty = in.readInt();
        this.orders_count = in.readLong();
        this.comments_count = in.readLong();
        this.user_id = in.readLong();
        // Each target class's loader lets readParcelable find the class by the name stored during
        // the write.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.brand = in.readParcelable(BrandBean.class.getClassLoader());
        this.type = in.readString();
        this.top_text = in.readString();
        this.topped_at = in.readString();
        this.category_topped_at = in.readString();
        this.buying_read = in.readString();
        this.deleted_at = in.readString();
        this.mall_order_id = (Long) in.readValue(Long.class.getClassLoader());
        this.remote_areas = in.createStringArrayList();
        this.sku = in.createTypedArrayList(GoodsOptionBean.CREATOR);
        // readSerializable returns a Serializable, and the casts succeed because the same three
        // types were written in these slots.
        this.extra = (GoodsExtraBean) in.readSerializable();
        this.buy_conditions = (BuyConditionsBean) in.readSerializable();
        this.user_done_stats = (UserDoneStatsBean) in.readSerializable();
        this.liked = in.readByte() != 0;
        this.can_comment = in.readByte() != 0;
    }

    public static final Creator<GoodsBean> CREATOR = new Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };

    /**
     * A media entry of the goods, holding an image and a video, each a
     * DynamicDetailBean.ImagesBean; it is Parcelable on its own, without BaseListBean state, and
     * it is also Serializable.
     */
    public static class MediaBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        private DynamicDetailBean.ImagesBean image;
        private DynamicDetailBean.ImagesBean video;

        public MediaBean() {
        }

        public DynamicDetailBean.ImagesBean getImage() {
            return image;
        }

        public void setImage(DynamicDetailBean.ImagesBean image) {
            this.image = image;
        }

        public DynamicDetailBean.ImagesBean getVideo() {
            return video;
        }

        public void setVideo(DynamicDetailBean.ImagesBean video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Both members go through Java serialization inside the Parcel, so ImagesBean must be
            // Serializable; a null member is written as null and reads back as null.
            dest.writeSerializable(this.image);
            dest.writeSerializable(this.video);
        }

        /**
         * Reads image and then video, matching the order in which writeToParcel wrote them.
         */
        protected MediaBean(Parcel in) {
            this.image = (DynamicDetailBean.ImagesBean) in.readSerializable();
            this.video = (DynamicDetailBean.ImagesBean) in.readSerializable();
        }

        public static final Creator<MediaBean> CREATOR = new Creator<MediaBean>() {
            @Override
            public MediaBean createFromParcel(Parcel source) {
                return new MediaBean(source);
            }

            @Override
            public MediaBean[] newArray(int size) {
                return new MediaBean[size];
            }
        };
    }

    /**
     * Extra values of a goods item carried by Java serialization only; getUserPrice reads low and
     * middle as the member prices for the matching VIP levels.
     */
    public static class GoodsExtraBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * This is a boxed Integer, so a missing member price is null, which getUserPrice treats as
         * no member price for that level.
         */
        private Integer low;
        private Integer middle;
        private long mine;

        public GoodsExtraBean() {
        }

        public Integer getLow() {
            return low;
        }

        public void setLow(Integer low) {
            this.low = low;
        }

        public Integer getMiddle() {
            return middle;
        }

        public void setMiddle(Integer middle) {
            this.middle = middle;
        }

        public long getMine() {
            return mine;
        }

        public void setMine(long mine) {
            this.mine = mine;
        }
    }

    /**
     * Holds a single share_commodities count that defaults to 0; it is serializable only, so it
     * enters the Parcel through writeSerializable.
     */
    public static class UserDoneStatsBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private int share_commodities;

        public UserDoneStatsBean() {
        }

        public int getShare_commodities() {
            return share_commodities;
        }

        public void setShare_commodities(int share_commodities) {
            this.share_commodities = share_commodities;
        }
    }

    /**
     * Each condition is an untyped Object kept exactly as it was set; to be written into a Parcel
     * through writeSerializable, each held value must itself be serializable.
     */
    public static class BuyConditionsBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private Object checkin;
        private Object comments;
        private Object invite_users;
        private Object share_commodities;
        private Object share_topics;
        private Object topic_feeds;
        private Object topics;

        public BuyConditionsBean() {
        }

        public Object getCheckin() {
            return checkin;
        }

        public void setCheckin(Object checkin) {
            this.checkin = checkin;
        }

        public Object getComments() {
            return comments;
        }

        public void setComments(Object comments) {
            this.comments = comments;
        }

        public Object getInvite_users() {
            return invite_users;
        }

        public void setInvite_users(Object invite_users) {
            this.invite_users = invite_users;
        }

        public Object getShare_commodities() {
            return share_commodities;
        }

        public void setShare_commodities(Object share_commodities) {
            this.share_commodities = share_commodities;
        }

        public Object getShare_topics() {
            return share_topics;
        }

        public void setShare_topics(Object share_topics) {
            this.share_topics = share_topics;
        }

        public Object getTopic_feeds() {
            return topic_feeds;
        }

        public void setTopic_feeds(Object topic_feeds) {
            this.topic_feeds = topic_feeds;
        }

        public Object getTopics() {
            return topics;
        }

        public void setTopics(Object topics) {
            this.topics = topics;
        }
    }
}
