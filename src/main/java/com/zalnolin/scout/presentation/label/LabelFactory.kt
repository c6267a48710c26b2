/*
 * Builds small coloured tag views for kinds of content. Each public method pairs a background
 * drawable with a title string and hands them to createLabel, which inflates the subclass's layout
 * and styles the text view that subclass names. Subclasses supply only layoutId and textViewId, so
 * the same set of label kinds can appear in different layouts.
 */
package com.zalnolin.scout.presentation.label

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import org.scout.android.R

internal abstract class LabelFactory(
    private val inflater: LayoutInflater
) {

    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Id of the TextView inside layoutId that receives the background and text. The layout must
     * contain it, or the cast in createLabel fails.
     */
    @get:IdRes
    abstract val textViewId: Int

    open fun createNewsLabel(parent: ViewGroup): View =
        createLabel(parent, R.drawable.label_news_background, R.string.label_news)

    open fun createPublicationLabel(parent: ViewGroup): View =
        createLabel(parent, R.drawable.label_publication_background, R.string.label_publication)

    open fun createProjectLabel(parent: ViewGroup): View =
        createLabel(parent, R.drawable.label_project_background, R.string.label_project)

    /**
     * Event labels also reveal the currentDateDisplay view, so the layout must contain it or the
     * !! throws.
     */
    open fun createEventLabel(parent: ViewGroup): View =
        createLabel(parent, R.drawable.label_event_background, R.string.label_national_event)
            .apply { findViewById<View>(R.id.currentDateDisplay)!!.visibility = View.VISIBLE }

    open fun createScoutNewsLabel(parent: ViewGroup): View =
        createLabel(parent, R.drawable.label_scout_news_background, R.string.label_scout_news)

    open fun createScoutPlaceLabel(parent: ViewGroup): View =
        createLabel(parent, R.drawable.label_scout_place_background, R.string.label_scout_place)

    /**
     * Inflates without attaching, so parent supplies only layout params and the caller adds the
     * returned view. The background and text are set on the inner text view, not on the root.
     */
    protected open fun createLabel(
        parent: ViewGroup,
        @DrawableRes background: Int,
        @StringRes text: Int
    ): View =
        inflater.inflate(layoutId, parent, false)
            .apply {
                (findViewById<View>(textViewId) as TextView).apply {
                    setBackgroundResource(background)
                    setText(text)
                }
            }

}
