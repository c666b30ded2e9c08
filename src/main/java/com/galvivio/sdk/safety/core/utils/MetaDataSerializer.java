/*
 * Room type converters that store a MetaData object in one column as a Gson JSON string and
 * rebuild it on read. Null maps to null in both directions, and the TypeToken gives Gson the exact
 * MetaData type to write and parse.
 */
package com.galvivio.sdk.safety.core.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvivio.sdk.safety.core.model.MetaData;

import java.io.Serializable;
import java.lang.reflect.Type;

public class MetaDataSerializer implements Serializable {

    @TypeConverter
    public String toJson2(MetaData metaDataObject) {
        if (metaDataObject == null) {
            return null;
        }
        Gson gson = new Gson();
        Type metaDataType = new TypeToken<MetaData>() {
        }.getType();
        return gson.toJson(metaDataObject, metaDataType);
    }

    @TypeConverter
    public MetaData fromJson2(String metaDataObjectString) {
        if (metaDataObjectString == null) {
            return null;
        }
        Gson gson = new Gson();
        Type metaDataType = new TypeToken<MetaData>() {
        }.getType();
        return gson.fromJson(metaDataObjectString, metaDataType);
    }

}
