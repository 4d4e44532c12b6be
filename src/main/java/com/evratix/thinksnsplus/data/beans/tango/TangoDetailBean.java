/*
 * Holds one serializable record as private fields, each with a plain getter and setter that
 * neither validates nor copies, so whatever a caller stores is exactly what later reads return,
 * nulls included. The type refers to itself through lists and single references, so one bean can
 * carry a tree of further beans, and Java serialization of a bean writes that whole reachable
 * tree. Three nested types hold per-section data with tracks, an index and type pair, and rank
 * details. Besides counts, ids and user data, it keeps editing state such as draft ids, recording
 * paths and chosen style or background positions, and some of these have non-zero defaults.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.qiupu.QPCommentsBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Author;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Cover;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Creator;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Svg;
import com.evratix.thinksnsplus.modules.home.video.module.AudioBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if every non-null field value is itself
 * serializable, including the runtime list classes and their elements, and that depends on the
 * imported types and on whatever lists are set into the bean.
 */
public class TangoDetailBean implements Serializable {

    private int allow_in_tango;
    private Cover bg;
    /**
     * Counts here and below (comments, favorites, likes, orders, views, rewards, published,
     * in_tango) are kept as Strings, so a caller that needs arithmetic must parse them and handle
     * null or non-numeric text itself.
     */
    private String comments_count;
    private String created_at;
    private Creator creator;
    private String currentTagId;//草稿有刚点击的谱面id
    private String description;
    private String draftId;//草稿id
    private boolean favorited;
    private String favorites_count;
    private String hot;
    private String hot_today;
    private Cover icon;
    private String id;
    private String in_tango;
    private int in_tango_level;
    private String in_tango_count;
    private List<UserInfoBean> in_tango_users;
    private boolean liked;
    private String likes_count;
    private List<RewardGiftsBean> mp_reward_gifts;
    private SheetMusicListBean music_score;
    /**
     * Holds further TangoDetailBean objects of this same type, so the model nests recursively; the
     * rank lists, authorList, reply and score_data below nest in the same way.
     */
    private List<TangoDetailBean> music_score_datas;
    private String name;
    private String orders_count;
    private String published_count;
    private String reward_count;
    private String title;
    /**
     * Like the other int codes here (style, tag, audioType, in_tango_level), this is 0 when never
     * set, which cannot be told apart from an explicit 0.
     */
    private int type;
    private String updated_at;
    private UserInfoBean user;
    private String user_id;
    private String views_count;
    private String music_score_data_id;
    private String music_score_id;
    private String pinyinName;
    /**
     * A list of lists in which each inner list is a separate group of beans; the getter hands out
     * the outer list, so the inner lists can be reached and changed through it as well.
     */
    private List<List<TangoDetailBean>> score_data;
    private List<TangoDatas> tango_datas;
    private Svg svg;
    private int style;
    private int tag;
    private Cover cover;
    private String body;
    /**
     * Starts at 1 rather than the int default 0, so a new bean reports tag 1 until setCurrentTag
     * is called; currentTagPosition on the next line starts at 0.
     */
    private int currentTag = 1;
    private int currentTagPosition = 0;
    private List<RewardGiftsBean> reward_gifts;
    private List<QPCommentsBean> comments;
    private Author author;
    private List<QPCommentsBean.ImagesDTO> images;
    private TangoDetailBean reply;
    private AudioBean audio;
    private boolean isClick;
    private String lyric;//歌词
    private int audioType;//音频类型
    private List<DynamicDetailBean.ImagesBean> img_data;//用于描述乐谱图片list
    private String CurrentRecordPath;//保存当前录音
    private String CurrentRecordCutPath;//保存当前录音==截取
    /**
     * Selection state starts at 0 for the background position, the style and the module type,
     * while chooseBgImagev starts as null.
     */
    private int chooseBgPosition = 0;//创作中选择背景
    private String chooseBgImagev;
    private int chooseStyle = 0;
    private int moduleType = 0;

