/*
 * Property delegates that look up a view by id, or resolve a string or colour resource, on the
 * first read. Each helper wraps a lookup lambda in a ResourceStringProperty. All the
 * receiver-specific helpers leave the key function at its default of null, so the first result is
 * kept for the delegate's lifetime and the lookup never runs again. The ViewBinder object exposes
 * the same helpers as static methods for Java callers.
 */
package lib.binding

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * For example, id 5 on a property named title produces the message View ID 5 for 'title' not
 * found.
 */
private fun viewNotFound(id: Int, desc: KProperty<*>): Nothing =
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")

@Suppress("UNCHECKED_CAST")
fun <T, V> bindView(@IdRes id: Int, rootOf: (T) -> Any? = { null }, finder: (T, Int) -> View?): ReadOnlyProperty<T, V> =
    ResourceStringProperty(rootOf) { thisRef: T, desc -> finder(thisRef, id) as V? ?: viewNotFound(id, desc) }

/**
 * A null from the resolver fails the not-null assertion with a NullPointerException on the first
 * read.
 */
fun <T> bindInt(id: Int, resolver: (T, Int) -> Int?): ReadOnlyProperty<T, Int> =
    ResourceStringProperty { thisRef: T, _ -> resolver(thisRef, id)!! }

/**
 * No null check is made here, so V may itself be nullable and a null result is cached like any
 * other value.
 */
fun <T, V> bindDrawable(id: Int, resolver: (T, Int) -> V): ResourceStringProperty<T, V> =
    ResourceStringProperty { thisRef: T, _ -> resolver(thisRef, id) }

/**
 * A null string fails the not-null assertion with a NullPointerException on the first read.
 */
fun <T> bindString(@StringRes id: Int, resolver: (T, Int) -> String?): ResourceStringProperty<T, String> =
    ResourceStringProperty { thisRef: T, _ -> resolver(thisRef, id)!! }

/**
 * Searches the view's own subtree on the first read; later reads return that same view even if the
 * subtree changes.
 */
fun <V : View> View.bindView(@IdRes id: Int): ReadOnlyProperty<View, V> =
    bindView(id) { view: View, viewId -> view.findViewById(viewId) }

fun <V : View> Activity.bindView(@IdRes id: Int): ReadOnlyProperty<Activity, V> =
    bindView(id) { activity: Activity, viewId -> activity.findViewById(viewId) }

fun <V : View> Dialog.bindView(@IdRes id: Int): ReadOnlyProperty<Dialog, V> =
    bindView(id) { dialog: Dialog, viewId -> dialog.findViewById(viewId) }

/**
 * Searches inside itemView. When a recycled holder is rebound, it keeps the views it found the
 * first time.
 */
fun <V : View> RecyclerView.ViewHolder.bindView(@IdRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    bindView(id) { holder: RecyclerView.ViewHolder, viewId -> holder.itemView.findViewById(viewId) }

fun View.bindString(@StringRes id: Int): ReadOnlyProperty<View, String> =
    bindString(id) { view: View, resId -> view.context.getString(resId) }

fun RecyclerView.ViewHolder.bindString(@StringRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, String> =
    bindString(id) { holder: RecyclerView.ViewHolder, resId -> holder.itemView.context.getString(resId) }

/**
 * The colour is resolved once through ContextCompat with the view's context and then kept.
 */
fun View.bindColor(@ColorRes id: Int): ReadOnlyProperty<View, Int> =
    bindInt(id) { view: View, resId -> ContextCompat.getColor(view.context, resId) }

fun RecyclerView.ViewHolder.bindColor(@ColorRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, Int> =
    bindInt(id) { holder: RecyclerView.ViewHolder, resId -> ContextCompat.getColor(holder.itemView.context, resId) }

/**
 * Static entry points of the binders for Java callers.
 */
object ViewBinder {
    @JvmStatic
    fun <V : View> bindView(view: View, @IdRes id: Int): ReadOnlyProperty<View, V> = view.bindView(id)

    @JvmStatic
    fun <V : View> bindView(holder: RecyclerView.ViewHolder, @IdRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> = holder.bindView(id)

    @JvmStatic
    fun <V : View> bindView(activity: Activity, @IdRes id: Int): ReadOnlyProperty<Activity, V> = activity.bindView(id)

    @JvmStatic
    fun <V : View> bindView(dialog: Dialog, @IdRes id: Int): ReadOnlyProperty<Dialog, V> = dialog.bindView(id)

    /**
     * Same delegate as bindView for a view; the two names lead to the same extension.
     */
    @JvmStatic
    fun <V : View> bind(view: View, @IdRes id: Int): ReadOnlyProperty<View, V> = view.bindView(id)

    @JvmStatic
    fun <V : View> bind(holder: RecyclerView.ViewHolder, @IdRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> = holder.bindView(id)

    @JvmStatic
    fun bindString(view: View, @StringRes id: Int): ReadOnlyProperty<View, String> = view.bindString(id)

    @JvmStatic
    fun bindString(holder: RecyclerView.ViewHolder, @StringRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, String> = holder.bindString(id)

    @JvmStatic
    fun bindColor(view: View, @ColorRes id: Int): ReadOnlyProperty<View, Int> = view.bindColor(id)

    @JvmStatic
    fun bindColor(holder: RecyclerView.ViewHolder, @ColorRes id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, Int> = holder.bindColor(id)
}
