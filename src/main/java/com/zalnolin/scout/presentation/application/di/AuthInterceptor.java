/*
 * Adds the session's access token as an Authorization header to each outgoing OkHttp request while
 * the user is signed in, logs every header of the resulting request through the AlbumRepository
 * under the HEADERS tag, then passes the request on down the chain.
 */
package com.zalnolin.scout.presentation.application.di;

import app.data.api.UserSession;
import app.logging.AlbumRepository;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    private final UserSession sessionManager;
    private final AlbumRepository logger;

    public AuthInterceptor(AlbumRepository logger, UserSession sessionManager) {
        this.sessionManager = sessionManager;
        this.logger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Checked on every request, so signing in or out takes effect on the next call without
        // rebuilding the client.
        if (sessionManager.getUserStatus().getSignedIn()) {
            Request.Builder builder = request.newBuilder();
            builder.addHeader("Authorization", sessionManager.getAccessToken());
            request = builder.build();
        }

        for (String name : request.headers().names()) {
            // the access token itself is kept out of the log
            logger.log("HEADERS", "HEADER: " + name + " VALUE: "
                    + ("Authorization".equalsIgnoreCase(name) ? "<hidden>" : request.headers().get(name)));
        }

        return chain.proceed(request);
    }
}
