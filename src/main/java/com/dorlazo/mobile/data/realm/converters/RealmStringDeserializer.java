/*
 * Gson deserializer that turns a JSON array of strings into a RealmList of RealmString, preserving
 * element order. For example, ["a","b"] yields two RealmString entries.
 */
package com.dorlazo.mobile.data.realm.converters;

import com.dorlazo.mobile.data.realm.model.RealmString;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmStringDeserializer implements JsonDeserializer<RealmList<RealmString>> {

    @Override
    public RealmList<RealmString> deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmString> realmStrings = new RealmList<>();
        // getAsJsonArray throws IllegalStateException when the JSON is not an array, and each
        // element is read with getAsString.
        for (JsonElement jsonElement : json.getAsJsonArray()) {
            realmStrings.add(new RealmString(jsonElement.getAsString()));
        }
        return realmStrings;
    }

}
