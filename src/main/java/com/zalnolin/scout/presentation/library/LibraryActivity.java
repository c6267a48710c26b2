/*
 * Hosts the library screen as an activity whose presenter and view are supplied by injection
 * rather than built here. initialize hands the activity to a LibraryInjector created with it, and
 * the getters then return the injected fields, throwing if injection has not yet filled them. The
 * companion builds the explicit Intent used to start this activity from any Context.
 */
package com.zalnolin.scout.presentation.library;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.library.di.LibraryInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LibraryActivity extends BaseActivity<LibraryPresenter, LibraryView> {
    public static final Companion companion = new Companion((DefaultConstructorMarker) null);
    private final LibraryInjector membersInjector = new LibraryInjector(this);
    public LibraryPresenter presenter;
    public LibraryView view;

    @Override
    public void initialize() {
        this.membersInjector.inject(this);
    }

    @Override
    public LibraryView getView() {
        LibraryView libraryView = this.view;
        if (libraryView != null) {
            return libraryView;
        }
        // Throws an UninitializedPropertyAccessException naming the property; the throw null after
        // it is never reached and only satisfies the return type.
        Intrinsics.throwUninitializedPropertyAccessException("libraryView");
        throw null;
    }

    @Override
    public LibraryPresenter getPresenter() {
        LibraryPresenter libraryPresenter = this.presenter;
        if (libraryPresenter != null) {
            return libraryPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("libraryPresenter");
        throw null;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return new Intent(context, LibraryActivity.class);
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
