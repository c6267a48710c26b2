package app.scout.feed.database;

import app.content.entity.ScoutFeedItemEntity;
import app.content.entity.ScoutFeedResponseEntity;

import com.zalnolin.scout.repository.database.model.feed.JsonConverter;
import com.zalnolin.scout.repository.database.model.feed.NextPageEntityDb;
import com.zalnolin.scout.repository.database.model.feed.ScoutFeedItemEntityDb;
import com.zalnolin.scout.repository.database.model.feed.ScoutFeedResponseEntityDb;

import nl.qbusict.cupboard.DatabaseCompartment;

import java.io.IOException;

/**
 * Handles reading and writing a feedPage to the local database.
 */
public final class FeedPersister {
    /**
     * Key of this feed's response row and next-page row; two persisters sharing an id would share
     * both rows.
     */
    private final long entityId;

    private final JsonConverter converter;

    public FeedPersister(long entityId, JsonConverter jsonConverter) {
        this.entityId = entityId;
        this.converter = jsonConverter;
    }

    /**
     * Gets the cached FeedResponse entity of this feed from the database.
     *
     * @param readableCompartment the database
     * @return the FeedResponse entity (a new instance)
     */
    private final ScoutFeedResponseEntityDb readFeedResponse(DatabaseCompartment readableCompartment) {
        // Expects a response row keyed by entityId to exist, as written by overwriteFeedResponse.
        ScoutFeedResponseEntityDb scoutFeedResponse = readableCompartment.get(
                ScoutFeedResponseEntityDb.class,
                entityId
        );
        return scoutFeedResponse;
    }

    /**
     * Gets the cached NextPage entity with the given id from the database.
     *
     * @param readableCompartment the database
     * @return the NextPage entity (a new instance)
     */
    private final NextPageEntityDb readNextPage(long id, DatabaseCompartment readableCompartment) {
        return readableCompartment.get(NextPageEntityDb.class, id);
    }

    /**
     * Writes a fresh NextPage entity with the given id to the database.
     *
     * @param writableCompartment the database
     */
    private final void writeNextPage(long id, DatabaseCompartment writableCompartment) {
        writableCompartment.put(new NextPageEntityDb(id));
    }

    /**
     * Writes the new page offset to the database.
     *
     * @param writableCompartment the database
     */
    public final void bumpNextPage(long id, DatabaseCompartment writableCompartment, DatabaseCompartment readableCompartment) {
        // Expects a next-page row for this id to exist already; writeNextPage, called from
        // overwriteFeedResponse, creates it.
        NextPageEntityDb existingNextPage = readNextPage(id, readableCompartment);
        writableCompartment.put(existingNextPage.bump());
    }

    /**
     * Persists the item and appends it to this feed's stored response.
     */
    public final void saveFeedItem(ScoutFeedItemEntity scoutFeedItemEntity, DatabaseCompartment writableCompartment, DatabaseCompartment readableCompartment) {
        // The item row is stored on its own, then appended to this feed's response.
        ScoutFeedItemEntityDb scoutFeedItemEntityDb = new ScoutFeedItemEntityDb(scoutFeedItemEntity, converter);
        scoutFeedItemEntityDb.store(writableCompartment);

        ScoutFeedResponseEntityDb existingFeedResponse = readFeedResponse(readableCompartment);
        // The one item is wrapped in a response with a null first argument and appended, or starts
        // the response when none is stored yet. The next page number is left unchanged, unlike
        // saveFeedResponse.
        ScoutFeedResponseEntityDb itemResponse = new ScoutFeedResponseEntityDb(new ScoutFeedResponseEntity(null, kotlin.collections.CollectionsKt.listOf(scoutFeedItemEntity)), entityId);
        (existingFeedResponse == null ? itemResponse : existingFeedResponse.add(itemResponse)).overwrite(writableCompartment);
    }

    /**
     * Persists the items in the given responseBody, appends it to the stored feed and bumps the next page.
     *
     * @param scoutFeedResponseEntity the remote response
     * @param writableCompartment     the database
     * @param readableCompartment     the database
     */
    public final void saveFeedResponse(ScoutFeedResponseEntity scoutFeedResponseEntity, DatabaseCompartment writableCompartment, DatabaseCompartment readableCompartment) {
        Iterable<ScoutFeedItemEntity> items = scoutFeedResponseEntity.getItems();
        // A response with null items still updates the stored feed and advances the page below.
        if (items != null) {
            for (ScoutFeedItemEntity item : items) {
                ScoutFeedItemEntityDb db = new ScoutFeedItemEntityDb(item, converter);
                db.store(writableCompartment);
            }
        }

        // Appends to the stored response rather than replacing it, then advances the page counter,
        // so each loaded page moves the next request forward.
        ScoutFeedResponseEntityDb existingFeedResponse = readFeedResponse(readableCompartment);
        existingFeedResponse.add(new ScoutFeedResponseEntityDb(scoutFeedResponseEntity, entityId)).overwrite(writableCompartment);
        bumpNextPage(entityId, writableCompartment, readableCompartment);
    }

    /**
     * Sets the given responseBody as the content of the feed and resets the next page.
     *
     * @param scoutFeedResponseEntity the remote response
     * @param writableCompartment     the database
     */
    public final void overwriteFeedResponse(ScoutFeedResponseEntity scoutFeedResponseEntity, DatabaseCompartment writableCompartment) {
        Iterable<ScoutFeedItemEntity> items = scoutFeedResponseEntity.getItems();
        if (items != null) {
            for (ScoutFeedItemEntity item : items) {
                ScoutFeedItemEntityDb db = new ScoutFeedItemEntityDb(item, converter);
                db.store(writableCompartment);
            }
        }

        // The stored response is replaced without being read, and a fresh next-page row is
        // written, so this resets both content and paging. Only a writable handle is needed.
        ScoutFeedResponseEntityDb existingFeedResponse = new ScoutFeedResponseEntityDb(scoutFeedResponseEntity, entityId);
        existingFeedResponse.overwrite(writableCompartment);
        writeNextPage(entityId, writableCompartment);
    }

    /**
     * @return the stored response containing this feed's items.
     */
    public final ScoutFeedResponseEntity loadFeedResponse(DatabaseCompartment readableCompartment) throws IOException {
        // Expects this feed's response row to exist; conversion through the converter may throw
        // IOException.
        ScoutFeedResponseEntityDb scoutFeedResponse = readFeedResponse(readableCompartment);
        return scoutFeedResponse.toScoutFeedResponseEntity(readableCompartment, converter);
    }

    /**
     * @return the number that should be used to request the next page.
     */
    public final int getNextPageNumber(DatabaseCompartment readableCompartment) {
        // Expects the next-page row to exist, as written by overwriteFeedResponse.
        NextPageEntityDb nextPage = readNextPage(entityId, readableCompartment);
        return nextPage.getNextPage();
    }
}
