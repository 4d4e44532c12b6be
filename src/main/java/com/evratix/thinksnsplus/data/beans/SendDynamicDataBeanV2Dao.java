/*
 * Maps SendDynamicDataBeanV2 entities to rows of the SEND_DYNAMIC_DATA_BEAN_V2 SQLite table and
 * back for GreenDao, whose AbstractDao calls these overrides during inserts, updates, loads and
 * queries. Writing goes from the entity through bindValues, which fills a prepared statement
 * column by column and runs nested objects and lists through converter instances held in fields.
 * Reading goes from a cursor through readEntity, which uses the same converters in reverse. One
 * column order is shared by createTable, both bindValues overloads, both readEntity overloads and
 * the Properties constants: column index i is cursor position offset + i and statement parameter i
 * + 1. After an insert, updateKeyAfterInsert copies the row id into the entity so later updates
 * and deletes can find it by key.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.data.beans.qa.QABean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.ActivitiesBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.GoodsBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.InfoBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.IntegerListConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.KnowledgeBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QABeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.QATopicListBeanConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.StringListConvert;
import com.evratix.thinksnsplus.modules.home.video.module.AudioUploadBean;
import com.zycx.shortvideo.media.VideoInfo;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * GreenDao DAO for table "SEND_DYNAMIC_DATA_BEAN_V2".
 */
public class SendDynamicDataBeanV2Dao extends AbstractDao<SendDynamicDataBeanV2, Long> {

    /**
     * Same table name that createTable and dropTable spell out inline, so renaming the table means
     * changing all three strings.
     */
    public static final String TABLENAME = "SEND_DYNAMIC_DATA_BEAN_V2";

    /**
     * Each converter field turns one non-primitive property into the TEXT stored in its column and
     * back. The same instance serves bindValues on write and readEntity on read, so a column's
     * stored text is whatever its converter produces, and that text must stay readable by the
     * converter's reverse call.
     */
    private final IntegerListConvert hot_word_idsConverter = new IntegerListConvert();

    private final StringListConvert imagesConverter = new StringListConvert();

    /**
     * Photos, video, audio and mVideoInfo use converters nested in the entity class itself, while
     * the others come from the data_convert package.
     */
    private final SendDynamicDataBeanV2.ImageBeanConvert photosConverter = new SendDynamicDataBeanV2.ImageBeanConvert();

    private final SendDynamicDataBeanV2.VideoConvert videoConverter = new SendDynamicDataBeanV2.VideoConvert();

    private final SendDynamicDataBeanV2.AudioUploadBeanConvert audioConverter = new SendDynamicDataBeanV2.AudioUploadBeanConvert();

    /**
     * The video and mVideoInfo properties go to separate columns, VIDEO and M_VIDEO_INFO, and each
     * has its own converter.
     */
    private final SendDynamicDataBeanV2.VideoInfoConvert mVideoInfoConverter = new SendDynamicDataBeanV2.VideoInfoConvert();

    /**
     * This is a second IntegerListConvert, separate from the hot_word_ids one, and it backs the
     * TOPICS column. Both integer-list columns are encoded by the same converter class.
     */
    private final IntegerListConvert topicsConverter = new IntegerListConvert();

    /**
     * The single-object converters from here to qaBeanConverter back the TEXT columns at indexes
     * 27 to 32: topic list, goods, knowledge, info, activities and QA, in that order.
     */
    private final QATopicListBeanConvert qATopicListBeanConverter = new QATopicListBeanConvert();

    private final GoodsBeanConvert mGoodsBeanConverter = new GoodsBeanConvert();

    private final KnowledgeBeanConvert knowledgeConverter = new KnowledgeBeanConvert();

    private final InfoBeanConvert infoBeanConverter = new InfoBeanConvert();

    private final ActivitiesBeanConvert activitiesBeanConverter = new ActivitiesBeanConvert();

    private final QABeanConvert qaBeanConverter = new QABeanConvert();

    /**
     * Takes its database and table metadata from the DaoConfig. This form is not tied to a
     * DaoSession.
     */
    public SendDynamicDataBeanV2Dao(DaoConfig config) {
        super(config);
    }

