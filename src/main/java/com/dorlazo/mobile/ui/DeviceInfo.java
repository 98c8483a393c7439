/*
 * Holds two screen flags and derives whether to show a sidebar and what fraction of the width a
 * page takes.
 */
package com.dorlazo.mobile.ui;

public class DeviceInfo {

    public final boolean largeTablet;
    public final boolean landscape;

    public DeviceInfo(boolean largeTablet, boolean landscape) {
        this.largeTablet = largeTablet;
        this.landscape = landscape;
    }

    private static final float TABLET_OFFSET = 0.25f;

    public boolean useSidebar() { return largeTablet && landscape; }

    /**
     * Gives 0.25 of the width on a large landscape tablet and the full width (1) on any other
     * device.
     */
    public float getPageWidth() {
        return useSidebar() ? TABLET_OFFSET : 1;
    }

}
