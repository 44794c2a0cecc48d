// Stand-in for the com.viterbi base library's network service (not served): a GET whose JSON
// answer is parsed with Gson. The system property "viterbi.server" (scheme://host:port) points
// every request at a stand-in server on this machine, keeping the request's path and query.
package com.viterbi.common.network;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;

public class ApiService {
    private final Gson gson = new Gson();

    public Observable<Object> getData(String url) {
        return Observable.fromCallable(() -> {
            HttpURLConnection connection = (HttpURLConnection) new URL(redirect(url)).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, Object.class);
            } finally {
                connection.disconnect();
            }
        });
    }

    private static String redirect(String url) {
        String server = System.getProperty("viterbi.server");
        if (server == null) {
            return url;
        }
        URI uri = URI.create(url);
        return server + uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
    }
}
