/*
 * Binds the confirmation layout's image, Done button, amount text and project text through
 * property delegates, and shows the values the presenter pushes. Each getter reads its delegate
 * with the KProperty at a fixed index of delegatedProperties. The static block fills that array in
 * the order the getters expect. setupViews applies the overlay to the image and wires the Done
 * button to the presenter's onDoneClicked.
 */
package com.zalnolin.scout.presentation.payment_confirmation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.presentation.base.BaseView;
import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.presentation.common.RoundedButton;
import com.zalnolin.scout.presentation.common.extensions.ImageViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

import java.util.Arrays;

public class PaymentConfirmationView extends BaseView<PaymentConfirmationPresenter> {
    /**
     * The indexes are 0 confirmationImage, 1 buttonDone, 2 donatedAmountText, 3 projectNameText
     * and 4 projectNameString; reordering the static block without changing the getters would hand
     * a delegate the wrong property.
     */
    static final KProperty[] delegatedProperties;
    private final ReadOnlyProperty confirmationImageDelegate = bindView(R.id.confirmationImage);
    private final ReadOnlyProperty buttonDoneDelegate = bindView(R.id.buttonDone);
    private final ReadOnlyProperty donatedAmountTextDelegate = bindView(R.id.donationAmountText);
    private final ReadOnlyProperty projectNameTextDelegate = bindView(R.id.projectNameText);
    /**
     * Template string resource; showProjectName uses it as the format pattern for the project
     * name.
     */
    private final ResourceStringProperty projectNameStringDelegate = bindString(R.string.donate_donation_successful_description);
    private final int layoutId = R.layout.activity_payment_confirmation;
    /**
     * Drawable id passed to the image loader by showConfirmationImage.
     */
    private final int placeholderImage = R.drawable.ic_profile_avatar_copy;
    private final int overlayColor = R.color.black_less_transparent;

    public final RoundedButton getButtonDone() {
        // Index 1 is buttonDone; the cast relies on that layout view being a RoundedButton.
        return (RoundedButton) this.buttonDoneDelegate.getValue(this, delegatedProperties[1]);
    }

    public final ImageView getConfirmationImage() {
        return (ImageView) this.confirmationImageDelegate.getValue(this, delegatedProperties[0]);
    }

    public final TextView getDonatedAmountText() {
        return (TextView) this.donatedAmountTextDelegate.getValue(this, delegatedProperties[2]);
    }

    public final String getProjectNameString() {
        // Index 4 pairs with the string delegate, the only one of the five not bound to a view.
        return (String) this.projectNameStringDelegate.getValue(this, delegatedProperties[4]);
    }

    public final TextView getProjectNameText() {
        return (TextView) this.projectNameTextDelegate.getValue(this, delegatedProperties[3]);
    }

    public void showConfirmationImage(String imagePath) {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        // The path goes to a shared extension together with the placeholder id; an empty path is
        // passed through as it is.
        ImageViewExtensionsKt.loadRoundedImageOrPlaceholder(getConfirmationImage(), imagePath, this.placeholderImage);
    }

    public void showDonatedAmount(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getDonatedAmountText().setText(value);
    }

    public void showProjectName(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        TextView projectNameText = getProjectNameText();
        // The resource string is the pattern and the project name its only argument; with a
        // pattern holding one %s the name appears there, and a pattern with no specifier drops it.
        String format = String.format(getProjectNameString(), Arrays.copyOf(new Object[]{value}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        projectNameText.setText(format);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void setupViews() {
        getConfirmationImage().setColorFilter(this.overlayColor);
        getButtonDone().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The presenter is looked up at click time, so the listener holds no presenter
                // captured during setup.
                getPresenter().onDoneClicked();
            }
        });
    }

    static {
        // Each reference names a property and its getter signature; the array built at the end
        // fixes the index each getter uses.
        PropertyReference1Impl confirmationImageProperty = new PropertyReference1Impl(PaymentConfirmationView.class, "confirmationImage", "getConfirmationImage()Landroid/widget/ImageView;", 0);
        Reflection.property1(confirmationImageProperty);
        PropertyReference1Impl buttonDoneProperty = new PropertyReference1Impl(PaymentConfirmationView.class, "buttonDone", "getButtonDone()Lcom/zalnolin/scout/presentation/common/RoundedButton;", 0);
        Reflection.property1(buttonDoneProperty);
        PropertyReference1Impl donatedAmountTextProperty = new PropertyReference1Impl(PaymentConfirmationView.class, "donatedAmountText", "getDonatedAmountText()Landroid/widget/TextView;", 0);
        Reflection.property1(donatedAmountTextProperty);
        PropertyReference1Impl projectNameTextProperty = new PropertyReference1Impl(PaymentConfirmationView.class, "projectNameText", "getProjectNameText()Landroid/widget/TextView;", 0);
        Reflection.property1(projectNameTextProperty);
        PropertyReference1Impl projectNameStringProperty = new PropertyReference1Impl(PaymentConfirmationView.class, "projectNameString", "getProjectNameString()Ljava/lang/String;", 0);
        Reflection.property1(projectNameStringProperty);
        delegatedProperties = new KProperty[]{confirmationImageProperty, buttonDoneProperty, donatedAmountTextProperty, projectNameTextProperty, projectNameStringProperty};
    }
}
