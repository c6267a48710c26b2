package com.zalnolin.scout.presentation.base

import io.reactivex.disposables.Disposable

/**
 * Hands the subscription to the registrant, which disposes of it with the screen.
 */
fun Disposable.register(registrants: DisposableRegistrant) {
    registrants.addDisposable(this)
}
