/*
 * Runs the home screen: a tab strip tied to a pager whose pages, tab icons and titles come from
 * the adapter, plus a toolbar whose actions depend on the page shown. setupView wires everything
 * once: it binds the tabs to the pager, attaches the adapter, and then gives every tab a custom
 * icon-and-text view. Each time the host calls onCreateOptionsMenu, the menu is rebuilt from the
 * current pager position, the add flag and the filter and map rules. A page change retitles the
 * toolbar, adjusts the app bar and asks the presenter to recount active filters.
 */
package com.zalnolin.scout.presentation.home

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType
import com.zalnolin.scout.presentation.common.ConfigurableViewPager
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper
import com.zalnolin.scout.presentation.common.extensions.isPositive
import com.zalnolin.scout.presentation.common.extensions.setVisible
import com.zalnolin.scout.presentation.presenter.BaseContentView
import com.zalnolin.scout.presentation.report.MoreActionsBottomSheet
import org.scout.android.R

internal open class HomeFragment(
    homeScreenPagerAdapter: HomeTabsAdapter,
    fragmentManager: FragmentManager,
    dialogCreator: DialogAndSnackbarHelper
) :
    BaseContentView<HomePresenter>(dialogCreator, fragmentManager) {
    override val layoutId = R.layout.activity_home

    private val pagerAdapter = homeScreenPagerAdapter
    private val fragmentManager = fragmentManager

    val viewPager: ConfigurableViewPager by bindView(R.id.homeScreenPager)

    val tabLayout: TabLayout by bindView(R.id.homeScreenTabs)

    val toolbar: Toolbar by bindView(R.id.toolbar)

    val appBar: AppBarLayout by bindView(R.id.appBarLayout)

    val subtitleClickableArea: View by bindView(R.id.subtitleClickableArea)

    /**
     * Maps the raw pager position to a tab using the fixed order 0 to 4, and any other position
     * throws. Unlike the checks further down, it uses literal positions rather than the adapter's
     * index properties.
     */
    open val currentTab: HomeTab
        get() = when (viewPager.currentItem) {
            0 -> HomeTab.NEWS
            1 -> HomeTab.EVENTS
            2 -> HomeTab.EXPLORE
            3 -> HomeTab.PROJECTS
            4 -> HomeTab.MORE
            else -> throw IllegalStateException()
        }

    /**
     * Set from outside. When it is true while the events page is showing, the filter action is
     * hidden.
     */
    open var isMyEventsTabSelected = false

    /**
     * Read only while the menu is built, so a change made through setAddActionVisible appears the
     * next time the menu is created.
     */
    private var addActionVisible = true

    /**
     * Order of setup: the toolbar becomes the action bar without an up arrow, then the pager and
     * tabs are wired, then tapping the subtitle area opens filters, just as the filter action
     * does.
     */
    override fun setupView() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        setupViewPager()
        subtitleClickableArea.setOnClickListener {
            presenter.openFilters()
        }
    }

    private fun setupViewPager() {
        // The tabs exist only once the adapter is attached, so setupTabIcons runs last in order to
        // find them.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.adapter = pagerAdapter
        viewPager.addOnPageChangeListener(pageChangeListener)

        setupTabIcons()
    }

    private fun setupTabIcons() {
        (0 until tabLayout.tabCount).forEach { i ->
            val tab = tabLayout.getTabAt(i)
            tab?.let { createTabView(it, i) }
        }
    }

    /**
     * Each tab gets its own inflated layout, and its icon and text are then filled from the
     * adapter by position.
     */
    private fun createTabView(tab: TabLayout.Tab, index: Int) {
        tab.setCustomView(R.layout.home_view_tab_layout_item)
        bindTabView(tab, index)
    }

    /**
     * The casts expect the custom layout to hold an ImageView with id icon and a TextView with id
     * text. refreshTabs also calls this to redraw a single tab.
     */
    private fun bindTabView(tab: TabLayout.Tab, index: Int) {
        (tab.customView?.findViewById<View>(R.id.icon) as ImageView).setImageResource(
            pagerAdapter.getTabIconRes(
                index
            )
        )
        (tab.customView?.findViewById<View>(R.id.text) as TextView)
            .setText(pagerAdapter.getTabTitleRes(index))
    }

    /**
     * On the explore and more pages nothing is inflated, so no actions show. On every other page,
     * the add and maps steps use the adapter's indices, while the filter step goes through
     * currentTab.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        if (isSecondaryTabSelected) {
            return
        }

        menuInflater.inflate(R.menu.menu_with_scout_actions, menu)
        updateAddAction(menu)
        updateFilterAction(menu)
        updateMapsAction(menu)
    }

    private fun updateAddAction(menu: Menu) {
        // A missing add item is skipped here, whereas the filter and maps items are assumed to be
        // present.
        menu.findItem(R.id.actionAdd)?.setVisible(addActionVisible)
    }

    private fun updateFilterAction(menu: Menu) {
        val actionFilter = menu.findItem(R.id.actionFilter)
        val visible = isFilterAvailable
        // The icon is swapped only while the item is visible; filterIconRes picks which one.
        actionFilter.setVisible(visible)
        if (visible) {
            actionFilter.setIcon(filterIconRes)
        }
    }

    private fun updateMapsAction(menu: Menu) {
        val actionMaps = menu.findItem(R.id.actionMaps)
        // Maps are offered only on the events and projects pages, and the item's enabled and
        // visible states always change together.
        val enabled = isMapsTabSelected
        actionMaps.setEnabled(enabled)
        actionMaps.setVisible(enabled)
    }

    open val isFilterAvailable: Boolean
        get() {
            // Filter shows on news, events or projects, except when isEventsTabSelected() and
            // isMyEventsTabSelected are both true.
            return (currentTab == HomeTab.NEWS || currentTab == HomeTab.EVENTS || currentTab == HomeTab.PROJECTS)
                    && (!isEventsTabSelected() || !isMyEventsTabSelected)
        }

    private fun isEventsTabSelected(): Boolean {
        return viewPager.currentItem == pagerAdapter.eventsIndex
    }

    private val isMapsTabSelected: Boolean
        get() = (viewPager.currentItem == pagerAdapter.eventsIndex) or (viewPager.currentItem == pagerAdapter.projectsIndex)

    private val isSecondaryTabSelected
        get() = (viewPager.currentItem == pagerAdapter.exploreIndex) or (viewPager.currentItem == pagerAdapter.moreIndex)

    /**
     * A presenter selectedTabIndex above zero picks the highlighted icon. For example, 2 gives the
     * active icon and 0 gives the plain one.
     */
    @get:DrawableRes
    private val filterIconRes: Int
        get() =
            if (presenter.selectedTabIndex > 0)
                R.drawable.ic_nav_filters_active_primary
            else
                R.drawable.ic_nav_filters_primary

    /**
     * Returns true for the four handled ids and passes any other id to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.actionAdd -> presenter.onFirstActionClicked()
            R.id.actionSearch -> presenter.onSecondActionClicked()
            R.id.actionFilter -> presenter.openFilters()
            R.id.actionMaps -> presenter.openMapView()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    fun setAddActionVisible(visible: Boolean) {
        addActionVisible = visible
    }


    /**
     * The subtitle is posted to the toolbar's queue, so it is applied later, while the clickable
     * area's visibility changes at once. A count of 0 clears the subtitle; a count of 3 picks the
     * plural form for 3 and formats 3 into it.
     */
    open fun updateSubtitle(activeFilters: Int) {
        toolbar.post {
            val subtitle =
                if (activeFilters == 0) {
                    null
                } else {
                    val format =
                        context.resources.getQuantityString(R.plurals.main_screen_subtitle, activeFilters)
                    String.format(format, activeFilters)
                }
            toolbar.subtitle = subtitle
        }
        subtitleClickableArea.setVisible(activeFilters.isPositive())
    }

    fun setAppBarElevation(dimen: Float) {
        ViewCompat.setElevation(appBar, dimen)
    }

    open fun showReportContentDialog(contentId: Long) {
        MoreActionsBottomSheet.companion.newInstance(
            contentId,
            ContentType.CONTENT,
            false, ""
        ).showBottomSheet(fragmentManager)
    }

    /**
     * Updates the more tab's icon in the adapter, then rebinds only that tab's view so the new
     * icon appears without rebuilding the strip.
     */
    open fun refreshTabs(withNotifications: Boolean) {
        pagerAdapter.setMoreTabIcon(withNotifications)
        tabLayout.getTabAt(pagerAdapter.moreIndex)?.let {
            bindTabView(it, pagerAdapter.moreIndex)
        }
    }

    open fun reloadPages() {
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Only page selection is acted on; the scroll callbacks do nothing.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) = Unit

        override fun onPageScrollStateChanged(state: Int) = Unit

        // Runs for every newly selected page. It sets the toolbar title from the adapter's page
        // title, then asks the presenter to refresh the active filter count.
        override fun onPageSelected(position: Int) {
            supportActionBar?.setTitle(pagerAdapter.getPageTitle(position))
            setAppBarElevation(pagerAdapter.getPageWidth(position, presenter.isSignedIn))
            presenter.updateActiveFiltersCount()
        }
    }

}
