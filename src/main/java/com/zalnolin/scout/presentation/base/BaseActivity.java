/*
 * Base activity for MVP screens. The only thing it adds is wrapping the incoming context with
 * ViewPumpContextWrapper before the base context is attached, so views inflated in the activity
 * pass through ViewPump.
 */
package com.zalnolin.scout.presentation.base;

import android.content.Context;

import app.presentation.base.BaseView;
import app.presentation.base.MvpActivity;
import app.presentation.base.Presenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseActivity<PresenterType extends Presenter<? extends PresentedView>,
                PresentedView extends BaseView<PresenterType>>
        extends MvpActivity<PresenterType, PresentedView> {

    @Override
    protected void attachBaseContext(Context context) {
        // The name in the check is the parameter name the message reports.
        Intrinsics.checkNotNullParameter(context, "newBase");
        super.attachBaseContext(ViewPumpContextWrapper.Companion.wrap(context));
    }
}