    private List<TangoDetailBean> rank_month;//本谷月榜情况
    private List<TangoDetailBean> rank_week;//本谷周榜情况
    private List<TangoDetailBean> rank_year;//本谷年榜
    /**
     * Refers to an instance of the non-static inner RankBean, and each such instance carries its
     * own hidden reference to an enclosing TangoDetailBean.
     */
    private RankBean rank;
    private List<TangoDetailBean> authorList;
    private boolean isChooseDraft;//是否选择了草稿
    private boolean isChangeDraft;

    private boolean recycleHeightSHow = false;

    private DynamicDetailBean.ImagesBean music_score_image;//谱面


    public int getAllow_in_tango() {
        return allow_in_tango;
    }

    public AudioBean getAudio() {
        return audio;
    }

    public int getAudioType() {
        return audioType;
    }

    public Author getAuthor() {
        return author;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from it changes this
     * bean's state; every list getter in this class behaves the same way.
     */
    public List<TangoDetailBean> getAuthorList() {
        return authorList;
    }

    public Cover getBg() {
        return bg;
    }

    public String getBody() {
        return body;
    }

    public String getChooseBgImagev() {
        return chooseBgImagev;
    }

    public int getChooseBgPosition() {
        return chooseBgPosition;
    }

    public int getChooseStyle() {
        return chooseStyle;
    }

    public List<QPCommentsBean> getComments() {
        return comments;
    }

    public String getComments_count() {
        return comments_count;
    }

    public Cover getCover() {
        return cover;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Creator getCreator() {
        return creator;
    }

    public String getCurrentRecordCutPath() {
        return CurrentRecordCutPath;
    }

    public String getCurrentRecordPath() {
        return CurrentRecordPath;
    }

    public int getCurrentTag() {
        return currentTag;
    }

    public String getCurrentTagId() {
        return currentTagId;
    }

    public int getCurrentTagPosition() {
        return currentTagPosition;
    }

    public String getDescription() {
        return description;
    }

    public String getDraftId() {
        return draftId;
    }

    public String getFavorites_count() {
        return favorites_count;
    }

    public String getHot() {
        return hot;
    }

    public String getHot_today() {
        return hot_today;
    }

    public Cover getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public List<QPCommentsBean.ImagesDTO> getImages() {
        return images;
    }

    public List<DynamicDetailBean.ImagesBean> getImg_data() {
        return img_data;
    }

    public String getIn_tango() {
        return in_tango;
    }

    public String getIn_tango_count() {
        return in_tango_count;
    }

    public int getIn_tango_level() {
        return in_tango_level;
    }

    public List<UserInfoBean> getIn_tango_users() {
        return in_tango_users;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public String getLyric() {
        return lyric;
    }

    public int getModuleType() {
        return moduleType;
    }

    public List<RewardGiftsBean> getMp_reward_gifts() {
        return mp_reward_gifts;
    }

    public SheetMusicListBean getMusic_score() {
        return music_score;
    }

    public String getMusic_score_data_id() {
        return music_score_data_id;
    }

    public List<TangoDetailBean> getMusic_score_datas() {
        return music_score_datas;
    }

    public String getMusic_score_id() {
        return music_score_id;
    }

    public DynamicDetailBean.ImagesBean getMusic_score_image() {
        return music_score_image;
    }

    public String getName() {
        return name;
    }

    public String getOrders_count() {
        return orders_count;
    }

    public String getPinyinName() {
        return pinyinName;
    }

    public String getPublished_count() {
        return published_count;
    }

    public RankBean getRank() {
        return rank;
    }

    public List<TangoDetailBean> getRank_month() {
        return rank_month;
    }

    public List<TangoDetailBean> getRank_week() {
        return rank_week;
    }

    public List<TangoDetailBean> getRank_year() {
        return rank_year;
    }

    public TangoDetailBean getReply() {
        return reply;
    }

    public String getReward_count() {
        return reward_count;
    }

    public List<RewardGiftsBean> getReward_gifts() {
        return reward_gifts;
    }

    public List<List<TangoDetailBean>> getScore_data() {
        return score_data;
    }

    public int getStyle() {
        return style;
    }

    public Svg getSvg() {
        return svg;
    }

    public int getTag() {
        return tag;
    }

    public List<TangoDatas> getTango_datas() {
        return tango_datas;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getViews_count() {
        return views_count;
    }

    public boolean isChangeDraft() {
        return isChangeDraft;
    }

    public boolean isChooseDraft() {
        return isChooseDraft;
    }

    public boolean isClick() {
        return isClick;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isRecycleHeightSHow() {
        return recycleHeightSHow;
    }

    public void setAllow_in_tango(int allow_in_tango) {
        this.allow_in_tango = allow_in_tango;
    }

    public void setAudio(AudioBean audio) {
        this.audio = audio;
    }

    public void setAudioType(int audioType) {
        this.audioType = audioType;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }

    public void setAuthorList(List<TangoDetailBean> authorList) {
        this.authorList = authorList;
    }

    public void setBg(Cover bg) {
        this.bg = bg;
    }

    public void setBody(String body) {
        this.body = body;
    }

    /**
     * The parameter drops the field's is-prefix, so the assignment is not shadowed and needs no
     * this.; setChooseDraft and setClick rely on the same difference.
     */
    public void setChangeDraft(boolean changeDraft) {
        isChangeDraft = changeDraft;
    }

    public void setChooseBgImagev(String chooseBgImagev) {
        this.chooseBgImagev = chooseBgImagev;
    }

    public void setChooseBgPosition(int chooseBgPosition) {
        this.chooseBgPosition = chooseBgPosition;
    }

    public void setChooseDraft(boolean chooseDraft) {
        isChooseDraft = chooseDraft;
    }

    public void setChooseStyle(int chooseStyle) {
        this.chooseStyle = chooseStyle;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setComments(List<QPCommentsBean> comments) {
        this.comments = comments;
    }

    public void setComments_count(String comments_count) {
        this.comments_count = comments_count;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreator(Creator creator) {
        this.creator = creator;
    }

    /**
     * The field name starts with an upper-case C and the parameter with a lower-case c, and Java
     * names are case-sensitive, so there is no shadowing and no this. is needed;
     * setCurrentRecordPath relies on the same difference.
     */
    public void setCurrentRecordCutPath(String currentRecordCutPath) {
        CurrentRecordCutPath = currentRecordCutPath;
    }

    public void setCurrentRecordPath(String currentRecordPath) {
        CurrentRecordPath = currentRecordPath;
    }

    public void setCurrentTag(int currentTag) {
        this.currentTag = currentTag;
    }

    public void setCurrentTagId(String currentTagId) {
        this.currentTagId = currentTagId;
    }

    public void setCurrentTagPosition(int currentTagPosition) {
        this.currentTagPosition = currentTagPosition;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setFavorites_count(String favorites_count) {
        this.favorites_count = favorites_count;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public void setHot_today(String hot_today) {
        this.hot_today = hot_today;
    }

    public void setIcon(Cover icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<QPCommentsBean.ImagesDTO> images) {
        this.images = images;
    }

    public void setImg_data(List<DynamicDetailBean.ImagesBean> img_data) {
        this.img_data = img_data;
    }

    public void setIn_tango(String in_tango) {
        this.in_tango = in_tango;
    }

    public void setIn_tango_count(String in_tango_count) {
        this.in_tango_count = in_tango_count;
    }

    public void setIn_tango_level(int in_tango_level) {
        this.in_tango_level = in_tango_level;
    }

    public void setIn_tango_users(List<UserInfoBean> in_tango_users) {
        this.in_tango_users = in_tango_users;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public void setMp_reward_gifts(List<RewardGiftsBean> mp_reward_gifts) {
        this.mp_reward_gifts = mp_reward_gifts;
    }

    public void setMusic_score(SheetMusicListBean music_score) {
        this.music_score = music_score;
    }

    public void setMusic_score_data_id(String music_score_data_id) {
        this.music_score_data_id = music_score_data_id;
    }

    /**
     * Stores the given list reference as it is, so later changes the caller makes to that list
     * appear in this bean; passing null clears the field.
     */
    public void setMusic_score_datas(List<TangoDetailBean> music_score_datas) {
        this.music_score_datas = music_score_datas;
    }

    public void setMusic_score_id(String music_score_id) {
        this.music_score_id = music_score_id;
    }

    public void setMusic_score_image(DynamicDetailBean.ImagesBean music_score_image) {
        this.music_score_image = music_score_image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrders_count(String orders_count) {
        this.orders_count = orders_count;
    }

    public void setPinyinName(String pinyinName) {
        this.pinyinName = pinyinName;
    }

    public void setPublished_count(String published_count) {
        this.published_count = published_count;
    }

    public void setRank(RankBean rank) {
        this.rank = rank;
    }

    public void setRank_month(List<TangoDetailBean> rank_month) {
        this.rank_month = rank_month;
    }

    public void setRank_week(List<TangoDetailBean> rank_week) {
        this.rank_week = rank_week;
    }

    public void setRank_year(List<TangoDetailBean> rank_year) {
        this.rank_year = rank_year;
    }

    public void setRecycleHeightSHow(boolean recycleHeightSHow) {
        this.recycleHeightSHow = recycleHeightSHow;
    }

    /**
     * Accepts any bean, including this one, so a reply chain can loop back into a cycle; Java
     * serialization writes a cycle once and restores it as shared references, but code that
     * follows reply links has no built-in end in that case.
     */
    public void setReply(TangoDetailBean reply) {
        this.reply = reply;
    }

    public void setReward_count(String reward_count) {
        this.reward_count = reward_count;
    }

    public void setReward_gifts(List<RewardGiftsBean> reward_gifts) {
        this.reward_gifts = reward_gifts;
    }

    public void setScore_data(List<List<TangoDetailBean>> score_data) {
        this.score_data = score_data;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setSvg(Svg svg) {
        this.svg = svg;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setTango_datas(List<TangoDatas> tango_datas) {
        this.tango_datas = tango_datas;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setViews_count(String views_count) {
        this.views_count = views_count;
    }

    /**
     * 每一节
     */
    public static class TangoDatas implements Serializable {

        /**
         * A plain int code that defaults to 0; this class gives no meaning to any particular
         * value.
         */
        private int type;
        private DynamicDetailBean.ImagesBean res;
        /**
         * Elements are SendTangoBean.TracksBean from another class, not the TracksBean nested
         * below, so the two types are not interchangeable even though their names match.
         */
        private List<SendTangoBean.TracksBean> tracks;

        public DynamicDetailBean.ImagesBean getRes() {
            return res;
        }

        public List<SendTangoBean.TracksBean> getTracks() {
            return tracks;
        }

        public int getType() {
            return type;
        }

        public void setRes(DynamicDetailBean.ImagesBean res) {
            this.res = res;
        }

        public void setTracks(List<SendTangoBean.TracksBean> tracks) {
            this.tracks = tracks;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Builds the text by string concatenation, which prints a null res or tracks as null
            // and otherwise uses their own toString; for example, type 2 with a null res and an
            // empty ArrayList gives {type=2, res=null, tracks=[]}.
            return "{" +
                    "type=" + type +
                    ", res=" + res +
                    ", tracks=" + tracks +
                    '}';
        }
    }

    /**
     * Declared static, so it can be created and serialized without any outer TangoDetailBean.
     */
    public static class TracksBean implements Serializable {
        /**
         * Both fields start at -1 rather than 0, so a bean whose setters were never called can be
         * told apart from one explicitly set to index 0 or type 0.
         */
        private int index = -1;
        private int type = -1;

        public int getIndex() {
            return  index;
        }

        public int getType() {
            return  type;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Declared without static, so a RankBean can only be constructed from an enclosing
     * TangoDetailBean (outer.new RankBean()) and keeps a hidden reference to it, and Java
     * serialization of a RankBean also writes that outer bean and everything it reaches.
     */
    public class RankBean implements Serializable{

        /**
         * All three values, rank included, are Strings, so a caller that wants to order or compare
         * ranks numerically must parse them first.
         */
        private String type;
        private String rank;
        private String date_type;

        public String getDate_type() {
            return date_type;
        }

        public String getRank() {
            return rank;
        }

        public String getType() {
            return type;
        }

        public void setDate_type(String date_type) {
            this.date_type = date_type;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
