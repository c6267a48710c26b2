/*
 * Caches eight feeds in one SQLite file through Cupboard, each feed owned by its own
 * FeedPersister, and serves them through RecordStore. Most RecordStore methods pick one persister,
 * open a readable or writable compartment and delegate: reads load the stored response, int
 * getters return the feed's next page number, some writes append and bump the page
 * (saveFeedResponse), and others replace the feed and reset the page (overwriteFeedResponse). The
 * entity classes are registered on the shared Cupboard in the constructor and again on reset,
 * before tables are created. writeAt, readAt and insertAfter work on item rows directly.
 */
package app.scout.feed.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.content.entity.ScoutFeedItemEntity;
import app.content.entity.ScoutFeedResponseEntity;
import app.data.api.RecordStore;
import app.data.event.EventStatus;

import com.zalnolin.scout.repository.database.model.feed.JsonConverter;
import com.zalnolin.scout.repository.database.model.feed.NextPageEntityDb;
import com.zalnolin.scout.repository.database.model.feed.ScoutFeedItemEntityDb;
import com.zalnolin.scout.repository.database.model.feed.ScoutFeedResponseEntityDb;
import com.zalnolin.scout.repository.database.model.filters.FiltersListDataEntityDb;

import nl.qbusict.cupboard.Cupboard;
import nl.qbusict.cupboard.CupboardFactory;
import nl.qbusict.cupboard.DatabaseCompartment;

import java.io.IOException;

/**
 * Local database caching the feeds, one persister per feed.
 */
public final class ScoutDatabase extends SQLiteOpenHelper implements RecordStore {
    /**
     * Each persister is bound to one feed's id, and each method body picks which one it serves;
     * for example exploreRecentFeedPersister backs getCapacity, removeLast, pushBack and
     * readPrevious.
     */
    private final FeedPersister exploreFeedPersister, exploreFollowingFeedPersister, exploreRecentFeedPersister;
    private final FeedPersister eventUpcomingFeedPersister, eventCurrentUserFeedPersister;
    private final FeedPersister projectFeedPersister, publicationsFeedPersister, readingListPersister;
    /**
     * Used only where item rows are converted here rather than inside a persister: insertAfter,
     * writeAt and readAt.
     */
    private final JsonConverter converter;

    public ScoutDatabase(Context context,
                         FeedPersister exploreFeedPersister, FeedPersister exploreFollowingFeedPersister,
                         FeedPersister exploreRecentFeedPersister, FeedPersister eventUpcomingFeedPersister, FeedPersister eventCurrentUserFeedPersister,
                         FeedPersister projectFeedPersister, FeedPersister publicationsFeedPersister, FeedPersister readingListPersister,
                         JsonConverter jsonConverter) {
        // The version comes from DatabaseVersion; SQLiteOpenHelper compares it with the stored one
        // when a database is first opened and then calls onCreate or onUpgrade.
        super(context, "sct.db", null, DatabaseVersion.INSTANCE.getVersion());
        this.exploreFeedPersister = exploreFeedPersister;
        this.exploreFollowingFeedPersister = exploreFollowingFeedPersister;
        this.exploreRecentFeedPersister = exploreRecentFeedPersister;
        this.eventUpcomingFeedPersister = eventUpcomingFeedPersister;
        this.eventCurrentUserFeedPersister = eventCurrentUserFeedPersister;
        this.projectFeedPersister = projectFeedPersister;
        this.publicationsFeedPersister = publicationsFeedPersister;
        this.readingListPersister = readingListPersister;
        this.converter = jsonConverter;
        // Registration must come before any compartment is used, because Cupboard maps and creates
        // tables only for registered classes.
        registerEntityClasses();
    }

    /**
     * Appends the item to the current user's events feed only while its attendance is still
     * pending; answered items only get their own row updated.
     */
    private final void persistIfUnanswered(ScoutFeedItemEntity item) {
        if (isAnswerPending(item)) {
            this.addItemToFeed(item, this.eventCurrentUserFeedPersister);
        }
    }

    /**
     * Opens both handles and appends this single item to the persister's feed; saveFeedItem leaves
     * the feed's next page number unchanged.
     */
    private final void addItemToFeed(ScoutFeedItemEntity item, FeedPersister persister) {
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        persister.saveFeedItem(item, writableCompartment, readableCompartment);
    }

    /**
     * Each call wraps the helper's database in a new compartment from the shared Cupboard; the
     * first call can trigger onCreate or onUpgrade.
     */
    private final DatabaseCompartment getReadableCompartment() {
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        return CupboardFactory.cupboard().withDatabase(readableDatabase);
    }

