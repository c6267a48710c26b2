/*
 * Records, for one feed id, the page number to request next. A new record starts with the explore
 * feed and DEFAULT_PAGE. bump returns a new record for the following page and leaves this one
 * unchanged.
 */
package com.zalnolin.scout.repository.database.model.feed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NextPageEntityDb {

	public static final int DEFAULT_PAGE = 2;
	public static final long EXPLORE_FEED_ID = 1;
	public static final long PROJECT_FEED_ID = 2;
	public static final Companion Companion = new Companion(null);

	/**
	 * Nullable because the setters accept null; bump falls back to 1 and getNextPage to
	 * DEFAULT_PAGE.
	 */
	private Long _id = EXPLORE_FEED_ID;

	private Integer nextPageNumber = DEFAULT_PAGE;

	public NextPageEntityDb() {
	}

	public NextPageEntityDb(long id) {
		this._id = Long.valueOf(id);
	}

	public NextPageEntityDb(long id, int page) {
		this._id = Long.valueOf(id);
		this.nextPageNumber = Integer.valueOf(page);
	}

	/**
	 * Keeps the explore feed id and sets only the page.
	 */
	public NextPageEntityDb(int nextPage) {
		this.nextPageNumber = nextPage;
	}

	public final Long get_id() {
		return this._id;
	}

	public final void set_id(Long id) {
		this._id = id;
	}

	public final Integer getNextPageNumber() {
		return this.nextPageNumber;
	}

	public final void setNextPageNumber(Integer nextPageNumber) {
		this.nextPageNumber = nextPageNumber;
	}

	/**
	 * Example: id 2 and page 3 give a new record with id 2 and page 4; a null page gives page 2,
	 * not 3.
	 */
	public final NextPageEntityDb bump() {
		Long _id = this._id;
		long id = _id != null ? _id.longValue() : 1L;

		Integer currentNextPageNumber = this.nextPageNumber;
		int nextPage = currentNextPageNumber != null ? (currentNextPageNumber + 1) : DEFAULT_PAGE;

		return new NextPageEntityDb(id, nextPage);
	}

	public final int getNextPage() {
		Integer currentNextPageNumber = this.nextPageNumber;
		return currentNextPageNumber != null ? currentNextPageNumber : DEFAULT_PAGE;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

	}
}
