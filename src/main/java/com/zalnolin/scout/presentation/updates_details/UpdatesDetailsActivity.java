/*
 * Hosts the update details screen. Its injector fills the public presenter and view fields during
 * initialize, and the base activity reads them through the two getters. The nested factory builds
 * the launching intent, which carries the update bundle and the detail title under the keys the
 * presenter reads.
 */
package com.zalnolin.scout.presentation.updates_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.BaseActivity;
import com.zalnolin.scout.presentation.updates_details.injection.UpdatesDetailsInjector;

public final class UpdatesDetailsActivity extends BaseActivity<UpdatesDetailsPresenter, UpdatesDetailsView> {
    /**
     * The factory's constructor is private, so other classes reach createIntent only through this
     * instance.
     */
    public static final IntentFactory Companion = new IntentFactory();
    private final UpdatesDetailsInjector graph = new UpdatesDetailsInjector(this);

    public UpdatesDetailsPresenter presenter;

    public UpdatesDetailsView view;

    public static final class IntentFactory {

        private IntentFactory() {
        }

        public final Intent createIntent(Context context, Bundle bundle, String str) {
            // The string extra becomes the toolbar subtitle, and the presenter rejects it when it
            // is missing, null or empty.
            Intent putExtra = new Intent(context, UpdatesDetailsActivity.class).putExtra("updateBundleKey", bundle).putExtra("detailId", str);
            return putExtra;
        }
    }

    @Override
    public void initialize() {
        graph.inject(this);
    }

    @Override
    public UpdatesDetailsView getView() {
        return this.view;
    }

    @Override
    public UpdatesDetailsPresenter getPresenter() {
        return this.presenter;
    }
}
