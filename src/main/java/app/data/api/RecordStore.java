/*
 * Declares a store of ScoutFeedResponseEntity records. Mutators take one entity and return
 * nothing. Every read returns an entity and, like writeAt, declares IOException, so callers must
 * handle I/O failure on any read. Several reads take a boolean flag whose effect the
 * implementation defines. The store's position and size state is exposed through seven separate
 * int accessors.
 */
package app.data.api;

import app.content.entity.ScoutFeedResponseEntity;

import java.io.IOException;

public interface RecordStore {
    void addItem(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void addLast(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void clear();

    void discard(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void evict(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void flushItem(ScoutFeedResponseEntity scoutFeedResponseEntity);

    /**
     * The seven int accessors below are independent declarations; how capacity, count, free slots,
     * index, limit, offset and size relate is left to the implementation.
     */
    int getCapacity();

    int getCount();

    int getFreeSlots();

    int getIndex();

    int getLimit();

    int getOffset();

    int getSize();

    void insertAfter(ScoutFeedResponseEntity scoutFeedResponseEntity, boolean z);

    void markDirty(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void moveToFront(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void pinItem(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void pushBack(ScoutFeedResponseEntity scoutFeedResponseEntity);

    /**
     * Only readAt and writeAt address records by a long position; writeAt also takes an int and
     * returns nothing.
     */
    ScoutFeedResponseEntity readAt(long j) throws IOException;

    ScoutFeedResponseEntity readFirst(boolean z) throws IOException;

    /**
     * Going by its name, this read may return null, so callers should check its result.
     */
    ScoutFeedResponseEntity readFirstOrNull(boolean z) throws IOException;

    ScoutFeedResponseEntity readHead() throws IOException;

    ScoutFeedResponseEntity readLast(boolean z) throws IOException;

    ScoutFeedResponseEntity readNext() throws IOException;

    ScoutFeedResponseEntity readNextBatch(boolean z) throws IOException;

    ScoutFeedResponseEntity readPrevious(boolean z) throws IOException;

    ScoutFeedResponseEntity readTail(boolean z) throws IOException;

    void removeItem(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void removeLast(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void touch(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void trimTail(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void unlink(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void updateItem(ScoutFeedResponseEntity scoutFeedResponseEntity);

    void writeAt(long j, int i) throws IOException;

    void putBack(ScoutFeedResponseEntity scoutFeedResponseEntity);
}
