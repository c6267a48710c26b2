/*
 * Supplies, as a Kotlin Function0 for lazy initialization, a Moshi JsonAdapter for Draft whose
 * actual conversion is done by Gson. Reading passes through Moshi's generic JSON value and back to
 * text before Gson binds it, while writing hands Gson's output straight to the writer as a raw
 * value.
 */
package app.draft;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.zalnolin.scout.domain.model.Draft;

import kotlin.jvm.internal.Lambda;

final class SerializerHolder extends Lambda<JsonAdapter<Draft>> implements kotlin.jvm.functions.Function0<JsonAdapter<Draft>> {
    public static final SerializerHolder INSTANCE;

    SerializerHolder() {
        super(0);
    }

    @Override
    public final JsonAdapter<Draft> invoke() {
        // One Gson per invoke; DraftStore's Lazy calls invoke once, so reading and writing share
        // it.
        final com.google.gson.Gson gson = new com.google.gson.Gson();
        return new JsonAdapter<Draft>() {
            @Override
            public Draft fromJson(com.squareup.moshi.JsonReader reader) throws java.io.IOException {
                // Example: {"title":"x"} is read as a map, re-encoded to JSON text by Gson, then
                // bound to Draft.
                return gson.fromJson(gson.toJson(reader.readJsonValue()), Draft.class);
            }

            @Override
            public void toJson(com.squareup.moshi.JsonWriter writer, Draft draft) throws java.io.IOException {
                // valueSink takes raw JSON text as the value; closing it through
                // try-with-resources finishes that value on the writer.
                try (okio.BufferedSink sink = writer.valueSink()) {
                    sink.writeUtf8(gson.toJson(draft));
                }
            }
        };
    }

    static {
        // Created once when the class loads and shared by every DraftStore.
        SerializerHolder serializerHolder = new SerializerHolder();
        INSTANCE = serializerHolder;
    }
}
