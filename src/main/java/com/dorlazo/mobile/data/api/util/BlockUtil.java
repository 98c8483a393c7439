/*
 * Decides what happens when a block is tapped and holds the string constants used to classify
 * blocks. Only a file-type block whose file snapshot has the oembed category is acted on. Its
 * embed URL opens in a custom tab when CustomTabsHelper returns a package name, and through a
 * plain view intent otherwise. Every other block returns false, leaving the caller to handle it.
 */
package com.dorlazo.mobile.data.api.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dorlazo.mobile.app.customtabs.CustomTabsHelper;
import com.dorlazo.mobile.data.api.composites.Block;
import com.dorlazo.mobile.data.api.composites.FileSnapshot;
import com.dorlazo.mobile.util.CustomTabsUtil;

public class BlockUtil {
    public static class Category {
        public static final String IMAGE = "Image";
        public static final String VIDEO = "Video";
        public static final String FILE = "File";
        public static final String OEMBED = "oembed";
        public static final String NOTE = "Note";
    }

    public static class Type {
        public static final String FILE = "file";
        public static final String COMPOSITE = "composite";
        public static final String HTML = "html";
    }

    public static class ImageLayout {
        public static final String CROP = "crop";
    }

    public static boolean handleBlockClick(Context context, Block block) {
        boolean handled = false;

        // Both the type and the category checks ignore case, so "FILE" or "OEmbed" also match. A
        // block with no file snapshot falls through and returns false.
        if (block.getBlockType().equalsIgnoreCase(Type.FILE) && block.getFileSnapshot() != null) {
            FileSnapshot fileSnapshot = block.getFileSnapshot();
            if (fileSnapshot.getCategory().equalsIgnoreCase(Category.OEMBED)) {
                // This is set before anything is launched, so the method returns true even when no
                // activity accepts the view intent.
                handled = true;
                if (CustomTabsHelper.getPackageNameToUse(context) != null) {
                    CustomTabsUtil.startCustomTabWithUrl(context, fileSnapshot.getOembedData().getUrl());
                } else {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(fileSnapshot.getOembedData().getUrl()));
                        context.startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        // no app can open the link; the click still counts as handled
                    }
                }
            }
        }

        return handled;
    }

}
