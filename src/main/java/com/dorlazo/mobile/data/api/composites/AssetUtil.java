/*
 * Static helpers that read an Asset: a case-insensitive permission check, follow and like tests on
 * the current user's stats, and a sentence saying who liked the asset. getLikedText joins a
 * prefix, a count and a suffix, each derived from the same youLiked flag and the total like count.
 */
package com.dorlazo.mobile.data.api.composites;

public class AssetUtil {

    public static boolean hasPermission(Asset asset, String permission) {

        // A null permission list gives false, as does a permission argument of null.
        if (null != asset.getPermissions()) {
            for (int index = 0; index < asset.getPermissions().size(); index++) {
                if (asset.getPermissions().get(index).getStringValue().equalsIgnoreCase(permission)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Requires a non-null yourStats, because unlike Asset.isSubscribed this method has no guard.
     */
    public static boolean youFollow(Asset asset) {
        return asset.getYourStats().getFollowerCount() == 1;
    }

    public static boolean youLiked(Asset asset) {
        return asset.getYourStats().getLikeCount() == 1;
    }

    /**
     * Examples: liked with a total of 3 gives "You and 2 others like this"; liked with a total of
     * 1 gives "You like this"; not liked with a total of 1 gives "1 person likes this"; a total of
     * 0 gives an empty string.
     */
    public static String getLikedText(Asset asset) {
        StringBuilder likeText = new StringBuilder();
        String prefix = getLikeTextPrefix(asset);
        String count = getLikeTextCount(asset);
        String suffix = getLikeTextSuffix(asset);

        return likeText.append(prefix).append(count).append(suffix).toString();
    }

    private static String getLikeTextPrefix(Asset asset) {
        String result = "";
        if (youLiked(asset)) {
            if (asset.getStats().getLikeCount() > 1) {
                result = "You and ";
            } else {
                result = "You ";
            }
        }
        return result;
    }

    private static String getLikeTextCount(Asset asset) {
        StringBuilder count = new StringBuilder();
        if (youLiked(asset)) {
            if (asset.getStats().getLikeCount() > 2) {
                count.append(asset.getStats().getLikeCount() - 1).append(" others ");
            } else if (asset.getStats().getLikeCount() > 1) {
                count.append(asset.getStats().getLikeCount() - 1).append(" other ");
            }
        } else {
            if (asset.getStats().getLikeCount() > 1) {
                count.append(asset.getStats().getLikeCount()).append(" people ");
            } else if (asset.getStats().getLikeCount() == 1) {
                count.append(asset.getStats().getLikeCount()).append(" person ");
            }
        }
        return count.toString();
    }

    private static String getLikeTextSuffix(Asset asset) {
        String suffix = "";
        if (!youLiked(asset) && asset.getStats().getLikeCount() == 1) {
            suffix = "likes this";
        } else if (asset.getStats().getLikeCount() > 0) {
            suffix = "like this";
        }
        return suffix;
    }

}
