/*
 * Logs, at debug level, the method and URL of each OkHttp request. After the rest of the chain
 * returns, it also logs the response code, the final URL and the time taken in milliseconds.
 */
package com.dorlazo.mobile.data.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Interceptor that logs each request and the response it got, with the time taken
 */
public class LoggingInterceptor implements Interceptor {

    private final Timber.Tree logger;

    public LoggingInterceptor(Timber.Tree logger) {
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        logger.d("Sending request %s %s", request.method(), request.url());

        // If proceed throws, no response line is logged and the IOException reaches the caller.
        Response response = chain.proceed(request);

        // Nanoseconds divided by 1,000,000 give truncated milliseconds, e.g. 2,750,000 ns logs as
        // 2 ms.
        long tookMs = (System.nanoTime() - start) / 1000000;
        logger.d("Received response %d for %s in %d ms", response.code(), response.request().url(), tookMs);
        return response;
    }
}
