package app.adapter

import app.flickr.album.PrimaryPhotoExtra
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Custom TypeAdapterFactory for [PrimaryPhotoExtra] that reads a JSON array
 * in place of the expected object as null and otherwise delegates to the
 * standard adapter.
 */
class PrimaryPhotoTypeAdapterFactory : TypeAdapterFactory {
    /**
     * Returning null hands every other type to Gson's other factories.
     */
    override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Only handle PrimaryPhotoExtra entities
        if (type.rawType != PrimaryPhotoExtra::class.java) {
            return null
        }

        // The cast holds because the raw type matched above. getDelegateAdapter skips this
        // factory, so this wraps the adapter Gson would otherwise use instead of wrapping itself
        // again.
        @Suppress("UNCHECKED_CAST")
        return ArrayTolerantAdapter(
            gson.getDelegateAdapter(this, type as TypeToken<PrimaryPhotoExtra>)
        ) as TypeAdapter<T>
    }

    /**
     * A TypeAdapter that wraps the default PrimaryPhotoExtra adapter
     * and handles JSON arrays by returning null.
     */
    inner class ArrayTolerantAdapter(
        private val delegate: TypeAdapter<PrimaryPhotoExtra>
    ) : TypeAdapter<PrimaryPhotoExtra>() {

        override fun write(out: JsonWriter?, value: PrimaryPhotoExtra?) {
            delegate.write(out, value)
        }

        override fun read(reader: JsonReader): PrimaryPhotoExtra? {
            return when (reader.peek()) {
                // If the next token is a Begin Array [, skip the whole array and return null.
                JsonToken.BEGIN_ARRAY -> {
                    // This consumes the whole array, nested values included, so reading resumes
                    // after it. An empty array also yields null.
                    reader.skipValue() // Skips the array
                    null // Return null for array-formatted extra data
                }
                else -> delegate.read(reader)
            }
        }
    }
}
