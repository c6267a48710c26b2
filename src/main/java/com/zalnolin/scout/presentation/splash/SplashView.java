package com.zalnolin.scout.presentation.splash;

import android.view.View;
import android.widget.ViewAnimator;

import app.presentation.base.BaseView;

import g.b0.KProperty;
import g.y.d.Reflection;
import g.y.d.o;
import g.z.a_2;

import org.scout.android.R;

public class SplashView extends BaseView<SplashPresenter> {
	/**
	 * Property metadata read by the getters. Index 0 is contentAnimator and index 1 is
	 * updateButton, and this order must match the getters.
	 */
	static final KProperty[] properties;

	static {
		KProperty[] delegatedProperties = new KProperty[2];
		o contentAnimatorProperty = new o(SplashView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
		Reflection.d(contentAnimatorProperty);
		delegatedProperties[0] = contentAnimatorProperty;
		o updateButtonProperty = new o(SplashView.class, "updateButton", "getUpdateButton()Landroid/view/View;", 0);
		Reflection.d(updateButtonProperty);
		delegatedProperties[1] = updateButtonProperty;
		properties = delegatedProperties;
	}

	private final int layoutId = R.layout.activity_splash;
	/**
	 * Each delegate is read with its matching properties entry. Keep the ids and indexes paired.
	 */
	private final a_2 contentAnimatorDelegate = bindView(R.id.contentAnimation);
	private final a_2 updateButtonDelegate = bindView(R.id.updateGooglePlayServices);

	@Override
	public int getLayoutId() { return this.layoutId; }

	@Override
	public void onViewCreated() {
		// Clicks reach the presenter, which acts only after an error code has been stored.
		getUpdateButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) { getPresenter().onUpdateClick(); }
		});
	}

	public final ViewAnimator getContentAnimator() {
		return (ViewAnimator)this.contentAnimatorDelegate.a(this, properties[0]);
	}

	public final View getUpdateButton() {
		return (View)this.updateButtonDelegate.a(this, properties[1]);
	}

	public void showUpdateView() {
		// Child 1 of the animator must be the update panel in activity_splash. Reordering the
		// layout children breaks this.
		getContentAnimator().setDisplayedChild(1);
	}
}
