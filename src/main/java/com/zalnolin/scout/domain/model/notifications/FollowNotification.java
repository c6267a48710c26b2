/*
 * Follow notification holding the follower's user data, plus a display name built once in the
 * constructor from the first and last names.
 */
package com.zalnolin.scout.domain.model.notifications;

import app.notification.entity.NotificationEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FollowNotification extends BaseNotification {
    public static final FollowNotification.Companion Companion = new FollowNotification.Companion(null);
    public static final String NAME_SURNAME_SEPARATOR = " ";
    private final NotificationUserData user;
    private final String userNameAndLastName;

    public final NotificationUserData getUser() {
        return this.user;
    }

    public final String getUserNameAndLastName() {
        return this.userNameAndLastName;
    }

    public FollowNotification(NotificationEntity entity) {
        super(entity);
        this.user = new NotificationUserData(entity);
        // Joins the non-blank name parts with the separator.
        StringBuilder nameAndLastName = new StringBuilder();
        // Each part must be non-null, since isBlank calls length on it. For first "Ann" and last "
        // " the result is "Ann"; when both parts are blank it is the empty string.
        for (String part : new String[]{user.getFirstName(), user.getLastName()}) {
            if (isBlank(part)) {
                continue;
            }
            // A separator goes in only between two kept parts, so the result never starts or ends
            // with a space.
            if (nameAndLastName.length() > 0) {
                nameAndLastName.append(NAME_SURNAME_SEPARATOR);
            }
            nameAndLastName.append(part);
        }
        this.userNameAndLastName = nameAndLastName.toString();
    }

    /**
     * Returns true for the empty string and for text made only of whitespace or Unicode space
     * characters. Checking isSpaceChar as well catches no-break spaces, which isWhitespace alone
     * does not treat as blank.
     */
    private static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                return false;
            }
        }
        return true;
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
