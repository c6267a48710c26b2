/*
 * Uploads one file as a multipart form field named "file" through scoutRepository.uploadFile and
 * emits the returned UploadedFile. The injected instance has no file. withFile returns a
 * configured copy, and only such a copy can build a request in doWork.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.create.UploadedFile;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public class UploadFileUseCase extends SingleUseCase<UploadedFile> {
    private final ScoutApi scoutRepository;
    private final File file;
    private final String mediaType;

    public UploadFileUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        // This constructor leaves the file null, so doWork on this instance throws until a copy is
        // made with withFile.
        this(useCaseSchedule, scoutRepository, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
    }

    private UploadFileUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, File file) {
        super(useCaseSchedule);
        this.scoutRepository = scoutRepository;
        this.file = file;
        this.mediaType = "image/*";
    }

    private RequestBody createRequestBody() {
        return RequestBody.create(MediaType.parse(mediaType), file);
    }

    /**
     * Returns a new instance that shares the schedule and api. This instance keeps no file, so one
     * injected use case can serve many uploads.
     */
    public UploadFileUseCase withFile(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return new UploadFileUseCase(getSchedule(), scoutRepository, file);
    }

    @Override
    protected Single<UploadedFile> doWork() {
        if (this.file == null) {
            throw new IllegalStateException("You must specify the file to send");
        }

        ScoutApi scoutApi = this.scoutRepository;
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", this.file.getName(), createRequestBody());
        Intrinsics.checkNotNullExpressionValue(part, "MultipartBody.Part.creat…file.name, requestBody())");
        return scoutApi.uploadFile(part);
    }
}
