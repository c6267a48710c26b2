package com.zalnolin.scout.presentation.home;

import android.content.Context;
import android.content.Intent;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.home.injection.HomeInjector;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HomeActivity extends BaseActivity<HomePresenter, HomeFragment> {
    /**
     * A single shared builder; the constructor taking g_2 only delegates to the private one.
     */
    public static final IntentBuilder Companion = new IntentBuilder(null);

    @Override
    public void initialize() {
        this.injector.inject(this);
    }

    @Override
    public HomePresenter getPresenter() {
        HomePresenter homePresenter = this.presenter;
        return homePresenter;
    }

    @Override
    public HomeFragment getView() {
        HomeFragment homeFragment = this.homeView;
        return homeFragment;
    }

    /**
     * Field initializers run during construction, before initialize() can be called, so the
     * injector exists when inject(this) fills presenter and homeView.
     */
    private final HomeInjector injector = new HomeInjector(this);
    public HomePresenter presenter;
    public HomeFragment homeView;

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        public IntentBuilder(DefaultConstructorMarker marker) {
            this();
        }

        // Default-argument form: goToNotificationTab becomes false when bit 2 of the mask is set.
        public static Intent createIntent$default(IntentBuilder builder, Context context, boolean goToNotificationTab, int mask, Object unused) {
            return builder.createIntent(context, (mask & 2) != 0 ? false : goToNotificationTab);
        }

        /**
         * The flag is stored under "to_notification_key", the key HomePresenter.onCreate reads, so
         * the two strings must stay in sync.
         */
        public final Intent createIntent(Context context, boolean goToNotificationTab) {
            Intent putExtra = new Intent(context, HomeActivity.class).putExtra("to_notification_key", goToNotificationTab);
            return putExtra;
        }
    }
}
