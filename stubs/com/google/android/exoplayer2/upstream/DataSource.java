/* Stand-in for ExoPlayer r2.0 (not served; a media player is a renderer, so this is a plain stand-in that plays nothing). */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
    }
}
