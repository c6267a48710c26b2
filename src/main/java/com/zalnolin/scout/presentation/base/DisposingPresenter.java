/*
 * Presenter base that gathers its subscriptions in one CompositeDisposable. Subclasses add them
 * with addDisposable, directly or through DisposablesKt.register, and onDestroy clears them all.
 */
package com.zalnolin.scout.presentation.base;

import app.presentation.base.BoundView;
import app.presentation.base.Presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class DisposingPresenter<PresentedViewType extends BoundView<?, ?>>
        extends Presenter<PresentedViewType> implements DisposableRegistrant {

    private final CompositeDisposable disposables = new CompositeDisposable();

    public DisposingPresenter(PresentedViewType presentedViewType) {
        super(presentedViewType);
        Intrinsics.checkNotNullParameter(presentedViewType, "presentedView");
    }

    @Override
    public void onDestroy() {
        // clear() disposes every held subscription but keeps the container usable, so
        // subscriptions added afterwards are still accepted and tracked, unlike after dispose().
        getDisposables().clear();
    }

    public final CompositeDisposable getDisposables() {
        return disposables;
    }

    @Override
    public void addDisposable(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        getDisposables().add(disposable);
    }
}
