package app.presentation.base

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * View half of a dialog or bottom sheet: the host sets the layout on its dialog, then attaches it
 * with the presenter. Views are looked up in the dialog. After attach the set-up hooks run once, in
 * the order they are declared below.
 */
abstract class BaseMvpView<PresenterType> : ResourceBinding<PresenterType, BaseMvpView<PresenterType>>() {

    lateinit var dialog: Dialog
        private set

    open val presenter: PresenterType
        get() = getBoundPresenter()

    @get:LayoutRes
    open val layoutId: Int
        get() = 0

    override fun getLayoutRes(): Int = layoutId

    open fun getLayoutResId(): Int = getLayoutRes()

    override fun getContext(): Context = dialog.context

    val bottomSheetDialog: BottomSheetDialog
        get() = dialog as BottomSheetDialog

    open fun attach(dialog: Dialog, presenter: PresenterType) {
        this.dialog = dialog
        setBoundPresenter(presenter)
        bind()
    }

    override fun bind() {
        setUp()
        initViews()
        onViewsBound()
        setupClickListeners()
        bindListeners()
        onViewReady()
    }

    open fun setUp() {}
    open fun initViews() {}
    open fun onViewsBound() {}
    open fun setupClickListeners() {}
    open fun bindListeners() {}
    open fun onViewReady() {}

    open fun dismissSheet() {
        dialog.dismiss()
    }

    fun <V : View> findViewById(@IdRes id: Int): V? = dialog.findViewById(id)

    override fun getViewBinder(): (BoundView<PresenterType, *>, Int) -> View =
        { view, id -> (view as BaseMvpView<*>).findViewById<View>(id)!! }
}
