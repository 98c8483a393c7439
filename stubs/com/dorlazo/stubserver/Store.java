/*
 * Stand-in for the data behind the app's community server: an in-memory store of JSON rows, one
 * table per kind of record (communities, accounts, users, memberships, categories, sso_tokens,
 * sessions, login_cookies; rooms, walls, wall items, comments, tags and missions go in tables of
 * their own the same way). Rows are kept in the JSON shape the app reads and keyed by "bckey".
 * It is seeded from seed.json beside this class.
 */
package com.dorlazo.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Store {
    public static final String SEED = "seed.json";

    private final Map<String, Map<String, JsonObject>> tables = new LinkedHashMap<>();

    /**
     * Each top-level array of the seed becomes the table of that name.
     */
    public static Store seeded() throws IOException {
        try (InputStream in = Store.class.getResourceAsStream(SEED)) {
            if (in == null) {
                throw new IOException(SEED + " is not on the classpath");
            }
            Store store = new Store();
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonObject seed = JsonParser.parseReader(reader).getAsJsonObject();
                for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
                    for (JsonElement row : table.getValue().getAsJsonArray()) {
                        store.put(table.getKey(), row.getAsJsonObject());
                    }
                }
            }
            return store;
        }
    }

    public static String newKey() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public synchronized JsonObject get(String table, String bckey) {
        return bckey == null ? null : rows(table).get(bckey);
    }

    public synchronized List<JsonObject> all(String table) {
        return new ArrayList<>(rows(table).values());
    }

    /**
     * Rows whose field holds the value (strings compared exactly).
     */
    public synchronized List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject row : rows(table).values()) {
            if (value != null && value.equals(string(row, field))) {
                found.add(row);
            }
        }
        return found;
    }

    public synchronized JsonObject first(String table, String field, String value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public synchronized void put(String table, JsonObject row) {
        rows(table).put(string(row, "bckey"), row);
    }

    public synchronized JsonObject remove(String table, String bckey) {
        return bckey == null ? null : rows(table).remove(bckey);
    }

    private Map<String, JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, name -> new LinkedHashMap<>());
    }

    public static String string(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * A copy of the row without the fields only the server keeps (passwords, links to other rows).
     */
    public static JsonObject view(JsonObject row, String... hidden) {
        JsonObject copy = row.deepCopy();
        for (String field : hidden) {
            copy.remove(field);
        }
        return copy;
    }

    public static JsonArray array(List<JsonObject> rows, String... hidden) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(view(row, hidden));
        }
        return array;
    }
}
