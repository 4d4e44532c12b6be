/*
 * Holds one feed post that is waiting to be sent. It carries text, source and mark strings,
 * location and geohash, a repost target, an amount, image and video or audio media, topic ids and
 * several attached item beans. The static factory builds one from a DynamicDetailBean, copying its
 * text, location, repost and amount values and turning its images and video into the lighter forms
 * kept here. The nested JsonConvert subclasses let greenDAO store the list and media fields as
 * JSON text and read them back. Several accessors with lowercase or prefix-free names read or
 * write the same fields as the main getters and setters.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.home.video.module.AudioUploadBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zycx.shortvideo.media.VideoInfo;
import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 待发送的动态，本地存 SEND_DYNAMIC_DATA_BEAN_V2 表（见 SendDynamicDataBeanV2Dao）
 */
public class SendDynamicDataBeanV2 implements Serializable {
    /**
     * Kept fixed at 1 so Java serialization matches stream and class by this id and does not
     * derive one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Boxed Long, so it can hold null, unlike a primitive long.
     */
    private Long id;
    private String feed_title;
    private String feed_content;
    private String feed_from;
    private String music_score_id;
    private String sync_feed;
    private String content;
    private String from;
    private String mark;
    private String feed_mark;
    private String location;
    private String address;
    private String address_show;
    private String midi_device;
    private List<Integer> hot_word_ids;
    private String feed_latitude;
    private String feed_longtitude;
    private String feed_geohash;
    private String repostable_type;
    /**
     * Boxed like amount below, so both can be null; the factory leaves amount null when the source
     * amount is not positive.
     */
    private Long repostable_id;
    private Long amount;
    /**
     * Plain URL strings, which the factory fills from each source image's getImgUrl. The photos
     * list below holds full ImageBean objects and the factory does not touch it.
     */
    private List<String> images;
    private List<ImageBean> photos;
    /**
     * Uses the nested Video type declared below. The factory sets it only when the source post has
     * a video.
     */
    private Video video;
    private AudioUploadBean audio;
    /**
     * Read through both getMVideoInfo and getVideoInfo, and written through setMVideoInfo or
     * setVideoInfo.
     */
    private VideoInfo mVideoInfo;
    private List<Integer> topics;
    /**
     * Two getters and two setters that differ only in letter case all work on this one field.
     */
    private QATopicListBean qATopicListBean;
    /**
     * Written by both setMGoodsBean and setGoodsBean.
     */
    private GoodsBean mGoodsBean;
    private DrarolioBean knowledge;
    private InfoBean infoBean;
    private ActivitiesBean activitiesBean;
    private QABean qaBean;
    private Long mall_order_id;
    private Long knowledge_order_id;
    private Long theme;

    public SendDynamicDataBeanV2() {
    }

