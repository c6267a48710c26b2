/*
 * Plugs an EventFeedPresenter and a VisibleFeedView into BaseFragment. inject() builds the
 * component through the fragment's own ProjectsInjector and fills the two public fields, and both
 * getters throw until that has happened. newInstance() creates the fragment with its empty-state
 * placeholder argument.
 */
package com.zalnolin.scout.presentation.projects;

import android.os.Bundle;

import app.presentation.base.BaseFragment;
import com.zalnolin.scout.presentation.feed3.EventFeedPresenter;
import com.zalnolin.scout.presentation.feed3.VisibleFeedView;
import com.zalnolin.scout.presentation.injection.factory.ProjectsInjector;

import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public final class ProjectsFragment extends BaseFragment<EventFeedPresenter, VisibleFeedView> {
    /**
     * Created with the fragment itself so the module can reach the fragment and its activity
     * later; nothing is resolved until inject().
     */
    private final ProjectsInjector injector = new ProjectsInjector(this);
    public static final ProjectsFragment.ProjectsFragmentFactory factory = new ProjectsFragment.ProjectsFragmentFactory();
    /**
     * Public so ProjectsFragmentInjector can assign them; both stay null until inject() runs.
     */
    public EventFeedPresenter projectPresenter;
    public VisibleFeedView projectView;

    @Override
    public void inject() {
        this.injector.inject(this);
    }

    @Override
    public VisibleFeedView getPresentedView() {
        VisibleFeedView view = this.projectView;
        if (view == null) {
            // The helper always throws; the throw null after it only satisfies Java's rule that
            // this path must end.
            Intrinsics.throwUninitializedPropertyAccessException("projectView");
            throw null;
        }
        return view;
    }

    /**
     * Same rule as getPresentedView(): reading this before inject() throws instead of returning
     * null.
     */
    @Override
    public EventFeedPresenter getPresenter() {
        EventFeedPresenter presenter = this.projectPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("projectPresenter");
            throw null;
        }
        return presenter;
    }

    public static final class ProjectsFragmentFactory {
        private ProjectsFragmentFactory() {
        }

        public final ProjectsFragment newInstance() {
            ProjectsFragment fragment = new ProjectsFragment();
            Bundle bundle = new Bundle();
            // Stores the projects placeholder drawable id as a fragment argument under
            // emptyPlaceholderKey.
            bundle.putInt("emptyPlaceholderKey", R.drawable.img_placeholder_projects);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
