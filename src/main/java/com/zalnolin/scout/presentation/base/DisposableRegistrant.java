/*
 * Contract for an object that collects Disposables so they can be disposed together.
 */
package com.zalnolin.scout.presentation.base;

import io.reactivex.disposables.Disposable;

public interface DisposableRegistrant {
    void addDisposable(Disposable disposable);
}
