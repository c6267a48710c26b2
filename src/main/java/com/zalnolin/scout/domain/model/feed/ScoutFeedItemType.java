/*
 * Lists the feed item kinds, each with a type name, singular and plural label resources, and its
 * own buildScoutFeedItem that wraps a ScoutFeedItemEntity in the matching model class. Companion
 * matches entity type strings against these names to decide which entities can become map,
 * project, event, feed or user feed items, and turns a name back into a constant. nullableFrom
 * hard-codes the same names as the constants, so a renamed typeName must change in both places.
 */
package com.zalnolin.scout.domain.model.feed;

import app.content.entity.ScoutFeedItemEntity;

import com.zalnolin.scout.domain.model.publications.Publication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.scout.android.R;

public enum ScoutFeedItemType implements Serializable {

  NEWS("news", R.string.news, R.string.news) {
    @Override
    public ScoutFeedItem buildScoutFeedItem(ScoutFeedItemEntity entity) {
      return new News(entity);
    }
  },

  SCOUT_NEWS("scout_news", R.string.scout_news, R.string.scout_news) {
    @Override
    public ScoutFeedItem buildScoutFeedItem(ScoutFeedItemEntity entity) {
      return new ScoutNews(entity);
    }
  },
  PROJECT("project", R.string.project, R.string.projects) {
    @Override
    public ScoutFeedItem buildScoutFeedItem(ScoutFeedItemEntity entity) {
      return new Project(entity);
    }
  },

  EVENT("event", R.string.event, R.string.events) {
    @Override
    public ScoutFeedItem buildScoutFeedItem(ScoutFeedItemEntity entity) {
      return new Event(entity);
    }
  },

  SCOUT_PLACE("scout_place", R.string.scout_place, R.string.scout_places) {
    @Override
    public ScoutFeedItem buildScoutFeedItem(ScoutFeedItemEntity entity) {
      return new ScoutPlace(entity);
    }
  },

  /**
   * The type name "library_item" differs from the constant name PUBLICATION, and only typeName is
   * matched against entity types.
   */
  PUBLICATION("library_item", R.string.publication, R.string.publications) {
    @Override
    public ScoutFeedItem buildScoutFeedItem(ScoutFeedItemEntity entity) {
      return new Publication(entity);
    }
  };

  private final String typeName;
  private final int readableTypeSingular;
  private final int readableTypePlural;

  public final String getTypeName() {
    return this.typeName;
  }

  public final int getReadableTypeSingular() {
    return this.readableTypeSingular;
  }

  public final int getReadableTypePlural() {
    return this.readableTypePlural;
  }

  public final boolean isNews() {

    return this == NEWS;
  }

  public final boolean isScoutNews() {
    return this == SCOUT_NEWS;
  }

  public final boolean isProject() {

    return this == PROJECT;
  }

  public final boolean isScoutPlace() {
    return this == SCOUT_PLACE;
  }

  public final boolean isEvent() {

    return this == EVENT;
  }

  public final boolean isPublication() {
    return this == PUBLICATION;
  }

  /**
   * Compares by identity over the given array, so EVENT.isOneOf(NEWS, EVENT) is true, and calling
   * it with no arguments gives false.
   */
  public final boolean isOneOf(ScoutFeedItemType ... types) {
    boolean found = false;

    for (ScoutFeedItemType it : types) {
      if(it == this) {
        found = true;
        break;
      }
    }

    return found ;
  }

  /**
   * Each constant overrides this to build its own model from the entity, so any new constant needs
   * a body that supplies it.
   */
  public abstract ScoutFeedItem buildScoutFeedItem(ScoutFeedItemEntity entity);

  ScoutFeedItemType(String typeName, int readableTypeSingular, int readableTypePlural) {
    this.typeName = typeName;
    this.readableTypeSingular = readableTypeSingular;
    this.readableTypePlural = readableTypePlural;
  }

  public static final class Companion {
    /**
     * Projects and scout places pass whatever their dates, and events pass only while they have
     * not yet ended.
     */
    public static boolean canBeConvertedToMapItem(ScoutFeedItemEntity entity, long currentTimeInSeconds) {
      return isCurrentEvent(entity, currentTimeInSeconds) || isProject(entity) || isScoutPlace(entity);
    }

