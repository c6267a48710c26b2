/*
 * Splash layout view whose content animator and update button are reached through read-only
 * delegates bound by id. A click on the button is forwarded to the presenter, and showUpdateView
 * switches which child the animator displays.
 */
package com.zalnolin.scout.presentation.splash;

import android.view.View;
import android.widget.ViewAnimator;

import app.presentation.base.BaseView;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;

import org.scout.android.R;

public class SplashView extends BaseView<SplashPresenter> {
	/**
	 * Property metadata passed to each delegate's getValue. Index 0 must describe contentAnimator
	 * and index 1 must describe updateButton, matching the getters that read them.
	 */
	static final KProperty[] properties;

	static {
		KProperty[] delegatedProperties = new KProperty[2];
		PropertyReference1Impl contentAnimatorProperty = new PropertyReference1Impl(SplashView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
		Reflection.property1(contentAnimatorProperty);
		delegatedProperties[0] = contentAnimatorProperty;
		PropertyReference1Impl updateButtonProperty = new PropertyReference1Impl(SplashView.class, "updateButton", "getUpdateButton()Landroid/view/View;", 0);
		Reflection.property1(updateButtonProperty);
		delegatedProperties[1] = updateButtonProperty;
		properties = delegatedProperties;
	}

	private final int layoutId = R.layout.activity_splash;
	private final ReadOnlyProperty contentAnimatorDelegate = bindView(R.id.contentAnimation);
	private final ReadOnlyProperty updateButtonDelegate = bindView(R.id.updateGooglePlayServices);

	@Override
	public int getLayoutId() { return this.layoutId; }

	@Override
	public void onViewCreated() {
		getUpdateButton().setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) { getPresenter().onUpdateClick(); }
		});
	}

	public final ViewAnimator getContentAnimator() {
		// The delegate value is untyped, so this cast fails with ClassCastException if the bound
		// id is not a ViewAnimator.
		return (ViewAnimator)this.contentAnimatorDelegate.getValue(this, properties[0]);
	}

	public final View getUpdateButton() {
		return (View)this.updateButtonDelegate.getValue(this, properties[1]);
	}

	public void showUpdateView() {
		// Shows the animator's child at index 1; ViewAnimator numbers its children from 0 in the
		// order they were added.
		getContentAnimator().setDisplayedChild(1);
	}
}
