/*
 * Feed item model shared by the greenDAO table, Android Parcels and Java serialization. Nested
 * JsonConverter subclasses let the DAO store list and object fields as Gson JSON text in single
 * columns, while the nested ImagesBean, TagsBean and Video types are themselves Parcelable and
 * Serializable so they can travel inside this bean. handleData fills the display-only friendlyTime
 * and friendlyContent; those and the other view-state fields declared after the accessors are not
 * written to the Parcel. equals and hashCode key on feed_mark first and fall back to id.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.home.video.module.AudioBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 动态详情，本地存 DYNAMIC_DETAIL_BEAN 表（见 DynamicDetailBeanDao）
 */
public class DynamicDetailBean extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long that may be null; getMaxId returns it as the paging cursor, and equals falls back
     * to it only when feed_mark is null.
     */
    private Long id;
    private String created_at;
    private String recommended_at;
    private String updated_at;
    private String deleted_at;
    private Long user_id;
    /**
     * Raw text; handleData copies it into friendlyContent only while friendlyContent is still
     * null.
     */
    private String feed_content;
    private int feed_from;
    private String music_score_id;
    private int sync_feed;
    private int feed_digg_count;
    private int feed_view_count;
    private int feed_share_count;
    private int feed_comment_count;
    private int comment_count;
    private String feed_latitude;
    private String feed_longtitude;
    private String feed_geohash;
    private int audit_status;
    /**
     * Second identity key: when non-null it alone decides equals and hashCode, ahead of id.
     */
    private Long feed_mark;
    private String location;
    private String address;
    private String address_show;
    private String midi_device;
    private boolean has_digg;
    private boolean has_collect;
    private long amount;
    /**
     * Stored as JSON through LikeBeanConvert and parcelled with writeList, which writes each
     * element through writeValue.
     */
    private List<DynamicLikeBean> likes;
    private boolean paid;
    private List<ImagesBean> images;
    /**
     * A list of Integers stored through IntegerParamsConverter and parcelled with writeList.
     */
    private List<Integer> diggs;
    /**
     * Parcelled with writeSerializable, so PaidNote must stay Serializable.
     */
    private PaidNote paid_node;
    private UserInfoBean userInfoBean;
    /**
     * Boxed Integer, so it can be null; parcelled with writeValue.
     */
    private Integer hot;
    private boolean isFollowed;
    private int state;
    private String sendFailMessage;
    private int top;
    /**
     * Stored through DynamicDigListBeanConverter and parcelled with writeList, read back with
     * DynamicDigListBean's class loader.
     */
    private List<DynamicDigListBean> digUserInfoList;
    /**
     * Stored through RewardCountBeanConverter and parcelled with writeSerializable.
     */
    private RewardsCountBean reward;
    /**
     * Stored through VideoConverter and parcelled with writeParcelable, so Video's own field order
     * governs those bytes.
     */
    private Video video;
    private int index;
    /**
     * Parcelled with writeTypedList and read with CircleListBean.CREATOR, so CircleListBean's
     * write and read order governs this part of the Parcel.
     */
    private List<CircleListBean> topics;
    /**
     * Parcelled with writeList and read back with FeedTypeBean's class loader.
     */
    private List<FeedTypeBean> categories;
    private String repostable_type;
    private Long repostable_id;
    /**
     * Stored through TagsBeansVonvert and parcelled as a typed list read with TagsBean.CREATOR.
     */
    private List<TagsBean> tags;
    private Letter mLetter;
    private GoodsBean commodity;
    /**
     * Primitive long, so an unset value is 0 rather than null.
     */
    private long qaTopicId;
    /**
     * 公开字段：Kotlin 调用方按字段名 qATopicListBean 直接读写
     */
    public QATopicListBean qATopicListBean;
    /**
     * knowledge, infoBean and activitiesBean are parcelled with writeParcelable, while qaBean and
     * music_score go through writeSerializable.
     */
    private DrarolioBean knowledge;
    private InfoBean infoBean;
    private ActivitiesBean activitiesBean;
    private QABean qaBean;
    private boolean adoption;
    private SheetMusicListBean music_score;
    /**
     * The only object field parcelled with writeValue and read back with readValue plus a cast,
     * rather than writeParcelable or writeSerializable.
     */
    private AudioBean audio;
    private String body;

    public DynamicDetailBean() {
    }

    /**
     * Assigns every listed field; the view-state fields declared after the accessors are not
     * parameters, and comments still starts as an empty list from its field initializer.
     */
    public DynamicDetailBean(Long id, String created_at, String recommended_at, String updated_at, String deleted_at, Long user_id, String feed_content, int feed_from, String music_score_id, int sync_feed, int feed_digg_count, int feed_view_count, int feed_share_count, int feed_comment_count, int comment_count, String feed_latitude, String feed_longtitude, String feed_geohash, int audit_status, Long feed_mark, String location, String address, String address_show, String midi_device, boolean has_digg, boolean has_collect, long amount, List<DynamicLikeBean> likes, boolean paid, List<ImagesBean> images, List<Integer> diggs, PaidNote paid_node, UserInfoBean userInfoBean, Integer hot, boolean isFollowed, int state, String sendFailMessage, int top, List<DynamicDigListBean> digUserInfoList, RewardsCountBean reward, Video video, int index, List<CircleListBean> topics, List<FeedTypeBean> categories, String repostable_type, Long repostable_id, List<TagsBean> tags, Letter mLetter, GoodsBean commodity, long qaTopicId, QATopicListBean qATopicListBean, DrarolioBean knowledge, InfoBean infoBean, ActivitiesBean activitiesBean, QABean qaBean, boolean adoption, SheetMusicListBean music_score, AudioBean audio, String body) {
        this.id = id;
        this.created_at = created_at;
        this.recommended_at = recommended_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user_id = user_id;
        this.feed_content = feed_content;
        this.feed_from = feed_from;
        this.music_score_id = music_score_id;
        this.sync_feed = sync_feed;
        this.feed_digg_count = feed_digg_count;
        this.feed_view_count = feed_view_count;
        this.feed_share_count = feed_share_count;
        this.feed_comment_count = feed_comment_count;
        this.comment_count = comment_count;
        this.feed_latitude = feed_latitude;
        this.feed_longtitude = feed_longtitude;
        this.feed_geohash = feed_geohash;
        this.audit_status = audit_status;
        this.feed_mark = feed_mark;
        this.location = location;
        this.address = address;
        this.address_show = address_show;
        this.midi_device = midi_device;
        this.has_digg = has_digg;
        this.has_collect = has_collect;
        this.amount = amount;
        this.likes = likes;
        this.paid = paid;
        this.images = images;
        this.diggs = diggs;
        this.paid_node = paid_node;
        this.userInfoBean = userInfoBean;
        this.hot = hot;
        this.isFollowed = isFollowed;
        this.state = state;
        this.sendFailMessage = sendFailMessage;
        this.top = top;
        this.digUserInfoList = digUserInfoList;
        this.reward = reward;
        this.video = video;
        this.index = index;
        this.topics = topics;
        this.categories = categories;
        this.repostable_type = repostable_type;
        this.repostable_id = repostable_id;
        this.tags = tags;
        this.mLetter = mLetter;
        this.commodity = commodity;
        this.qaTopicId = qaTopicId;
        this.qATopicListBean = qATopicListBean;
        this.knowledge = knowledge;
        this.infoBean = infoBean;
        this.activitiesBean = activitiesBean;
        this.qaBean = qaBean;
        this.adoption = adoption;
        this.music_score = music_score;
        this.audio = audio;
        this.body = body;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getRecommended_at() {
        return recommended_at;
    }

    public void setRecommended_at(String recommended_at) {
        this.recommended_at = recommended_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public int getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(int feed_from) {
        this.feed_from = feed_from;
    }

    public String getMusic_score_id() {
        return music_score_id;
    }

    public void setMusic_score_id(String music_score_id) {
        this.music_score_id = music_score_id;
    }

    public int getSync_feed() {
        return sync_feed;
    }

    public void setSync_feed(int sync_feed) {
        this.sync_feed = sync_feed;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    public int getFeed_view_count() {
        return feed_view_count;
    }

    public void setFeed_view_count(int feed_view_count) {
        this.feed_view_count = feed_view_count;
    }

    public int getFeed_share_count() {
        return feed_share_count;
    }

    public void setFeed_share_count(int feed_share_count) {
        this.feed_share_count = feed_share_count;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public String getFeed_latitude() {
        return feed_latitude;
    }

    public void setFeed_latitude(String feed_latitude) {
        this.feed_latitude = feed_latitude;
    }

    public String getFeed_longtitude() {
        return feed_longtitude;
    }

    public void setFeed_longtitude(String feed_longtitude) {
        this.feed_longtitude = feed_longtitude;
    }

    public String getFeed_geohash() {
        return feed_geohash;
    }

    public void setFeed_geohash(String feed_geohash) {
        this.feed_geohash = feed_geohash;
    }

    public int getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(int audit_status) {
        this.audit_status = audit_status;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(Long feed_mark) {
        this.feed_mark = feed_mark;
    }

    public String getLocation() {
        return location;
    }

    /**
     * getlocation, getaddress_show and getmidi_device, and the setters setlocation, setaddress,
     * setaddress_show and setmidi_device further down, are lower-case aliases of the standard
     * accessors on the same fields, so a value set through either name is seen through both.
     */
    public String getlocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_show() {
        return address_show;
    }

    public String getaddress_show() {
        return address_show;
    }

    public void setAddress_show(String address_show) {
        this.address_show = address_show;
    }

    public String getMidi_device() {
        return midi_device;
    }

    public String getmidi_device() {
        return midi_device;
    }

    public void setMidi_device(String midi_device) {
        this.midi_device = midi_device;
    }

    /**
     * getHas_digg and isHas_digg read the same field; likewise the get and is getters of
     * has_collect, paid and adoption.
     */
    public boolean getHas_digg() {
        return has_digg;
    }

    public boolean isHas_digg() {
        return has_digg;
    }

    public void setHas_digg(boolean has_digg) {
        this.has_digg = has_digg;
    }

    public boolean getHas_collect() {
        return has_collect;
    }

    public boolean isHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public List<DynamicLikeBean> getLikes() {
        return likes;
    }

    public void setLikes(List<DynamicLikeBean> likes) {
        this.likes = likes;
    }

    public boolean getPaid() {
        return paid;
    }

    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public List<Integer> getDiggs() {
        return diggs;
    }

    public void setDiggs(List<Integer> diggs) {
        this.diggs = diggs;
    }

    public PaidNote getPaid_node() {
        return paid_node;
    }

    public void setPaid_node(PaidNote paid_node) {
        this.paid_node = paid_node;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public void setUserInfoBean(UserInfoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public Integer getHot() {
        return hot;
    }

    public void setHot(Integer hot) {
        this.hot = hot;
    }

    public boolean getIsFollowed() {
        return isFollowed;
    }

    public void setIsFollowed(boolean isFollowed) {
        this.isFollowed = isFollowed;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSendFailMessage() {
        return sendFailMessage;
    }

    public void setSendFailMessage(String sendFailMessage) {
        this.sendFailMessage = sendFailMessage;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public List<DynamicDigListBean> getDigUserInfoList() {
        return digUserInfoList;
    }

    public void setDigUserInfoList(List<DynamicDigListBean> digUserInfoList) {
        this.digUserInfoList = digUserInfoList;
    }

    public RewardsCountBean getReward() {
        return reward;
    }

    public void setReward(RewardsCountBean reward) {
        this.reward = reward;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<CircleListBean> getTopics() {
        return topics;
    }

    public void setTopics(List<CircleListBean> topics) {
        this.topics = topics;
    }

    public List<FeedTypeBean> getCategories() {
        return categories;
    }

    public void setCategories(List<FeedTypeBean> categories) {
        this.categories = categories;
    }

    public String getRepostable_type() {
        return repostable_type;
    }

    public void setRepostable_type(String repostable_type) {
        this.repostable_type = repostable_type;
    }

    public Long getRepostable_id() {
        return repostable_id;
    }

    public void setRepostable_id(Long repostable_id) {
        this.repostable_id = repostable_id;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public Letter getMLetter() {
        return mLetter;
    }

    public void setMLetter(Letter mLetter) {
        this.mLetter = mLetter;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public long getQaTopicId() {
        return qaTopicId;
    }

    public void setQaTopicId(long qaTopicId) {
        this.qaTopicId = qaTopicId;
    }

    /**
     * All three getters, differing only in case, return the public qATopicListBean field, which
     * can also be read and written directly; setQATopicListBean is the only setter.
     */
    public QATopicListBean getQATopicListBean() {
        return qATopicListBean;
    }

    public QATopicListBean getqATopicListBean() {
        return qATopicListBean;
    }

    public QATopicListBean getQaTopicListBean() {
        return qATopicListBean;
    }

    public void setQATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }

    public DrarolioBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(DrarolioBean knowledge) {
        this.knowledge = knowledge;
    }

    public InfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(InfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public ActivitiesBean getActivitiesBean() {
        return activitiesBean;
    }

    public void setActivitiesBean(ActivitiesBean activitiesBean) {
        this.activitiesBean = activitiesBean;
    }

    public QABean getQaBean() {
        return qaBean;
    }

    public void setQaBean(QABean qaBean) {
        this.qaBean = qaBean;
    }

    public boolean getAdoption() {
        return adoption;
    }

    public boolean isAdoption() {
        return adoption;
    }

    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    public SheetMusicListBean getMusic_score() {
        return music_score;
    }

    public void setMusic_score(SheetMusicListBean music_score) {
        this.music_score = music_score;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * 分页游标：列表最后一条的 id
     */
    @Override
    public Long getMaxId() {
        // Uses id rather than feed_mark, so an item with a null id gives a null cursor.
        return id;
    }
    
    /**
     * Non-null after any constructor because the initializer runs before each constructor body; it
     * is not parcelled, so an unparcelled bean also starts with an empty list.
     */
    private List<DynamicCommentBean> comments = new ArrayList<>();
    /**
     * No setter exists, so it stays null until handleData runs, and it is null again after
     * unparcelling because it is not written to the Parcel.
     */
    private String friendlyTime;
    private String friendlyContent;
    private String userCenterFriendlyTimeUp;
    private String userCenterFriendlyTimeDonw;
    private int startPosition;
    private boolean detail;
    /**
     * transient keeps the session out of Java serialization and, by Gson's default rules, out of
     * JSON output too.
     */
    private transient DaoSession daoSession;
    
    /**
     * 列表展示前的处理：友好时间与展示内容
     */
    public void handleData() {
        // Recomputed from created_at on every call, whereas friendlyContent below is filled only
        // once.
        friendlyTime = TimeUtils.getTimeFriendlyNormal(created_at);
        // Fills friendlyContent only when unset, so a value given through setFriendlyContent
        // survives later calls; a null feed_content becomes an empty string so the field is never
        // left null after this method.
        if (friendlyContent == null) {
            friendlyContent = feed_content == null ? "" : feed_content;
        }
    }
    
    public List<DynamicCommentBean> getComments() {
        return comments;
    }
    
    public void setComments(List<DynamicCommentBean> comments) {
        this.comments = comments;
    }
    
    public String getFriendlyTime() {
        return friendlyTime;
    }
    
    public String getFriendlyContent() {
        return friendlyContent;
    }
    
    public void setFriendlyContent(String friendlyContent) {
        this.friendlyContent = friendlyContent;
    }
    
    public String getUserCenterFriendlyTimeUp() {
        return userCenterFriendlyTimeUp;
    }
    
    public String getUserCenterFriendlyTimeDonw() {
        return userCenterFriendlyTimeDonw;
    }
    
    public int getStartPosition() {
        return startPosition;
    }
    
    public boolean isDetail() {
        return detail;
    }
    
    public void setaddress(String address) {
        this.address = address;
    }
    
    public void setaddress_show(String address_show) {
        this.address_show = address_show;
    }
    
    public void setlocation(String location) {
        this.location = location;
    }
    
    public void setmidi_device(String midi_device) {
        this.midi_device = midi_device;
    }
    
    public void __setDaoSession(DaoSession daoSession) {
        // Kept in the transient field, so it is lost when the bean is serialized or parcelled and
        // must be set again on reattachment.
        this.daoSession = daoSession;
    }
    
    /**
     * 同一条动态：按 feed_mark 比较（本地与服务器的同一条）
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DynamicDetailBean)) {
            return false;
        }
        DynamicDetailBean that = (DynamicDetailBean) o;
        // Worked cases: feed_mark 12 on both with ids 3 and 4 gives true, since id is ignored;
        // feed_mark 12 against 13 gives false even with equal ids; with a null feed_mark on this
        // bean the ids decide, and a null id then gives false.
        return feed_mark != null ? feed_mark.equals(that.feed_mark) : id != null && id.equals(that.id);
    }
    
    @Override
    public int hashCode() {
        // Mirrors the branch in equals: feed_mark's hash when present, else id's, else 0, so beans
        // equal by feed_mark land in the same bucket.
        return feed_mark != null ? feed_mark.hashCode() : (id != null ? id.hashCode() : 0);
    }
    
    /**
     * The anonymous TypeToken subclass keeps the full generic type List<DynamicLikeBean>, so Gson
     * rebuilds real DynamicLikeBean elements instead of generic maps; the public no-argument
     * constructor lets the converter be created with new.
     */
    public static class LikeBeanConvert extends JsonConverter<List<DynamicLikeBean>> {
        public LikeBeanConvert() {
            super(new TypeToken<List<DynamicLikeBean>>() {
            });
        }
    }
    
    /**
     * Same pattern for List<Integer>; without the element type, Gson would read the JSON numbers
     * as Double.
     */
    public static class IntegerParamsConverter extends JsonConverter<List<Integer>> {
        public IntegerParamsConverter() {
            super(new TypeToken<List<Integer>>() {
            });
        }
    }
    
    /**
     * Same pattern for a list of ImagesBean, so each element comes back as an ImagesBean with its
     * nested ImageDimension.
     */
    public static class ImagesBeansVonvert extends JsonConverter<List<ImagesBean>> {
        public ImagesBeansVonvert() {
            super(new TypeToken<List<ImagesBean>>() {
            });
        }
    }
    
    /**
     * Same pattern for the list of DynamicDigListBean.
     */
    public static class DynamicDigListBeanConverter extends JsonConverter<List<DynamicDigListBean>> {
        public DynamicDigListBeanConverter() {
            super(new TypeToken<List<DynamicDigListBean>>() {
            });
        }
    }
    
    /**
     * Works for a plain class as well; the TypeToken here only supplies RewardsCountBean's type.
     */
    public static class RewardCountBeanConverter extends JsonConverter<RewardsCountBean> {
        public RewardCountBeanConverter() {
            super(new TypeToken<RewardsCountBean>() {
            });
        }
    }
    
    /**
     * Converts the single Video object, including its nested ImagesBean cover and resource.
     */
    public static class VideoConverter extends JsonConverter<Video> {
        public VideoConverter() {
            super(new TypeToken<Video>() {
            });
        }
    }
    
    /**
     * Same pattern for the list of TagsBean.
     */
    public static class TagsBeansVonvert extends JsonConverter<List<TagsBean>> {
        public TagsBeansVonvert() {
            super(new TypeToken<List<TagsBean>>() {
            });
        }
    }
    
    /**
     * Converts the single AudioBean object.
     */
    public static class AudioBeanConverter extends JsonConverter<AudioBean> {
        public AudioBeanConverter() {
            super(new TypeToken<AudioBean>() {
            });
        }
    }
    
    /**
     * 字段与数据库 TEXT 之间用 Gson 转换
     */
    public static class JsonConverter<T> implements PropertyConverter<T, String> {
        /**
         * Final and set once, so one converter instance always converts the same target type.
         */
        private final TypeToken<T> type;
    
        /**
         * Package-private, so only code in this package, such as the subclasses above, supplies
         * the type.
         */
        JsonConverter(TypeToken<T> type) {
            this.type = type;
        }
    
        @Override
        public T convertToEntityProperty(String databaseValue) {
            // A new Gson per call keeps no shared state between rows or threads, at the cost of
            // building one each time; a null databaseValue gives null.
            return new Gson().fromJson(databaseValue, type.getType());
        }
    
        @Override
        public String convertToDatabaseValue(T entityProperty) {
            // Gson writes a null entityProperty as the text null, which convertToEntityProperty
            // reads back as null.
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
        // super first, matching super(in) at the top of the Parcel constructor; BaseListBean's
        // data must precede this class's fields.
        super.writeToParcel(dest, flags);
        // Boxed fields such as id, user_id, feed_mark, hot and repostable_id use writeValue so a
        // null survives the round trip.
        dest.writeValue(this.id);
        dest.writeString(this.created_at);
        dest.writeString(this.recommended_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        dest.writeValue(this.user_id);
        dest.writeString(this.feed_content);
        dest.writeInt(this.feed_from);
        dest.writeString(this.music_score_id);
        dest.writeInt(this.sync_feed);
        dest.writeInt(this.feed_digg_count);
        dest.writeInt(this.feed_view_count);
        dest.writeInt(this.feed_share_count);
        dest.writeInt(this.feed_comment_count);
        dest.writeInt(this.comment_count);
        dest.writeString(this.feed_latitude);
        dest.writeString(this.feed_longtitude);
        dest.writeString(this.feed_geohash);
        dest.writeInt(this.audit_status);
        dest.writeValue(this.feed_mark);
        dest.writeString(this.location);
        dest.writeString(this.address);
        dest.writeString(this.address_show);
        dest.writeString(this.midi_device);
        dest.writeByte(this.has_digg ? (byte) 1 : (byte) 0);
        dest.writeByte(this.has_collect ? (byte) 1 : (byte) 0);
        dest.writeLong(this.amount);
        // writeList writes each element through writeValue, so every DynamicLikeBean must be a
        // type Parcel can write; the reader passes DynamicLikeBean's class loader to find it.
        dest.writeList(this.likes);
        dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
        // writeTypedList writes elements without class names, so the reader must name the element
        // type through ImagesBean.CREATOR.
        dest.writeTypedList(this.images);
        dest.writeList(this.diggs);
        // Serializable fields go through Java serialization inside the Parcel, which needs only
        // that the class be Serializable but produces larger data than Parcelable.
        dest.writeSerializable(this.paid_node);
        dest.writeParcelable(this.userInfoBean, flags);
        dest.writeValue(this.hot);
        dest.writeByte(this.isFollowed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.state);
        dest.writeString(this.sendFailMessage);
        dest.writeInt(this.top);
        dest.writeList(this.digUserInfoList);
        dest.writeSerializable(this.reward);
        dest.writeParcelable(this.video, flags);
        dest.writeInt(this.index);
        dest.writeTypedList(this.topics);
        dest.writeList(this.categories);
        dest.writeString(this.repostable_type);
        dest.writeValue(this.repostable_id);
        dest.writeTypedList(this.tags);
        dest.writeParcelable(this.mLetter, flags);
        dest.writeParcelable(this.commodity, flags);
        dest.writeLong(this.qaTopicId);
        dest.writeParcelable(this.qATopicListBean, flags);
        dest.writeParcelable(this.knowledge, flags);
        dest.writeParcelable(this.infoBean, flags);
        dest.writeParcelable(this.activitiesBean, flags);
        dest.writeSerializable(this.qaBean);
        dest.writeByte(this.adoption ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.music_score);
        // writeValue stores a type tag before the data, so readValue can rebuild the object given
        // AudioBean's class loader; a null audio is written as a null tag.
        dest.writeValue(this.audio);
        dest.writeString(this.body);
    }

    /**
     * Reads in exactly the order writeToParcel wrote; adding a field means inserting its write and
     * its read at the same position in both methods, or every later field is read from the wrong
     * bytes.
     */
    protected DynamicDetailBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.created_at = in.readString();
        this.recommended_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.feed_content = in.readString();
        this.feed_from = in.readInt();
        this.music_score_id = in.readString();
        this.sync_feed = in.readInt();
        this.feed_digg_count = in.readInt();
        this.feed_view_count = in.readInt();
        this.feed_share_count = in.readInt();
        this.feed_comment_count = in.readInt();
        this.comment_count = in.readInt();
        this.feed_latitude = in.readString();
        this.feed_longtitude = in.readString();
        this.feed_geohash = in.readString();
        this.audit_status = in.readInt();
        this.feed_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.location = in.readString();
        this.address = in.readString();
        this.address_show = in.readString();
        this.midi_device = in.readString();
        this.has_digg = in.readByte() != 0;
        this.has_collect = in.readByte() != 0;
        this.amount = in.readLong();
        // readList appends into the list it is given, so a fresh ArrayList is created first;
        // likes, diggs, digUserInfoList and categories all follow this pattern.
        this.likes = new ArrayList<>();
        in.readList(this.likes, DynamicLikeBean.class.getClassLoader());
        this.paid = in.readByte() != 0;
        // createTypedArrayList builds the list itself from ImagesBean.CREATOR, matching
        // writeTypedList on the write side; topics and tags are read the same way.
        this.images = in.createTypedArrayList(ImagesBean.CREATOR);
        this.diggs = new ArrayList<>();
        in.readList(this.diggs, Integer.class.getClassLoader());
        this.paid_node = (PaidNote) in.readSerializable();
        this.userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.hot = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isFollowed = in.readByte() != 0;
        this.state = in.readInt();
        this.sendFailMessage = in.readString();
        this.top = in.readInt();
        this.digUserInfoList = new ArrayList<>();
        in.readList(this.digUserInfoList, DynamicDigListBean.class.getClassLoader());
        this.reward = (RewardsCountBean) in.readSerializable();
        this.video = in.readParcelable(Video.class.getClassLoader());
        this.index = in.readInt();
        this.topics = in.createTypedArrayList(CircleListBean.CREATOR);
        this.categories = new ArrayList<>();
        in.readList(this.categories, FeedTypeBean.class.getClassLoader());
        this.repostable_type = in.readString();
        this.repostable_id = (Long) in.readValue(Long.class.getClassLoader());
        this.tags = in.createTypedArrayList(TagsBean.CREATOR);
        this.mLetter = in.readParcelable(Letter.class.getClassLoader());
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.qaTopicId = in.readLong();
        this.qATopicListBean = in.readParcelable(QATopicListBean.class.getClassLoader());
        this.knowledge = in.readParcelable(DrarolioBean.class.getClassLoader());
        this.infoBean = in.readParcelable(InfoBean.class.getClassLoader());
        this.activitiesBean = in.readParcelable(ActivitiesBean.class.getClassLoader());
        this.qaBean = (QABean) in.readSerializable();
        this.adoption = in.readByte() != 0;
        this.music_score = (SheetMusicListBean) in.readSerializable();
        // Cast needed because readValue returns Object; a null tag gives a null audio.
        this.audio = (AudioBean) in.readValue(AudioBean.class.getClassLoader());
        this.body = in.readString();
    }

    /**
     * Android looks up this public static field to rebuild feed items; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<DynamicDetailBean> CREATOR = new Creator<DynamicDetailBean>() {
        @Override
        public DynamicDetailBean createFromParcel(Parcel source) {
            return new DynamicDetailBean(source);
        }

        @Override
        public DynamicDetailBean[] newArray(int size) {
            return new DynamicDetailBean[size];
        }
    };

    /**
     * Image descriptor used for feed images, video covers and resources, and other beans; being
     * both Parcelable and Serializable lets it travel inside either kind of container. It keeps
     * the reported width and height, a separate ImageDimension and view sizes side by side;
     * nothing in this class keeps them in step.
     */
    public static class ImagesBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        private String url;
        private String imgUrl;
        private String glideUrl;
        private String imgMimeType;
        private String mime;
        private String node;
        private String vendor;
        private int width;
        private int height;
        private int imageViewWidth;
        private int imageViewHeight;
        private int currentWith;
        /**
         * Separate from width and height; hasLongImage reads only width and height, never
         * dimension.
         */
        private ImageDimension dimension;

        public ImagesBean() {
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getGlideUrl() {
            return glideUrl;
        }

        public void setGlideUrl(String glideUrl) {
            this.glideUrl = glideUrl;
        }

        public String getImgMimeType() {
            return imgMimeType;
        }

        public void setImgMimeType(String imgMimeType) {
            this.imgMimeType = imgMimeType;
        }

        public String getMime() {
            return mime;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public String getNode() {
            return node;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public String getVendor() {
            return vendor;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getImageViewWidth() {
            return imageViewWidth;
        }

        public void setImageViewWidth(int imageViewWidth) {
            this.imageViewWidth = imageViewWidth;
        }

        public int getImageViewHeight() {
            return imageViewHeight;
        }

        public void setImageViewHeight(int imageViewHeight) {
            this.imageViewHeight = imageViewHeight;
        }

        public int getCurrentWith() {
            return currentWith;
        }

        public void setCurrentWith(int currentWith) {
            this.currentWith = currentWith;
        }

        public ImageDimension getDimension() {
            return dimension;
        }

        public void setDimension(ImageDimension dimension) {
            this.dimension = dimension;
        }
        
        /**
         * 长图：高度超过宽度的 3 倍
         */
        public boolean hasLongImage() {
            // Worked cases: width 100 and height 301 give true; height exactly 300 gives false
            // since the test is strict; a width of 0 or below gives false before the product is
            // taken, so an unknown size never counts as long.
            return width > 0 && height > 3 * width;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.imgUrl);
            dest.writeString(this.glideUrl);
            dest.writeString(this.imgMimeType);
            dest.writeString(this.mime);
            dest.writeString(this.node);
            dest.writeString(this.vendor);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeInt(this.imageViewWidth);
            dest.writeInt(this.imageViewHeight);
            dest.writeInt(this.currentWith);
            // dimension is written last, and the Parcel constructor reads it last with
            // ImageDimension's class loader.
            dest.writeParcelable(this.dimension, flags);
        }

        /**
         * Reads in the same order writeToParcel wrote; both methods must change together.
         */
        protected ImagesBean(Parcel in) {
            this.url = in.readString();
            this.imgUrl = in.readString();
            this.glideUrl = in.readString();
            this.imgMimeType = in.readString();
            this.mime = in.readString();
            this.node = in.readString();
            this.vendor = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
            this.imageViewWidth = in.readInt();
            this.imageViewHeight = in.readInt();
            this.currentWith = in.readInt();
            this.dimension = in.readParcelable(ImageDimension.class.getClassLoader());
        }

        /**
         * Used by createTypedArrayList in DynamicDetailBean and by readParcelable wherever an
         * ImagesBean is nested.
         */
        public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel(Parcel source) {
                return new ImagesBean(source);
            }

            @Override
            public ImagesBean[] newArray(int size) {
                return new ImagesBean[size];
            }
        };

        /**
         * Width and height pair, parcelled as two ints in that order, and Serializable so Java
         * serialization of an ImagesBean can include it.
         */
        public static class ImageDimension implements Parcelable, Serializable {
            private static final long serialVersionUID = 1L;
            private int width;
            private int height;

            public ImageDimension() {
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.width);
                dest.writeInt(this.height);
            }

            protected ImageDimension(Parcel in) {
                this.width = in.readInt();
                this.height = in.readInt();
            }

            public static final Creator<ImageDimension> CREATOR = new Creator<ImageDimension>() {
                @Override
                public ImageDimension createFromParcel(Parcel source) {
                    return new ImageDimension(source);
                }

                @Override
                public ImageDimension[] newArray(int size) {
                    return new ImageDimension[size];
                }
            };
        }
    }

    /**
     * Tag id and word; Parcelable so DynamicDetailBean can write it with writeTypedList, and
     * Serializable so it can sit inside a serialized feed item.
     */
    public static class TagsBean implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * Boxed Integer, so it can be null; parcelled with writeValue.
         */
        private Integer id;
        private String word;

        public TagsBean() {
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }
        
        /**
         * setid, getword and setword are lower-case aliases acting on the same two fields as the
         * standard accessors.
         */
        public void setid(Integer id) {
            this.id = id;
        }
        
        public String getword() {
            return word;
        }
        
        public void setword(String word) {
            this.word = word;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.id);
            dest.writeString(this.word);
        }

        protected TagsBean(Parcel in) {
            this.id = (Integer) in.readValue(Integer.class.getClassLoader());
            this.word = in.readString();
        }

        /**
         * Used by createTypedArrayList when DynamicDetailBean reads its tags.
         */
        public static final Creator<TagsBean> CREATOR = new Creator<TagsBean>() {
            @Override
            public TagsBean createFromParcel(Parcel source) {
                return new TagsBean(source);
            }

            @Override
            public TagsBean[] newArray(int size) {
                return new TagsBean[size];
            }
        };
    }

    /**
     * Video attachment whose cover and resource are ImagesBean objects, alongside url, coverlocal
     * and glideUrl strings, size and created_at. It is stored in one JSON column through
     * VideoConverter and parcelled as a nested Parcelable.
     */
    public static class Video implements Parcelable, Serializable {
        private static final long serialVersionUID = 1L;
        private String url;
        private ImagesBean cover;
        private ImagesBean resource;
        private String coverlocal;
        private String glideUrl;
        private int width;
        private int height;
        private String created_at;

        public Video() {
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ImagesBean getCover() {
            return cover;
        }

        public void setCover(ImagesBean cover) {
            this.cover = cover;
        }

        public ImagesBean getResource() {
            return resource;
        }

        public void setResource(ImagesBean resource) {
            this.resource = resource;
        }

        public String getCoverlocal() {
            return coverlocal;
        }

        public void setCoverlocal(String coverlocal) {
            this.coverlocal = coverlocal;
        }

        public String getGlideUrl() {
            return glideUrl;
        }

        public void setGlideUrl(String glideUrl) {
            this.glideUrl = glideUrl;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            // cover and resource are nested Parcelables, so ImagesBean's own write order governs
            // those bytes, and the constructor reads them with ImagesBean's class loader.
            dest.writeParcelable(this.cover, flags);
            dest.writeParcelable(this.resource, flags);
            dest.writeString(this.coverlocal);
            dest.writeString(this.glideUrl);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
            dest.writeString(this.created_at);
        }

        /**
         * Reads in the same order writeToParcel wrote; both methods must change together.
         */
        protected Video(Parcel in) {
            this.url = in.readString();
            this.cover = in.readParcelable(ImagesBean.class.getClassLoader());
            this.resource = in.readParcelable(ImagesBean.class.getClassLoader());
            this.coverlocal = in.readString();
            this.glideUrl = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
            this.created_at = in.readString();
        }

        /**
         * Used when DynamicDetailBean reads its video with readParcelable.
         */
        public static final Creator<Video> CREATOR = new Creator<Video>() {
            @Override
            public Video createFromParcel(Parcel source) {
                return new Video(source);
            }

            @Override
            public Video[] newArray(int size) {
                return new Video[size];
            }
        };
    }
}
