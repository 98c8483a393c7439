/* Stand-in for ExoPlayer r2.0 (not served; a media player is a renderer, so this is a plain stand-in that plays nothing). */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public class AdaptiveVideoTrackSelection implements TrackSelection {

    public static final class Factory implements TrackSelection.Factory {

        public Factory(BandwidthMeter bandwidthMeter) {
        }
    }
}
