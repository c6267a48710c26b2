package lib.binding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that resolves its value on first read and keeps it.
 */
class ResourceStringProperty<in T, out V>(private val getter: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object Empty

    private var value: Any? = Empty

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === Empty) {
            value = getter(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
