/*
 * Binds the topic filter layout to FilterTopicPresenter. Clicks on the all-topics entry and on
 * adapter rows go to the presenter, and the presenter pushes rows and selection changes back. The
 * all-topics check and the adapter's selection are kept apart, so showTopics and showSelectedTopic
 * each set the check to match. Errors show as a short snackbar over the activity content.
 */
package com.zalnolin.scout.presentation.filter_topic

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.presentation.base.BaseView
import com.google.android.material.snackbar.Snackbar
import com.zalnolin.scout.domain.model.feed.Topic
import com.zalnolin.scout.presentation.common.SelectableCheckedTextView
import com.zalnolin.scout.presentation.error.ErrorDisplay
import org.scout.android.R

/**
 * View for the topic list, a single-select adapter, under an "all topics" row that is checked
 * only when no topic is selected.
 */
class FilterTopicView(
    private val topicsAdapter: FilterTopicsAdapter
) : BaseView<FilterTopicPresenter>(), ErrorDisplay {

    /**
     * Reuses the event type filter layout, and the view ids bound below come from it.
     */
    override val layoutId = R.layout.activity_filter_event_type

    val toolbar: Toolbar by bindView(R.id.toolbar)
    /**
     * Bound to the layout's allTypesView, used here as the all-topics entry.
     */
    val allTopicsView: SelectableCheckedTextView by bindView(R.id.allTypesView)
    val topicsList: RecyclerView by bindView(R.id.eventTypesList)
    val snackBarContainer: ViewGroup by bindView(android.R.id.content)

    override fun setUpViews() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        allTopicsView.setText(R.string.filter_topic_empty)
        // The presenter decides what the click means; nothing is marked here until it calls back.
        allTopicsView.setOnClickListener { presenter.onAllTopicsClicked() }
        topicsList.adapter = topicsAdapter
        // Each click delivers the clicked TopicListItem to the presenter.
        topicsAdapter.setItemClickListener { presenter.onTopicClicked(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.onHomePressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    fun showTopics(topics: List<FilterTopicsAdapter.TopicListItem>) {
        topicsAdapter.setItems(topics)
        // With rows A and B and neither selected, none is true and the all-topics entry is
        // checked; with B selected it is unchecked. An empty list also checks it.
        setAllTopicsChecked(topics.none { it.isSelected })
    }

    fun showSelectedTopic(topic: Topic) {
        setAllTopicsChecked(false)
        // Selects by topic id, the value each TopicListItem reports through getValue.
        topicsAdapter.selectValue(topic.id)
    }

    fun resetSelection() {
        topicsAdapter.clearSelection()
    }

    fun setAllTopicsChecked(checked: Boolean) {
        if (checked) {
            allTopicsView.select()
        } else {
            allTopicsView.deselect()
        }
    }

    override fun displayError(messageText: String, errorCode: Int, onOkClicked: ((View) -> Unit)?) {
        // Only the message text is shown; the error code and the OK callback are not used here.
        Snackbar.make(snackBarContainer, messageText, Snackbar.LENGTH_SHORT).show()
    }
}
