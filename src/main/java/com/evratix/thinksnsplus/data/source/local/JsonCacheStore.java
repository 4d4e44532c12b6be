/*
 * Keeps entities that have no greenDAO Dao as Gson JSON text in one SQLite table, one row per
 * (kind, key) pair. Each wrapper class picks its own kind string and calls put, list, find or
 * clear through the shared instance from get. Rows carry their write time, so list returns the
 * newest first. A kind may be split into groups named kind_suffix, which clear removes along with
 * the plain kind.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 没有 greenDAO 生成 Dao 的实体，以 JSON 存在一张表里：KIND 区分实体（和分组），ITEM_KEY 是行的键
 */
public class JsonCacheStore extends SQLiteOpenHelper {

    private static final String TABLE = "JSON_CACHE";
    private static final Gson GSON = new Gson();
    /**
     * One shared helper per Application context; get replaces it when it is asked with a context
     * from a different application object.
     */
    private static JsonCacheStore sInstance;

    public static synchronized JsonCacheStore get(Context context) {
        // The application contexts are compared by identity, so every call from the same app
        // reuses one helper and one database connection.
        if (sInstance == null || sInstance.mApplication != context.getApplicationContext()) {
            sInstance = new JsonCacheStore(context.getApplicationContext());
        }
        return sInstance;
    }

    private final Context mApplication;

    private JsonCacheStore(Context context) {
        // The file is named after CommonCacheImpl.DB_NAME with a _json suffix, at schema version
        // 1.
        super(context, CommonCacheImpl.DB_NAME + "_json", null, 1);
        mApplication = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The compound primary key lets put overwrite the row with the same kind and key instead
        // of adding a duplicate.
        db.execSQL("CREATE TABLE " + TABLE + " (KIND TEXT NOT NULL, ITEM_KEY TEXT NOT NULL, VALUE TEXT, "
                + "TIME INTEGER NOT NULL, PRIMARY KEY (KIND, ITEM_KEY))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, so all cached JSON rows are lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * 按键插入或替换一行，TIME 记下写入时间
     */
    public void put(String kind, String key, Object value) {
        ContentValues values = new ContentValues();
        values.put("KIND", kind);
        values.put("ITEM_KEY", key);
        values.put("VALUE", GSON.toJson(value));
        // TIME drives the order in list; writing an existing key again moves that row to the
        // front.
        values.put("TIME", System.currentTimeMillis());
        // CONFLICT_REPLACE turns a repeated (kind, key) into an overwrite of VALUE and TIME.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * 一类的全部行，新写入的在前
     */
    public <T> List<T> list(String kind, Type type) {
        List<T> result = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"VALUE"}, "KIND = ?", new String[]{kind},
                null, null, "TIME DESC, rowid DESC");
        try {
            while (cursor.moveToNext()) {
                T item = GSON.fromJson(cursor.getString(0), type);
                result.add(item);
            }
        } finally {
            cursor.close();
        }
        return result;
    }

    public <T> T find(String kind, String key, Type type) {
        Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"VALUE"}, "KIND = ? AND ITEM_KEY = ?",
                new String[]{kind, key}, null, null, null);
        try {
            // Returns null when no row matches; a matching row is parsed with the given type.
            return cursor.moveToFirst() ? GSON.<T>fromJson(cursor.getString(0), type) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * 删除 KIND 以 kindPrefix 开头的所有行
     */
    public void clear(String kindPrefix) {
        // The '!' escape makes the underscore literal, so clear("SearchHistoryBean") deletes
        // "SearchHistoryBean" and "SearchHistoryBean_3" but not "SearchHistoryBeanX".
        getWritableDatabase().delete(TABLE, "KIND = ? OR KIND LIKE ? ESCAPE '!'", new String[]{kindPrefix, kindPrefix + "!_%"});
    }
}
