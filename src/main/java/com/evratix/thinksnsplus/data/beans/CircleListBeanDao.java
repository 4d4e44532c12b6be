/*
 * Maps CircleListBean objects to rows of the CIRCLE_LIST_BEAN SQLite table through greenDAO's
 * AbstractDao. Properties fixes each field's ordinal and column name, createTable and dropTable
 * manage the schema, the two bindValues methods write an entity into an insert or update
 * statement, and the readEntity methods rebuild an entity from a cursor row. Nested objects (logo,
 * bg, pivot, category, first_log) are flattened to strings by the converter fields on write and
 * parsed back by the same converters on read. The table's column order, the Properties ordinals,
 * the bind indexes and the cursor offsets must all agree.
 */
package com.evratix.thinksnsplus.data.beans;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.data.source.local.data_convert.AvatarConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.CircleCategoryConvert;
import com.evratix.thinksnsplus.data.source.local.data_convert.UserInfoBeanConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CircleListBeanDao extends AbstractDao<CircleListBean, Long>
{

	/**
	 * createTable and dropTable write the same name directly into their SQL, so changing it here
	 * alone would point them at a different table.
	 */
	public static final String TABLENAME = "CIRCLE_LIST_BEAN";
	/**
	 * Logo and background each get their own AvatarConvert instance. Both store an Avatar as a
	 * TEXT value, and every bind and read call on this DAO shares these converter fields.
	 */
	private final AvatarConvert logoConverter = new AvatarConvert();
	private final AvatarConvert bgConverter = new AvatarConvert();
	/**
	 * PivotConvert is a nested type of CircleListBean and handles the PIVOT column.
	 */
	private final CircleListBean.PivotConvert pivotConverter = new CircleListBean.PivotConvert();
	private final CircleCategoryConvert categoryConverter = new CircleCategoryConvert();
	/**
	 * Stores the first_log UserInfoBean as a string in FIRST_LOG, and readEntity turns that string
	 * back into a UserInfoBean.
	 */
	private final UserInfoBeanConvert first_logConverter = new UserInfoBeanConvert();
	/**
	 * Properties of entity CircleListBean.<br/>
	 * Can be used for QueryBuilder and for referencing column names.
	 */
	public static class Properties
	{
		/**
		 * Ordinal 0 is the key. The true argument marks it as the primary key, and its column is
		 * _id, the only column not named in upper case.
		 */
		public final static Property Id = new Property(0, Long.class, "id", true, "_id");
		public final static Property Name = new Property(1, String.class, "name", false, "NAME");
		/**
		 * Logo, Bg, Pivot, Category and First_log are declared as String because their columns
		 * hold the converter's string output, not the object type of the entity field.
		 */
		public final static Property Logo = new Property(2, String.class, "logo", false, "LOGO");
		public final static Property LogoUrl = new Property(3, String.class, "logoUrl", false, "LOGO_URL");
		public final static Property BgUrl = new Property(4, String.class, "bgUrl", false, "BG_URL");
		public final static Property Bg = new Property(5, String.class, "bg", false, "BG");
		public final static Property Desc = new Property(6, String.class, "desc", false, "DESC");
		/**
		 * The primitive types here (long, boolean, int) mark columns that the bind methods always
		 * write and that createTable declares NOT NULL. Boxed Long and String columns may hold
		 * NULL.
		 */
		public final static Property Reward_amount_count = new Property(7, long.class, "reward_amount_count", false, "REWARD_AMOUNT_COUNT");
		public final static Property IsHotTopic = new Property(8, boolean.class, "isHotTopic", false, "IS_HOT_TOPIC");
		public final static Property Created_at = new Property(9, String.class, "created_at", false, "CREATED_AT");
		public final static Property Creator_user_id = new Property(10, Long.class, "creator_user_id", false, "CREATOR_USER_ID");
		public final static Property All_feeds_likes_count = new Property(11, int.class, "all_feeds_likes_count", false, "ALL_FEEDS_LIKES_COUNT");
		public final static Property Feeds_count = new Property(12, int.class, "feeds_count", false, "FEEDS_COUNT");
		public final static Property Followers_count = new Property(13, int.class, "followers_count", false, "FOLLOWERS_COUNT");
		public final static Property Has_followed = new Property(14, boolean.class, "has_followed", false, "HAS_FOLLOWED");
		public final static Property Status = new Property(15, String.class, "status", false, "STATUS");
		public final static Property Pivot = new Property(16, String.class, "pivot", false, "PIVOT");
		public final static Property Category = new Property(17, String.class, "category", false, "CATEGORY");
		public final static Property Publish_permission = new Property(18, String.class, "publish_permission", false, "PUBLISH_PERMISSION");
		public final static Property Expense = new Property(19, int.class, "expense", false, "EXPENSE");
		public final static Property Join_mode = new Property(20, String.class, "join_mode", false, "JOIN_MODE");
		public final static Property Visible = new Property(21, String.class, "visible", false, "VISIBLE");
		public final static Property Divide = new Property(22, int.class, "divide", false, "DIVIDE");
		public final static Property Invited_audit = new Property(23, int.class, "invited_audit", false, "INVITED_AUDIT");
		public final static Property Apply_for_status = new Property(24, String.class, "apply_for_status", false, "APPLY_FOR_STATUS");
		public final static Property Logs_count = new Property(25, int.class, "logs_count", false, "LOGS_COUNT");
		public final static Property First_log = new Property(26, String.class, "first_log", false, "FIRST_LOG");
	}

	/**
	 * Builds the DAO without a session. The second constructor also passes a DaoSession to
	 * AbstractDao.
	 */
	public CircleListBeanDao(DaoConfig config)
	{
		super(config);
	}
	
	public CircleListBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

	/** Creates the underlying database table. */
	public static void createTable(Database db, boolean ifNotExists)
	{
		// With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS, so running it on
		// an existing table does nothing instead of raising an SQL error.
		String constraint = ifNotExists ? "IF NOT EXISTS " : "";
		// Columns are listed in ordinal order. _id is INTEGER PRIMARY KEY, which makes it SQLite's
		// rowid, so SQLite assigns one when an insert has no id.
		db.execSQL("CREATE TABLE " + constraint + "\"CIRCLE_LIST_BEAN\" (" + //
				"\"_id\" INTEGER PRIMARY KEY ," + // 0: id
				"\"NAME\" TEXT," + // 1: name
				"\"LOGO\" TEXT," + // 2: logo
				"\"LOGO_URL\" TEXT," + // 3: logoUrl
				"\"BG_URL\" TEXT," + // 4: bgUrl
				"\"BG\" TEXT," + // 5: bg
				"\"DESC\" TEXT," + // 6: desc
				"\"REWARD_AMOUNT_COUNT\" INTEGER NOT NULL ," + // 7: reward_amount_count
				"\"IS_HOT_TOPIC\" INTEGER NOT NULL ," + // 8: isHotTopic
				"\"CREATED_AT\" TEXT," + // 9: created_at
				"\"CREATOR_USER_ID\" INTEGER," + // 10: creator_user_id
				"\"ALL_FEEDS_LIKES_COUNT\" INTEGER NOT NULL ," + // 11: all_feeds_likes_count
				"\"FEEDS_COUNT\" INTEGER NOT NULL ," + // 12: feeds_count
				"\"FOLLOWERS_COUNT\" INTEGER NOT NULL ," + // 13: followers_count
				"\"HAS_FOLLOWED\" INTEGER NOT NULL ," + // 14: has_followed
				"\"STATUS\" TEXT," + // 15: status
				"\"PIVOT\" TEXT," + // 16: pivot
				"\"CATEGORY\" TEXT," + // 17: category
				"\"PUBLISH_PERMISSION\" TEXT," + // 18: publish_permission
				"\"EXPENSE\" INTEGER NOT NULL ," + // 19: expense
				"\"JOIN_MODE\" TEXT," + // 20: join_mode
				"\"VISIBLE\" TEXT," + // 21: visible
				"\"DIVIDE\" INTEGER NOT NULL ," + // 22: divide
				"\"INVITED_AUDIT\" INTEGER NOT NULL ," + // 23: invited_audit
				"\"APPLY_FOR_STATUS\" TEXT," + // 24: apply_for_status
				"\"LOGS_COUNT\" INTEGER NOT NULL ," + // 25: logs_count
				"\"FIRST_LOG\" TEXT);"); // 26: first_log
	}

	/** Drops the underlying database table. */
	public static void dropTable(Database db, boolean ifExists)
	{
		// With ifExists true the statement adds IF EXISTS, so dropping a table that is not there
		// does not fail.
		String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CIRCLE_LIST_BEAN\"";
		db.execSQL(sql);
	}

	/** @inheritdoc */
	@Override
	public final void bindValues(DatabaseStatement stmt, CircleListBean entity)
	{
		// The statement is reused across entities, so the old bindings are cleared first. A null
		// field is then simply left unbound and its parameter stays NULL, instead of keeping the
		// previous entity's value.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null)
		{
			// Bind indexes are 1-based, so property ordinal n goes to index n+1. For example, id
			// (ordinal 0) binds at 1 and first_log (ordinal 26) binds at 27.
			stmt.bindLong(1, id);
		}

		String name = entity.getName();
		if (name != null)
		{
			stmt.bindString(2, name);
		}

		Avatar logo = entity.getLogo();
		if (logo != null)
		{
			// The converter produces the string stored in LOGO, and readEntity passes that string
			// back through logoConverter.
			stmt.bindString(3, logoConverter.convertToDatabaseValue(logo));
		}

		String logoUrl = entity.getLogoUrl();
		if (logoUrl != null)
		{
			stmt.bindString(4, logoUrl);
		}

		String bgUrl = entity.getBgUrl();
		if (bgUrl != null)
		{
			stmt.bindString(5, bgUrl);
		}

		Avatar bg = entity.getBg();
		if (bg != null)
		{
			stmt.bindString(6, bgConverter.convertToDatabaseValue(bg));
		}

		String desc = entity.getDesc();
		if (desc != null)
		{
			stmt.bindString(7, desc);
		}
		// Primitive fields are bound without a null check, which matches their NOT NULL columns.
		stmt.bindLong(8, entity.getReward_amount_count());
		// Booleans are stored as 1 or 0. readEntity turns them back with getShort(...) != 0, so
		// any non-zero value reads as true.
		stmt.bindLong(9, entity.getIsHotTopic() ? 1L : 0L);

		String created_at = entity.getCreated_at();
		if (created_at != null)
		{
			stmt.bindString(10, created_at);
		}

		Long creator_user_id = entity.getCreator_user_id();
		if (creator_user_id != null)
		{
			stmt.bindLong(11, creator_user_id);
		}
		stmt.bindLong(12, entity.getAll_feeds_likes_count());
		stmt.bindLong(13, entity.getFeeds_count());
		stmt.bindLong(14, entity.getFollowers_count());
		stmt.bindLong(15, entity.getHas_followed() ? 1L : 0L);

		String status = entity.getStatus();
		if (status != null)
		{
			stmt.bindString(16, status);
		}

		CircleListBean.Pivot pivot = entity.getPivot();
		if (pivot != null)
		{
			// pivotConverter and categoryConverter each turn their object into the string stored
			// in their TEXT column.
			stmt.bindString(17, pivotConverter.convertToDatabaseValue(pivot));
		}

		CircleCategoryBean category = entity.getCategory();
		if (category != null)
		{
			stmt.bindString(18, categoryConverter.convertToDatabaseValue(category));
		}

		String publish_permission = entity.getPublish_permission();
		if (publish_permission != null)
		{
			stmt.bindString(19, publish_permission);
		}
		stmt.bindLong(20, entity.getExpense());

		String join_mode = entity.getJoin_mode();
		if (join_mode != null)
		{
			stmt.bindString(21, join_mode);
		}

		String visible = entity.getVisible();
		if (visible != null)
		{
			stmt.bindString(22, visible);
		}
		stmt.bindLong(23, entity.getDivide());
		stmt.bindLong(24, entity.getInvited_audit());

		String apply_for_status = entity.getApply_for_status();
		if (apply_for_status != null)
		{
			stmt.bindString(25, apply_for_status);
		}
		stmt.bindLong(26, entity.getLogs_count());

		UserInfoBean first_log = entity.getFirst_log();
		if (first_log != null)
		{
			// first_log is ordinal 26, so it binds at index 27, the last parameter.
			stmt.bindString(27, first_logConverter.convertToDatabaseValue(first_log));
		}
	}

	/** @inheritdoc */
	@Override
	public final void bindValues(SQLiteStatement stmt, CircleListBean entity)
	{
		// Makes the same bindings as the DatabaseStatement overload, but for Android's
		// SQLiteStatement. Any column that is added, removed or reordered must be changed the same
		// way in both methods.
		stmt.clearBindings();

		Long id = entity.getId();
		if (id != null)
		{
			stmt.bindLong(1, id);
		}

		String name = entity.getName();
		if (name != null)
		{
			stmt.bindString(2, name);
		}

		Avatar logo = entity.getLogo();
		if (logo != null)
		{
			stmt.bindString(3, logoConverter.convertToDatabaseValue(logo));
		}

		String logoUrl = entity.getLogoUrl();
		if (logoUrl != null)
		{
			stmt.bindString(4, logoUrl);
		}

		String bgUrl = entity.getBgUrl();
		if (bgUrl != null)
		{
			stmt.bindString(5, bgUrl);
		}

		Avatar bg = entity.getBg();
		if (bg != null)
		{
			stmt.bindString(6, bgConverter.convertToDatabaseValue(bg));
		}

		String desc = entity.getDesc();
		if (desc != null)
		{
			stmt.bindString(7, desc);
		}
		stmt.bindLong(8, entity.getReward_amount_count());
		stmt.bindLong(9, entity.getIsHotTopic() ? 1L : 0L);

		String created_at = entity.getCreated_at();
		if (created_at != null)
		{
			stmt.bindString(10, created_at);
		}

		Long creator_user_id = entity.getCreator_user_id();
		if (creator_user_id != null)
		{
			stmt.bindLong(11, creator_user_id);
		}
		stmt.bindLong(12, entity.getAll_feeds_likes_count());
		stmt.bindLong(13, entity.getFeeds_count());
		stmt.bindLong(14, entity.getFollowers_count());
		stmt.bindLong(15, entity.getHas_followed() ? 1L : 0L);

		String status = entity.getStatus();
		if (status != null)
		{
			stmt.bindString(16, status);
		}

		CircleListBean.Pivot pivot = entity.getPivot();
		if (pivot != null)
		{
			stmt.bindString(17, pivotConverter.convertToDatabaseValue(pivot));
		}

		CircleCategoryBean category = entity.getCategory();
		if (category != null)
		{
			stmt.bindString(18, categoryConverter.convertToDatabaseValue(category));
		}

		String publish_permission = entity.getPublish_permission();
		if (publish_permission != null)
		{
			stmt.bindString(19, publish_permission);
		}
		stmt.bindLong(20, entity.getExpense());

		String join_mode = entity.getJoin_mode();
		if (join_mode != null)
		{
			stmt.bindString(21, join_mode);
		}

		String visible = entity.getVisible();
		if (visible != null)
		{
			stmt.bindString(22, visible);
		}
		stmt.bindLong(23, entity.getDivide());
		stmt.bindLong(24, entity.getInvited_audit());

		String apply_for_status = entity.getApply_for_status();
		if (apply_for_status != null)
		{
			stmt.bindString(25, apply_for_status);
		}
		stmt.bindLong(26, entity.getLogs_count());

		UserInfoBean first_log = entity.getFirst_log();
		if (first_log != null)
		{
			stmt.bindString(27, first_logConverter.convertToDatabaseValue(first_log));
		}
	}

	@Override
	public Long readKey(Cursor cursor, int offset)
	{
		// The key is column 0 relative to offset. isNull is checked first so that a NULL key
		// yields null instead of whatever getLong returns for NULL.
		return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
	}

	/** @inheritdoc */
	@Override
	public CircleListBean readEntity(Cursor cursor, int offset)
	{
		// Columns are read at offset plus the ordinal. With offset 3, for example, name comes from
		// column 4 and first_log from column 29. Nullable columns are checked with isNull first,
		// while primitive ones are read directly because their columns are NOT NULL. The argument
		// order must match the parameter order of the CircleListBean constructor.
		CircleListBean entity = new CircleListBean( //
				cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
				cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
				cursor.isNull(offset + 2) ? null : logoConverter.convertToEntityProperty(cursor.getString(offset + 2)), // logo
				cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // logoUrl
				cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bgUrl
				cursor.isNull(offset + 5) ? null : bgConverter.convertToEntityProperty(cursor.getString(offset + 5)), // bg
				cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // desc
				cursor.getLong(offset + 7), // reward_amount_count
				cursor.getShort(offset + 8) != 0, // isHotTopic
				cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // created_at
				cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // creator_user_id
				cursor.getInt(offset + 11), // all_feeds_likes_count
				cursor.getInt(offset + 12), // feeds_count
				cursor.getInt(offset + 13), // followers_count
				cursor.getShort(offset + 14) != 0, // has_followed
				cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // status
				cursor.isNull(offset + 16) ? null : pivotConverter.convertToEntityProperty(cursor.getString(offset + 16)), // pivot
				cursor.isNull(offset + 17) ? null : categoryConverter.convertToEntityProperty(cursor.getString(offset + 17)), // category
				cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // publish_permission
				cursor.getInt(offset + 19), // expense
				cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // join_mode
				cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // visible
				cursor.getInt(offset + 22), // divide
				cursor.getInt(offset + 23), // invited_audit
				cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // apply_for_status
				cursor.getInt(offset + 25), // logs_count
				cursor.isNull(offset + 26) ? null : first_logConverter.convertToEntityProperty(cursor.getString(offset + 26)) // first_log
		);
		return entity;
	}

	/** @inheritdoc */
	@Override
	public void readEntity(Cursor cursor, CircleListBean entity, int offset)
	{
		// Fills an existing entity from the row instead of creating one. It uses the same offsets
		// and converters as the constructor-based readEntity above, so both methods must change
		// together.
		entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
		entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		entity.setLogo(cursor.isNull(offset + 2) ? null : logoConverter.convertToEntityProperty(cursor.getString(offset + 2)));
		entity.setLogoUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
		entity.setBgUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
		entity.setBg(cursor.isNull(offset + 5) ? null : bgConverter.convertToEntityProperty(cursor.getString(offset + 5)));
		entity.setDesc(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
		entity.setReward_amount_count(cursor.getLong(offset + 7));
		entity.setIsHotTopic(cursor.getShort(offset + 8) != 0);
		entity.setCreated_at(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
		entity.setCreator_user_id(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
		entity.setAll_feeds_likes_count(cursor.getInt(offset + 11));
		entity.setFeeds_count(cursor.getInt(offset + 12));
		entity.setFollowers_count(cursor.getInt(offset + 13));
		entity.setHas_followed(cursor.getShort(offset + 14) != 0);
		entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
		entity.setPivot(cursor.isNull(offset + 16) ? null : pivotConverter.convertToEntityProperty(cursor.getString(offset + 16)));
		entity.setCategory(cursor.isNull(offset + 17) ? null : categoryConverter.convertToEntityProperty(cursor.getString(offset + 17)));
		entity.setPublish_permission(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
		entity.setExpense(cursor.getInt(offset + 19));
		entity.setJoin_mode(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
		entity.setVisible(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
		entity.setDivide(cursor.getInt(offset + 22));
		entity.setInvited_audit(cursor.getInt(offset + 23));
		entity.setApply_for_status(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
		entity.setLogs_count(cursor.getInt(offset + 25));
		entity.setFirst_log(cursor.isNull(offset + 26) ? null : first_logConverter.convertToEntityProperty(cursor.getString(offset + 26)));
	}

	/** @inheritdoc */
	@Override
	public final Long updateKeyAfterInsert(CircleListBean entity, long rowId)
	{
		// rowId is the rowid SQLite holds for the inserted row, which is the id because _id is
		// INTEGER PRIMARY KEY. Writing it back lets an entity inserted with a null id be found,
		// updated or deleted by key afterwards.
		entity.setId(rowId);
		return rowId;
	}

	/** @inheritdoc */
	@Override
	public Long getKey(CircleListBean entity)
	{
		// A null entity gives a null key.
		if (entity != null)
		{
			return entity.getId();
		}
		else
		{
			return null;
		}
	}

	/** @inheritdoc */
	@Override
	public boolean hasKey(CircleListBean entity)
	{
		// Unlike getKey, this method needs a non-null entity. It returns true once the entity
		// carries an id.
		return entity.getId() != null;
	}

	/** @inheritdoc */
	@Override
	public final boolean isEntityUpdateable()
	{
		// Returning true tells AbstractDao that it may modify entity objects of this type, such as
		// writing the new id back through updateKeyAfterInsert.
		return true;
	}

}
