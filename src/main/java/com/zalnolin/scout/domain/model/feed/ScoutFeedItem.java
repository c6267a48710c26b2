package com.zalnolin.scout.domain.model.feed;

import java.util.Objects;

public interface ScoutFeedItem {

  long getId();

  BaseContent getBaseContent();

  DescribingContent getDescribingContent();

  MediaContent getMediaContent();

  Profile getOwner();

  String getOwnerUserId();

  boolean getOwnerIsKnown();

    final class DefaultImpls {
        /**
         * The owner is the base content's author. A null author makes getOwnerUserId throw
         * NullPointerException.
         */
        public static Profile getOwner(ScoutFeedItem feedItemBase) {
            return feedItemBase.getBaseContent().getAuthor();
        }

        public static String getOwnerUserId(ScoutFeedItem feedItemBase) {
            return String.valueOf(feedItemBase.getOwner().getId());
        }

        // Owner ids "0" and "-1" mean the owner is unknown.
        public static boolean getOwnerIsKnown(ScoutFeedItem feedItemBase) {
            // Compares the decimal string form, so an id of 0 or -1 from getId gives false.
            return !Objects.equals(feedItemBase.getOwnerUserId(), "0") && !Objects.equals(feedItemBase.getOwnerUserId(), "-1");
        }

    }
}
