package com.dorlazo.mobile.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

/**
 * A {@link RequestHandler} which creates thumbnails when provided a video uri
 */
public class VideoRequestHandler extends RequestHandler {
    /** The content scheme for our uri */
    public static final String SCHEME_CONTENT = "content";
    /** The cache for the video's thumbnail bitmaps */
    private final LruCache cache;
    /** Constructor */
    public VideoRequestHandler(LruCache cache) {
        // Thumbnails are keyed by the uri path, not the full uri.
        this.cache = cache;
    }

    /**
     * Returns true if this request can be forwarded to the video thumbnail loader
     *
     * @param data Request holding the uri to check
     * @return True if the request uri has the content scheme
     */
    @Override
    public boolean canHandleRequest(Request data) {
        // Claims every content-scheme uri, so it must be registered where only video uris use that
        // scheme.
        return SCHEME_CONTENT.equals(data.uri.getScheme());
    }

    /**
     * Loads a video thumbnail from the request
     *
     * @param request Our request that holds a video file location
     * @param networkPolicy Does not apply
     * @return Result a {@link Bitmap} from the video if exists
     */
    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        // The uri path is used both as cache key and as the file path for thumbnail creation.
        Bitmap thumb = cache.get(request.uri.getPath());
        Result result;

        // A recycled bitmap cannot be drawn, so it is treated as a miss and rebuilt.
        if (thumb != null && !thumb.isRecycled()) {
            result = new Result(thumb, Picasso.LoadedFrom.MEMORY);
        } else {
            // Builds a fresh mini-size thumbnail from the file. The result is reported as loaded
            // from disk.
            thumb = ThumbnailUtils.createVideoThumbnail(request.uri.getPath(), MediaStore.Video.Thumbnails.MINI_KIND);
            cache.set(request.uri.getPath(), thumb);
            result = new Result(thumb, Picasso.LoadedFrom.DISK);
        }

        return result;
    }
}
