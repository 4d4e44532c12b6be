/*
 * Stores UserInfoBean objects in the SQLite table USER_INFO_BEAN through greenDAO's AbstractDao,
 * keyed by the Long user_id held in the _id column. createTable and dropTable manage the schema.
 * The two bindValues methods copy an entity's fields into a prepared statement for writes, and the
 * two readEntity methods build or refresh an entity from a cursor row. Object-valued fields such
 * as avatar, currency, extra, tags and vip are turned into TEXT, and back again, by converter
 * instances held as fields. Column position is the shared contract: a field's Properties ordinal,
 * its place in the CREATE statement, its cursor offset and its bind index minus one must all
 * agree.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.data.beans.integration.IntegrationBean;
import com.evratix.thinksnsplus.data.beans.vip.MineVipBean;
import com.evratix.thinksnsplus.data.source.local.data_convert.AvatarConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.MineVipBeanConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The Long type argument is the key type. It matches User_id, the only property flagged as primary
 * key, and is what readKey, getKey and updateKeyAfterInsert return.
 */
public class UserInfoBeanDao extends AbstractDao<UserInfoBean, Long> {

    /**
     * Must equal the table name written literally in createTable and dropTable. Those SQL strings
     * do not read this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "USER_INFO_BEAN";

    /**
     * Properties of entity UserInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is also the cursor offset used in readEntity, and the ordinal plus one
         * is the parameter index in bindValues, since SQL parameters count from 1. For example,
         * Name has ordinal 1, is read at offset + 1 and is bound at index 2. The key column is
         * named _id, not USER_ID.
         */
        public final static Property User_id = new Property(0, Long.class, "user_id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Agent_dealer_id = new Property(2, int.class, "agent_dealer_id", false, "AGENT_DEALER_ID");
        public final static Property Phone = new Property(3, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(4, String.class, "email", false, "EMAIL");
        public final static Property Intro = new Property(5, String.class, "intro", false, "INTRO");
        public final static Property Sex = new Property(6, int.class, "sex", false, "SEX");
        public final static Property Location = new Property(7, String.class, "location", false, "LOCATION");
        /**
         * Booleans live in INTEGER columns holding 1 or 0. bindValues writes 1L or 0L, and
         * readEntity treats any nonzero value as true.
         */
        public final static Property Following = new Property(8, boolean.class, "following", false, "FOLLOWING");
        public final static Property Follower = new Property(9, boolean.class, "follower", false, "FOLLOWER");
        public final static Property Created_at = new Property(10, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(11, String.class, "updated_at", false, "UPDATED_AT");
        /**
         * A long field, so its column must be able to hold 64-bit values; it is bound with
         * bindLong and read back with getLong.
         */
        public final static Property Local_update = new Property(12, long.class, "local_update", false, "LOCAL_UPDATE");
        public final static Property Deleted_at = new Property(13, String.class, "deleted_at", false, "DELETED_AT");
        /**
         * Declared as String because the column holds the converter's text form, even though the
         * entity field is an Avatar. The same holds for ordinals 16 through 22 and 35, while
         * ordinal 15, LocalAvatar, is a plain string.
         */
        public final static Property Avatar = new Property(14, String.class, "avatar", false, "AVATAR");
        public final static Property LocalAvatar = new Property(15, String.class, "localAvatar", false, "LOCAL_AVATAR");
        public final static Property Cover = new Property(16, String.class, "cover", false, "COVER");
        public final static Property Currency = new Property(17, String.class, "currency", false, "CURRENCY");
        public final static Property Mp_currency = new Property(18, String.class, "mp_currency", false, "MP_CURRENCY");
        public final static Property Mp_reward_currency = new Property(19, String.class, "mp_reward_currency", false, "MP_REWARD_CURRENCY");
        public final static Property Extra = new Property(20, String.class, "extra", false, "EXTRA");
        public final static Property Verified = new Property(21, String.class, "verified", false, "VERIFIED");
        public final static Property Tags = new Property(22, String.class, "tags", false, "TAGS");
        public final static Property Im_pwd_hash = new Property(23, String.class, "im_pwd_hash", false, "IM_PWD_HASH");
        public final static Property Friends_count = new Property(24, int.class, "friends_count", false, "FRIENDS_COUNT");
        public final static Property Feed_topics_count = new Property(25, int.class, "feed_topics_count", false, "FEED_TOPICS_COUNT");
        public final static Property Initial_password = new Property(26, boolean.class, "initial_password", false, "INITIAL_PASSWORD");
        public final static Property Has_deleted = new Property(27, boolean.class, "has_deleted", false, "HAS_DELETED");
        public final static Property Blacked = new Property(28, boolean.class, "blacked", false, "BLACKED");
        public final static Property Can_pub = new Property(29, int.class, "can_pub", false, "CAN_PUB");
        public final static Property Invite_code = new Property(30, String.class, "invite_code", false, "INVITE_CODE");
        public final static Property Inviter_code = new Property(31, String.class, "inviter_code", false, "INVITER_CODE");
        public final static Property Disguise = new Property(32, int.class, "disguise", false, "DISGUISE");
        public final static Property Device_sn = new Property(33, String.class, "device_sn", false, "DEVICE_SN");
        public final static Property Inviter = new Property(34, int.class, "inviter", false, "INVITER");
        public final static Property Vip = new Property(35, String.class, "vip", false, "VIP");
        public final static Property Commodities_count = new Property(36, int.class, "commodities_count", false, "COMMODITIES_COUNT");
    }


    /**
     * Each converted column has its own converter instance. For a given column, bindValues calls
     * convertToDatabaseValue and both readEntity methods call convertToEntityProperty on that same
     * instance, so a value survives a round trip only if the two calls are inverses. Avatar and
     * cover share the AvatarConvert type but use separate instances. The converters for currency
     * through tags are nested types of UserInfoBean, while avatar, cover and vip use standalone
     * classes.
     */
    private final AvatarConvert avatarConverter = new AvatarConvert();
    private final AvatarConvert coverConverter = new AvatarConvert();
    /**
     * currency, mp_currency and mp_reward_currency all hold IntegrationBean values, and each gets
     * its own converter of the same type.
     */
    private final UserInfoBean.IntegrationBeanConverter currencyConverter = new UserInfoBean.IntegrationBeanConverter();
    private final UserInfoBean.IntegrationBeanConverter mp_currencyConverter = new UserInfoBean.IntegrationBeanConverter();
    private final UserInfoBean.IntegrationBeanConverter mp_reward_currencyConverter = new UserInfoBean.IntegrationBeanConverter();
    private final UserInfoBean.ExtraParamsConverter extraConverter = new UserInfoBean.ExtraParamsConverter();
    private final UserInfoBean.VerifiedBeanConverter verifiedConverter = new UserInfoBean.VerifiedBeanConverter();
    private final UserInfoBean.UserTagsBeanConverter tagsConverter = new UserInfoBean.UserTagsBeanConverter();
    /**
     * Used for the vip column at ordinal 35 and bind index 36.
     */
    private final MineVipBeanConvert vipConverter = new MineVipBeanConvert();

    /**
     * Builds the DAO from a DaoConfig alone, without a DaoSession.
     */
    public UserInfoBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Variant that also hands the owning DaoSession to the base class.
     */
    public UserInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns backed by Java primitives (int, long, boolean) are NOT NULL because a primitive
        // cannot carry null, while String and converted columns are nullable. _id is declared
        // INTEGER PRIMARY KEY, which in SQLite makes it the table's rowid. A row inserted with a
        // NULL key therefore gets a fresh id, and updateKeyAfterInsert copies that id back into
        // the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: user_id
                "\"NAME\" TEXT," + // 1: name
                "\"AGENT_DEALER_ID\" INTEGER NOT NULL ," + // 2: agent_dealer_id
                "\"PHONE\" TEXT," + // 3: phone
                "\"EMAIL\" TEXT," + // 4: email
                "\"INTRO\" TEXT," + // 5: intro
                "\"SEX\" INTEGER NOT NULL ," + // 6: sex
                "\"LOCATION\" TEXT," + // 7: location
                "\"FOLLOWING\" INTEGER NOT NULL ," + // 8: following
                "\"FOLLOWER\" INTEGER NOT NULL ," + // 9: follower
                "\"CREATED_AT\" TEXT," + // 10: created_at
                "\"UPDATED_AT\" TEXT," + // 11: updated_at
                "\"LOCAL_UPDATE\" INTEGER NOT NULL ," + // 12: local_update
                "\"DELETED_AT\" TEXT," + // 13: deleted_at
                "\"AVATAR\" TEXT," + // 14: avatar
                "\"LOCAL_AVATAR\" TEXT," + // 15: localAvatar
                "\"COVER\" TEXT," + // 16: cover
                "\"CURRENCY\" TEXT," + // 17: currency
                "\"MP_CURRENCY\" TEXT," + // 18: mp_currency
                "\"MP_REWARD_CURRENCY\" TEXT," + // 19: mp_reward_currency
                "\"EXTRA\" TEXT," + // 20: extra
                "\"VERIFIED\" TEXT," + // 21: verified
                "\"TAGS\" TEXT," + // 22: tags
                "\"IM_PWD_HASH\" TEXT," + // 23: im_pwd_hash
                "\"FRIENDS_COUNT\" INTEGER NOT NULL ," + // 24: friends_count
                "\"FEED_TOPICS_COUNT\" INTEGER NOT NULL ," + // 25: feed_topics_count
                "\"INITIAL_PASSWORD\" INTEGER NOT NULL ," + // 26: initial_password
                "\"HAS_DELETED\" INTEGER NOT NULL ," + // 27: has_deleted
                "\"BLACKED\" INTEGER NOT NULL ," + // 28: blacked
                "\"CAN_PUB\" INTEGER NOT NULL ," + // 29: can_pub
                "\"INVITE_CODE\" TEXT," + // 30: invite_code
                "\"INVITER_CODE\" TEXT," + // 31: inviter_code
                "\"DISGUISE\" INTEGER NOT NULL ," + // 32: disguise
                "\"DEVICE_SN\" TEXT," + // 33: device_sn
                "\"INVITER\" INTEGER NOT NULL ," + // 34: inviter
                "\"VIP\" TEXT," + // 35: vip
                "\"COMMODITIES_COUNT\" INTEGER NOT NULL );"); // 36: commodities_count
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there does nothing rather than
        // failing. The table name here is a literal, not TABLENAME.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserInfoBean entity) {
        // Statements are reused across entities, so bindings are cleared first. A null field is
        // handled by skipping its bind, and that parameter reads as NULL only because of this
        // clear; without it, the previous entity's value would remain.
        stmt.clearBindings();

        // A null user_id stays unbound, so an insert writes NULL into _id and SQLite picks the
        // key.
        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Primitive getters are bound unconditionally, as there is no null case to skip.
        stmt.bindLong(3, entity.getAgent_dealer_id());

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(6, intro);
        }
        stmt.bindLong(7, entity.getSex());

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(8, location);
        }
        // Example: following true binds 1L at index 9, and follower false binds 0L at index 10.
        stmt.bindLong(9, entity.getFollowing() ? 1L : 0L);
        stmt.bindLong(10, entity.getFollower() ? 1L : 0L);

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(11, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(12, updated_at);
        }
        // local_update is bound as a full long with no narrowing.
        stmt.bindLong(13, entity.getLocal_update());

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(14, deleted_at);
        }

        // Converted fields are checked for null before conversion, so the converter never receives
        // null here and the column is left NULL. readEntity mirrors this by returning null for a
        // NULL column without calling the converter.
        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(15, avatarConverter.convertToDatabaseValue(avatar));
        }

        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(16, localAvatar);
        }

        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(17, coverConverter.convertToDatabaseValue(cover));
        }

        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(18, currencyConverter.convertToDatabaseValue(currency));
        }

        IntegrationBean mp_currency = entity.getMp_currency();
        if (mp_currency != null) {
            stmt.bindString(19, mp_currencyConverter.convertToDatabaseValue(mp_currency));
        }

        IntegrationBean mp_reward_currency = entity.getMp_reward_currency();
        if (mp_reward_currency != null) {
            stmt.bindString(20, mp_reward_currencyConverter.convertToDatabaseValue(mp_reward_currency));
        }

        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(21, extraConverter.convertToDatabaseValue(extra));
        }

        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(22, verifiedConverter.convertToDatabaseValue(verified));
        }

        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(23, tagsConverter.convertToDatabaseValue(tags));
        }

        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(24, im_pwd_hash);
        }
        stmt.bindLong(25, entity.getFriends_count());
        stmt.bindLong(26, entity.getFeed_topics_count());
        // initial_password, has_deleted and blacked use the same 1/0 encoding as following and
        // follower.
        stmt.bindLong(27, entity.getInitial_password() ? 1L : 0L);
        stmt.bindLong(28, entity.getHas_deleted() ? 1L : 0L);
        stmt.bindLong(29, entity.getBlacked() ? 1L: 0L);
        stmt.bindLong(30, entity.getCan_pub());

        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(31, invite_code);
        }

        String inviter_code = entity.getInviter_code();
        if (inviter_code != null) {
            stmt.bindString(32, inviter_code);
        }
        stmt.bindLong(33, entity.getDisguise());

        String device_sn = entity.getDevice_sn();
        if (device_sn != null) {
            stmt.bindString(34, device_sn);
        }
        stmt.bindLong(35, entity.getInviter());

        MineVipBean vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(36, vipConverter.convertToDatabaseValue(vip));
        }
        // Index 37 is the last of the 37 parameters and pairs with ordinal 36, the final column in
        // createTable.
        stmt.bindLong(37, entity.getCommodities_count());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but for Android's
     * SQLiteStatement. The two bodies must change together, or the two statement paths will write
     * different values to the same columns.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserInfoBean entity) {
        stmt.clearBindings();

        Long user_id = entity.getUser_id();
        if (user_id != null) {
            stmt.bindLong(1, user_id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getAgent_dealer_id());

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(4, phone);
        }

        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(5, email);
        }

        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(6, intro);
        }
        stmt.bindLong(7, entity.getSex());

        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(8, location);
        }
        stmt.bindLong(9, entity.getFollowing() ? 1L : 0L);
        stmt.bindLong(10, entity.getFollower() ? 1L : 0L);

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(11, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(12, updated_at);
        }
        stmt.bindLong(13, entity.getLocal_update());

        String deleted_at = entity.getDeleted_at();
        if (deleted_at != null) {
            stmt.bindString(14, deleted_at);
        }

        Avatar avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(15, avatarConverter.convertToDatabaseValue(avatar));
        }

        String localAvatar = entity.getLocalAvatar();
        if (localAvatar != null) {
            stmt.bindString(16, localAvatar);
        }

        Avatar cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(17, coverConverter.convertToDatabaseValue(cover));
        }

        IntegrationBean currency = entity.getCurrency();
        if (currency != null) {
            stmt.bindString(18, currencyConverter.convertToDatabaseValue(currency));
        }

        IntegrationBean mp_currency = entity.getMp_currency();
        if (mp_currency != null) {
            stmt.bindString(19, mp_currencyConverter.convertToDatabaseValue(mp_currency));
        }

        IntegrationBean mp_reward_currency = entity.getMp_reward_currency();
        if (mp_reward_currency != null) {
            stmt.bindString(20, mp_reward_currencyConverter.convertToDatabaseValue(mp_reward_currency));
        }

        UserInfoBean.UserInfoExtraBean extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(21, extraConverter.convertToDatabaseValue(extra));
        }

        VerifiedBean verified = entity.getVerified();
        if (verified != null) {
            stmt.bindString(22, verifiedConverter.convertToDatabaseValue(verified));
        }

        List<UserTagBean> tags = entity.getTags();
        if (tags != null) {
            stmt.bindString(23, tagsConverter.convertToDatabaseValue(tags));
        }

        String im_pwd_hash = entity.getIm_pwd_hash();
        if (im_pwd_hash != null) {
            stmt.bindString(24, im_pwd_hash);
        }
        stmt.bindLong(25, entity.getFriends_count());
        stmt.bindLong(26, entity.getFeed_topics_count());
        stmt.bindLong(27, entity.getInitial_password() ? 1L : 0L);
        stmt.bindLong(28, entity.getHas_deleted() ? 1L : 0L);
        stmt.bindLong(29, entity.getBlacked() ? 1L: 0L);
        stmt.bindLong(30, entity.getCan_pub());

        String invite_code = entity.getInvite_code();
        if (invite_code != null) {
            stmt.bindString(31, invite_code);
        }

        String inviter_code = entity.getInviter_code();
        if (inviter_code != null) {
            stmt.bindString(32, inviter_code);
        }
        stmt.bindLong(33, entity.getDisguise());

        String device_sn = entity.getDevice_sn();
        if (device_sn != null) {
            stmt.bindString(34, device_sn);
        }
        stmt.bindLong(35, entity.getInviter());

        MineVipBean vip = entity.getVip();
        if (vip != null) {
            stmt.bindString(36, vipConverter.convertToDatabaseValue(vip));
        }
        // As in the other overload, this is the final parameter and pairs with the final column.
        stmt.bindLong(37, entity.getCommodities_count());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this entity's block, offset + 0. A NULL there yields
        // null rather than 0, because getLong alone cannot signal that a value is absent.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public UserInfoBean readEntity(Cursor cursor, int offset) {
        // offset is the column where this entity's block begins within the cursor row, so every
        // index below is offset plus the property's ordinal. The constructor arguments are
        // positional, so their order must follow the constructor's parameter list. Swapping two
        // String arguments would still compile but would put values into the wrong fields.
        // Nullable columns are tested with isNull first, while primitive columns are read
        // directly.
        UserInfoBean entity = new UserInfoBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // user_id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.getInt(offset + 2), // agent_dealer_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // email
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // intro
                cursor.getInt(offset + 6), // sex
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // location
                cursor.getShort(offset + 8) != 0, // following
                cursor.getShort(offset + 9) != 0, // follower
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // created_at
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // updated_at
                cursor.getLong(offset + 12), // local_update
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // deleted_at
                cursor.isNull(offset + 14) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 14)), // avatar
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // localAvatar
                cursor.isNull(offset + 16) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 16)), // cover
                cursor.isNull(offset + 17) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 17)), // currency
                cursor.isNull(offset + 18) ? null : mp_currencyConverter.convertToEntityProperty(cursor.getString(offset + 18)), // mp_currency
                cursor.isNull(offset + 19) ? null : mp_reward_currencyConverter.convertToEntityProperty(cursor.getString(offset + 19)), // mp_reward_currency
                cursor.isNull(offset + 20) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 20)), // extra
                cursor.isNull(offset + 21) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 21)), // verified
                cursor.isNull(offset + 22) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 22)), // tags
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // im_pwd_hash
                cursor.getInt(offset + 24), // friends_count
                cursor.getInt(offset + 25), // feed_topics_count
                cursor.getShort(offset + 26) != 0, // initial_password
                cursor.getShort(offset + 27) != 0, // has_deleted
                cursor.getShort(offset + 28) != 0,// blacked
                cursor.getInt(offset + 29), // can_pub
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // invite_code
                cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // inviter_code
                cursor.getInt(offset + 32), // disguise
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // device_sn
                cursor.getInt(offset + 34), // inviter
                cursor.isNull(offset + 35) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 35)), // vip
                cursor.getInt(offset + 36) // commodities_count
        );
        // The new instance holds every column of the row, including the key, so a caller can later
        // update or delete it through this DAO.
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, UserInfoBean entity, int offset) {
        // Refreshes an existing instance in place through setters instead of creating a new one.
        // Every field is overwritten, with null wherever the column is NULL, so no earlier value
        // survives.
        entity.setUser_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAgent_dealer_id(cursor.getInt(offset + 2));
        entity.setPhone(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEmail(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIntro(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSex(cursor.getInt(offset + 6));
        entity.setLocation(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Boolean columns are read as short and compared with 0, so any nonzero stored value
        // becomes true.
        entity.setFollowing(cursor.getShort(offset + 8) != 0);
        entity.setFollower(cursor.getShort(offset + 9) != 0);
        entity.setCreated_at(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUpdated_at(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLocal_update(cursor.getLong(offset + 12));
        entity.setDeleted_at(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Uses the same converter instances as the constructor form, so both read paths decode a
        // column identically.
        entity.setAvatar(cursor.isNull(offset + 14) ? null : avatarConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        entity.setLocalAvatar(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCover(cursor.isNull(offset + 16) ? null : coverConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setCurrency(cursor.isNull(offset + 17) ? null : currencyConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setMp_currency(cursor.isNull(offset + 18) ? null : mp_currencyConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setMp_reward_currency(cursor.isNull(offset + 19) ? null : mp_reward_currencyConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setExtra(cursor.isNull(offset + 20) ? null : extraConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setVerified(cursor.isNull(offset + 21) ? null : verifiedConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setTags(cursor.isNull(offset + 22) ? null : tagsConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setIm_pwd_hash(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setFriends_count(cursor.getInt(offset + 24));
        entity.setFeed_topics_count(cursor.getInt(offset + 25));
        entity.setInitial_password(cursor.getShort(offset + 26) != 0);
        entity.setHas_deleted(cursor.getShort(offset + 27) != 0);
        entity.setBlacked(cursor.getShort(offset + 28) != 0);
        entity.setCan_pub(cursor.getInt(offset + 29));
        entity.setInvite_code(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setInviter_code(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setDisguise(cursor.getInt(offset + 32));
        entity.setDevice_sn(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setInviter(cursor.getInt(offset + 34));
        entity.setVip(cursor.isNull(offset + 35) ? null : vipConverter.convertToEntityProperty(cursor.getString(offset + 35)));
        // Must set the same 37 fields as the constructor form. A field read there but not here
        // would keep its old value after a refresh.
        entity.setCommodities_count(cursor.getInt(offset + 36));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final Long updateKeyAfterInsert(UserInfoBean entity, long rowId) {
        // rowId is the id SQLite returned for the insert, and since _id is the rowid alias it is
        // the stored key. Example: inserting with a null user_id and getting rowId 42 sets user_id
        // to 42 and returns 42.
        entity.setUser_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(UserInfoBean entity) {
        // A null entity gives a null key instead of throwing.
        if (entity != null) {
            return entity.getUser_id();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(UserInfoBean entity) {
        // Unlike getKey, this dereferences entity, so it expects a non-null argument. An entity
        // whose user_id is still null reports false.
        return entity.getUser_id() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base class that instances can be changed after creation, which the
        // setter-based readEntity and updateKeyAfterInsert rely on.
        return true;
    }

}
