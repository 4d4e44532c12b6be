/*
 * Models one advertisement slot entry and turns its target string into in-app navigation. A static
 * dispatcher matches the string's prefix against the constants, parses the remainder as an id
 * where needed and opens the matching detail screen or web page. The entry's payload arrives as an
 * untyped object and is converted on demand, guided by the type string, into an AdvertFormat
 * through a Gson JSON round trip, then cached. Parcel support writes and reads fields in one fixed
 * matching order, and since the payload is not parcelled, a restored entry keeps only the format
 * cached before writing.
 */
package com.evratix.thinksnsplus.data.beans;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.baseproject.base.ImageAdvert;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.modules.infomation.detail.InfoDetailActivity;
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.home.questionsanswers.detail.QADetailActivity;
import com.evratix.thinksnsplus.modules.settings.aboutus.CustomWEBActivity;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;

public class RealAdvertListBean extends BaseListBean {
    /**
     * Prefixes checked by handleAdervtClick; a target must start with one of them, or with http,
     * for a click to open anything.
     */
    public static final String ADVERT_LINK_TYPE_PROTO_QA = "qa:";
    public static final String ADVERT_LINK_TYPE_PROTO_ACTIVITY = "activity:";
    public static final String ADVERT_LINK_TYPE_PROTO_USER = "user:";
    public static final String ADVERT_LINK_TYPE_PROTO_THEME = "theme:";
    public static final String ADVERT_LINK_TYPE_PROTO_CIRCLE = "topic:";
    public static final String ADVERT_LINK_TYPE_PROTO_INFO = "info:";
    public static final String ADVERT_LINK_TYPE_PROTO_KNOWLEDGE = "knowledge:";
    public static final String ADVERT_LINK_TYPE_PROTO_KNOWLEDGE_LASTREAD = "lastread:";
    public static final String ADVERT_LINK_TYPE_PROTO_FEED = "feed:";
    public static final String ADVERT_LINK_TYPE_PROTO_COMMODITY = "commodity:";
    public static final String ADVERT_LINK_TYPE_PROTO_LINK = "link:";

    private Long id;
    private Long space_id;
    private String title;
    // 顺序
    private int sort;
    /**
     * 内容类型，指定 data 的类型：image、feed:analog、news:analog
     */
    private String type;
    /**
     * Raw payload whose concrete shape is known only once getAdvertFormat reads type.
     */
    private Object data;
    private String created_at;
    private String updated_at;
    /**
     * Cache of the typed payload; once set, getAdvertFormat returns it without looking at data or
     * type again.
     */
    private AdvertFormat advertFormat;

