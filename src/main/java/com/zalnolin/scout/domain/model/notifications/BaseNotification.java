/*
 * Holds the read flag, type string and timestamp shared by every notification; all three are final
 * and set once. The entity constructor derives each field through a static helper that tolerates
 * both a null entity and a null field. The no-argument constructor uses the fixed defaults
 * instead, and these differ from the entity fallbacks: read rather than unread, an empty type
 * rather than user_follow, and zero rather than the current time.
 */
package com.zalnolin.scout.domain.model.notifications;

import app.notification.entity.NotificationEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseNotification {
    public static final BaseNotification.Companion Companion = new BaseNotification.Companion(null);
    private static final boolean DEFAULT_IS_READ = true;
    private static final String DEFAULT_TYPE = "";
    private static final long DEFAULT_TIMESTAMP = 0;
    private final boolean isRead;
    private final long timestamp;
    private final String type;

    // Unread when the entity has no read flag.
    private static boolean readFlagOf(NotificationEntity entity) {
        Boolean read = null;
        if(entity != null) {
            read = entity.getRead();
        }

        return read != null ? read.booleanValue() : false;
    }

    // Falls back to the follow type when the entity has no type.
    private static String typeOf(NotificationEntity entity) {
        String type = null;
        if(entity != null) {
            type = entity.getType();
        }

        // user_follow is FOLLOW's code in NotificationType, so an entity with no type resolves to
        // that constant.
        return type != null ? type : "user_follow";
    }

    // Falls back to the current time when the entity has no timestamp.
    private static long timestampOf(NotificationEntity entity) {
        Long timestamp = null;
        if(entity != null) {
            timestamp = entity.getTimestamp();
        }

        if(timestamp != null) {
            return timestamp.longValue();
        } else {
            // Since the fallback reads the clock, two entities that both lack timestamps get
            // values that depend on when each was built.
            return System.currentTimeMillis();
        }
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final String getType() {
        return this.type;
    }

    public final boolean isRead() {
        return this.isRead;
    }

    public BaseNotification(boolean isRead, String type, long timestamp) {

        this.isRead = isRead;
        this.type = type;
        this.timestamp = timestamp;
    }

    public BaseNotification(NotificationEntity entity) {
        // The helpers run before this() completes, which is why they are static and read no
        // instance state.
        this(readFlagOf(entity), typeOf(entity), timestampOf(entity));
    }

    /**
     * Used by subclasses built without an entity, such as NotificationProgressItem, which has only
     * its implicit constructor.
     */
    public BaseNotification() {
        this(DEFAULT_IS_READ, DEFAULT_TYPE, DEFAULT_TIMESTAMP);
    }

    public static final class Companion {
        private Companion() {
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
