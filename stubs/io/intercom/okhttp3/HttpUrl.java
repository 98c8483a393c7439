// Stand-in for the OkHttp copy shaded into the Intercom SDK (io.intercom.okhttp3), which no
// registry serves in the version the app uses: a URL parsed by OkHttp's own HttpUrl.
package io.intercom.okhttp3;

public final class HttpUrl {
    private final okhttp3.HttpUrl url;

    private HttpUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }

    /** Null if the text is not a well-formed http or https URL. */
    public static HttpUrl parse(String url) {
        okhttp3.HttpUrl parsed = okhttp3.HttpUrl.parse(url);
        return parsed == null ? null : new HttpUrl(parsed);
    }

    public String queryParameter(String name) {
        return url.queryParameter(name);
    }
}
