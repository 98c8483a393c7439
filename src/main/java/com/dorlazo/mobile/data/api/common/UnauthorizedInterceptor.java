/*
 * Watches each OkHttp response for HTTP 401 and, the first time one appears, sends an
 * UnauthorizedEvent on the RxBus from the main thread. A flag guarded by this object's lock blocks
 * further events until setUnauthorized(false) resets it. The check and the set happen under one
 * lock, so concurrent 401s still produce a single event.
 */
package com.dorlazo.mobile.data.api.common;

import android.os.Handler;
import android.os.Looper;

import com.dorlazo.mobile.util.RxBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Interceptor to listen for 401 errors and respond by forcing the user back to the login/signin flow
 */

public class UnauthorizedInterceptor implements Interceptor {
    private static final Handler MAIN_LOOPER_HANDLER = new Handler(Looper.getMainLooper());

    private final RxBus bus;
    private final Timber.Tree logger;

    private boolean unauthorized;

    public UnauthorizedInterceptor(Timber.Tree logger, RxBus bus) {
        this.logger = logger;
        this.bus = bus;
        this.unauthorized = false;
    }

    public synchronized void setUnauthorized(boolean flag) {
        unauthorized = flag;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The response is returned unchanged in every case; the interceptor only reads the status
        // code.
        Response response = chain.proceed(chain.request());
        if (response.code() == 401) {
            synchronized (this) {
                if (!unauthorized) {
                    sendLoginEvent();
                    unauthorized = true;
                }
            }
        }

        return response;
    }

    private void sendLoginEvent() {
        // Posting through the main looper's handler delivers the event on the UI thread, whichever
        // network thread saw the 401.
        MAIN_LOOPER_HANDLER.post(() -> bus.send(new UnauthorizedEvent()));
    }

    public static class UnauthorizedEvent {

    }
}
