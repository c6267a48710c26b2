package com.zalnolin.scout.presentation.common.extensions

import android.view.View
import android.widget.ViewAnimator

// The same helpers as in Extensions.kt, for callers that pass the receiver as the first argument.

fun setVisible(view: View, visible: Boolean) = ViewExtensionsKt.setVisible(view, visible)

fun setDisplayedChildIfChanged(viewAnimator: ViewAnimator, childIndex: Int) = ViewExtensionsKt.setDisplayedChildIfChanged(viewAnimator, childIndex)

fun hasText(text: CharSequence?): Boolean = CharSequenceExtensionsKt.hasText(text)
