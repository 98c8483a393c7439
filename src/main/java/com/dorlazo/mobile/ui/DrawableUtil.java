/*
 * Loads a drawable by resource ID, choosing the loader by platform level so that vector resources
 * also inflate on older releases.
 */
package com.dorlazo.mobile.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class DrawableUtil {

    public static Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
        // Picks the loader at run time from the device's SDK level; either branch returns a
        // Drawable for the same resource ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Vector drawables in API 21 and above.
            return AppCompatResources.getDrawable(context, drawableRes);
        } else {
            // Vector drawables in API 20 and below.
            return VectorDrawableCompat.create(context.getResources(), drawableRes, null);
        }
    }

}
