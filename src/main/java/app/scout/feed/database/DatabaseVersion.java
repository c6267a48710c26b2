package app.scout.feed.database;

/**
 * Holds the schema version of the local database.
 */
public final class DatabaseVersion {

    /**
     * Raising this value makes ScoutDatabase.onUpgrade rebuild the database, dropping all cached
     * feeds.
     */
    private static final int VERSION = 18;
    public static final DatabaseVersion INSTANCE = new DatabaseVersion();

    private DatabaseVersion() {
    }

    public final int getVersion() {
        return VERSION;
    }
}
