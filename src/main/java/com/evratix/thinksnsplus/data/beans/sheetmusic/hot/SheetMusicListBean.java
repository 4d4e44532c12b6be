/*
 * Serializable bean for one sheet-music entry that mixes descriptive data such as titles, counts,
 * price, media files, author, category, creator and tags with client-side selection and playback
 * state. It nests itself: rank_week, rank_month, rank_year, hotSingleList and authors are lists of
 * the same type, and related is a single instance, so one object can carry a tree of entries.
 * Every accessor only stores or returns a reference; nothing copies lists, checks ranges or keeps
 * the playback fields consistent, so callers changing playState, isPlsy, playNum or isPlayCurrent
 * must keep them in step themselves.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.member.AwardBean;
import com.evratix.thinksnsplus.modules.home.video.module.AudioBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes every nested list and related entry; Java serialization
 * preserves shared references, so an entry appearing in two rank lists comes back as one object.
 */
public class SheetMusicListBean implements Serializable {

    /**
     * isChoose and isChooseMusic are two independent flags; setting one never changes the other.
     */
    private boolean isChoose;
    private boolean isChooseMusic = false;// 是否选中

    //当前播放位置
    private int currentPosition = 0;
    /**
     * playState starts at 1 while the other playback fields start at 0 or false, and setPlayState
     * accepts any int without a range check.
     */
    private int playState = 1;//状态
    private boolean isPlsy = false;//是否处于播放状态 true 在播放
    /**
     * playNum defaults to 0, so an entry never given a number reads the same as one given 0.
     */
    private int playNum = 0;//播放的曲号
    private boolean isPlayCurrent = false;//是否是当前歌曲

    /**
     * type and category_id are primitive ints that default to 0 when unset.
     */
    private int type ;
    private int category_id;
    private Xml xml;
    private String created_at;
    private int comments_count;
    /**
     * views_count is a String and is never parsed here, so arithmetic on it needs parsing by the
     * caller, which throws NumberFormatException on non-numeric text.
     */
    private String views_count;
    private int likes_count;
    private String name;
    private AudioBean audio;
    private UserInfoBean user;
    /**
     * cover, bg and icon all use the Cover type, so each carries its own Dimension, URL and size.
     */
    private Cover cover;
    private Cover bg;
    private String title;
    private Creator  creator;
    /**
     * price is an int with no sign check and defaults to 0 when unset.
     */
    private int price;
    private String subtitle;
    private AwardBean award;
    private int creator_id;
    private boolean in_collection;
    /**
     * The rank lists stay null until set, and their getters return the stored list itself, so
     * adding to it changes this bean's contents.
     */
    private List<SheetMusicListBean> rank_week;
    private List<SheetMusicListBean> rank_month;
    private List<SheetMusicListBean> rank_year;
    private String intro;
    /**
     * music_score_count and published_count are Strings, unlike the int counts elsewhere in this
     * class.
     */
    private String music_score_count;
    private List<DynamicDetailBean.ImagesBean> img_data;
    private ScoreData score_data;
    private String related_id;
    /**
     * related holds another SheetMusicListBean and related_id is a separate String; setting one
     * does not update the other.
     */
    private SheetMusicListBean related;
    private String score_key;
    private DynamicDetailBean.ImagesBean image;
    /**
     * svg_data is a list of YidiaoBean, while svg and svg2 each hold a single Svg file
     * description.
     */
    private List<YidiaoBean> svg_data;
    /**
     * id is a primitive int, so an unset id reads 0 rather than null.
     */
    private int id;
    private String level;
    private String updated_at;
    private Svg svg2;
    private List<Tags> tags;
    private Svg svg;
    private List<SheetMusicListBean> hotSingleList;
    /**
     * author is an Author object and author_id a separate int that is not kept in sync with it;
     * authors is a list of SheetMusicListBean, not of Author.
     */
    private Author author;
    private int author_id;
    private List<SheetMusicListBean> authors;
    private DynamicDetailBean.ImagesBean banner;
    private Category category;
    private String description;
    /**
     * favorited and in_collection are separate booleans, both false by default, and neither setter
     * touches the other.
     */
    private boolean favorited;
    private String fingering;
    private String hot;
    private Cover icon;
    /**
     * is_default is an int rather than a boolean, so callers compare it numerically; it defaults
     * to 0.
     */
    private int is_default;
    private String lyric;
    private Mid mid;
    private int orders_count;
    private String published_count;
    /**
     * score, star, status and orders_count are ints with no range checks.
     */
    private int score;
    private int star;
    private int status;
    private Video video;
    private String view_count;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public Xml getXml() {
        return xml;
    }