    /**
     * Takes every persisted field in declaration order and stores each argument as given, so list
     * and bean arguments are shared with the caller, not copied. circleListBeans is not a
     * parameter and stays null.
     */
    public SendDynamicDataBeanV2(Long id, String feed_title, String feed_content, String feed_from, String music_score_id, String sync_feed, String content, String from, String mark, String feed_mark, String location, String address, String address_show, String midi_device, List<Integer> hot_word_ids, String feed_latitude, String feed_longtitude, String feed_geohash, String repostable_type, Long repostable_id, Long amount, List<String> images, List<ImageBean> photos, Video video, AudioUploadBean audio, VideoInfo mVideoInfo, List<Integer> topics, QATopicListBean qATopicListBean, GoodsBean mGoodsBean, DrarolioBean knowledge, InfoBean infoBean, ActivitiesBean activitiesBean, QABean qaBean, Long mall_order_id, Long knowledge_order_id, Long theme) {
        this.id = id;
        this.feed_title = feed_title;
        this.feed_content = feed_content;
        this.feed_from = feed_from;
        this.music_score_id = music_score_id;
        this.sync_feed = sync_feed;
        this.content = content;
        this.from = from;
        this.mark = mark;
        this.feed_mark = feed_mark;
        this.location = location;
        this.address = address;
        this.address_show = address_show;
        this.midi_device = midi_device;
        this.hot_word_ids = hot_word_ids;
        this.feed_latitude = feed_latitude;
        this.feed_longtitude = feed_longtitude;
        this.feed_geohash = feed_geohash;
        this.repostable_type = repostable_type;
        this.repostable_id = repostable_id;
        this.amount = amount;
        this.images = images;
        this.photos = photos;
        this.video = video;
        this.audio = audio;
        this.mVideoInfo = mVideoInfo;
        this.topics = topics;
        this.qATopicListBean = qATopicListBean;
        this.mGoodsBean = mGoodsBean;
        this.knowledge = knowledge;
        this.infoBean = infoBean;
        this.activitiesBean = activitiesBean;
        this.qaBean = qaBean;
        this.mall_order_id = mall_order_id;
        this.knowledge_order_id = knowledge_order_id;
        this.theme = theme;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFeed_title() {
        return feed_title;
    }

    public void setFeed_title(String feed_title) {
        this.feed_title = feed_title;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public void setFeed_content(String feed_content) {
        this.feed_content = feed_content;
    }

    public String getFeed_from() {
        return feed_from;
    }

    public void setFeed_from(String feed_from) {
        this.feed_from = feed_from;
    }

    public String getMusic_score_id() {
        return music_score_id;
    }

    public void setMusic_score_id(String music_score_id) {
        this.music_score_id = music_score_id;
    }

    public String getSync_feed() {
        return sync_feed;
    }

    public void setSync_feed(String sync_feed) {
        this.sync_feed = sync_feed;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getFeed_mark() {
        return feed_mark;
    }

    public void setFeed_mark(String feed_mark) {
        this.feed_mark = feed_mark;
    }

    public String getLocation() {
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

    public void setAddress_show(String address_show) {
        this.address_show = address_show;
    }

    public String getMidi_device() {
        return midi_device;
    }

    public void setMidi_device(String midi_device) {
        this.midi_device = midi_device;
    }

    public List<Integer> getHot_word_ids() {
        return hot_word_ids;
    }

    public void setHot_word_ids(List<Integer> hot_word_ids) {
        this.hot_word_ids = hot_word_ids;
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

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<ImageBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<ImageBean> photos) {
        this.photos = photos;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public AudioUploadBean getAudio() {
        return audio;
    }

    public void setAudio(AudioUploadBean audio) {
        this.audio = audio;
    }

    public VideoInfo getMVideoInfo() {
        return mVideoInfo;
    }

    /**
     * Returns the same field as getMVideoInfo, so either name can be used.
     */
    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }

    public void setMVideoInfo(VideoInfo mVideoInfo) {
        this.mVideoInfo = mVideoInfo;
    }

    public List<Integer> getTopics() {
        return topics;
    }

    public void setTopics(List<Integer> topics) {
        this.topics = topics;
    }

    public QATopicListBean getQATopicListBean() {
        return qATopicListBean;
    }

    /**
     * Returns the same field as getQATopicListBean.
     */
    public QATopicListBean getqATopicListBean() {
        return qATopicListBean;
    }

    public void setQATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }

    public GoodsBean getMGoodsBean() {
        return mGoodsBean;
    }

    public void setMGoodsBean(GoodsBean mGoodsBean) {
        this.mGoodsBean = mGoodsBean;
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

    public Long getMall_order_id() {
        return mall_order_id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }

    public Long getKnowledge_order_id() {
        return knowledge_order_id;
    }

    public void setKnowledge_order_id(Long knowledge_order_id) {
        this.knowledge_order_id = knowledge_order_id;
    }

    public Long getTheme() {
        return theme;
    }

    public void setTheme(Long theme) {
        this.theme = theme;
    }
    
    /**
     * Marked transient, so Java serialization leaves it out and a deserialized copy has null here.
     * Gson's default setup skips transient fields as well.
     */
    private transient List<CircleListBean> circleListBeans;
    
    public List<CircleListBean> getCircleListBeans() {
        return circleListBeans;
    }
    
    public void setCircleListBeans(List<CircleListBean> circleListBeans) {
        this.circleListBeans = circleListBeans;
    }
    
    /**
     * This setter and the lowercase setters after it assign the same fields as setAddress,
     * setAddress_show, setLocation, setMidi_device and setHot_word_ids, so either spelling has the
     * same effect.
     */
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
    
    public void sethot_word_ids(List<Integer> hot_word_ids) {
        this.hot_word_ids = hot_word_ids;
    }
    
    /**
     * Same assignment as setQATopicListBean.
     */
    public void setqATopicListBean(QATopicListBean qATopicListBean) {
        this.qATopicListBean = qATopicListBean;
    }
    
    /**
     * Writes mGoodsBean exactly as setMGoodsBean does.
     */
    public void setGoodsBean(GoodsBean goodsBean) {
        this.mGoodsBean = goodsBean;
    }
    
    /**
     * Writes mVideoInfo exactly as setMVideoInfo does.
     */
    public void setVideoInfo(VideoInfo videoInfo) {
        this.mVideoInfo = videoInfo;
    }
    
    /**
     * 由视频动态生成待发送的数据
     */
    public static SendDynamicDataBeanV2 DynamicDetailBean2SendDynamicDataBeanVIDEO(DynamicDetailBean dynamicDetailBean) {
        // Starts from an empty bean, so every field not set below stays null. That includes
        // feed_title, photos, audio, mVideoInfo, topics, the attached item beans, the order ids
        // and theme.
        SendDynamicDataBeanV2 bean = new SendDynamicDataBeanV2();
        bean.setFeed_content(dynamicDetailBean.getFeed_content());
        // The same post text goes into both feed_content and content.
        bean.setContent(dynamicDetailBean.getFeed_content());
        bean.setFeed_from(String.valueOf(dynamicDetailBean.getFeed_from()));
        // String.valueOf on a null reference yields the text "null", so this check keeps a missing
        // mark as a real null. A mark of 42 is stored as the string "42".
        bean.setFeed_mark(dynamicDetailBean.getFeed_mark() == null ? null : String.valueOf(dynamicDetailBean.getFeed_mark()));
        bean.setMusic_score_id(dynamicDetailBean.getMusic_score_id());
        bean.setSync_feed(String.valueOf(dynamicDetailBean.getSync_feed()));
        bean.setFeed_latitude(dynamicDetailBean.getFeed_latitude());
        bean.setFeed_longtitude(dynamicDetailBean.getFeed_longtitude());
        bean.setFeed_geohash(dynamicDetailBean.getFeed_geohash());
        bean.setLocation(dynamicDetailBean.getLocation());
        bean.setAddress(dynamicDetailBean.getAddress());
        bean.setAddress_show(dynamicDetailBean.getAddress_show());
        bean.setMidi_device(dynamicDetailBean.getMidi_device());
        bean.setRepostable_type(dynamicDetailBean.getRepostable_type());
        bean.setRepostable_id(dynamicDetailBean.getRepostable_id());
        // Only a positive amount is kept: an amount of 0 stores null, while 5 stores 5.
        bean.setAmount(dynamicDetailBean.getAmount() > 0 ? dynamicDetailBean.getAmount() : null);
        // A null image list leaves images null, and an empty one gives an empty list. Only each
        // image's URL is kept, in source order, so two source images yield two URL strings.
        if (dynamicDetailBean.getImages() != null) {
            List<String> images = new ArrayList<>();
            for (DynamicDetailBean.ImagesBean image : dynamicDetailBean.getImages()) {
                images.add(image.getImgUrl());
            }
            bean.setImages(images);
        }
        // A fresh Video gets the source's URL, width and height, and takes its cover from
        // getCoverlocal. Without a source video, the video field stays null.
        if (dynamicDetailBean.getVideo() != null) {
            Video video = new Video();
            video.setUrl(dynamicDetailBean.getVideo().getUrl());
            video.setCover(dynamicDetailBean.getVideo().getCoverlocal());
            video.setWidth(dynamicDetailBean.getVideo().getWidth());
            video.setHeight(dynamicDetailBean.getVideo().getHeight());
            bean.setVideo(video);
        }
        return bean;
    }
    
    /**
     * The anonymous TypeToken subclass keeps the full List<ImageBean> type. Gson needs it to build
     * ImageBean elements, not generic maps, when reading the stored JSON.
     */
    public static class ImageBeanConvert extends JsonConvert<List<ImageBean>> {
        public ImageBeanConvert() {
            super(new TypeToken<List<ImageBean>>() {
            });
        }
    }
    
    /**
     * Same pattern for the nested Video type, so a stored JSON object reads back as a Video.
     */
    public static class VideoConvert extends JsonConvert<Video> {
        public VideoConvert() {
            super(new TypeToken<Video>() {
            });
        }
    }
    
    /**
     * Same pattern for AudioUploadBean.
     */
    public static class AudioUploadBeanConvert extends JsonConvert<AudioUploadBean> {
        public AudioUploadBeanConvert() {
            super(new TypeToken<AudioUploadBean>() {
            });
        }
    }
    
    /**
     * Same pattern for VideoInfo.
     */
    public static class VideoInfoConvert extends JsonConvert<VideoInfo> {
        public VideoInfoConvert() {
            super(new TypeToken<VideoInfo>() {
            });
        }
    }
    
    /**
     * 字段与数据库 TEXT 之间用 Gson 转换
     */
    public static class JsonConvert<T> implements PropertyConverter<T, String> {
        /**
         * Holds the captured generic type that every read uses. Writes rely on the value's runtime
         * class instead.
         */
        private final TypeToken<T> type;
    
        /**
         * Package-private, so only code in this package, such as the four subclasses above, can
         * supply the type.
         */
        JsonConvert(TypeToken<T> type) {
            this.type = type;
        }
    
        @Override
        public T convertToEntityProperty(String databaseValue) {
            // greenDAO calls this when it loads a row. A new Gson is built on each call, and a
            // null column value gives back null.
            return new Gson().fromJson(databaseValue, type.getType());
        }
    
        @Override
        public String convertToDatabaseValue(T entityProperty) {
            // Called when a row is written. The value becomes JSON text according to its runtime
            // class; a null value becomes the text "null", which reads back as null.
            return new Gson().toJson(entityProperty);
        }
    }

    /**
     * Small video record kept inside the post: a URL, a cover string, and an int width and height
     * that stay 0 until set.
     */
    public static class Video implements Serializable {
        private static final long serialVersionUID = 1L;
        private String url;
        private String cover;
        private int width;
        private int height;

        public Video() {
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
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
    }

    /**
     * Plain serializable holder for a Long amount, which is null until set, and a type string.
     */
    public static class StorageTaskBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private Long amount;
        private String type;

        public StorageTaskBean() {
        }

        public Long getAmount() {
            return amount;
        }

        public void setAmount(Long amount) {
            this.amount = amount;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
