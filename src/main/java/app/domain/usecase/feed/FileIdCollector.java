package app.domain.usecase.feed;

import com.zalnolin.scout.domain.model.create.UploadedFile;

import io.reactivex.functions.Consumer;

import java.util.List;

// Records the id of each uploaded file in the given list.
final class FileIdCollector<T> implements Consumer<UploadedFile> {
    /**
     * This is the caller's list, not a copy. Entries are added to it directly.
     */
    final List ids;

    FileIdCollector(List list) {
        this.ids = list;
    }

    @Override
    public final void accept(UploadedFile file) {
        // Ids are boxed to Long to match the id lists the requests take.
        this.ids.add(Long.valueOf(file.getId()));
    }
}
