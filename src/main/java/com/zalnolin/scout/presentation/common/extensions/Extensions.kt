/*
 * Thin wrappers that turn static helpers into Kotlin extension and top-level functions. Each call
 * passes its receiver as the first argument and returns the helper's result unchanged. The default
 * arguments live only here, so callers that use the static classes directly must pass the page
 * index and the offset themselves. isOneOf is the only function with its own body.
 */
package com.zalnolin.scout.presentation.common.extensions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalnolin.scout.presentation.common.RoundedCornersScrimImageView

// Kotlin entry points of the extension helpers whose bodies are in the *ExtensionsKt classes beside this file.

infix fun View.setVisible(visible: Boolean) = ViewExtensionsKt.setVisible(this, visible)

fun ViewAnimator.setDisplayedChildIfChanged(childIndex: Int) = ViewExtensionsKt.setDisplayedChildIfChanged(this, childIndex)

fun SwipeRefreshLayout.setRefreshingSafe(refreshing: Boolean) = ViewExtensionsKt.setRefreshingSafe(this, refreshing)

fun TextView.getStringText(): String = ViewExtensionsKt.getStringText(this)

fun getTintedDrawable(view: View, drawableId: Int, colorId: Int): Drawable = ViewExtensionsKt.getTintedDrawable(view, drawableId, colorId)

/**
 * With no index given, page 0 is passed as the default selected page.
 */
fun TabLayout.setUpWithViewPagerAndCustomTab(viewPager: ViewPager, defaultSelectedPageIndex: Int = 0) =
    ViewExtensionsKt.setUpWithViewPagerAndCustomTab(this, viewPager, defaultSelectedPageIndex)

fun CharSequence?.hasText(): Boolean = CharSequenceExtensionsKt.hasText(this)

fun Number.isPositive(): Boolean = NumberExtensionsKt.isPositive(this)

/**
 * Array.contains compares with equals, not compareTo, so the Comparable bound plays no part. For
 * example, 2.isOneOf(1, 2, 3) is true, and a call with no arguments is always false.
 */
fun <T : Comparable<T>> T.isOneOf(vararg others: T): Boolean = others.contains(this)

fun AttributeSet.extractAttributes(context: Context, attributes: IntArray, applyAttributes: (TypedArray) -> Unit) =
    AttributeExtensionsKt.extractAttributes(this, context, attributes, applyAttributes)

/**
 * The default offset of 3 is filled in here and forwarded as offset to scrollToPositionWithOffset,
 * together with both positions.
 */
fun RecyclerView.scrollToPositionWithDefaultOffset(position: Int, previousPosition: Int, offset: Int = 3) =
    RecyclerViewExtensionsKt.scrollToPositionWithOffset(this, position, previousPosition, offset)

fun loadImage(imageView: ImageView, imagePath: String) = ImageViewExtensionsKt.loadImage(imageView, imagePath)

fun loadCroppedRoundedImage(imageView: RoundedCornersScrimImageView, imagePath: String, placeholderResId: Int) =
    ImageViewExtensionsKt.loadCroppedRoundedImage(imageView, imagePath, placeholderResId)

/**
 * Unlike loadImage, this function and the next accept a null path and pass it on.
 */
fun ImageView.loadRoundedImageOrPlaceholder(imagePath: String?, placeholderResId: Int) =
    ImageViewExtensionsKt.loadRoundedImageOrPlaceholder(this, imagePath, placeholderResId)

fun ImageView.loadImageOrPlaceholderWithCallback(imagePath: String?, placeholderResId: Int, onLoaded: () -> Unit) =
    ImageViewExtensionsKt.loadImageOrPlaceholderWithCallback(this, imagePath, placeholderResId, onLoaded)
