/*
 * Lets greenDAO store an object property as one JSON text column. Subclasses pass the target type
 * to the constructor, and both directions use Gson with that type.
 */
package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.Type;

/**
 * 把对象以 JSON 字符串存进数据库的一列，读出时再按 type 解析回来
 */
public abstract class BaseConvert<T> implements PropertyConverter<T, String> {

    /**
     * One Gson instance serves all converters of every subclass.
     */
    private static final Gson GSON = new Gson();

    /**
     * Type used for parsing; it must match the property's class, or reads fail or yield the wrong
     * object.
     */
    private final Type mType;

    protected BaseConvert(Type type) {
        mType = type;
    }

    @Override
    public T convertToEntityProperty(String databaseValue) {
        // A null column stays a null property, so empty columns are never parsed.
        if (databaseValue == null) {
            return null;
        }
        return GSON.fromJson(databaseValue, mType);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        // A null property is stored as SQL NULL, not as the JSON text null.
        if (entityProperty == null) {
            return null;
        }
        return GSON.toJson(entityProperty);
    }
}