    private static boolean isCurrentEvent(ScoutFeedItemEntity entity, long currentTimeInSeconds) {
      // Objects.equals takes the known name first, so a null entity type simply gives false.
      return Objects.equals(ScoutFeedItemType.EVENT.getTypeName(), entity.getType()) && finishesAfter(entity, currentTimeInSeconds);
    }

    private static boolean isProject(ScoutFeedItemEntity entity) {
      return Objects.equals(ScoutFeedItemType.PROJECT.getTypeName(), entity.getType());
    }

    private static boolean isScoutPlace(ScoutFeedItemEntity entity) {
      return Objects.equals(ScoutFeedItemType.SCOUT_PLACE.getTypeName(), entity.getType());
    }

    // A missing end date counts as 0.
    private static boolean finishesAfter(ScoutFeedItemEntity entity, long currentTimeInSeconds) {
      Long end = entity.getEndDate();

      long endDate = (end != null) ? end.longValue() : 0;
      // An end equal to now still counts as current, so end 1000 with now 1000 gives true and end
      // 999 gives false. With no end date (0), an event passes only if currentTimeInSeconds is 0
      // or less.
      return endDate >= currentTimeInSeconds;
    }

    public static boolean canBeConvertedToProject(String type) {
      return Objects.equals(ScoutFeedItemType.PROJECT.getTypeName(), type);
    }

    public static boolean canBeConvertedToEvent(String type) {
      return Objects.equals(ScoutFeedItemType.EVENT.getTypeName(), type);
    }

    // Publications and scout places are not shown in the feed.
    public static boolean canBeConvertedToScoutFeedItem(String type) {
      // Builds the allowed names on each call from values(), leaving news, scout_news, project and
      // event.
      List<ScoutFeedItemType> feedTypes = new ArrayList<>();

      for (ScoutFeedItemType it : ScoutFeedItemType.values()) {
        if(it != ScoutFeedItemType.PUBLICATION && it != ScoutFeedItemType.SCOUT_PLACE) {
          feedTypes.add(it);
        }
      }

      Collection<String> typeNames = new ArrayList<>(feedTypes.size());

      for (ScoutFeedItemType it : feedTypes) {
        typeNames.add(it.getTypeName());
      }

      return typeNames.contains(type);
    }

    /**
     * Accepts any of the six type names, including library_item and scout_place, and a null or
     * unknown type gives false.
     */
    public static boolean canBeConvertedToUserScoutFeedItem(String type) {
      ScoutFeedItemType[] types = ScoutFeedItemType.values();

      Collection<String> typeNames = new ArrayList<>(types.length);

      for (ScoutFeedItemType it : types) {
        typeNames.add(it.getTypeName());
      }

      return typeNames.contains(type);
    }

    /**
     * Null or unknown input returns null rather than throwing, and the match is case-sensitive, so
     * "News" gives null.
     */
    public final ScoutFeedItemType nullableFrom(String type) {
      if (type != null) {
        switch (type) {
          case "library_item":
            return ScoutFeedItemType.PUBLICATION;
          case "scout_place":
            return ScoutFeedItemType.SCOUT_PLACE;
          case "project":
            return ScoutFeedItemType.PROJECT;
          case "news":
            return ScoutFeedItemType.NEWS;
          case "event":
            return ScoutFeedItemType.EVENT;
          case "scout_news":
            return ScoutFeedItemType.SCOUT_NEWS;
          default :
            break;
        }
      }
      return null;
    }

    public final ScoutFeedItemType from(String typeName) {
      ScoutFeedItemType type = this.nullableFrom(typeName);

      if(type == null) {
        // The strict form of nullableFrom: null or an unknown name, such as "video", throws with
        // that name in the message.
        throw new IllegalArgumentException("Unable to parse type " + typeName);
      }

      return type;
    }

    private Companion() {
    }

  }

  public static final ScoutFeedItemType.Companion Companion = new ScoutFeedItemType.Companion();

  public static final int MILLIS_IN_SECOND = 1000;
}
