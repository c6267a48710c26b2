/*
 * Builds read-only property delegates that, on read, fetch a fragment by id from the hosting
 * activity's support fragment manager. When no fragment is found they throw an
 * IllegalStateException naming the id and the property.
 */
package com.zalnolin.scout.presentation.maps

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.presentation.base.BoundView
import lib.binding.ResourceStringProperty
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private fun reportViewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")

fun throwViewNotFound(id: Int, desc: KProperty<*>): Nothing {
    reportViewNotFound(id, desc)
}

// Looks the fragment up in the fragment manager of the hosting activity.
private fun fragmentFinder(): BoundView<*, *>.(Int) -> Fragment? =
    { id -> (context as AppCompatActivity).supportFragmentManager.findFragmentById(id) }

/**
 * Because throwViewNotFound returns Nothing, the null check narrows fragment to non-null. The cast
 * to V is unchecked, so a fragment of another type fails where the value is used.
 */
private fun <T, V : Fragment> createFragmentProperty(
    @IdRes id: Int,
    finder: (T, Int) -> Fragment?
): ResourceStringProperty<T, V> =
    ResourceStringProperty(
        getter = { thisRef, desc ->
            val fragment =
                finder(thisRef, id)
            if (fragment == null) throwViewNotFound(id, desc)
            fragment as V
        }
    )


fun <F : Fragment> fragmentById(@IdRes id: Int): ReadOnlyProperty<BoundView<*, *>, F> =
    createFragmentProperty(id, fragmentFinder())
