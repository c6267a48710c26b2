/*
 * Binds one ListElement into a list row: bind stores the item, shows its name and an optional
 * subtitle, and sets up a context menu with a single remove entry whose intent carries the
 * element's name under "urlToRemove". The row's menu button opens that same context menu. The menu
 * listener reads the lateinit item when the menu is built, so bind must run before any menu opens.
 */
package com.zalnolin.scout.presentation.list

import android.content.Intent
import android.view.ContextMenu
import android.view.Menu
import android.view.View
import android.widget.TextView
import lib.binding.bindView
import com.zalnolin.scout.domain.model.create.ListElement
import com.zalnolin.scout.presentation.common.adapter.ClickableItemViewHolder
import com.zalnolin.scout.presentation.common.extensions.hasText
import com.zalnolin.scout.presentation.common.extensions.setVisible
import org.scout.android.R

class ListElementViewHolder(
    view: View,
    private val displayMode: Int) : ClickableItemViewHolder<ListElement>(view) {

    val elementText by bindView<TextView>(R.id.elementText)
    val elementSubtitleText by bindView<TextView>(R.id.elementSubtitleText)
    val elementMenuButton: View by bindView(R.id.elementMenuButton)

    private lateinit var item: ListElement

    /**
     * The item is read when the menu is created, not when bind runs, so a recycled holder always
     * reports the element it currently shows.
     */
    private val contextMenuListener: ((ContextMenu?, View?, ContextMenu.ContextMenuInfo?) -> Unit) = { menu, _, _ ->
        menu?.add(Menu.NONE, R.id.removeLink, Menu.NONE, R.string.add_links_remove_link_option)?.apply {
            intent = Intent().putExtra("urlToRemove", item.name)
        }
        Unit
    }

    override fun bind(item: ListElement) {
        this.item = item
        elementText.text = item.name.lastPathSegment()
        setSubtitle(item.subtitle)
        itemView.setOnCreateContextMenuListener(contextMenuListener)
        elementMenuButton.setOnClickListener { itemView.showContextMenu() }
    }

    // In display mode 1 only the part after the first "/" is shown
    private fun String.lastPathSegment(): String {
        return if(displayMode == 1) {
            // indexOf gives -1 when there is no "/", so the substring starts at 0 and the whole
            // name is shown; "a/b/c" becomes "b/c".
            this.substring(indexOf("/", 0, false) + 1)
        }  else {
            this
        }
    }

    private fun setSubtitle(subtitle: String) {
        // The subtitle row is hidden when hasText reports no text, so the title stays alone in the
        // row.
        elementSubtitleText.setVisible(hasText(subtitle))
        elementSubtitleText.text = subtitle
    }
}
