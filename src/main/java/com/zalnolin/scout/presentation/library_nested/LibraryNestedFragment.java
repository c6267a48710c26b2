/*
 * Fragment for the nested library feed that gives its view and presenter to the base fragment
 * through the two getters, once the component has filled the public fields.
 */
package com.zalnolin.scout.presentation.library_nested;

import app.presentation.base.BaseFragment;

import com.zalnolin.scout.presentation.library_nested.factory.LibraryNestedFragmentInjector;

import kotlin.jvm.internal.Intrinsics;

/**
 * Injection runs through the injector. inject() must run before getPresentedView() or getPresenter(), or
 * both throw.
 */
public final class LibraryNestedFragment extends BaseFragment<LibraryNestedPresenter, LibraryNestedView> {

    /**
     * Built with this fragment, so the module inside the injector refers to this instance.
     */
    private final LibraryNestedFragmentInjector injector = new LibraryNestedFragmentInjector(this);
    public LibraryNestedView view;
    public LibraryNestedPresenter presenter;

    @Override
    public void inject() {
        injector.inject(this);
    }

    @Override
    public final LibraryNestedView getPresentedView() {
        LibraryNestedView view = this.view;
        if (view == null) {
            // This call always throws; the throw null after it is never reached and only ends the
            // branch.
            Intrinsics.throwUninitializedPropertyAccessException("libraryNestedView");
            throw null;
        }
        return view;
    }

    @Override
    public final LibraryNestedPresenter getPresenter() {
        LibraryNestedPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("libraryNestedPresenter");
            throw null;
        }
        return presenter;
    }
}
