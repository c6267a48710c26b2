/*
 * The order across callbacks matters. onCreate injects the view and presenter before onCreateView
 * inflates the view's layout. onViewCreated then attaches the view and starts the presenter with
 * the arguments, the saved state and the activity's intent URI. Each later callback passes its
 * event to the presenter. Menu selections go to the view first and then to the presenter.
 */
package app.presentation.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment host of a view and its presenter: inflates the view's layout, attaches the view under
 * the fragment's root and forwards lifecycle, result, permission, menu and back callbacks.
 */
public abstract class BaseFragment<PresenterType extends Presenter<? extends PresentedViewType>, PresentedViewType extends BaseView<PresenterType>> extends Fragment {
    public abstract PresentedViewType getPresentedView();

    public abstract PresenterType getPresenter();

    /**
     * Called from onCreate. It must make getPresentedView and getPresenter usable, since every
     * later callback calls them.
     */
    public abstract void inject();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject runs before any getPresentedView or getPresenter call.
        inject();
        // Turns on options-menu callbacks, so onCreateOptionsMenu and onOptionsItemSelected reach
        // the view and the presenter.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getPresentedView().getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before presenter.onCreate, so the presenter starts with its views
        // bound and the view's set-up hooks already run.
        getPresentedView().attach(view, (AppCompatActivity) requireActivity(), getPresenter());
        // Missing arguments and a missing saved state become empty bundles, so presenter.onCreate
        // never receives a null bundle. On a first start the state bundle is empty.
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        if (savedInstanceState == null) {
            savedInstanceState = new Bundle();
        }
        // The URI is the data of the hosting activity's intent. It stays null when there is no
        // activity or no intent.
        Uri uri = null;
        FragmentActivity activity = getActivity();
        if (activity != null && activity.getIntent() != null) {
            uri = activity.getIntent().getData();
        }
        getPresenter().onCreate(arguments, savedInstanceState, uri);
        // The callback is tied to the view's lifecycle owner, so it is removed when the view is
        // destroyed, and a recreated view adds a fresh one.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Back goes to the presenter of the shown page first (a pager hides the others'
                // menus); what it leaves goes on to the activity.
                if (!isMenuVisible() || !getPresenter().onBackPressed()) {
                    // Disabling this callback before dispatching again lets the dispatcher skip it
                    // and reach the next callback or the activity's default back. Without this the
                    // call would land here again. The callback is re-enabled for the next press.
                    setEnabled(false);
                    requireActivity().getOnBackPressedDispatcher().onBackPressed();
                    setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results and permission answers reach the presenter after the base class has handled
        // them.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPresenter().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        getPresentedView().onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The checks short-circuit: the view's handler runs first, then the presenter's, then the
        // default. The first true ends the chain.
        return getPresentedView().onOptionsItemSelected(item) || getPresenter().onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // The presenter writes its state before super saves the fragment's own state into the same
        // bundle.
        getPresenter().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenter().onDestroy();
    }
}