    public void setXml(Xml xml) {
        this.xml = xml;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public String getViews_count() {
        return views_count;
    }

    public void setViews_count(String views_count) {
        this.views_count = views_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The getter shares the isChoose field's name, which Java allows because methods and fields
     * live in separate namespaces.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public boolean isChooseMusic() {
        return isChooseMusic;
    }

    public void setChooseMusic(boolean isChooseMusic) {
        this.isChooseMusic = isChooseMusic;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    /**
     * setPlsy only flips the isPlsy flag and does not touch playState or playNum.
     */
    public void setPlsy(boolean plsy) {
        isPlsy = plsy;
    }

    public boolean isPlsy() {
        return isPlsy;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public boolean isPlayCurrent() {
        return isPlayCurrent;
    }

    /**
     * setPlayCurrent sets only this entry's flag; nothing here clears the flag on any other entry.
     */
    public void setPlayCurrent(boolean playCurrent) {
        isPlayCurrent = playCurrent;
    }

    public AwardBean getAward() {
        return award;
    }

    public void setAward(AwardBean award) {
        this.award = award;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public Cover getBg() {
        return bg;
    }

    public void setBg(Cover bg) {
        this.bg = bg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Creator getCreator() {
        return creator;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public boolean isIn_collection() {
        return in_collection;
    }

    public void setIn_collection(boolean in_collection) {
        this.in_collection = in_collection;
    }

    /**
     * Returns the stored list reference, possibly null, not a copy.
     */
    public List<SheetMusicListBean> getRank_week() {
        return rank_week;
    }

    public void setRank_week(List<SheetMusicListBean> rank_week) {
        this.rank_week = rank_week;
    }

    public List<SheetMusicListBean> getRank_month() {
        return rank_month;
    }

    public void setRank_month(List<SheetMusicListBean> rank_month) {
        this.rank_month = rank_month;
    }

    public List<SheetMusicListBean> getRank_year() {
        return rank_year;
    }

    public void setRank_year(List<SheetMusicListBean> rank_year) {
        this.rank_year = rank_year;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getMusic_score_count() {
        return music_score_count;
    }

    public void setMusic_score_count(String music_score_count) {
        this.music_score_count = music_score_count;
    }

    public List<DynamicDetailBean.ImagesBean> getImg_data() {
        return img_data;
    }

    public void setImg_data(List<DynamicDetailBean.ImagesBean> img_data) {
        this.img_data = img_data;
    }

    public ScoreData getScore_data() {
        return score_data;
    }

    public void setScore_data(ScoreData score_data) {
        this.score_data = score_data;
    }

    public String getRelated_id() {
        return related_id;
    }

    public void setRelated_id(String related_id) {
        this.related_id = related_id;
    }

    /**
     * The returned entry may itself carry further related entries, so walking the chain needs a
     * null check at each step.
     */
    public SheetMusicListBean getRelated() {
        return related;
    }

    public void setRelated(SheetMusicListBean related) {
        this.related = related;
    }

    public DynamicDetailBean.ImagesBean getImage() {
        return image;
    }

    public void setImage(DynamicDetailBean.ImagesBean image) {
        this.image = image;
    }

    public List<YidiaoBean> getSvg_data() {
        return svg_data;
    }

    public void setSvg_data(List<YidiaoBean> svg_data) {
        this.svg_data = svg_data;
    }

    public String getScore_key() {
        return score_key;
    }

    public void setScore_key(String score_key) {
        this.score_key = score_key;
    }

    public Svg getSvg2() {
        return svg2;
    }

    public void setSvg2(Svg svg2) {
        this.svg2 = svg2;
    }

    public List<Tags> getTags() {
        return tags;
    }

    public void setTags(List<Tags> tags) {
        this.tags = tags;
    }

    public Svg getSvg() {
        return svg;
    }

    public void setSvg(Svg svg) {
        this.svg = svg;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * hotSingleList, like the rank lists, holds further entries of this same type and may be null.
     */
    public List<SheetMusicListBean> getHotSingleList() {
        return hotSingleList;
    }

    public void setHotSingleList(List<SheetMusicListBean> hotSingleList) {
        this.hotSingleList = hotSingleList;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public List<SheetMusicListBean> getAuthors() {
        return authors;
    }

    public void setAuthors(List<SheetMusicListBean> authors) {
        this.authors = authors;
    }

    public DynamicDetailBean.ImagesBean getBanner() {
        return banner;
    }

    public void setBanner(DynamicDetailBean.ImagesBean banner) {
        this.banner = banner;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public String getFingering() {
        return fingering;
    }

    public void setFingering(String fingering) {
        this.fingering = fingering;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public Cover getIcon() {
        return icon;
    }

    public void setIcon(Cover icon) {
        this.icon = icon;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public Mid getMid() {
        return mid;
    }

    public void setMid(Mid mid) {
        this.mid = mid;
    }

    public int getOrders_count() {
        return orders_count;
    }

    public void setOrders_count(int orders_count) {
        this.orders_count = orders_count;
    }

    public String getPublished_count() {
        return published_count;
    }

    public void setPublished_count(String published_count) {
        this.published_count = published_count;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Video getVideo() {
        return video;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * getView_count and getViews_count read different fields, so setting one leaves the other
     * unchanged.
     */
    public String getView_count() {
        return view_count;
    }

    public void setView_count(String view_count) {
        this.view_count = view_count;
    }
}
