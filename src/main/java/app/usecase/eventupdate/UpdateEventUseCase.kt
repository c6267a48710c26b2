/*
 * Sends an event update through ScoutApi as an Rx Single, uploading a cover image first when a
 * non-blank cover path is set. The with* builders gather the fields, and doWork checks them and
 * then picks one of two paths. The first is a direct update call. The second uploads the file,
 * looks up the remote file, sends the update with that file id, and writes the file url into the
 * returned event's image.
 */
package app.usecase.eventupdate

import app.data.api.ScoutApi
import app.domain.usecase.feed.UploadFileUseCase
import app.usecase.SingleUseCase
import app.usecase.UseCaseSchedule
import com.zalnolin.scout.domain.model.add_event_update.EventUpdateRequest
import com.zalnolin.scout.domain.model.feed.Image
import com.zalnolin.scout.domain.model.feed.Update
import io.reactivex.Single
import java.io.File

/**
 * Each with* call returns a new instance that carries the other fields over. The public
 * constructor leaves all four null, so eventId, title and description must be set before doWork
 * runs.
 */
open class UpdateEventUseCase private constructor(
    useCaseSchedule: UseCaseSchedule,
    private val scoutRepository: ScoutApi,
    private val uploadFileUseCase: UploadFileUseCase,
    private val eventId: Long?,
    private val title: String?,
    private val description: String?,
    private val coverImagePath: String?
) : SingleUseCase<Update>(useCaseSchedule) {

    constructor(
        useCaseSchedule: UseCaseSchedule,
        scoutRepository: ScoutApi,
        uploadFileUseCase: UploadFileUseCase,
    ) : this(useCaseSchedule, scoutRepository, uploadFileUseCase, null, null, null, null)

    override fun doWork(): Single<Update> {
        // These checks throw IllegalArgumentException as soon as doWork is called, before any
        // Single exists, so a missing field fails at the call site and not inside the stream.
        requireNotNull(eventId) { "event id has to be supplied" }
        requireNotNull(title) { "title id has to be supplied" }
        requireNotNull(description) { "description id has to be supplied" }

        val eventUpdateRequest = EventUpdateRequest(
            eventId = eventId,
            title = title,
            description = description
        )

        // A null, empty or whitespace-only path such as "  " takes the direct path and uploads
        // nothing.
        val updateEventObservable = if (coverImagePath.isNullOrBlank()) {
            scoutRepository.updateEvent(eventUpdateRequest)
        } else {
            // The upload result's first component is used as an id for getRemoteFile. That result
            // is split into id and url. The id becomes fileId on a copy of the request, and the
            // url fills both Image arguments on the event the update returns.
            uploadFileUseCase
                .withFile(File(coverImagePath))
                .executeSubscribedOn()
                .flatMap { (id) ->
                    scoutRepository.getRemoteFile(id)
                }
                .flatMap { (id, url) ->
                    scoutRepository.updateEvent(eventUpdateRequest.copy(fileId = id)).map { event ->
                        event.copy(image = Image(url, url))
                    }
                }


        }

        return updateEventObservable
    }

    /**
     * getSchedule() passes the current schedule on, so each copy in a chain shares one schedule,
     * repository and upload use case.
     */
    open fun withEventId(eventId: Long) = UpdateEventUseCase(
        eventId = eventId,
        title = title,
        description = description,
        coverImagePath = coverImagePath,
        scoutRepository = scoutRepository,
        useCaseSchedule = getSchedule(),
        uploadFileUseCase = uploadFileUseCase
    )

    open fun withTitle(title: String) = UpdateEventUseCase(
        eventId = eventId,
        title = title,
        description = description,
        coverImagePath = coverImagePath,
        scoutRepository = scoutRepository,
        useCaseSchedule = getSchedule(),
        uploadFileUseCase = uploadFileUseCase
    )

    open fun withDescription(description: String) = UpdateEventUseCase(
        eventId = eventId,
        title = title,
        description = description,
        coverImagePath = coverImagePath,
        scoutRepository = scoutRepository,
        useCaseSchedule = getSchedule(),
        uploadFileUseCase = uploadFileUseCase
    )

    open fun withCoverImagePath(coverImagePath: String) = UpdateEventUseCase(
        eventId = eventId,
        title = title,
        description = description,
        coverImagePath = coverImagePath,
        scoutRepository = scoutRepository,
        useCaseSchedule = getSchedule(),
        uploadFileUseCase = uploadFileUseCase
    )
}
