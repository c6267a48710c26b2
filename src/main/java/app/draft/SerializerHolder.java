package app.draft;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.zalnolin.scout.domain.model.Draft;

import kotlin.jvm.internal.Lambda;

/**
 * Builds the Draft serializer that DraftStore obtains through its serializer field, using this
 * shared INSTANCE.
 */
final class SerializerHolder extends Lambda<JsonAdapter<Draft>> implements kotlin.jvm.functions.Function0<JsonAdapter<Draft>> {
    public static final SerializerHolder INSTANCE;

    SerializerHolder() {
        super(0);
    }

    @Override
    public final JsonAdapter<Draft> invoke() {
        return new Moshi.Builder().build().adapter(Draft.class);
    }

    static {
        SerializerHolder serializerHolder = new SerializerHolder();
        INSTANCE = serializerHolder;
    }
}
