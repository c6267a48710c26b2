/*
 * Submits a report about a piece of content through ScoutApi and returns a Completable that
 * carries no result value. The instance is immutable and is built up with withContentId,
 * withContentType and withReason. Each returns a copy that keeps the other two fields, so the
 * calls chain in any order, and doWork requires all three.
 */
package app.usecase.reportcontent;

import app.data.api.ScoutApi;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;

import io.reactivex.Completable;

public class ReportContent extends UseCase {
    private final ScoutApi repository;

    private final Long contentId;
    private final ContentType contentType;
    private final String reason;

    public ReportContent(UseCaseSchedule useCaseSchedule, ScoutApi repository) {
        this(useCaseSchedule, repository, null, null, null);
    }

    public ReportContent(UseCaseSchedule useCaseSchedule, ScoutApi repository, Long contentId, ContentType contentType, String reason) {
        super(useCaseSchedule);
        this.repository = repository;
        this.contentId = contentId;
        this.contentType = contentType;
        this.reason = reason;
    }

    @Override
    protected Completable doWork() {
        // Validation runs when doWork is called, so a missing field throws at that point instead
        // of reaching the Completable as an error.
        if (contentId == null) throw new IllegalArgumentException("Id has to be provided");
        if (contentType == null) throw new IllegalArgumentException("ContentType has to be provided");
        if (reason == null) throw new IllegalArgumentException("Reason has to be provided");

        return repository.reportContent(contentId, contentType, reason);
    }

    public ReportContent withContentType(ContentType contentType) {
        return new ReportContent(getSchedule(), repository, contentId, contentType, reason);
    }

    /**
     * Takes a primitive long and boxes it into the Long field, so a null id can only come from the
     * constructors.
     */
    public ReportContent withContentId(long contentId) {
        return new ReportContent(getSchedule(), repository, contentId, contentType, reason);
    }

    public ReportContent withReason(String reason) {
        return new ReportContent(getSchedule(), repository, contentId, contentType, reason);
    }
}
