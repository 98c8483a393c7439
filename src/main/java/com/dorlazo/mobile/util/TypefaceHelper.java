/*
 * Loads the font file named after `name` from the app assets, e.g. "Roboto" reads "Roboto.ttf",
 * and keeps each Typeface in a static map so it is created only once per name.
 */
package com.dorlazo.mobile.util;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

/**
 * A helper class that loads typefaces from assets and caches them
 */
public class TypefaceHelper {
    private static final SimpleArrayMap<String, Typeface> cache = new SimpleArrayMap<>();

    public static Typeface get(final Context c, final String name) {
        // Holding the map's lock across the check and the put means two threads asking for the
        // same new name create just one Typeface.
        synchronized (cache) {
            if (!cache.containsKey(name)) {
                Typeface t = Typeface.createFromAsset(c.getAssets(), String.format("%s.ttf", name));
                cache.put(name, t);
                return t;
            }
            return cache.get(name);
        }
    }
}
