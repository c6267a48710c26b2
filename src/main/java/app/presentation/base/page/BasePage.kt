package app.presentation.base.page

import android.content.Context
import app.presentation.base.BaseView

/**
 * View of one page of a paged screen, hosted by a fragment.
 */
abstract class BasePage<PresenterType> : BaseView<PresenterType>() {

    fun requireContext(): Context = context
}