    /**
     * Same as the readable variant, but over the writable database, which every put and overwrite
     * needs.
     */
    private final DatabaseCompartment getWritableCompartment() {
        SQLiteDatabase writableDatabase = this.getWritableDatabase();
        return CupboardFactory.cupboard().withDatabase(writableDatabase);
    }

    /**
     * These four classes are also the four whose rows clear deletes.
     */
    private final void registerEntityClasses() {
        CupboardFactory.cupboard().register(ScoutFeedResponseEntityDb.class);
        CupboardFactory.cupboard().register(ScoutFeedItemEntityDb.class);
        CupboardFactory.cupboard().register(NextPageEntityDb.class);
        CupboardFactory.cupboard().register(FiltersListDataEntityDb.class);
    }

    /**
     * Drops every table, swaps in a fresh shared Cupboard so earlier registrations are gone,
     * registers the four classes again, and only then calls upgradeTables, so tables are rebuilt
     * for exactly those classes.
     */
    private final void resetDatabase(SQLiteDatabase database) {
        DatabaseCompartment compartment = CupboardFactory.cupboard().withDatabase(database);
        compartment.dropAllTables();
        CupboardFactory.setCupboard(new Cupboard());
        registerEntityClasses();
        compartment.upgradeTables();
    }

    /**
     * A null attendance counts as pending, the same as NOT_ANSWERED.
     */
    private final boolean isAnswerPending(ScoutFeedItemEntity item) {
        return item.getAttendance() == null || item.getAttendance() == EventStatus.NOT_ANSWERED;
    }

    /**
     * Replaces the explore feed with this response and resets its next page.
     */
    @Override
    public void moveToFront(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.exploreFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        feedPersister.overwriteFeedResponse(scoutFeedResponseEntity, writableCompartment);
    }

    /**
     * Returns the following feed's next page number.
     */
    @Override
    public int getSize() {
        FeedPersister feedPersister = this.exploreFollowingFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.getNextPageNumber(readableCompartment);
    }

    /**
     * Returns the recent feed's next page number.
     */
    @Override
    public int getCapacity() {
        FeedPersister feedPersister = this.exploreRecentFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.getNextPageNumber(readableCompartment);
    }

    /**
     * Loads the publications feed's stored response.
     */
    @Override
    public ScoutFeedResponseEntity readNext() throws IOException {
        FeedPersister feedPersister = this.publicationsFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.loadFeedResponse(readableCompartment);
    }

    /**
     * Replaces the recent feed with this response and resets its next page.
     */
    @Override
    public void removeLast(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.exploreRecentFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        feedPersister.overwriteFeedResponse(scoutFeedResponseEntity, writableCompartment);
    }

    /**
     * Appends the response to the recent feed and bumps its next page.
     */
    @Override
    public void pushBack(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.exploreRecentFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        feedPersister.saveFeedResponse(scoutFeedResponseEntity, writableCompartment, readableCompartment);
    }

    /**
     * Loads the recent feed's stored response.
     */
    @Override
    public ScoutFeedResponseEntity readPrevious(boolean skippedTopPush) throws IOException {
        FeedPersister feedPersister = this.exploreRecentFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.loadFeedResponse(readableCompartment);
    }

    /**
     * Appends the response to the explore feed and bumps its next page.
     */
    @Override
    public void updateItem(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.exploreFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        feedPersister.saveFeedResponse(scoutFeedResponseEntity, writableCompartment, readableCompartment);
    }

    /**
     * Appends the response to the project feed and bumps its next page.
     */
    @Override
    public void trimTail(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.projectFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        feedPersister.saveFeedResponse(scoutFeedResponseEntity, writableCompartment, readableCompartment);
    }

    @Override
    public void insertAfter(ScoutFeedResponseEntity details, boolean isReadingListItem) {
        // Every item is stored, and a fresh writable handle is fetched for each one. With
        // isReadingListItem, each item is also appended to the reading list through saveFeedItem.
        // That appends one item at a time (starting the list's response row when there is none) and
        // leaves the list's next page number unchanged.
        Iterable<ScoutFeedItemEntity> items = details.getItems();
        // A null item list stores nothing and leaves the reading list untouched.
        if (items != null) {
            for (ScoutFeedItemEntity item : items) {
                ScoutFeedItemEntityDb db = new ScoutFeedItemEntityDb(item, this.converter);
                DatabaseCompartment writableCompartment = this.getWritableCompartment();
                db.store(writableCompartment);
                if (isReadingListItem) {
                    // addItemToFeed opens its own pair of handles for each item.
                    this.addItemToFeed(item, this.readingListPersister);
                }
            }
        }

    }

