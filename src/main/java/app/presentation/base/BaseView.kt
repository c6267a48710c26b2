/*
 * attach stores the activity and presenter, then bind runs twelve empty hooks in a fixed order.
 * Several hooks have near-identical names, and each runs once per bind, so a subclass overrides
 * whichever one it uses. Views, the action bar and the menu are all reached through the stored
 * activity. The many binding helpers delegate to ResourceBinding's bindView, bindInt, bindDrawable
 * and bindString.
 */
package app.presentation.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import kotlin.properties.ReadOnlyProperty
import lib.binding.ResourceStringProperty

/**
 * View half of a screen: the host (activity or fragment) sets its layout, then attaches it with the
 * presenter. Views are looked up under the fragment's root when there is one, else in the activity.
 * After attach the set-up hooks run once, in the order they are declared below.
 */
abstract class BaseView<PresenterType> : ResourceBinding<PresenterType, BaseView<PresenterType>>() {

    /**
     * Set only by attach. Because the property is lateinit, reading it before attach throws, and
     * so does calling getContext, findViewById or the action bar helpers.
     */
    lateinit var activity: AppCompatActivity
        private set

    /**
     * Non-null only after the fragment-hosted form of attach. While it is null, findViewById
     * searches the whole activity.
     */
    var rootView: View? = null
        private set

    open val presenter: PresenterType
        get() = getBoundPresenter()

    @get:LayoutRes
    open val layoutId: Int
        get() = 0

    override fun getLayoutRes(): Int = layoutId

    open fun getLayoutResId(): Int = getLayoutRes()

    /**
     * The context is the activity itself, so it is unavailable before attach.
     */
    override fun getContext(): Context = activity

    open val supportActionBar: ActionBar?
        get() = activity.supportActionBar

    /**
     * The activity and the presenter are stored before bind, so every hook can use them.
     */
    open fun attach(activity: AppCompatActivity, presenter: PresenterType) {
        this.activity = activity
        setBoundPresenter(presenter)
        bind()
    }

    open fun attach(rootView: View, activity: AppCompatActivity, presenter: PresenterType) {
        // rootView is set before delegating, so the hooks run by bind already search under the
        // fragment's view.
        this.rootView = rootView
        attach(activity, presenter)
    }

    /**
     * Each hook runs once per bind, in this order. Calling attach again runs all of them again.
     */
    override fun bind() {
        setupToolbar()
        setupViews()
        setUpViews()
        setupView()
        setUpView()
        initViews()
        initView()
        initialize()
        setup()
        bindListeners()
        onViewCreated()
        onViewReady()
    }

    open fun setupToolbar() {}
    open fun setupViews() {}
    open fun setUpViews() {}
    open fun setupView() {}
    open fun setUpView() {}
    open fun initViews() {}
    open fun initView() {}
    open fun initialize() {}
    open fun setup() {}
    open fun bindListeners() {}
    open fun onViewCreated() {}
    open fun onViewReady() {}

    /**
     * Searches the fragment's view first. It falls back to the activity when there is no root or
     * the id is not found under it, so a toolbar in the activity outside the fragment is still
     * found.
     */
    fun <V : View> findViewById(@IdRes id: Int): V? =
        rootView?.findViewById(id) ?: activity.findViewById(id)

    /**
     * The binder asserts non-null, so a bound id missing from both the root and the activity
     * throws a NullPointerException when it is resolved.
     */
    override fun getViewBinder(): (BoundView<PresenterType, *>, Int) -> View =
        { view, id -> (view as BaseView<*>).findViewById<View>(id)!! }

    fun setSupportActionBar(toolbar: Toolbar?) {
        activity.setSupportActionBar(toolbar)
    }

    fun setToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
    }

    /**
     * Installs the toolbar as the activity's action bar and then shows the up arrow. The second
     * step is skipped when no action bar results.
     */
    fun setupToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    fun getActionBar(): ActionBar? = supportActionBar

    fun invalidateOptionsMenu() {
        activity.invalidateOptionsMenu()
    }

    open fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {}

    /**
     * Defaults to onMenuItemSelected, which returns false, so BaseFragment moves on to the
     * presenter unless a subclass handles the item.
     */
    open fun onOptionsItemSelected(item: MenuItem): Boolean = onMenuItemSelected(item)

    open fun onMenuItemSelected(item: MenuItem): Boolean = false

    /**
     * The helpers from here on are aliases. View binders go to bindView, dimension binders read an
     * integer through bindInt, the drawable binder goes to bindDrawable, and string binders go to
     * bindString.
     */
    protected fun <V : View> viewById(@IdRes id: Int): ReadOnlyProperty<BoundView<PresenterType, *>, V> = bindView(id)

    protected fun <V : View> bindViewById(@IdRes id: Int): ReadOnlyProperty<BoundView<PresenterType, *>, V> = bindView(id)

    protected fun <V : View> field(@IdRes id: Int): ReadOnlyProperty<BoundView<PresenterType, *>, V> = bindView(id)

    protected fun bindDimension(@DimenRes id: Int): ReadOnlyProperty<BoundView<PresenterType, *>, Int> = bindInt(id)

    protected fun bindDrawableRes(@DrawableRes id: Int): ResourceStringProperty<BoundView<PresenterType, *>, Drawable> = bindDrawable(id)

    protected fun bindDimen(@DimenRes id: Int): ReadOnlyProperty<BoundView<PresenterType, *>, Int> = bindInt(id)

    protected fun dimenById(@DimenRes id: Int): ReadOnlyProperty<BoundView<PresenterType, *>, Int> = bindInt(id)

    protected fun stringById(@StringRes id: Int): ResourceStringProperty<BoundView<PresenterType, *>, String> = bindString(id)

    protected fun resourceString(@StringRes id: Int): ResourceStringProperty<BoundView<PresenterType, *>, String> = bindString(id)

    protected fun stringResource(@StringRes id: Int): ResourceStringProperty<BoundView<PresenterType, *>, String> = bindString(id)

    protected fun stringProperty(@StringRes id: Int): ResourceStringProperty<BoundView<PresenterType, *>, String> = bindString(id)

    protected fun bindStringRes(@StringRes id: Int): ResourceStringProperty<BoundView<PresenterType, *>, String> = bindString(id)

    protected fun bindStringResource(@StringRes id: Int): ResourceStringProperty<BoundView<PresenterType, *>, String> = bindString(id)
}