    /**
     * Form used when the DAO belongs to a DaoSession, which is handed to the base class.
     */
    public SendDynamicDataBeanV2Dao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing. With false, an existing table makes
        // execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // This column order is the contract for every other method: the trailing numbers are the
        // 0-based cursor indexes used by readEntity and Properties. _id AUTOINCREMENT lets SQLite
        // assign ids when none is bound, and FROM is quoted because it is an SQL keyword.
        // FEED_MARK is UNIQUE, so a second row with the same non-null feed_mark fails to insert,
        // while rows with NULL feed_mark may repeat. Every converted object is stored as TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"SEND_DYNAMIC_DATA_BEAN_V2\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FEED_TITLE\" TEXT," + // 1: feed_title
                "\"FEED_CONTENT\" TEXT," + // 2: feed_content
                "\"FEED_FROM\" TEXT," + // 3: feed_from
                "\"MUSIC_SCORE_ID\" TEXT," + // 4: music_score_id
                "\"SYNC_FEED\" TEXT," + // 5: sync_feed
                "\"CONTENT\" TEXT," + // 6: content
                "\"FROM\" TEXT," + // 7: from
                "\"MARK\" TEXT," + // 8: mark
                "\"FEED_MARK\" TEXT UNIQUE ," + // 9: feed_mark
                "\"LOCATION\" TEXT," + // 10: location
                "\"ADDRESS\" TEXT," + // 11: address
                "\"ADDRESS_SHOW\" TEXT," + // 12: address_show
                "\"MIDI_DEVICE\" TEXT," + // 13: midi_device
                "\"HOT_WORD_IDS\" TEXT," + // 14: hot_word_ids
                "\"FEED_LATITUDE\" TEXT," + // 15: feed_latitude
                "\"FEED_LONGTITUDE\" TEXT," + // 16: feed_longtitude
                "\"FEED_GEOHASH\" TEXT," + // 17: feed_geohash
                "\"REPOSTABLE_TYPE\" TEXT," + // 18: repostable_type
                "\"REPOSTABLE_ID\" INTEGER," + // 19: repostable_id
                "\"AMOUNT\" INTEGER," + // 20: amount
                "\"IMAGES\" TEXT," + // 21: images
                "\"PHOTOS\" TEXT," + // 22: photos
                "\"VIDEO\" TEXT," + // 23: video
                "\"AUDIO\" TEXT," + // 24: audio
                "\"M_VIDEO_INFO\" TEXT," + // 25: mVideoInfo
                "\"TOPICS\" TEXT," + // 26: topics
                "\"Q_ATOPIC_LIST_BEAN\" TEXT," + // 27: qATopicListBean
                "\"M_GOODS_BEAN\" TEXT," + // 28: mGoodsBean
                "\"KNOWLEDGE\" TEXT," + // 29: knowledge
                "\"INFO_BEAN\" TEXT," + // 30: infoBean
                "\"ACTIVITIES_BEAN\" TEXT," + // 31: activitiesBean
                "\"QA_BEAN\" TEXT," + // 32: qaBean
                "\"MALL_ORDER_ID\" INTEGER," + // 33: mall_order_id
                "\"KNOWLEDGE_ORDER_ID\" INTEGER," + // 34: knowledge_order_id
                "\"THEME\" INTEGER);"); // 35: theme
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws, while true makes the
        // call a no-op in that case. Either way, all saved rows are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEND_DYNAMIC_DATA_BEAN_V2\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement GreenDao prepared for an insert or update from the entity's getters.
     * Parameter numbers are the column index plus one, since SQL parameters start at 1: id goes to
     * 1, feed_title to 2 and theme to 36. A null property is skipped, which leaves its parameter
     * unbound, so it is written as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SendDynamicDataBeanV2 entity) {
        // Prepared statements are reused across entities, so old values must be cleared first.
        // Without this, a null field would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 as NULL, so on insert SQLite picks the next AUTOINCREMENT
        // value. A set id is written as given, and a plain insert fails if that _id is already
        // taken.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Plain String properties are bound as they are. An empty string is stored as empty text,
        // not NULL, so only a null property reads back as null.
        String feed_title = entity.getFeed_title();
        if (feed_title != null) {
            stmt.bindString(2, feed_title);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(3, feed_content);
        }

        String feed_from = entity.getFeed_from();
        if (feed_from != null) {
            stmt.bindString(4, feed_from);
        }

        String music_score_id = entity.getMusic_score_id();
        if (music_score_id != null) {
            stmt.bindString(5, music_score_id);
        }

        String sync_feed = entity.getSync_feed();
        if (sync_feed != null) {
            stmt.bindString(6, sync_feed);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(8, from);
        }

        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(9, mark);
        }

        // feed_mark goes into the UNIQUE column. A value already held by another row makes a plain
        // insert fail with a constraint error.
        String feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindString(10, feed_mark);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(11, location);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }

        String address_show = entity.getAddress_show();
        if (address_show != null) {
            stmt.bindString(13, address_show);
        }

        String midi_device = entity.getMidi_device();
        if (midi_device != null) {
            stmt.bindString(14, midi_device);
        }

        // Lists and objects are first turned into a string by their converter and then bound as
        // text. The converter is only called for non-null values, so it never receives null here.
        List<Integer> hot_word_ids = entity.getHot_word_ids();
        if (hot_word_ids != null) {
            stmt.bindString(15, hot_word_idsConverter.convertToDatabaseValue(hot_word_ids));
        }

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

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(19, repostable_type);
        }

        // Long wrappers are unboxed and bound with bindLong. For example, a repostable_id of 42
        // goes to parameter 20, which is column REPOSTABLE_ID at index 19.
        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(20, repostable_id);
        }

        // amount uses an INTEGER column, so it holds whole numbers. A value of 100 binds to
        // parameter 21 and reads back from offset + 20 as 100.
        Long amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(21, amount);
        }

        List<String> images = entity.getImages();
        if (images != null) {
            stmt.bindString(22, imagesConverter.convertToDatabaseValue(images));
        }

        // The element type is written fully qualified rather than imported. Its converter is the
        // one nested in SendDynamicDataBeanV2.
        List<com.evratix.baseproject.impl.photoselector.ImageBean> photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(23, photosConverter.convertToDatabaseValue(photos));
        }

        SendDynamicDataBeanV2.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(24, videoConverter.convertToDatabaseValue(video));
        }

        AudioUploadBean audio = entity.getAudio();
        if (audio != null) {
            stmt.bindString(25, audioConverter.convertToDatabaseValue(audio));
        }

        VideoInfo mVideoInfo = entity.getMVideoInfo();
        if (mVideoInfo != null) {
            stmt.bindString(26, mVideoInfoConverter.convertToDatabaseValue(mVideoInfo));
        }

        List<Integer> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(27, topicsConverter.convertToDatabaseValue(topics));
        }

        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(28, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }

        GoodsBean mGoodsBean = entity.getMGoodsBean();
        if (mGoodsBean != null) {
            stmt.bindString(29, mGoodsBeanConverter.convertToDatabaseValue(mGoodsBean));
        }

        DrarolioBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(30, knowledgeConverter.convertToDatabaseValue(knowledge));
        }

        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(31, infoBeanConverter.convertToDatabaseValue(infoBean));
        }

        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(32, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }

        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(33, qaBeanConverter.convertToDatabaseValue(qaBean));
        }

        Long mall_order_id = entity.getMall_order_id();
        if (mall_order_id != null) {
            stmt.bindLong(34, mall_order_id);
        }

        Long knowledge_order_id = entity.getKnowledge_order_id();
        if (knowledge_order_id != null) {
            stmt.bindLong(35, knowledge_order_id);
        }

        // theme is the last column, at index 35, hence parameter 36. A new column would take
        // parameter 37, both here and in the other overload.
        Long theme = entity.getTheme();
        if (theme != null) {
            stmt.bindLong(36, theme);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement type. The
     * two bodies must keep the same order and parameter numbers, or an entity would be stored
     * differently depending on which statement type is used.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SendDynamicDataBeanV2 entity) {
        // Clears the values left by the previous entity bound to this reused statement, for the
        // same reason as in the other overload.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String feed_title = entity.getFeed_title();
        if (feed_title != null) {
            stmt.bindString(2, feed_title);
        }

        String feed_content = entity.getFeed_content();
        if (feed_content != null) {
            stmt.bindString(3, feed_content);
        }

        String feed_from = entity.getFeed_from();
        if (feed_from != null) {
            stmt.bindString(4, feed_from);
        }

        String music_score_id = entity.getMusic_score_id();
        if (music_score_id != null) {
            stmt.bindString(5, music_score_id);
        }

        String sync_feed = entity.getSync_feed();
        if (sync_feed != null) {
            stmt.bindString(6, sync_feed);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }

        String from = entity.getFrom();
        if (from != null) {
            stmt.bindString(8, from);
        }

        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(9, mark);
        }

        String feed_mark = entity.getFeed_mark();
        if (feed_mark != null) {
            stmt.bindString(10, feed_mark);
        }

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(11, location);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(12, address);
        }

        String address_show = entity.getAddress_show();
        if (address_show != null) {
            stmt.bindString(13, address_show);
        }

        String midi_device = entity.getMidi_device();
        if (midi_device != null) {
            stmt.bindString(14, midi_device);
        }

        List<Integer> hot_word_ids = entity.getHot_word_ids();
        if (hot_word_ids != null) {
            stmt.bindString(15, hot_word_idsConverter.convertToDatabaseValue(hot_word_ids));
        }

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

        String repostable_type = entity.getRepostable_type();
        if (repostable_type != null) {
            stmt.bindString(19, repostable_type);
        }

        Long repostable_id = entity.getRepostable_id();
        if (repostable_id != null) {
            stmt.bindLong(20, repostable_id);
        }

        Long amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(21, amount);
        }

        List<String> images = entity.getImages();
        if (images != null) {
            stmt.bindString(22, imagesConverter.convertToDatabaseValue(images));
        }

        List<com.evratix.baseproject.impl.photoselector.ImageBean> photos = entity.getPhotos();
        if (photos != null) {
            stmt.bindString(23, photosConverter.convertToDatabaseValue(photos));
        }

        SendDynamicDataBeanV2.Video video = entity.getVideo();
        if (video != null) {
            stmt.bindString(24, videoConverter.convertToDatabaseValue(video));
        }

        AudioUploadBean audio = entity.getAudio();
        if (audio != null) {
            stmt.bindString(25, audioConverter.convertToDatabaseValue(audio));
        }

        VideoInfo mVideoInfo = entity.getMVideoInfo();
        if (mVideoInfo != null) {
            stmt.bindString(26, mVideoInfoConverter.convertToDatabaseValue(mVideoInfo));
        }

        List<Integer> topics = entity.getTopics();
        if (topics != null) {
            stmt.bindString(27, topicsConverter.convertToDatabaseValue(topics));
        }

        QATopicListBean qATopicListBean = entity.getQATopicListBean();
        if (qATopicListBean != null) {
            stmt.bindString(28, qATopicListBeanConverter.convertToDatabaseValue(qATopicListBean));
        }

        GoodsBean mGoodsBean = entity.getMGoodsBean();
        if (mGoodsBean != null) {
            stmt.bindString(29, mGoodsBeanConverter.convertToDatabaseValue(mGoodsBean));
        }

        DrarolioBean knowledge = entity.getKnowledge();
        if (knowledge != null) {
            stmt.bindString(30, knowledgeConverter.convertToDatabaseValue(knowledge));
        }

        InfoBean infoBean = entity.getInfoBean();
        if (infoBean != null) {
            stmt.bindString(31, infoBeanConverter.convertToDatabaseValue(infoBean));
        }

        ActivitiesBean activitiesBean = entity.getActivitiesBean();
        if (activitiesBean != null) {
            stmt.bindString(32, activitiesBeanConverter.convertToDatabaseValue(activitiesBean));
        }

        QABean qaBean = entity.getQaBean();
        if (qaBean != null) {
            stmt.bindString(33, qaBeanConverter.convertToDatabaseValue(qaBean));
        }

        Long mall_order_id = entity.getMall_order_id();
        if (mall_order_id != null) {
            stmt.bindLong(34, mall_order_id);
        }

        Long knowledge_order_id = entity.getKnowledge_order_id();
        if (knowledge_order_id != null) {
            stmt.bindLong(35, knowledge_order_id);
        }

        Long theme = entity.getTheme();
        if (theme != null) {
            stmt.bindLong(36, theme);
        }
    }

    /**
     * Reads only the primary key, at offset + 0. A NULL _id gives null rather than letting getLong
     * turn NULL into a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row starting at offset. The offset is 0 for a plain query and
     * larger when this table's columns follow others in a combined row; with offset 10, the id is
     * read at 10 and theme at 45. Each column is checked with isNull first, so NULL becomes null
     * and converters only ever see real strings.
     */
    @Override
    public SendDynamicDataBeanV2 readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which must match the column
        // order. If the constructor were reordered, values of the same type would land in the
        // wrong fields without any error.
        SendDynamicDataBeanV2 entity = new SendDynamicDataBeanV2(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // feed_title
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // feed_content
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // feed_from
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // music_score_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sync_feed
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // from
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // mark
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // feed_mark
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // location
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // address
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // address_show
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // midi_device
                cursor.isNull(offset + 14) ? null : hot_word_idsConverter.convertToEntityProperty(cursor.getString(offset + 14)), // hot_word_ids
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // feed_latitude
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // feed_longtitude
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // feed_geohash
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // repostable_type
                cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // repostable_id
                cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // amount
                cursor.isNull(offset + 21) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 21)), // images
                cursor.isNull(offset + 22) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 22)), // photos
                cursor.isNull(offset + 23) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 23)), // video
                cursor.isNull(offset + 24) ? null : audioConverter.convertToEntityProperty(cursor.getString(offset + 24)), // audio
                cursor.isNull(offset + 25) ? null : mVideoInfoConverter.convertToEntityProperty(cursor.getString(offset + 25)), // mVideoInfo
                cursor.isNull(offset + 26) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 26)), // topics
                cursor.isNull(offset + 27) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 27)), // qATopicListBean
                cursor.isNull(offset + 28) ? null : mGoodsBeanConverter.convertToEntityProperty(cursor.getString(offset + 28)), // mGoodsBean
                cursor.isNull(offset + 29) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 29)), // knowledge
                cursor.isNull(offset + 30) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 30)), // infoBean
                cursor.isNull(offset + 31) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 31)), // activitiesBean
                cursor.isNull(offset + 32) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 32)), // qaBean
                cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33), // mall_order_id
                cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34), // knowledge_order_id
                cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35) // theme
        );
        return entity;
    }

    /**
     * Refreshes an entity that already exists, in place, from the row at offset. It goes setter by
     * setter in the same column order as the constructor path, so the same object can be reloaded
     * without creating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, SendDynamicDataBeanV2 entity, int offset) {
        // Every property is overwritten, including those whose column is NULL; they become null
        // rather than keeping their old value.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFeed_title(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFeed_content(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFeed_from(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMusic_score_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSync_feed(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFrom(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMark(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setFeed_mark(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocation(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setAddress(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setAddress_show(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setMidi_device(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Converted columns are decoded only when they are not NULL. The text written by
        // bindValues goes back through the same converter instance, so hot_word_ids comes back as
        // a List<Integer>.
        entity.setHot_word_ids(cursor.isNull(offset + 14) ? null : hot_word_idsConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setFeed_latitude(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setFeed_longtitude(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setFeed_geohash(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setRepostable_type(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Long columns read back as Long, so a NULL repostable_id stays null instead of becoming
        // 0.
        entity.setRepostable_id(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setAmount(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setImages(cursor.isNull(offset + 21) ? null : imagesConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        // photos relies on the entity's own ImageBeanConvert to rebuild the list of ImageBean from
        // the stored text.
        entity.setPhotos(cursor.isNull(offset + 22) ? null : photosConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setVideo(cursor.isNull(offset + 23) ? null : videoConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setAudio(cursor.isNull(offset + 24) ? null : audioConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setMVideoInfo(cursor.isNull(offset + 25) ? null : mVideoInfoConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setTopics(cursor.isNull(offset + 26) ? null : topicsConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setQATopicListBean(cursor.isNull(offset + 27) ? null : qATopicListBeanConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setMGoodsBean(cursor.isNull(offset + 28) ? null : mGoodsBeanConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setKnowledge(cursor.isNull(offset + 29) ? null : knowledgeConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setInfoBean(cursor.isNull(offset + 30) ? null : infoBeanConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setActivitiesBean(cursor.isNull(offset + 31) ? null : activitiesBeanConverter.convertToEntityProperty(cursor.getString(offset + 31)));
        entity.setQaBean(cursor.isNull(offset + 32) ? null : qaBeanConverter.convertToEntityProperty(cursor.getString(offset + 32)));
        entity.setMall_order_id(cursor.isNull(offset + 33) ? null : cursor.getLong(offset + 33));
        entity.setKnowledge_order_id(cursor.isNull(offset + 34) ? null : cursor.getLong(offset + 34));
        entity.setTheme(cursor.isNull(offset + 35) ? null : cursor.getLong(offset + 35));
    }

    /**
     * Called after an insert with the SQLite row id. For an INTEGER PRIMARY KEY column the row id
     * is the _id value, so storing it keeps the entity and its row linked. For example, inserting
     * an entity with a null id into a table whose highest _id ever used is 7 yields 8 here.
     */
    @Override
    public final Long updateKeyAfterInsert(SendDynamicDataBeanV2 entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Returns null both for a null entity and for one that has not been inserted yet, so the
     * result alone cannot tell these two cases apart.
     */
    @Override
    public Long getKey(SendDynamicDataBeanV2 entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId directly, so the entity must not be null. True means the
     * entity carries an id, whether or not a row with that id still exists.
     */
    @Override
    public boolean hasKey(SendDynamicDataBeanV2 entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true allows update and refresh calls for this entity type.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Properties of entity SendDynamicDataBeanV2.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinals equal the column indexes from createTable and the cursor offsets in
         * readEntity. Id is the only property flagged as primary key, and it maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Feed_title = new Property(1, String.class, "feed_title", false, "FEED_TITLE");
        public final static Property Feed_content = new Property(2, String.class, "feed_content", false, "FEED_CONTENT");
        public final static Property Feed_from = new Property(3, String.class, "feed_from", false, "FEED_FROM");
        public final static Property Music_score_id = new Property(4, String.class, "music_score_id", false, "MUSIC_SCORE_ID");
        public final static Property Sync_feed = new Property(5, String.class, "sync_feed", false, "SYNC_FEED");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        public final static Property From = new Property(7, String.class, "from", false, "FROM");
        public final static Property Mark = new Property(8, String.class, "mark", false, "MARK");
        /**
         * Feed_mark refers to the UNIQUE column, so an equality query on a non-null value matches
         * at most one row.
         */
        public final static Property Feed_mark = new Property(9, String.class, "feed_mark", false, "FEED_MARK");
        public final static Property Location = new Property(10, String.class, "location", false, "LOCATION");
        public final static Property Address = new Property(11, String.class, "address", false, "ADDRESS");
        public final static Property Address_show = new Property(12, String.class, "address_show", false, "ADDRESS_SHOW");
        public final static Property Midi_device = new Property(13, String.class, "midi_device", false, "MIDI_DEVICE");
        /**
         * Converted properties are declared as String.class because the column holds the
         * converter's text. A query condition on Hot_word_ids therefore compares against that
         * stored string, not against a List.
         */
        public final static Property Hot_word_ids = new Property(14, String.class, "hot_word_ids", false, "HOT_WORD_IDS");
        public final static Property Feed_latitude = new Property(15, String.class, "feed_latitude", false, "FEED_LATITUDE");
        /**
         * The name keeps the longtitude spelling of the entity property and its column, and
         * queries must use it as written.
         */
        public final static Property Feed_longtitude = new Property(16, String.class, "feed_longtitude", false, "FEED_LONGTITUDE");
        public final static Property Feed_geohash = new Property(17, String.class, "feed_geohash", false, "FEED_GEOHASH");
        public final static Property Repostable_type = new Property(18, String.class, "repostable_type", false, "REPOSTABLE_TYPE");
        public final static Property Repostable_id = new Property(19, Long.class, "repostable_id", false, "REPOSTABLE_ID");
        public final static Property Amount = new Property(20, Long.class, "amount", false, "AMOUNT");
        public final static Property Images = new Property(21, String.class, "images", false, "IMAGES");
        public final static Property Photos = new Property(22, String.class, "photos", false, "PHOTOS");
        public final static Property Video = new Property(23, String.class, "video", false, "VIDEO");
        public final static Property Audio = new Property(24, String.class, "audio", false, "AUDIO");
        public final static Property MVideoInfo = new Property(25, String.class, "mVideoInfo", false, "M_VIDEO_INFO");
        public final static Property Topics = new Property(26, String.class, "topics", false, "TOPICS");
        public final static Property QATopicListBean = new Property(27, String.class, "qATopicListBean", false, "Q_ATOPIC_LIST_BEAN");
        public final static Property MGoodsBean = new Property(28, String.class, "mGoodsBean", false, "M_GOODS_BEAN");
        public final static Property Knowledge = new Property(29, String.class, "knowledge", false, "KNOWLEDGE");
        public final static Property InfoBean = new Property(30, String.class, "infoBean", false, "INFO_BEAN");
        public final static Property ActivitiesBean = new Property(31, String.class, "activitiesBean", false, "ACTIVITIES_BEAN");
        public final static Property QaBean = new Property(32, String.class, "qaBean", false, "QA_BEAN");
        public final static Property Mall_order_id = new Property(33, Long.class, "mall_order_id", false, "MALL_ORDER_ID");
        public final static Property Knowledge_order_id = new Property(34, Long.class, "knowledge_order_id", false, "KNOWLEDGE_ORDER_ID");
        /**
         * Theme is the last property, at index 35. A new property needs, at the next index, a
         * column in createTable, a parameter in both bindValues overloads and a value in both
         * readEntity methods.
         */
        public final static Property Theme = new Property(35, Long.class, "theme", false, "THEME");
    }

}
