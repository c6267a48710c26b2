/*
 * Publishes the stored draft as a new item of its content type. doWork reads the draft, empties
 * the three id lists, and createPublishFlow picks one publish chain by the draft's type. Each
 * chain runs its uploads one after another through uploadFile and uploadFiles, which append every
 * returned file id to one of the shared lists. Only after that does it build the type's request
 * from those lists and send it through scoutRepository. The lists are instance state written by
 * the uploads and read by the request step, so every upload must finish before the request is
 * built. If any step fails, the draft repository is not touched.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.Draft;
import com.zalnolin.scout.domain.model.create.UploadedFile;

import app.create.request.NewEventRequest;
import app.create.request.NewNewsRequest;
import app.create.request.NewProjectRequest;
import app.create.request.NewPublicationRequest;
import app.create.request.NewScoutNewsRequest;
import app.create.request.NewScoutPlaceRequest;
import app.data.api.CreateProjectView;
import app.data.api.ScoutApi;
import app.data.api.UserSession;
import app.usecase.UseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Publishes the single stored draft: uploads its files, sends the create request for the draft's
 * type, then clears the stored draft through draftRepository.save().
 */
public class DraftPublishUseCase extends UseCase {
    private final CreateProjectView draftRepository;
    private final UserSession userRepository;
    private final ScoutApi scoutRepository;
    private final UploadFileUseCase uploadFileUseCase;
    /**
     * Ids of uploaded cover images and photos, in the order their uploads succeed. The final step
     * of every publish chain reads this list.
     */
    private final List<Long> photoIds;
    /**
     * Ids of uploaded attachments. Only the event, news, project and scout news chains fill it, so
     * it stays empty for publications and scout places.
     */
    private final List<Long> attachmentIds;
    /**
     * Ids of uploaded publication files, filled and read only by publishPublication.
     */
    private final List<Long> publicationIds;

    public DraftPublishUseCase(UseCaseSchedule useCaseSchedule, CreateProjectView draftRepository, UserSession userRepository, ScoutApi scoutRepository, UploadFileUseCase uploadFileUseCase) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(draftRepository, "draftRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        Intrinsics.checkNotNullParameter(uploadFileUseCase, "uploadFileUseCase");

        this.draftRepository = draftRepository;
        this.userRepository = userRepository;
        this.scoutRepository = scoutRepository;
        this.uploadFileUseCase = uploadFileUseCase;
        // The lists are created once and reused by every run. doWork empties them before each
        // publish.
        this.photoIds = new ArrayList();
        this.attachmentIds = new ArrayList();
        this.publicationIds = new ArrayList();
    }

    /**
     * The stored user id is parsed as a number. A user id that is not a decimal long throws
     * NumberFormatException.
     */
    private long getCurrentUserId() {
        return Long.parseLong(userRepository.getUserId());
    }

    /**
     * Runs inside doWork's flatMapCompletable, so an exception thrown while a chain is being built
     * here becomes an error of doWork's Completable rather than escaping to the caller.
     */
    private Completable createPublishFlow(Draft draft) {

        switch (draft.getType()) {
            case EVENT:
                return publishEvent(draft);
            case PROJECT:
                return publishProject(draft);
            case NEWS:
                return publishNews(draft);
            case SCOUT_NEWS:
                return publishScoutNews(draft);
            case PUBLICATION:
                return publishPublication(draft);
            case SCOUT_PLACE:
                return publishScoutPlace(draft);
            default:
                // A type without a case here ends the run at this point, before any upload is
                // requested.
                throw new IllegalStateException("Unrecognisable content type");
        }
    }

    /**
     * A null path throws while the chain is being built, which ends the run with
     * IllegalArgumentException. Only null is rejected, so an empty or blank path still goes to
     * upload. The cover id is appended to photoIds. In the event, news, project, scout news and
     * scout place chains this step runs first, so the cover is photoIds' first entry; in the
     * publication chain it runs after the photos.
     */
    private Single<UploadedFile> uploadCoverImage(Draft draft) {
        String coverImagePath = draft.getCoverImagePath();
        if (coverImagePath == null) throw new IllegalArgumentException("Must provide cover image".toString());
        return uploadFile(coverImagePath, photoIds);
    }

