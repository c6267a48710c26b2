/*
 * Maps each notification type string to a constant that builds the matching BaseNotification
 * subclass from an entity. Callers resolve a string with Companion.from, or check it first with
 * canBeConvertedToNotification, and then call buildFromNotificationEntity on the result. The code
 * passed to each constant, the cases in from and the TYPE_ constants repeat the same strings, so
 * adding a type means updating all three.
 */
package com.zalnolin.scout.domain.model.notifications;

import app.notification.entity.NotificationEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;

public enum NotificationType implements Serializable {
    FOLLOW("user_follow") {
        @Override
        public BaseNotification buildFromNotificationEntity(NotificationEntity entity) {
            return new FollowNotification(entity);
        }
    },
    POST_COMMENT("post_comment") {
        @Override
        public BaseNotification buildFromNotificationEntity(NotificationEntity entity) {
            return new CommentsNotification(entity);
        }
    },
    SOMEONE_COMMENTS_POST_I_COMMENT("post_commented_too") {
        @Override
        public BaseNotification buildFromNotificationEntity(NotificationEntity entity) {
            return new CommentsNotification(entity);
        }
    },
    MY_EVENT_RSVP("my_event_rsvp") {
        @Override
        public BaseNotification buildFromNotificationEntity(NotificationEntity entity) {
            return new EventRsvpNotification(entity);
        }
    },
    MY_EVENT_STARTS("my_event_start") {
        @Override
        public BaseNotification buildFromNotificationEntity(NotificationEntity entity) {
            // true marks the notification as being about the user's own event.
            return new EventStartsNotification(entity, true);
        }
    },
    MY_RSVPED_EVENT_STARTS("my_rsvped_event_start") {
        @Override
        public BaseNotification buildFromNotificationEntity(NotificationEntity entity) {
            // false marks an event the user responded to rather than owns.
            return new EventStartsNotification(entity, false);
        }
    },
    MY_RSVPED_EVENT_UPDATE("my_rsvped_event_update") {
        @Override
        public BaseNotification buildFromNotificationEntity(NotificationEntity entity) {
            return new EventUpdatesNotification(entity);
        }
    },
    NEW_POST_OF_FOLLOWED_USER("new_post_followed_user") {
        @Override
        public BaseNotification buildFromNotificationEntity(NotificationEntity entity) {
            return new NewPostOfFollowedUserNotification(entity);
        }
    };

    public static final String TYPE_COMMENTS_MY_POST = "post_comment";
    public static final String TYPE_FOLLOW = "user_follow";
    public static final String TYPE_MY_EVENT_RSVP = "my_event_rsvp";
    public static final String TYPE_MY_EVENT_STARTS = "my_event_start";
    public static final String TYPE_MY_RSVPED_EVENT_START = "my_rsvped_event_start";
    public static final String TYPE_MY_RSVPED_EVENT_UPDATE = "my_rsvped_event_update";
    public static final String TYPE_NEW_POST_FOLLOWED_USER = "new_post_followed_user";
    public static final String TYPE_SOMEONE_COMMENTS_POST_I_COMMENTED = "post_commented_too";
    /**
     * Shared instance for calling from; canBeConvertedToNotification is static and needs no
     * instance.
     */
    public static final NotificationType.Companion Companion = new NotificationType.Companion(null);
    private final String type;

    /**
     * Each call creates a new object. POST_COMMENT and SOMEONE_COMMENTS_POST_I_COMMENT both build
     * CommentsNotification, and the two start types both build EventStartsNotification with
     * different ownership flags.
     */
    public abstract BaseNotification buildFromNotificationEntity(NotificationEntity entity);

    public final String getType() {
        return this.type;
    }

    private NotificationType(String type) {
        this.type = type;
    }

    public static final class Companion {
        /**
         * Null or unknown input throws IllegalArgumentException with the text in its message, for
         * example "Unable to parse type null".
         */
        public final NotificationType from(String type) {
            if(type != null) {
                // The string switch is exact and case-sensitive, so "User_Follow" falls through to
                // the throw.
                switch(type) {
                    case "my_rsvped_event_update":
                        return NotificationType.MY_RSVPED_EVENT_UPDATE;
                    case "my_rsvped_event_start":
                        return NotificationType.MY_RSVPED_EVENT_STARTS;
                    case "my_event_rsvp":
                        return NotificationType.MY_EVENT_RSVP;
                    case "new_post_followed_user":
                        return NotificationType.NEW_POST_OF_FOLLOWED_USER;
                    case "my_event_start":
                        return NotificationType.MY_EVENT_STARTS;
                    case "post_commented_too":
                        return NotificationType.SOMEONE_COMMENTS_POST_I_COMMENT;
                    case "post_comment":
                        return NotificationType.POST_COMMENT;
                    case "user_follow":
                        return NotificationType.FOLLOW;
                }
            }

            throw new IllegalArgumentException("Unable to parse type " + type);
        }

        /**
         * Collects every constant's code and checks membership. It returns true for exactly the
         * strings that from accepts and false for null, because no code is null. Checking here
         * first avoids the exception from.
         */
        public static boolean canBeConvertedToNotification(String type) {
            NotificationType[] types = NotificationType.values();
            ArrayList<String> typeNames = new ArrayList<>(types.length);
            for (NotificationType notificationType : types) {
                typeNames.add(notificationType.getType());
            }
            // A linear search over eight entries, rebuilt on each call.
            return typeNames.contains(type);
        }

        private Companion() {
        }

        // $FF: synthetic method
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
