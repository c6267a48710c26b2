package com.zalnolin.scout.presentation.common

/**
 * The current time in whole seconds since the epoch, the unit of the items' start and end dates.
 */
open class EpochTimeProvider {

    open fun currentTime(): Long = System.currentTimeMillis() / 1000

    fun getEpochSeconds(): Long = currentTime()
}