    /**
     * Loads the reading list's stored response.
     */
    @Override
    public ScoutFeedResponseEntity readHead() throws IOException {
        FeedPersister feedPersister = this.readingListPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.loadFeedResponse(readableCompartment);
    }

    /**
     * Appends the response to the publications feed and bumps its next page.
     */
    @Override
    public void discard(ScoutFeedResponseEntity publications) {
        FeedPersister feedPersister = this.publicationsFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        feedPersister.saveFeedResponse(publications, writableCompartment, readableCompartment);
    }

    /**
     * Deletes every row of the four registered tables with no selection, while leaving the tables
     * themselves in place; the response, item, next page and filter rows all go.
     */
    @Override
    public void clear() {
        DatabaseCompartment compartment = this.getWritableCompartment();
        compartment.delete(ScoutFeedResponseEntityDb.class, null);
        compartment.delete(ScoutFeedItemEntityDb.class, null);
        compartment.delete(NextPageEntityDb.class, null);
        compartment.delete(FiltersListDataEntityDb.class, null);
    }

    /**
     * Loads the explore feed's stored response.
     */
    @Override
    public ScoutFeedResponseEntity readTail(boolean ignoreSubscribe) throws IOException {
        FeedPersister exploreFeedPersister = this.exploreFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return exploreFeedPersister.loadFeedResponse(readableCompartment);
    }

    /**
     * Appends the response to the current user's events feed and bumps its next page.
     */
    @Override
    public void addLast(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.eventCurrentUserFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        feedPersister.saveFeedResponse(scoutFeedResponseEntity, writableCompartment, readableCompartment);
    }

    /**
     * Appends the response to the reading list and bumps its next page.
     */
    @Override
    public void evict(ScoutFeedResponseEntity readingList) {
        FeedPersister feedPersister = this.readingListPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        feedPersister.saveFeedResponse(readingList, writableCompartment, readableCompartment);
    }

    /**
     * Replaces the publications feed with this response and resets its next page.
     */
    @Override
    public void touch(ScoutFeedResponseEntity publications) {
        FeedPersister feedPersister = this.publicationsFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        feedPersister.overwriteFeedResponse(publications, writableCompartment);
    }

    /**
     * Replaces the current user's events feed and resets its next page.
     */
    @Override
    public void markDirty(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister eventCurrentUserFeedPersister = this.eventCurrentUserFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        eventCurrentUserFeedPersister.overwriteFeedResponse(scoutFeedResponseEntity, writableCompartment);
    }

    /**
     * Loads the current user's events feed's stored response.
     */
    @Override
    public ScoutFeedResponseEntity readFirstOrNull(boolean __ignore) throws IOException {
        FeedPersister feedPersister = this.eventCurrentUserFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.loadFeedResponse(readableCompartment);
    }

    /**
     * Loads the upcoming events feed's stored response.
     */
    @Override
    public ScoutFeedResponseEntity readLast(boolean ignoreSubscribe) throws IOException {
        FeedPersister feedPersister = this.eventUpcomingFeedPersister;

        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.loadFeedResponse(readableCompartment);
    }

    /**
     * Appends the response to the upcoming events feed and bumps its next page.
     */
    @Override
    public void flushItem(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.eventUpcomingFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        feedPersister.saveFeedResponse(scoutFeedResponseEntity, writableCompartment, readableCompartment);
    }


    /**
     * Returns the project feed's next page number.
     */
    @Override
    public int getLimit() {
        FeedPersister feedPersister = this.projectFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.getNextPageNumber(readableCompartment);
    }

    /**
     * Appends the response to the following feed and bumps its next page.
     */
    @Override
    public void removeItem(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.exploreFollowingFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        feedPersister.saveFeedResponse(scoutFeedResponseEntity, writableCompartment, readableCompartment);
    }

    /**
     * Loads the following feed's stored response.
     */
    @Override
    public ScoutFeedResponseEntity readNextBatch(boolean skippedQueryCall) throws IOException {
        FeedPersister feedPersister = this.exploreFollowingFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.loadFeedResponse(readableCompartment);
    }

    /**
     * Loads the project feed's stored response.
     */
    @Override
    public ScoutFeedResponseEntity readFirst(boolean skippedLoadMore) throws IOException {
        FeedPersister feedPersister = this.projectFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.loadFeedResponse(readableCompartment);
    }

