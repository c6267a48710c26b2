/*
 * Maps any uploaded file to true, so a Single of an uploaded file becomes a Single<Boolean> that
 * can be chained with the other upload steps.
 */
package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.create.UploadedFile;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class AlwaysTrueMapper<T, R> implements Function<UploadedFile, Boolean> {
    public static final AlwaysTrueMapper INSTANCE = new AlwaysTrueMapper();

    @Override
    public final Boolean apply(UploadedFile it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return true;
    }
}