    /**
     * 处理广告位的地址跳转
     */
    public static void handleAdervtClick(Context context, String uUrl, String adTitle) {
        // Null or empty targets do nothing.
        if (TextUtils.isEmpty(uUrl)) {
            return;
        }
        // No prefix here is the start of another, so the order of the branches does not change
        // which one matches; targets matching none are ignored.
        if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_QA)) {
            try {
                // replace strips the prefix, so "qa:15" becomes "15" and opens question 15; the id
                // is parsed as an int, so non-numeric text or a value beyond int range throws, is
                // printed, and nothing opens.
                int postId = Integer.parseInt(uUrl.replace(ADVERT_LINK_TYPE_PROTO_QA, ""));
                QADetailActivity.startQADetailActivityById(context, postId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_ACTIVITY)) {
            try {
                // Every numeric branch follows this shape: strip the prefix, parse as long, wrap
                // the id in an otherwise empty bean and hand it to the detail screen; a parse
                // failure is printed and the click is ignored.
                long postId = Long.parseLong(uUrl.replace(ADVERT_LINK_TYPE_PROTO_ACTIVITY, ""));
                ActivitiesBean activitiesBean = new ActivitiesBean();
                activitiesBean.setId(postId);
                ActivitiesDetailActivity.Companion.startActivitiesDetailActivity(context, activitiesBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_USER)) {
            try {
                long postId = Long.parseLong(uUrl.replace(ADVERT_LINK_TYPE_PROTO_USER, ""));
                UserInfoBean userInfoBean = new UserInfoBean();
                userInfoBean.setUser_id(postId);
                PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_FEED)) {
            try {
                long dynamicId = Long.parseLong(uUrl.replace(ADVERT_LINK_TYPE_PROTO_FEED, ""));
                DynamicDetailActivity.startDynamicDetailActivity(context, dynamicId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_THEME)) {
            // The remainder is passed on as text without parsing, so this branch has no exception
            // path; replaceFirst removes only the leading prefix.
            QATopicDetailActivity.startQATopicDetailActivityByTitleOrId(context, uUrl.replaceFirst(ADVERT_LINK_TYPE_PROTO_THEME, ""));
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_CIRCLE)) {
            try {
                long postId = Long.parseLong(uUrl.replace(ADVERT_LINK_TYPE_PROTO_CIRCLE, ""));
                CircleDetailActivity.startCircleDetailActivity(context, postId);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_INFO)) {
            try {
                long postId = Long.parseLong(uUrl.replace(ADVERT_LINK_TYPE_PROTO_INFO, ""));
                InfoBean infoBean = new InfoBean();
                infoBean.setId(postId);
                InfoDetailActivity.Companion.startInfoDetailActivity(context, infoBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_COMMODITY)) {
            try {
                long postId = Long.parseLong(uUrl.replace(ADVERT_LINK_TYPE_PROTO_COMMODITY, ""));
                GoodsBean goodsBean = new GoodsBean();
                goodsBean.setId(postId);
                GoodsDetailActivity.Companion.startGoodsDetailActivity(context, goodsBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_KNOWLEDGE)) {
            try {
                // The knowledge and lastread prefixes both open the same detail screen with the
                // same kind of bean and differ only in the prefix.
                long postId = Long.parseLong(uUrl.replace(ADVERT_LINK_TYPE_PROTO_KNOWLEDGE, ""));
                DrarolioBean knowledgeBean = new DrarolioBean();
                knowledgeBean.setId(postId);
                DrarolioDetailActivity.Companion.startDrarolioDetailActivity(context, knowledgeBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_KNOWLEDGE_LASTREAD)) {
            try {
                long postId = Long.parseLong(uUrl.replace(ADVERT_LINK_TYPE_PROTO_KNOWLEDGE_LASTREAD, ""));
                DrarolioBean knowledgeBean = new DrarolioBean();
                knowledgeBean.setId(postId);
                DrarolioDetailActivity.Companion.startDrarolioDetailActivity(context, knowledgeBean);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else if (uUrl.startsWith(ADVERT_LINK_TYPE_PROTO_LINK)) {
            // The prefix is stripped and the rest opened in the in-app web screen with the ad
            // title, so "link:abc" opens "abc".
            CustomWEBActivity.startToWEBActivity(context, uUrl.replaceFirst(ADVERT_LINK_TYPE_PROTO_LINK, ""), adTitle);
        } else if (uUrl.startsWith("http")) {
            // Any target beginning with "http", which includes https, is opened unchanged.
            CustomWEBActivity.startToWEBActivity(context, uUrl, adTitle);
        }
    }

    public AdvertFormat getAdvertFormat() {
        // Cached value first; with no cache and no payload the result is null.
        if (advertFormat != null) {
            return advertFormat;
        }
        if (data == null) {
            return null;
        }
        // The new format is cached before the switch, so an unrecognised type still yields an
        // empty AdvertFormat, and later calls return that same object.
        advertFormat = new AdvertFormat();
        Gson gson = new Gson();
        // Switching on a String needs type to be non-null whenever data is present, or a
        // NullPointerException is thrown.
        switch (type) {
            case "news:analog":
                // Serialising data back to JSON and parsing that into the target class turns the
                // generic payload into the typed advert object.
                String jsonString = gson.toJson(data);
                // Both analog types produce a DynamicListAdvert stored through setAnalog.
                advertFormat.setAnalog(gson.fromJson(jsonString, DynamicListAdvert.class));
                break;
            case "image":
                jsonString = gson.toJson(data);
                advertFormat.setImage(gson.fromJson(jsonString, ImageAdvert.class));
                break;
            case "feed:analog":
                jsonString = gson.toJson(data);
                advertFormat.setAnalog(gson.fromJson(jsonString, DynamicListAdvert.class));
                break;
            default:
                break;
        }
        return advertFormat;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Object getData() {
        return data;
    }

    public Long getId() {
        return id;
    }

    public int getSort() {
        return sort;
    }

    public Long getSpace_id() {
        return space_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setAdvertFormat(AdvertFormat advertFormat) {
        // A non-null argument is stored as is; null rebuilds the format from data and type instead
        // of clearing it, so after this call the cache is never null.
        if (advertFormat != null) {
            this.advertFormat = advertFormat;
        } else {
            AdvertFormat format = new AdvertFormat();
            Gson gson = new Gson();
            // Only image and feed:analog are converted on this path; any other type leaves the new
            // format empty. type must also be non-null here.
            switch (type) {
                case "image":
                    String jsonString = gson.toJson(data);
                    format.setImage(gson.fromJson(jsonString, ImageAdvert.class));
                    break;
                case "feed:analog":
                    jsonString = gson.toJson(data);
                    format.setAnalog(gson.fromJson(jsonString, DynamicListAdvert.class));
                    break;
                default:
                    break;
            }
            this.advertFormat = format;
        }

    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpace_id(Long space_id) {
        this.space_id = space_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * This constructor leaves data null, so the format passed in is the only payload; passing null
     * makes getAdvertFormat return null.
     */
    public RealAdvertListBean(Long id, Long space_id, String title, int sort, String type, String created_at, String updated_at, AdvertFormat advertFormat) {
        this.id = id;
        this.space_id = space_id;
        this.title = title;
        this.sort = sort;
        this.type = type;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.advertFormat = advertFormat;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields go first, and the order below must match the Parcel constructor exactly,
        // since a Parcel is read back by position.
        super.writeToParcel(dest, flags);
        // writeValue is used for the Long fields so a null id survives the round trip.
        dest.writeValue(this.id);
        dest.writeValue(this.space_id);
        dest.writeString(this.title);
        dest.writeInt(this.sort);
        dest.writeString(this.type);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        // A null format is written as null and read back as null, leaving the restored entry with
        // no payload at all, because data is not parcelled.
        dest.writeParcelable(this.advertFormat, flags);
    }

    /**
     * All fields start null or 0, so getAdvertFormat returns null until data or a format is set.
     */
    public RealAdvertListBean() {
    }

    public RealAdvertListBean(Parcel in) {
        // The parent must read its fields first, mirroring the order in writeToParcel.
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.space_id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.sort = in.readInt();
        this.type = in.readString();
        // data is not written to the parcel, so it is not read back
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.advertFormat = in.readParcelable(AdvertFormat.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0: no special objects such as file descriptors are marshalled.
        return 0;
    }

    /**
     * Android finds this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<RealAdvertListBean> CREATOR = new Parcelable.Creator<RealAdvertListBean>() {
        @Override
        public RealAdvertListBean createFromParcel(Parcel source) {
            return new RealAdvertListBean(source);
        }

        @Override
        public RealAdvertListBean[] newArray(int size) {
            return new RealAdvertListBean[size];
        }
    };
}
