/*
 * Stand-in for the network between the app and its community hosts. With the system property
 * dorlazo.server set to the stand-in server's address (what StubServer prints, e.g.
 * http://127.0.0.1:8080), every request of an OkHttp client built through route() goes to that
 * server, in plain HTTP on its port, while the URL keeps the host the app meant: the Host header
 * names it to the server and cookies stay filed under it. Unset, requests go where the app's code
 * sends them. The property is read per request. AppAuth's connections (appAuth()) go to the
 * server the same way, less the Host header, which HttpURLConnection does not let a caller set.
 */
package com.dorlazo.stubserver;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.connectivity.DefaultConnectionBuilder;

import okhttp3.Dns;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class ServerSetting {
    public static final String PROPERTY = "dorlazo.server";

    private ServerSetting() {
    }

    /**
     * Add last, after the interceptors that choose the host (DynamicEndpoint).
     */
    public static OkHttpClient.Builder route(OkHttpClient.Builder builder) {
        return builder.addInterceptor(ServerSetting::toServer).dns(ServerSetting::lookup);
    }

    /**
     * For AppAuth's services and fetches (Google's discovery document and token endpoint).
     */
    public static AppAuthConfiguration appAuth() {
        return new AppAuthConfiguration.Builder().setConnectionBuilder(uri -> {
            HttpUrl server = server();
            return server == null ? DefaultConnectionBuilder.INSTANCE.openConnection(uri)
                    : (HttpURLConnection) HttpUrl.get(uri.toString()).newBuilder().scheme(server.scheme())
                            .host(server.host()).port(server.port()).build().url().openConnection();
        }).build();
    }

    private static HttpUrl server() {
        String value = System.getProperty(PROPERTY);
        return value == null || value.isEmpty() ? null : HttpUrl.get(value);
    }

    private static Response toServer(Interceptor.Chain chain) throws IOException {
        HttpUrl server = server();
        Request request = chain.request();
        if (server != null) {
            request = request.newBuilder()
                    .url(request.url().newBuilder().scheme(server.scheme()).port(server.port()).build())
                    .build();
        }
        return chain.proceed(request);
    }

    private static List<InetAddress> lookup(String host) throws UnknownHostException {
        HttpUrl server = server();
        return Dns.SYSTEM.lookup(server != null ? server.host() : host);
    }
}
