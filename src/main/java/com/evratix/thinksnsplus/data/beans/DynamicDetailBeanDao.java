/*
 * Persists DynamicDetailBean objects in the SQLite table DYNAMIC_DETAIL_BEAN through greenDAO's
 * AbstractDao, keyed by the feed_mark field stored in the "_id" column. The Properties ordinals
 * fix one column order shared by createTable, both bindValues overloads, readKey and both
 * readEntity methods: ordinal i is SQL parameter i+1 when writing and cursor column offset+i when
 * reading. Nested objects and lists pass through the converter fields into TEXT columns and come
 * back through the same converters. Primitive fields map to NOT NULL integer columns, with
 * booleans stored as 1 or 0. After an insert, updateKeyAfterInsert copies the new row id into
 * feed_mark, and attachEntity passes the DaoSession stored at construction to an entity.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ActivitiesBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.CircleListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.FeedTypeListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.GoodsBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.InfoBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.KnowledgeBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.LetterConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.PaidNoteConverter;
import com.evratix.thinksnsplus.data.source.local.data_convert.QABeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.SheetMusicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;
import com.evratix.thinksnsplus.modules.home.video.module.AudioBean;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DYNAMIC_DETAIL_BEAN".
* */
public class DynamicDetailBeanDao extends AbstractDao<DynamicDetailBean, Long> {

