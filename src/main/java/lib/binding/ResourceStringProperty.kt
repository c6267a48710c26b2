package lib.binding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Read-only delegate that resolves its value on first read and keeps it while keyOf gives the
 * same key (a page's root view: a new root resolves the value again).
 */
class ResourceStringProperty<in T, out V>(private val keyOf: (T) -> Any? = { null }, private val getter: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private object Empty

    private var value: Any? = Empty
    private var key: Any? = null

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value === Empty || keyOf(thisRef) !== key) {
            key = keyOf(thisRef)
            value = getter(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST")
        return value as V
    }
}
