package com.zalnolin.scout.presentation.common

import androidx.annotation.StringRes

/**
 * A tab shown with a text title.
 */
interface TabWithTitle {
    @get:StringRes
    val tabTitleRes: Int

    companion object {
        private val NONE = object : TabWithTitle {
            override val tabTitleRes: Int = 0
        }

        fun default(): TabWithTitle = NONE
    }
}