    /**
     * Table name used by greenDAO for generated queries; it must stay equal to the quoted name
     * written out in createTable and dropTable, which do not read this constant.
     */
    public static final String TABLENAME = "DYNAMIC_DETAIL_BEAN";
    /**
     * Properties of entity DynamicDetailBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary-key flag here is false, so this id is an ordinary column; ordinal 0 means
         * cursor column offset+0 and SQL parameter 1 in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "ID");
        public final static Property Created_at = new Property(1, String.class, "created_at", false, "CREATED_AT");
        public final static Property Recommended_at = new Property(2, String.class, "recommended_at", false, "RECOMMENDED_AT");
        public final static Property Updated_at = new Property(3, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Deleted_at = new Property(4, String.class, "deleted_at", false, "DELETED_AT");
        public final static Property User_id = new Property(5, Long.class, "user_id", false, "USER_ID");
        public final static Property Feed_content = new Property(6, String.class, "feed_content", false, "FEED_CONTENT");
        /**
         * Declared as primitive int, so the column is NOT NULL and bindValues binds it without a
         * null check; a Java default of 0 is stored when the field was never set.
         */
        public final static Property Feed_from = new Property(7, int.class, "feed_from", false, "FEED_FROM");
        public final static Property Music_score_id = new Property(8, String.class, "music_score_id", false, "MUSIC_SCORE_ID");
        public final static Property Sync_feed = new Property(9, int.class, "sync_feed", false, "SYNC_FEED");
        public final static Property Feed_digg_count = new Property(10, int.class, "feed_digg_count", false, "FEED_DIGG_COUNT");
        public final static Property Feed_view_count = new Property(11, int.class, "feed_view_count", false, "FEED_VIEW_COUNT");
        public final static Property Feed_share_count = new Property(12, int.class, "feed_share_count", false, "FEED_SHARE_COUNT");
        public final static Property Feed_comment_count = new Property(13, int.class, "feed_comment_count", false, "FEED_COMMENT_COUNT");
        public final static Property Comment_count = new Property(14, int.class, "comment_count", false, "COMMENT_COUNT");
        public final static Property Feed_latitude = new Property(15, String.class, "feed_latitude", false, "FEED_LATITUDE");
        public final static Property Feed_longtitude = new Property(16, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
        public final static Property Feed_geohash = new Property(17, String.class, "feed_geohash", false, "FEED_GEOHASH");
        public final static Property Audit_status = new Property(18, int.class, "audit_status", false, "AUDIT_STATUS");
        /**
         * The only property whose primary-key flag is true, so it is the key greenDAO uses for
         * load, update and delete; ordinal 19 is why readKey reads cursor column offset+19 and
         * bindValues binds it at parameter 20.
         */
        public final static Property Feed_mark = new Property(19, Long.class, "feed_mark", true, "_id");
        public final static Property Location = new Property(20, String.class, "location", false, "LOCATION");
        public final static Property Address = new Property(21, String.class, "address", false, "ADDRESS");
        public final static Property Address_show = new Property(22, String.class, "address_show", false, "ADDRESS_SHOW");
        public final static Property Midi_device = new Property(23, String.class, "midi_device", false, "MIDI_DEVICE");
        /**
         * A boolean property; the column holds 1 for true and 0 for false, and reading treats any
         * non-zero value as true.
         */
        public final static Property Has_digg = new Property(24, boolean.class, "has_digg", false, "HAS_DIGG");
        public final static Property Has_collect = new Property(25, boolean.class, "has_collect", false, "HAS_COLLECT");
        /**
         * Primitive long, so it is bound and read with the long accessors and can never be NULL in
         * the table.
         */
        public final static Property Amount = new Property(26, long.class, "amount", false, "AMOUNT");
        /**
         * The type given is String, the type stored in the column after likesConverter has turned
         * the entity's List into text, not the List type the entity holds.
         */
        public final static Property Likes = new Property(27, String.class, "likes", false, "LIKES");
        public final static Property Paid = new Property(28, boolean.class, "paid", false, "PAID");
        public final static Property Images = new Property(29, String.class, "images", false, "IMAGES");
        public final static Property Diggs = new Property(30, String.class, "diggs", false, "DIGGS");
        public final static Property Paid_node = new Property(31, String.class, "paid_node", false, "PAID_NODE");
        /**
         * Stored as text produced by userInfoBeanConverter; the column is nullable, and a null
         * user object leaves it NULL.
         */
        public final static Property UserInfoBean = new Property(32, String.class, "userInfoBean", false, "USER_INFO_BEAN");
        /**
         * Boxed Integer rather than int, so unlike the other integer counters this column is
         * nullable and a missing value comes back as null instead of 0.
         */
        public final static Property Hot = new Property(33, Integer.class, "hot", false, "HOT");
        public final static Property IsFollowed = new Property(34, boolean.class, "isFollowed", false, "IS_FOLLOWED");
        public final static Property State = new Property(35, int.class, "state", false, "STATE");
        public final static Property SendFailMessage = new Property(36, String.class, "sendFailMessage", false, "SEND_FAIL_MESSAGE");
        public final static Property Top = new Property(37, int.class, "top", false, "TOP");
        public final static Property DigUserInfoList = new Property(38, String.class, "digUserInfoList", false, "DIG_USER_INFO_LIST");
        public final static Property Reward = new Property(39, String.class, "reward", false, "REWARD");
        public final static Property Video = new Property(40, String.class, "video", false, "VIDEO");
        /**
         * The column name is quoted in createTable, which lets a name that is also an SQL keyword
         * serve as a column.
         */
        public final static Property Index = new Property(41, int.class, "index", false, "INDEX");
        public final static Property Topics = new Property(42, String.class, "topics", false, "TOPICS");
        public final static Property Categories = new Property(43, String.class, "categories", false, "CATEGORIES");
        public final static Property Repostable_type = new Property(44, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
        public final static Property Repostable_id = new Property(45, Long.class, "repostable_id", false, "REPOSTABLE_ID");
        public final static Property Tags = new Property(46, String.class, "tags", false, "TAGS");
        public final static Property MLetter = new Property(47, String.class, "mLetter", false, "M_LETTER");
        public final static Property Commodity = new Property(48, String.class, "commodity", false, "COMMODITY");
        public final static Property QaTopicId = new Property(49, long.class, "qaTopicId", false, "QA_TOPIC_ID");
        /**
         * Column names are derived from the field name as it stands, so this one must be
         * referenced exactly as spelled here in any raw SQL.
         */
        public final static Property QATopicListBean = new Property(50, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
        public final static Property Knowledge = new Property(51, String.class, "knowledge", false, "KNOWLEDGE");
        public final static Property InfoBean = new Property(52, String.class, "infoBean", false, "INFO_BEAN");
        public final static Property ActivitiesBean = new Property(53, String.class, "activitiesBean", false, "ACTIVITIES_BEAN");
        public final static Property QaBean = new Property(54, String.class, "qaBean", false, "QA_BEAN");
        public final static Property Adoption = new Property(55, boolean.class, "adoption", false, "ADOPTION");
        public final static Property Music_score = new Property(56, String.class, "music_score", false, "MUSIC_SCORE");
        public final static Property Audio = new Property(57, String.class, "audio", false, "AUDIO");
        /**
         * Last ordinal, 58, so the table has 59 columns and this value is bound at parameter 59;
         * any new property must take ordinal 59 and be added at the end of every method that
         * follows.
         */
        public final static Property Body = new Property(58, String.class, "body", false, "BODY");
    }

    /**
     * Each converter field is shared by both bindValues overloads and both readEntity methods. A
     * value survives a save and a reload only if convertToEntityProperty undoes what
     * convertToDatabaseValue wrote for that column.
     */
    private final DynamicDetailBean.LikeBeanConvert likesConverter = new DynamicDetailBean.LikeBeanConvert();
    private final DynamicDetailBean.ImagesBeansVonvert imagesConverter = new DynamicDetailBean.ImagesBeansVonvert();
    private final DynamicDetailBean.IntegerParamsConverter diggsConverter = new DynamicDetailBean.IntegerParamsConverter();
    /**
     * This converter and the others below taken from the data_convert package are used the same
     * way as the converters nested in DynamicDetailBean; both kinds write into TEXT columns.
     */
    private final PaidNoteConverter paid_nodeConverter = new PaidNoteConverter();
    private final UserInfoBeanConvert userInfoBeanConverter = new UserInfoBeanConvert();
    private final DynamicDetailBean.DynamicDigListBeanConverter digUserInfoListConverter = new DynamicDetailBean.DynamicDigListBeanConverter();
    private final DynamicDetailBean.RewardCountBeanConverter rewardConverter = new DynamicDetailBean.RewardCountBeanConverter();
    private final DynamicDetailBean.VideoConverter videoConverter = new DynamicDetailBean.VideoConverter();
    private final CircleListConvert topicsConverter = new CircleListConvert();
    private final FeedTypeListConvert categoriesConverter = new FeedTypeListConvert();
    private final DynamicDetailBean.TagsBeansVonvert tagsConverter = new DynamicDetailBean.TagsBeansVonvert();
    private final LetterConvert mLetterConverter = new LetterConvert();
    private final GoodsBeanConvert commodityConverter = new GoodsBeanConvert();
    private final QATopicListBeanConvert qATopicListBeanConverter = new QATopicListBeanConvert();
    private final KnowledgeBeanConvert knowledgeConverter = new KnowledgeBeanConvert();
    private final InfoBeanConvert infoBeanConverter = new InfoBeanConvert();
    private final ActivitiesBeanConvert activitiesBeanConverter = new ActivitiesBeanConvert();
    private final QABeanConvert qaBeanConverter = new QABeanConvert();
    /**
     * The music_score object is stored as text in the MUSIC_SCORE column, separate from the plain
     * string in MUSIC_SCORE_ID.
     */
    private final SheetMusicListBeanConvert music_scoreConverter = new SheetMusicListBeanConvert();
    private final DynamicDetailBean.AudioBeanConverter audioConverter = new DynamicDetailBean.AudioBeanConverter();

    /**
     * Set only by the two-argument constructor. attachEntity copies it onto entities, so with the
     * one-argument constructor it passes null.
     */
    private DaoSession daoSession;


    /**
     * Leaves daoSession unset; attachEntity then gives entities a null session.
     */
    public DynamicDetailBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is handed to the base class and also kept here, because attachEntity needs it to
     * call __setDaoSession on each entity.
     */
    public DynamicDetailBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The trailing space in "IF NOT EXISTS " is needed because the table name is appended
        // directly after it.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must equal the Properties ordinals. "_id" INTEGER PRIMARY KEY makes
        // feed_mark the SQLite row id, so a NULL there gets a generated value. "ID" is only
        // UNIQUE, which still allows many rows with NULL, but a second row with the same non-null
        // id makes the insert fail with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"DYNAMIC_DETAIL_BEAN\" (" + //
                "\"ID\" INTEGER UNIQUE ," + // 0: id
                "\"CREATED_AT\" TEXT," + // 1: created_at
                "\"RECOMMENDED_AT\" TEXT," + // 2: recommended_at
                "\"UPDATED_AT\" TEXT," + // 3: updated_at
                "\"DELETED_AT\" TEXT," + // 4: deleted_at
                "\"USER_ID\" INTEGER," + // 5: user_id
                "\"FEED_CONTENT\" TEXT," + // 6: feed_content
                "\"FEED_FROM\" INTEGER NOT NULL ," + // 7: feed_from
                "\"MUSIC_SCORE_ID\" TEXT," + // 8: music_score_id
                "\"SYNC_FEED\" INTEGER NOT NULL ," + // 9: sync_feed
                "\"FEED_DIGG_COUNT\" INTEGER NOT NULL ," + // 10: feed_digg_count
                "\"FEED_VIEW_COUNT\" INTEGER NOT NULL ," + // 11: feed_view_count
                "\"FEED_SHARE_COUNT\" INTEGER NOT NULL ," + // 12: feed_share_count
                "\"FEED_COMMENT_COUNT\" INTEGER NOT NULL ," + // 13: feed_comment_count
                "\"COMMENT_COUNT\" INTEGER NOT NULL ," + // 14: comment_count
                "\"FEED_LATITUDE\" TEXT," + // 15: feed_latitude
                "\"FEED_LONGTITUDE\" TEXT," + // 16: feed_longtitude
                "\"FEED_GEOHASH\" TEXT," + // 17: feed_geohash
                "\"AUDIT_STATUS\" INTEGER NOT NULL ," + // 18: audit_status
                "\"_id\" INTEGER PRIMARY KEY ," + // 19: feed_mark
                "\"LOCATION\" TEXT," + // 20: location
                "\"ADDRESS\" TEXT," + // 21: address
                "\"ADDRESS_SHOW\" TEXT," + // 22: address_show
                "\"MIDI_DEVICE\" TEXT," + // 23: midi_device
                "\"HAS_DIGG\" INTEGER NOT NULL ," + // 24: has_digg
                "\"HAS_COLLECT\" INTEGER NOT NULL ," + // 25: has_collect
                "\"AMOUNT\" INTEGER NOT NULL ," + // 26: amount
                "\"LIKES\" TEXT," + // 27: likes
                "\"PAID\" INTEGER NOT NULL ," + // 28: paid
                "\"IMAGES\" TEXT," + // 29: images
                "\"DIGGS\" TEXT," + // 30: diggs
                "\"PAID_NODE\" TEXT," + // 31: paid_node
                "\"USER_INFO_BEAN\" TEXT," + // 32: userInfoBean
                "\"HOT\" INTEGER," + // 33: hot
                "\"IS_FOLLOWED\" INTEGER NOT NULL ," + // 34: isFollowed
                "\"STATE\" INTEGER NOT NULL ," + // 35: state
                "\"SEND_FAIL_MESSAGE\" TEXT," + // 36: sendFailMessage
                "\"TOP\" INTEGER NOT NULL ," + // 37: top
                "\"DIG_USER_INFO_LIST\" TEXT," + // 38: digUserInfoList
                "\"REWARD\" TEXT," + // 39: reward
                "\"VIDEO\" TEXT," + // 40: video
                "\"INDEX\" INTEGER NOT NULL ," + // 41: index
                "\"TOPICS\" TEXT," + // 42: topics
                "\"CATEGORIES\" TEXT," + // 43: categories
                "\"REPOSTABLE_TYPE\" TEXT," + // 44: repostable_type
                "\"REPOSTABLE_ID\" INTEGER," + // 45: repostable_id
                "\"TAGS\" TEXT," + // 46: tags
                "\"M_LETTER\" TEXT," + // 47: mLetter
                "\"COMMODITY\" TEXT," + // 48: commodity
                "\"QA_TOPIC_ID\" INTEGER NOT NULL ," + // 49: qaTopicId
                "\"Q_ATOPIC_LIST_BEAN\" TEXT," + // 50: qATopicListBean
                "\"KNOWLEDGE\" TEXT," + // 51: knowledge
                "\"INFO_BEAN\" TEXT," + // 52: infoBean
                "\"ACTIVITIES_BEAN\" TEXT," + // 53: activitiesBean
                "\"QA_BEAN\" TEXT," + // 54: qaBean
                "\"ADOPTION\" INTEGER NOT NULL ," + // 55: adoption
                "\"MUSIC_SCORE\" TEXT," + // 56: music_score
                "\"AUDIO\" TEXT," + // 57: audio
                "\"BODY\" TEXT);"); // 58: body
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL fail; passing true
        // makes the call a no-op in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DYNAMIC_DETAIL_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes one entity into a prepared insert or update statement through greenDAO's Database
     * wrapper. Parameter numbers are the Properties ordinal plus one, because SQL parameters count
     * from 1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, DynamicDetailBean entity) {
        // Statements can be reused between entities, so old bindings are cleared first; a skipped
        // null field then leaves its column NULL instead of keeping a value bound for an earlier
        // entity.
        stmt.clearBindings();
 
        // The nullable fields follow one pattern: bind only when non-null, otherwise leave the
        // parameter NULL. Many rows may have a null id despite the UNIQUE constraint.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }
 
        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }
 
        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }
        // Primitive getters cannot return null, so these are bound directly and always fill their
        // NOT NULL columns.
        stmt.bindLong(8, entity.getFeed_from());
 
        String music_score_id = entity.getMusic_score_id();
        if (music_score_id != null) {
            stmt.bindString(9, music_score_id);
        }
        stmt.bindLong(10, entity.getSync_feed());
        stmt.bindLong(11, entity.getFeed_digg_count());
        stmt.bindLong(12, entity.getFeed_view_count());
        stmt.bindLong(13, entity.getFeed_share_count());
        stmt.bindLong(14, entity.getFeed_comment_count());
        stmt.bindLong(15, entity.getComment_count());
 
        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(16, feed_latitude);
        }
 
        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(17, feed_longtitude);
        }
 
        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(18, feed_geohash);
        }
        stmt.bindLong(19, entity.getAudit_status());
 
        // If feed_mark is null, "_id" receives NULL and SQLite assigns the next row id itself;
        // updateKeyAfterInsert then writes that id back into the entity.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(20, feed_mark);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(21, location);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(22, address);
        }
 
        String address_show = entity.getAddress_show();
        if (address_show != null) {
            stmt.bindString(23, address_show);
        }
 
        String midi_device = entity.getMidi_device();
        if (midi_device != null) {
            stmt.bindString(24, midi_device);
        }
        // Booleans go in as 1L or 0L. For example, has_digg true stores 1, and readEntity turns it
        // back into true with getShort(...) != 0.
        stmt.bindLong(25, entity.getHas_digg() ? 1L: 0L);
        stmt.bindLong(26, entity.getHas_collect() ? 1L: 0L);
        stmt.bindLong(27, entity.getAmount());
 
        // The converter runs only for a non-null list. An empty list still reaches the converter,
        // and what it stores for that case depends on the converter, while null always means a
        // NULL column.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(28, likesConverter.convertToDatabaseValue(likes));
        }
        // paid sits between two converted columns but is a plain boolean, so it is bound at 29 as
        // 1 or 0 without a converter.
        stmt.bindLong(29, entity.getPaid() ? 1L: 0L);
 
        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(30, imagesConverter.convertToDatabaseValue(images));
        }
 
        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(31, diggsConverter.convertToDatabaseValue(diggs));
        }
 
        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(32, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }
 
        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(33, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }
 
        // Unboxed to a long only after the null check; a null hot would throw on unboxing if bound
        // directly.
        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(34, hot);
        }
        stmt.bindLong(35, entity.getIsFollowed() ? 1L: 0L);
        // state and top are primitive ints and are always written, so these columns hold 0 rather
        // than NULL when unset.
        stmt.bindLong(36, entity.getState());
 
        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(37, sendFailMessage);
        }
        stmt.bindLong(38, entity.getTop());
 
        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(39, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }
 
        // Single objects use the same rule as lists: a non-null reward is converted to text, while
        // null leaves the column NULL.
        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(40, rewardConverter.convertToDatabaseValue(reward));
        }
 
        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(41, videoConverter.convertToDatabaseValue(video));
        }
        // index is a primitive int bound at 42, so the INDEX column never holds NULL.
        stmt.bindLong(42, entity.getIndex());
 
        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(43, topicsConverter.convertToDatabaseValue(topics));
        }
 
        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(44, categoriesConverter.convertToDatabaseValue(categories));
        }
 
        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(45, repostable_type);
        }
 
        // A nullable Long like id and user_id, bound with bindLong only when present, so
        // REPOSTABLE_ID can be NULL.
        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(46, repostable_id);
        }
 
        List<DynamicDetailBean.TagsBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(47, tagsConverter.convertToDatabaseValue(tags));
        }
 
        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(48, mLetterConverter.convertToDatabaseValue(mLetter));
        }
 
        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(49, commodityConverter.convertToDatabaseValue(commodity));
        }
        // qaTopicId is a primitive long, so it is always written; an unset value stores 0.
        stmt.bindLong(50, entity.getQaTopicId());
 
        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(51, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }
 
        DrarolioBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(52, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
 
        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(53, infoBeanConverter.convertToDatabaseValue(infoBean));
        }
 
        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(54, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }
 
        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(55, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
        // adoption is one of the booleans stored as 1 or 0 among the converted text columns.
        stmt.bindLong(56, entity.getAdoption() ? 1L: 0L);
 
        SheetMusicListBean music_score = entity.getMusic_score();
        if (music_score != null) {
            stmt.bindString(57, music_scoreConverter.convertToDatabaseValue(music_score));
        }
 
        AudioBean audio = entity.getAudio();
        if (audio != null) {
            stmt.bindString(58, audioConverter.convertToDatabaseValue(audio));
        }
 
        String body = entity.getBody();
        if (body != null) {
            // Parameter 59 is the highest; the statement's parameter count must match the 59
            // columns or binding here fails.
            stmt.bindString(59, body);
        }
    }

    /**
     * Same binding sequence for Android's SQLiteStatement. Both overloads must be changed
     * together, or inserts would differ depending on which statement type greenDAO uses.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, DynamicDetailBean entity) {
        // Clearing first has the same reason as in the other overload: nulls skipped below must
        // not inherit earlier bindings.
        stmt.clearBindings();
 
        // Each bind number below matches the one the DatabaseStatement overload uses for the same
        // field.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(2, created_at);
        }
 
        String recommended_at = entity.getRecommended_at();
        if (recommended_at != null) {
            stmt.bindString(3, recommended_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(4, updated_at);
        }
 
        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(5, deleted_at);
        }
 
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(6, user_id);
        }
 
        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(7, feed_content);
        }
        // As in the other overload, primitive ints are bound unconditionally into their NOT NULL
        // columns.
        stmt.bindLong(8, entity.getFeed_from());
 
        String music_score_id = entity.getMusic_score_id();
        if (music_score_id != null) {
            stmt.bindString(9, music_score_id);
        }
        stmt.bindLong(10, entity.getSync_feed());
        stmt.bindLong(11, entity.getFeed_digg_count());
        stmt.bindLong(12, entity.getFeed_view_count());
        stmt.bindLong(13, entity.getFeed_share_count());
        stmt.bindLong(14, entity.getFeed_comment_count());
        stmt.bindLong(15, entity.getComment_count());
 
        String feed_latitude = entity.getFeed_latitude();
        if (feed_latitude != null) {
            stmt.bindString(16, feed_latitude);
        }
 
        String feed_longtitude = entity.getFeed_longtitude();
        if (feed_longtitude != null) {
            stmt.bindString(17, feed_longtitude);
        }
 
        String feed_geohash = entity.getFeed_geohash();
        if (feed_geohash != null) {
            stmt.bindString(18, feed_geohash);
        }
        stmt.bindLong(19, entity.getAudit_status());
 
        // A null feed_mark lets SQLite generate the row id here too.
        Long feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindLong(20, feed_mark);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(21, location);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(22, address);
        }
 
        String address_show = entity.getAddress_show();
        if (address_show != null) {
            stmt.bindString(23, address_show);
        }
 
        String midi_device = entity.getMidi_device();
        if (midi_device != null) {
            stmt.bindString(24, midi_device);
        }
        // Booleans become 1L or 0L; has_digg, has_collect, paid, isFollowed and adoption all
        // follow this rule.
        stmt.bindLong(25, entity.getHas_digg() ? 1L: 0L);
        stmt.bindLong(26, entity.getHas_collect() ? 1L: 0L);
        stmt.bindLong(27, entity.getAmount());
 
        // likes is converted to text only when non-null; null leaves parameter 28 NULL.
        List<DynamicLikeBean> likes = entity.getLikes();
        if (likes != null) {
            stmt.bindString(28, likesConverter.convertToDatabaseValue(likes));
        }
        stmt.bindLong(29, entity.getPaid() ? 1L: 0L);
 
        List<DynamicDetailBean.ImagesBean> images = entity.getImages();
        if (images != null) {
            stmt.bindString(30, imagesConverter.convertToDatabaseValue(images));
        }
 
        List<Integer> diggs = entity.getDiggs();
        if (diggs != null) {
            stmt.bindString(31, diggsConverter.convertToDatabaseValue(diggs));
        }
 
        PaidNote paid_node = entity.getPaid_node();
        if (paid_node != null) {
            stmt.bindString(32, paid_nodeConverter.convertToDatabaseValue(paid_node));
        }
 
        UserInfoBean userInfoBean = entity.getUserInfoBean();
        if (userInfoBean != null) {
            stmt.bindString(33, userInfoBeanConverter.convertToDatabaseValue(userInfoBean));
        }
 
        // hot stays the only boxed Integer column, unboxed only after the null check.
        Integer hot = entity.getHot();
        if (hot != null) {
            stmt.bindLong(34, hot);
        }
        stmt.bindLong(35, entity.getIsFollowed() ? 1L: 0L);
        stmt.bindLong(36, entity.getState());
 
        String sendFailMessage = entity.getSendFailMessage();
        if (sendFailMessage != null) {
            stmt.bindString(37, sendFailMessage);
        }
        stmt.bindLong(38, entity.getTop());
 
        List<DynamicDigListBean> digUserInfoList = entity.getDigUserInfoList();
        if (digUserInfoList != null) {
            stmt.bindString(39, digUserInfoListConverter.convertToDatabaseValue(digUserInfoList));
        }
 
        RewardsCountBean reward = entity.getReward();
        if (reward != null) {
            stmt.bindString(40, rewardConverter.convertToDatabaseValue(reward));
        }
 
        DynamicDetailBean.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(41, videoConverter.convertToDatabaseValue(video));
        }
        stmt.bindLong(42, entity.getIndex());
 
        List<CircleListBean> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(43, topicsConverter.convertToDatabaseValue(topics));
        }
 
        List<FeedTypeBean> categories = entity.getCategories();
        if (categories != null) {
            stmt.bindString(44, categoriesConverter.convertToDatabaseValue(categories));
        }
 
        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(45, repostable_type);
        }
 
        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(46, repostable_id);
        }
 
        List<DynamicDetailBean.TagsBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(47, tagsConverter.convertToDatabaseValue(tags));
        }
 
        Letter mLetter = entity.getMLetter();
        if (mLetter != null) {
            stmt.bindString(48, mLetterConverter.convertToDatabaseValue(mLetter));
        }
 
        GoodsBean commodity = entity.getCommodity();
        if (commodity != null) {
            stmt.bindString(49, commodityConverter.convertToDatabaseValue(commodity));
        }
        // Primitive long, written even when it holds 0.
        stmt.bindLong(50, entity.getQaTopicId());
 
        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(51, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }
 
        DrarolioBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(52, knowledgeConverter.convertToDatabaseValue(knowledge));
        }
 
        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(53, infoBeanConverter.convertToDatabaseValue(infoBean));
        }
 
        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(54, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }
 
        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(55, qaBeanConverter.convertToDatabaseValue(qaBean));
        }
        // adoption goes in at 56 as 1 or 0.
        stmt.bindLong(56, entity.getAdoption() ? 1L: 0L);
 
        SheetMusicListBean music_score = entity.getMusic_score();
        if (music_score != null) {
            stmt.bindString(57, music_scoreConverter.convertToDatabaseValue(music_score));
        }
 
        AudioBean audio = entity.getAudio();
        if (audio != null) {
            stmt.bindString(58, audioConverter.convertToDatabaseValue(audio));
        }
 
        String body = entity.getBody();
        if (body != null) {
            // body is stored as plain text with no converter, at the last parameter.
            stmt.bindString(59, body);
        }
    }

    /**
     * Called by the base class when an entity becomes managed; after the base step, the entity
     * receives the session stored here so it can work with other DAOs.
     */
    @Override
    public final void attachEntity(DynamicDetailBean entity) {
        super.attachEntity(entity);
        // Runs after super.attachEntity, so the base attachment is already done when the session
        // is set.
        entity.__setDaoSession(daoSession);
    }

    /**
     * Reads only the primary key from a row without building the entity.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // feed_mark is ordinal 19; with offset 0 it reads cursor column 19, and with offset 10
        // column 29. A NULL there yields a null key.
        return cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19);
    }    

    /**
     * Builds a new entity from the row starting at offset; column offset+i holds the property with
     * ordinal i. Offset is 0 when the cursor holds only this table's columns.
     */
    @Override
    public DynamicDetailBean readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order, so the constructor's parameter order must match the
        // Properties list. Nullable columns are tested with isNull first, because Cursor getters
        // do not return null for a NULL column. Converted columns call convertToEntityProperty
        // only on non-NULL text.
        DynamicDetailBean entity = new DynamicDetailBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // created_at
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // recommended_at
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // updated_at
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deleted_at
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // user_id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // feed_content
            cursor.getInt(offset + 7), // feed_from
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // music_score_id
            cursor.getInt(offset + 9), // sync_feed
            cursor.getInt(offset + 10), // feed_digg_count
            cursor.getInt(offset + 11), // feed_view_count
            cursor.getInt(offset + 12), // feed_share_count
            cursor.getInt(offset + 13), // feed_comment_count
            cursor.getInt(offset + 14), // comment_count
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // feed_latitude
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // feed_longtitude
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // feed_geohash
            cursor.getInt(offset + 18), // audit_status
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // feed_mark
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // location
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // address
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // address_show
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // midi_device
            cursor.getShort(offset + 24) != 0, // has_digg
            cursor.getShort(offset + 25) != 0, // has_collect
            cursor.getLong(offset + 26), // amount
            cursor.isNull(offset + 27) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 27)), // likes
            cursor.getShort(offset + 28) != 0, // paid
            cursor.isNull(offset + 29) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 29)), // images
            cursor.isNull(offset + 30) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 30)), // diggs
            cursor.isNull(offset + 31) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 31)), // paid_node
            cursor.isNull(offset + 32) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 32)), // userInfoBean
            cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33), // hot
            cursor.getShort(offset + 34) != 0, // isFollowed
            cursor.getInt(offset + 35), // state
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // sendFailMessage
            cursor.getInt(offset + 37), // top
            cursor.isNull(offset + 38) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 38)), // digUserInfoList
            cursor.isNull(offset + 39) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 39)), // reward
            cursor.isNull(offset + 40) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 40)), // video
            cursor.getInt(offset + 41), // index
            cursor.isNull(offset + 42) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 42)), // topics
            cursor.isNull(offset + 43) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 43)), // categories
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // repostable_type
            cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45), // repostable_id
            cursor.isNull(offset + 46) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 46)), // tags
            cursor.isNull(offset + 47) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 47)), // mLetter
            cursor.isNull(offset + 48) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 48)), // commodity
            cursor.getLong(offset + 49), // qaTopicId
            cursor.isNull(offset + 50) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 50)), // qATopicListBean
            cursor.isNull(offset + 51) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 51)), // knowledge
            cursor.isNull(offset + 52) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 52)), // infoBean
            cursor.isNull(offset + 53) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 53)), // activitiesBean
            cursor.isNull(offset + 54) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 54)), // qaBean
            cursor.getShort(offset + 55) != 0, // adoption
            cursor.isNull(offset + 56) ? null : music_scoreConverter.convertToEntityProperty(cursor.getString(offset + 56)), // music_score
            cursor.isNull(offset + 57) ? null : audioConverter.convertToEntityProperty(cursor.getString(offset + 57)), // audio
            cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58) // body
        );
        // The new entity is returned unattached; attaching it is left to the caller.
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, in the same ordinal order as the
     * constructor path. Fields whose column is NULL are set to null, not left as they were.
     */
    @Override
    public void readEntity(Cursor cursor, DynamicDetailBean entity, int offset) {
        // A NULL id column clears the entity's id to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreated_at(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRecommended_at(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpdated_at(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleted_at(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUser_id(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setFeed_content(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFeed_from(cursor.getInt(offset + 7));
        entity.setMusic_score_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSync_feed(cursor.getInt(offset + 9));
        entity.setFeed_digg_count(cursor.getInt(offset + 10));
        entity.setFeed_view_count(cursor.getInt(offset + 11));
        entity.setFeed_share_count(cursor.getInt(offset + 12));
        entity.setFeed_comment_count(cursor.getInt(offset + 13));
        entity.setComment_count(cursor.getInt(offset + 14));
        entity.setFeed_latitude(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFeed_longtitude(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFeed_geohash(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAudit_status(cursor.getInt(offset + 18));
        // The key field is rewritten too, so after this call feed_mark matches the row read.
        entity.setFeed_mark(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setLocation(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setAddress(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setAddress_show(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setMidi_device(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // Any non-zero stored value sets the flag to true; 0 sets it to false.
        entity.setHas_digg(cursor.getShort(offset + 24) != 0);
        entity.setHas_collect(cursor.getShort(offset + 25) != 0);
        entity.setAmount(cursor.getLong(offset + 26));
        entity.setLikes(cursor.isNull(offset + 27) ? null : likesConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setPaid(cursor.getShort(offset + 28) != 0);
        entity.setImages(cursor.isNull(offset + 29) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setDiggs(cursor.isNull(offset + 30) ? null : diggsConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setPaid_node(cursor.isNull(offset + 31) ? null : paid_nodeConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setUserInfoBean(cursor.isNull(offset + 32) ? null : userInfoBeanConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        // Stays null when HOT is NULL instead of becoming 0.
        entity.setHot(cursor.isNull(offset + 33) ? null : cursor.getInt(offset + 33));
        entity.setIsFollowed(cursor.getShort(offset + 34) != 0);
        entity.setState(cursor.getInt(offset + 35));
        entity.setSendFailMessage(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setTop(cursor.getInt(offset + 37));
        entity.setDigUserInfoList(cursor.isNull(offset + 38) ? null : digUserInfoListConverter.convertToEntityProperty(cursor.getString(offset + 38)));
        entity.setReward(cursor.isNull(offset + 39) ? null : rewardConverter.convertToEntityProperty(cursor.getString(offset + 39)));
        entity.setVideo(cursor.isNull(offset + 40) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 40)));
        entity.setIndex(cursor.getInt(offset + 41));
        entity.setTopics(cursor.isNull(offset + 42) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 42)));
        entity.setCategories(cursor.isNull(offset + 43) ? null : categoriesConverter.convertToEntityProperty(cursor.getString(offset + 43)));
        entity.setRepostable_type(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setRepostable_id(cursor.isNull(offset + 45) ? null : cursor.getLong(offset + 45));
        entity.setTags(cursor.isNull(offset + 46) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 46)));
        entity.setMLetter(cursor.isNull(offset + 47) ? null : mLetterConverter.convertToEntityProperty(cursor.getString(offset + 47)));
        entity.setCommodity(cursor.isNull(offset + 48) ? null : commodityConverter.convertToEntityProperty(cursor.getString(offset + 48)));
        // Read with getLong without an isNull check, which relies on the NOT NULL constraint on
        // QA_TOPIC_ID.
        entity.setQaTopicId(cursor.getLong(offset + 49));
        entity.setQATopicListBean(cursor.isNull(offset + 50) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 50)));
        entity.setKnowledge(cursor.isNull(offset + 51) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 51)));
        entity.setInfoBean(cursor.isNull(offset + 52) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 52)));
        entity.setActivitiesBean(cursor.isNull(offset + 53) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 53)));
        entity.setQaBean(cursor.isNull(offset + 54) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 54)));
        entity.setAdoption(cursor.getShort(offset + 55) != 0);
        entity.setMusic_score(cursor.isNull(offset + 56) ? null : music_scoreConverter.convertToEntityProperty(cursor.getString(offset + 56)));
        entity.setAudio(cursor.isNull(offset + 57) ? null : audioConverter.convertToEntityProperty(cursor.getString(offset + 57)));
        // Last column, ordinal 58; this method and the constructor path must both end here.
        entity.setBody(cursor.isNull(offset + 58) ? null : cursor.getString(offset + 58));
     }
    
    /**
     * Called with the row id SQLite returned for an insert. Because "_id" is INTEGER PRIMARY KEY,
     * that row id is the key itself. For example, inserting an entity with null feed_mark that
     * SQLite stores as row 42 sets feed_mark to 42 and returns 42.
     */
    @Override
    public final Long updateKeyAfterInsert(DynamicDetailBean entity, long rowId) {
        // Overwrites feed_mark even when the entity already held a value; the row id then equals
        // that value since it was bound into "_id".
        entity.setFeed_mark(rowId);
        return rowId;
    }
    
    /**
     * Returns the feed_mark key, so lookups and identity use feed_mark and not the id field.
     */
    @Override
    public Long getKey(DynamicDetailBean entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getFeed_mark();
        } else {
            return null;
        }
    }

    /**
     * True when feed_mark is set. Unlike getKey, this reads from the entity without a null check.
     */
    @Override
    public boolean hasKey(DynamicDetailBean entity) {
        return entity.getFeed_mark() != null;
    }

    /**
     * Returning true lets the base class run update statements for entities of this type, using
     * bindValues and the feed_mark key.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