    /**
     * Returns the upcoming events feed's next page number.
     */
    @Override
    public int getCount() {
        FeedPersister feedPersister = this.eventUpcomingFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.getNextPageNumber(readableCompartment);
    }

    /**
     * Returns the explore feed's next page number.
     */
    @Override
    public int getFreeSlots() {
        FeedPersister feedPersister = this.exploreFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.getNextPageNumber(readableCompartment);
    }

    /**
     * Creates tables for the classes the constructor registered; the helper only calls this once a
     * database is opened, which is after construction.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        DatabaseCompartment compartment = CupboardFactory.cupboard().withDatabase(database);
        compartment.upgradeTables();
    }

    /**
     * The helper calls this only when the stored version is below the version passed in the
     * constructor, which is the same constant, so every upgrade wipes the cache; opening a version
     * 17 file at version 18 drops all rows and rebuilds.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        if (oldVersion < DatabaseVersion.INSTANCE.getVersion()) {
            this.resetDatabase(database);
        }

        DatabaseCompartment compartment = CupboardFactory.cupboard().withDatabase(database);
        compartment.upgradeTables();
    }

    /**
     * Replaces the project feed with this response and resets its next page.
     */
    @Override
    public void putBack(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.projectFeedPersister;

        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        feedPersister.overwriteFeedResponse(scoutFeedResponseEntity, writableCompartment);
    }

    /**
     * Reads the item row by id and does nothing if it is missing. Otherwise the item is decoded,
     * given the attendance mapped from attendanceState, and stored again. If the new attendance is
     * still pending, the item is also appended to the current user's events feed, so a state
     * mapping to NOT_ANSWERED adds it there, while any other state only rewrites the row.
     */
    @Override
    public void writeAt(long id, int attendanceState) throws IOException {
        ScoutFeedItemEntityDb db = this.getReadableCompartment().get(ScoutFeedItemEntityDb.class, id);
        if (db != null) {
            ScoutFeedItemEntity item = db.toScoutFeedItemEntity(this.converter);
            item.setAttendance(EventStatus.Companion.fromValue(attendanceState));
            ScoutFeedItemEntityDb db1 = new ScoutFeedItemEntityDb(item, this.converter);
            DatabaseCompartment writableCompartment = this.getWritableCompartment();
            db1.store(writableCompartment);
            this.persistIfUnanswered(item);
        }

    }

    /**
     * Replaces the reading list with this response and resets its next page.
     */
    @Override
    public void pinItem(ScoutFeedResponseEntity readingList) {
        FeedPersister feedPersister = this.readingListPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        feedPersister.overwriteFeedResponse(readingList, writableCompartment);
    }

    /**
     * Returns the publications feed's next page number, the same value getOffset returns.
     */
    @Override
    public int getIndex() {
        FeedPersister feedPersister = this.publicationsFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.getNextPageNumber(readableCompartment);
    }

    /**
     * Replaces the upcoming events feed with this response and resets its next page.
     */
    @Override
    public void addItem(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.eventUpcomingFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        feedPersister.overwriteFeedResponse(scoutFeedResponseEntity, writableCompartment);
    }

    /**
     * Wraps the single decoded item in a one-item response whose first argument is Boolean.FALSE.
     */
    @Override
    public ScoutFeedResponseEntity readAt(long id) throws IOException {
        ScoutFeedItemEntityDb db = this.getReadableCompartment().get(ScoutFeedItemEntityDb.class, id);
        ScoutFeedItemEntity item = db.toScoutFeedItemEntity(this.converter);
        return new ScoutFeedResponseEntity(Boolean.FALSE, kotlin.collections.CollectionsKt.listOf(item));
    }

    /**
     * Replaces the following feed with this response and resets its next page.
     */
    @Override
    public void unlink(ScoutFeedResponseEntity scoutFeedResponseEntity) {
        FeedPersister feedPersister = this.exploreFollowingFeedPersister;
        DatabaseCompartment writableCompartment = this.getWritableCompartment();
        feedPersister.overwriteFeedResponse(scoutFeedResponseEntity, writableCompartment);
    }

    /**
     * Returns the publications feed's next page number, the same value getIndex returns.
     */
    @Override
    public int getOffset() {
        FeedPersister feedPersister = this.publicationsFeedPersister;
        DatabaseCompartment readableCompartment = this.getReadableCompartment();
        return feedPersister.getNextPageNumber(readableCompartment);
    }
}
