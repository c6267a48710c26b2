package com.zalnolin.scout.presentation.application.di;

import app.data.api.UserSession;
import app.logging.AlbumRepository;

import java.io.IOException;

/**
 * Adds a bearer token to outgoing requests while the user is signed in, and logs every request
 * header.
 */
public class AuthHeaderInterceptor implements i.a0 {
    private final UserSession session;
    private final AlbumRepository logger;

    /**
     * The logger comes first and the session second, the reverse of the field order.
     */
    public AuthHeaderInterceptor(AlbumRepository logger, UserSession session) {
        this.session = session;
        this.logger = logger;
    }

    /**
     * The token is read on every call, so a changed token applies from the next request on.
     */
    @Override
    public i.i0 a(i.a0.a_2 chain) throws IOException {
        i.g0 original = chain.request();
        if (session.getUserStatus().getSignedIn()) {
            i.g0.a_2 requestBuilder = original.h();
            requestBuilder.a("Authorization", "Bearer " + session.getAccessToken());
            // From here on, original holds the rebuilt request, and that request is both logged
            // and sent.
            original = requestBuilder.b();
        }
        for (String header : original.e().f()) {
            // The access token is not written to the log
            String value = "Authorization".equalsIgnoreCase(header) ? "***" : original.e().c(header);
            logger.log("HEADERS", "HEADER: " + header + " VALUE: " +
                    value);
        }
        return chain.e(original);
    }
}
