package com.dorlazo.mobile.data.api.composites;

import androidx.annotation.Nullable;

interface HasLogo {

    @Nullable
    String logoUrl();

    class LogoReader {
        /**
         * Returns the image url of the primary logo, unless it is missing, invalid or the default one.
         * @return nullable
         */

        @Nullable
        public static String getLogoUrl(@Nullable Logos logos) {
            // isValid() is checked before each getter, so an invalidated object is never read. A
            // default primary logo counts as no logo.
            if (logos != null && logos.isValid() && logos.getPrimary() != null
                    && logos.getPrimary().isValid() && !logos.getPrimary().isDefault()) {
                return logos.getPrimary().getImageUrl();
            }

            return null;
        }
    }
}