    // The cover image is optional here: it is uploaded only when a non-blank path is set.
    private Single<Boolean> ensureCoverImage(Draft draft) {
        String coverImagePath = draft.getCoverImagePath();
        Single<Boolean> result;
        // A null or blank path skips the upload and lets the chain go on without adding an id.
        // Otherwise AlwaysTrueMapper turns the uploaded file into true, so both branches yield
        // Single<Boolean>.
        if (coverImagePath == null || kotlin.text.StringsKt.isBlank(coverImagePath)) {
            result = Single.just(true);
        } else {
            result = uploadCoverImage(draft).map(AlwaysTrueMapper.INSTANCE);
        }
        Intrinsics.checkNotNullExpressionValue(result, "if (draft.coverImagePath…Image(draft).map { true }");
        return result;
    }

    /**
     * Event chain: cover, then photos, then attachments, each step starting only after the
     * previous one succeeds, then NewEventRequest is sent through updateScoutingInterests. A
     * failed upload ends the chain with its error and no request is sent.
     */
    private Completable publishEvent(final Draft draft) {
        Completable flow = uploadCoverImage(draft)
                .flatMap(new Function<UploadedFile, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(UploadedFile it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return uploadFiles(draft.getPhotos(), photoIds);
                    }
                })
                .flatMap(new Function<Boolean, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return DraftPublishUseCase.this.uploadFiles(draft.getAttachments(), attachmentIds);
                    }
                })
                .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The request is built only here, once every upload has appended its id to
                        // photoIds and attachmentIds.
                        return scoutRepository.updateScoutingInterests(new NewEventRequest(draft, photoIds, attachmentIds));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(flow, "uploadCoverImage(draft)\n…tsIds))\n                }");
        return flow;
    }

    // Uploads the file and records its id in the given list.
    private Single<UploadedFile> uploadFile(String path, List<Long> ids) {
        // withFile returns a new use case bound to this path, so uploadFileUseCase itself holds no
        // file and serves every upload. doOnSuccess appends the id only on success, so a failed
        // upload leaves the list unchanged.
        Single<UploadedFile> result = uploadFileUseCase.withFile(new File(path)).doWorkUnscheduled().doOnSuccess(new FileIdCollector<>(ids));
        Intrinsics.checkNotNullExpressionValue(result, "uploadFileUseCase.file(F…edFilesIds.add(file.id) }");
        return result;
    }

    /**
     * Emits true once every path has been uploaded. An empty list emits true at once with no
     * upload, and any failed upload fails the Single with that error. Example: paths a.jpg and
     * b.jpg answered with ids 7 and 9 add 7 and 9 to ids, in the order the uploads succeed, and
     * the Single emits true.
     */
    private Single<Boolean> uploadFiles(List<String> photoPaths, final List<Long> ids) {
        Single<Boolean> result = Observable.fromIterable(photoPaths).flatMapCompletable(new Function<String, CompletableSource>() {
            @Override
            public final CompletableSource apply(String photo) {
                Intrinsics.checkNotNullParameter(photo, "photo");
                // fromSingle drops the UploadedFile, because uploadFile's doOnSuccess has already
                // recorded its id.
                return Completable.fromSingle(uploadFile(photo, ids));
            }
        }).toSingleDefault(true);
        Intrinsics.checkNotNullExpressionValue(result, "Observable.fromIterable(…   .toSingleDefault(true)");
        return result;
    }

    /**
     * News chain: same upload order as events. The request also carries the current user id and
     * goes through deleteItem.
     */
    private Completable publishNews(final Draft draft) {
        Completable flow = uploadCoverImage(draft)
                .flatMap(new Function<UploadedFile, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(UploadedFile it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return uploadFiles(draft.getPhotos(), photoIds);
                    }
                })
                .flatMap(new Function<Boolean, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return DraftPublishUseCase.this.uploadFiles(draft.getAttachments(), attachmentIds);
                    }
                })
                .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // getCurrentUserId is only called at this point, so a user id that cannot
                        // be parsed fails the chain after all files have already been uploaded.
                        return scoutRepository.deleteItem(new NewNewsRequest(draft, getCurrentUserId(), photoIds, attachmentIds));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(flow, "uploadCoverImage(draft)\n…tsIds))\n                }");
        return flow;
    }

    /**
     * Project chain: cover, photos and attachments in sequence, then NewProjectRequest is sent
     * through saveEvent.
     */
    private Completable publishProject(final Draft draft) {
        Completable flow = uploadCoverImage(draft)
                .flatMap(new Function<UploadedFile, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(UploadedFile it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return uploadFiles(draft.getPhotos(), photoIds);
                    }
                })
                .flatMap(new Function<Boolean, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return DraftPublishUseCase.this.uploadFiles(draft.getAttachments(), attachmentIds);
                    }
                })
                .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return scoutRepository.saveEvent(new NewProjectRequest(draft, photoIds, attachmentIds));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(flow, "uploadCoverImage(draft)\n…tsIds))\n                }");
        return flow;
    }

    /**
     * Publication chain: photos first, then the optional cover, then the publication files, then
     * the request with the user id through updateSettings. Attachments are not uploaded here, and
     * a missing cover does not fail the chain. Example: photos answered with ids 3 and 4 and a
     * cover with id 5 leave photoIds as 3, 4, 5, so here the cover is the last photo id, not the
     * first.
     */
    private Completable publishPublication(final Draft draft) {
        Completable flow = uploadFiles(draft.getPhotos(), photoIds)
                .flatMap(new Function<Boolean, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return ensureCoverImage(draft);
                    }
                })
                .flatMap(new Function<Boolean, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return uploadFiles(draft.getPublications(), publicationIds);
                    }
                })
                .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // attachmentIds is not passed. publicationIds takes its place in this
                        // request.
                        return scoutRepository.updateSettings(new NewPublicationRequest(draft, getCurrentUserId(), photoIds, publicationIds));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(flow, "uploadFiles(draft.photos…      )\n                }");
        return flow;
    }

    /**
     * Scout news chain: cover, photos and attachments in sequence, then NewScoutNewsRequest is
     * sent through sendFeedback.
     */
    private Completable publishScoutNews(final Draft draft) {
        Completable flow = uploadCoverImage(draft)
                .flatMap(new Function<UploadedFile, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(UploadedFile it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return uploadFiles(draft.getPhotos(), photoIds);
                    }
                })
                .flatMap(new Function<Boolean, SingleSource<? extends Boolean>>() {
                    @Override
                    public final SingleSource<? extends Boolean> apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return DraftPublishUseCase.this.uploadFiles(draft.getAttachments(), attachmentIds);
                    }
                })
                .flatMapCompletable(new Function<Boolean, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Boolean it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return scoutRepository.sendFeedback(new NewScoutNewsRequest(draft, photoIds, attachmentIds));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(flow, "uploadCoverImage(draft)\n…tsIds))\n                }");
        return flow;
    }

    /**
     * Scout place chain uploads only the cover. The draft's photos and attachments are not
     * uploaded.
     */
    private Completable publishScoutPlace(final Draft draft) {
        Completable flow = uploadCoverImage(draft)
                .flatMapCompletable(new Function<UploadedFile, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(UploadedFile it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // doWork emptied photoIds, and the cover's doOnSuccess appended its id
                        // before this runs, so first() returns the cover id. For example, a cover
                        // answered with id 42 leaves photoIds as [42] and the request gets 42.
                        return scoutRepository.updateProfileImage(new NewScoutPlaceRequest(draft, ((Number) kotlin.collections.CollectionsKt.first(photoIds)).longValue()));
                    }
                });
        Intrinsics.checkNotNullExpressionValue(flow, "uploadCoverImage(draft)\n…rst()))\n                }");
        return flow;
    }

    @Override
    protected Completable doWork() {
        // getDraft is called when doWork is called, not when the result is subscribed. Single.just
        // rejects null, so a null draft throws NullPointerException here.
        Completable flow = Single.just(draftRepository.getDraft())
                .flatMapCompletable(new Function<Draft, CompletableSource>() {
                    @Override
                    public final CompletableSource apply(Draft draft) {
                        Intrinsics.checkNotNullParameter(draft, "draft");
                        // Emptying the lists before the chain is built keeps ids from an earlier
                        // run, finished or failed, out of this request. It also makes first() in
                        // the scout place chain see the cover id.
                        photoIds.clear();
                        attachmentIds.clear();
                        publicationIds.clear();
                        return createPublishFlow(draft);
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public final void run() {
                        draftRepository.save();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(flow, "Single.just(draftReposit\u2026ository.removeAllData() }");
        return flow;
    }
}
