/*
 * Base activity that forwards its lifecycle, menu, back, permission and activity-result callbacks
 * to a presenter and a view supplied by subclasses. During onCreate it runs initialize, sets the
 * view's layout, attaches the view to the activity and presenter, and then hands the presenter the
 * intent extras, the saved state and the intent's data URI. The presenter never receives a null
 * Bundle, because missing extras or saved state are replaced with empty ones. Menu item selection
 * is offered to the view first, context item selection to the presenter, and the platform handles
 * either only when they return false.
 */
package app.presentation.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class MvpActivity<PresenterType extends Presenter<? extends PresentedViewType>, PresentedViewType extends BaseView<PresenterType>> extends AppCompatActivity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // super runs first, then the presenter sees the same request code, result code and data.
        getPresenter().onActivityResult(requestCode, resultCode, intent);
    }

    public abstract PresentedViewType getView();

    public abstract PresenterType getPresenter();

    public abstract void initialize();

    @Override
    public void onBackPressed() {
        // The presenter returns true to consume the back press; only on false does the default
        // behaviour, usually finishing, run.
        if (!getPresenter().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        // Context menu items are routed to the presenter's options handler, not to the view.
        return getPresenter().onOptionsItemSelected(menuItem) || super.onContextItemSelected(menuItem);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before any getView or getPresenter call below, so whatever it prepares is in
        // place.
        initialize();
        // The layout is set before attach, so the view hierarchy already exists when the view is
        // attached.
        setContentView(getView().getLayoutResId());
        getView().attach(this, getPresenter());
        PresenterType presenter = getPresenter();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        // Absent extras become an empty Bundle so the presenter can read keys without a null
        // check.
        if (extras == null) {
            extras = new Bundle();
        }
        Intrinsics.checkNotNullExpressionValue(extras, "intent.extras ?: Bundle()");
        // A fresh start has no saved state; an empty Bundle stands in so the presenter gets the
        // same type either way.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Intent intent2 = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent2, "intent");
        // The data URI may still be null when the intent carries none.
        presenter.onCreate(extras, bundle, intent2.getData());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        PresentedViewType view = getView();
        MenuInflater menuInflater = getMenuInflater();
        Intrinsics.checkNotNullExpressionValue(menuInflater, "menuInflater");
        // Always returns true, so the menu is shown whatever the view added.
        view.onCreateOptionsMenu(menu, menuInflater);
        return true;
    }

    @Override
    protected final void onDestroy() {
        super.onDestroy();
        // Final so subclasses can't skip telling the presenter about destruction.
        getPresenter().onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Final: the view gets the item first, and super only when the view returns false.
        return getView().onOptionsItemSelected(menuItem) || super.onOptionsItemSelected(menuItem);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPresenter().onPause();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        getPresenter().onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        // The presenter writes into outState before super saves it, so its entries are part of the
        // saved state.
        getPresenter().onSaveInstanceState(bundle);
        super.onSaveInstanceState(bundle);
    }
}
