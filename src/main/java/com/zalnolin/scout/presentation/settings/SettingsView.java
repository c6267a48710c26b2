/*
 * Binds the settings layout to the presenter: five views come from delegates made by bindView, and
 * each getter reads its delegate with the matching entry of the properties array. When the view is
 * ready it installs the toolbar and attaches click listeners that forward to presenter navigation
 * methods. The presenter pushes data back through setSelectedCountry and showCountryButtons.
 */
package com.zalnolin.scout.presentation.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class SettingsView extends BaseView<SettingsPresenter> {

    // property metadata handed to the view binding delegates
    static final KProperty[] properties = new KProperty[]{
            Reflection.property1(new PropertyReference1Impl(SettingsView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0)),
            Reflection.property1(new PropertyReference1Impl(SettingsView.class, "selectedCountryView", "getSelectedCountryView()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(SettingsView.class, "selectCountryLayout", "getSelectCountryLayout()Landroid/widget/LinearLayout;", 0)),
            Reflection.property1(new PropertyReference1Impl(SettingsView.class, "notificationsSettingsButton", "getNotificationsSettingsButton()Landroid/widget/TextView;", 0)),
            Reflection.property1(new PropertyReference1Impl(SettingsView.class, "changePasswordButton", "getChangePasswordButton()Landroid/widget/TextView;", 0))
    };

    /**
     * Each getter casts its delegate's value to one widget type, so the view behind each id must
     * be that type or the getter throws ClassCastException.
     */
    private final ReadOnlyProperty toolbarDelegate = this.bindView(R.id.toolbar);
    private final ReadOnlyProperty selectedCountryViewDelegate = this.bindView(R.id.selectedCountryView);
    private final ReadOnlyProperty selectCountryLayoutDelegate = this.bindView(R.id.selectCountryLayout);
    private final ReadOnlyProperty notificationsSettingsButtonDelegate = this.bindView(R.id.notificationsSetting);
    private final ReadOnlyProperty changePasswordButtonDelegate = this.bindView(R.id.changePasswordButton);

    /**
     * Each listener looks up the presenter when clicked rather than when bound, so the presenter
     * only has to be attached before the first click.
     */
    private final void bindClickListeners() {
        this.getSelectCountryLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingsView.this.getPresenter().openCountrySelection();
            }
        });
        this.getNotificationsSettingsButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingsView.this.getPresenter().openChangePassword();
            }
        });
        this.getChangePasswordButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                SettingsView.this.getPresenter().openNotificationSettings();
            }
        });
    }

    public final LinearLayout getSelectCountryLayout() {
        return (LinearLayout)this.selectCountryLayoutDelegate.getValue(this, properties[2]);
    }

    public final TextView getSelectedCountryView() {
        return (TextView)this.selectedCountryViewDelegate.getValue(this, properties[1]);
    }

    public final Toolbar getToolbar() {
        return (Toolbar)this.toolbarDelegate.getValue(this, properties[0]);
    }

    /**
     * Makes both optional buttons visible and gives the notifications button and the country row
     * the underline background drawable.
     */
    public void showCountryButtons() {
        ViewExtensionsKt.setVisible(this.getNotificationsSettingsButton(), true);
        ViewExtensionsKt.setVisible(this.getChangePasswordButton(), true);
        this.getNotificationsSettingsButton().setBackgroundResource(R.drawable.underline_with_72_margin);
        this.getSelectCountryLayout().setBackgroundResource(R.drawable.underline_with_72_margin);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void onViewReady() {
        // Hands the toolbar to the base view's setToolbar, then wires the click listeners for the
        // three tappable views.
        this.setToolbar(this.getToolbar());
        this.bindClickListeners();
    }

    /**
     * The presenter calls this with the country's name after each successful country load.
     */
    public void setSelectedCountry(String countryName) {
        this.getSelectedCountryView().setText(countryName);
    }

    public final TextView getChangePasswordButton() {
        return (TextView)this.changePasswordButtonDelegate.getValue(this, properties[4]);
    }

    public final TextView getNotificationsSettingsButton() {
        return (TextView)this.notificationsSettingsButtonDelegate.getValue(this, properties[3]);
    }
}
