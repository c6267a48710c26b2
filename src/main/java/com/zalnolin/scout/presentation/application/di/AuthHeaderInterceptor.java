/*
 * An OkHttp interceptor that adds a bearer Authorization header whenever the session reports a
 * signed-in user. It then logs each request header name and value, masking the Authorization
 * value, and passes the request down the chain.
 */
package com.zalnolin.scout.presentation.application.di;

import app.data.api.UserSession;
import app.logging.AlbumRepository;

import java.io.IOException;

public class AuthHeaderInterceptor implements okhttp3.Interceptor {
    private final UserSession session;
    private final AlbumRepository logger;

    public AuthHeaderInterceptor(AlbumRepository logger, UserSession session) {
        this.session = session;
        this.logger = logger;
    }

    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request original = chain.request();
        // Signed-out requests go out unchanged; the token is read on every request, so a new login
        // applies to the next call without rebuilding the client.
        if (session.getUserStatus().getSignedIn()) {
            okhttp3.Request.Builder requestBuilder = original.newBuilder();
            requestBuilder.addHeader("Authorization", "Bearer " + session.getAccessToken());
            original = requestBuilder.build();
        }
        // names() gives each header name once, so a repeated header is logged once, with the last
        // value that get returns for it.
        for (String header : original.headers().names()) {
            // The access token is not written to the log
            String value = "Authorization".equalsIgnoreCase(header) ? "***" : original.headers().get(header);
            logger.log("HEADERS", "HEADER: " + header + " VALUE: " +
                    value);
        }
        return chain.proceed(original);
    }
}
