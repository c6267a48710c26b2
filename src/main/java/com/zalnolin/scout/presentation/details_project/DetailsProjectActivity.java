/*
 * Hosts the project details screen. getView and getPresenter return the public view and presenter
 * fields, which stay null until something assigns them, for example the static setters of
 * DetailsProjectActivityInjector. initialize passes the activity to a DetailsProjectInjector that
 * was built with it. The nested Companion builds the Intent that launches this screen.
 */
package com.zalnolin.scout.presentation.details_project;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.details_project.injection.DetailsProjectInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Used to view a specific project item given an id
 */
public final class DetailsProjectActivity extends com.zalnolin.scout.presentation.base.BaseActivity<DetailsProjectPresenter, DetailsProjectView> {

    public DetailsProjectView view;

    public DetailsProjectPresenter presenter;

    private final DetailsProjectInjector injector = new DetailsProjectInjector(this);


    @Override
    public DetailsProjectView getView() {
        return view;
    }

    @Override
    public DetailsProjectPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void initialize() {
        injector.inject(this);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion()  {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The project id goes under "detailIdKey", the key that
         * DetailsProjectPresenter.readProjectId reads. Passing -1 as projectId makes that
         * presenter throw, because -1 is its missing-id marker.
         */
        public final Intent createIntent(Context context, long projectId) {
            Intent intent = new Intent(context, DetailsProjectActivity.class).putExtra("detailIdKey", projectId);
            return intent;
        }
    }
}
