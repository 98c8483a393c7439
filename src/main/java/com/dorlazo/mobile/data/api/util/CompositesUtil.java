/*
 * Answers questions about a composite: whether a permission string is in its list, and whether the
 * current user likes or follows it. It also builds the like sentence by joining a prefix, a count
 * and a suffix. Each piece checks isLiked and the total like count from getStats on its own.
 */
package com.dorlazo.mobile.data.api.util;

import com.dorlazo.mobile.data.api.composites.Composite;
import com.dorlazo.mobile.data.realm.model.RealmString;

import io.realm.RealmList;

public class CompositesUtil {
    public static final String COMPOSITE = "composite";

    /**
     * Scans the list ignoring case and stops at the first match. A null list gives false.
     */
    public static boolean hasPermission(Composite composite, String permission) {
        boolean has = false;
        RealmList<RealmString> permissions = composite.getPermissions();
        if (permissions != null) {
            for (RealmString p : permissions) {
                if (p.getStringValue().equalsIgnoreCase(permission)) {
                    has = true;

                    break;
                }
            }
        }
        return has;
    }

    public static boolean isLiked(Composite composite) {
        // The user's own like count counts as liked only when it is exactly 1.
        return composite.getYourStats().getLikeCount() == 1;
    }

    public static boolean isFollowed(Composite composite) {
        return composite.getYourStats().getFollowerCount() == 1;
    }

    public static String getLikedText(Composite composite) {
        // Traced examples: liked with a total of 3 gives "You and 2 others like this". Liked with
        // a total of 1 gives "You like this". Not liked with a total of 1 gives "1 person likes
        // this". Not liked with a total of 4 gives "4 people like this". A total of 0 gives an
        // empty string.
        return getLikeTextPrefix(composite) + getLikeTextCount(composite) + getLikeTextSuffix(composite);
    }

    private static String getLikeTextPrefix(Composite composite) {
        String prefix = "";
        if (isLiked(composite)) {
            prefix = composite.getStats().getLikeCount() > 1 ? "You and " : "You ";
        }
        return prefix;
    }

    private static String getLikeTextCount(Composite composite) {
        StringBuilder builder = new StringBuilder();
        if (isLiked(composite)) {
            if (composite.getStats().getLikeCount() > 2) {
                builder.append(composite.getStats().getLikeCount() - 1).append(" others ");
            } else if (composite.getStats().getLikeCount() > 1) {
                builder.append(composite.getStats().getLikeCount() - 1).append(" other ");
            }
        } else {
            if (composite.getStats().getLikeCount() > 1) {
                builder.append(composite.getStats().getLikeCount()).append(" people ");
            } else if (composite.getStats().getLikeCount() == 1) {
                builder.append(composite.getStats().getLikeCount()).append(" person ");
            }
        }
        return builder.toString();
    }

    private static String getLikeTextSuffix(Composite composite) {
        String suffix = "";
        if (!isLiked(composite) && composite.getStats().getLikeCount() == 1) {
            suffix = "likes this";
        } else if (composite.getStats().getLikeCount() > 0) {
            suffix = "like this";
        }
        return suffix;
    }
}
