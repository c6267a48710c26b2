/*
 * Renders the final publishing screen and forwards its button taps to the presenter. Widgets and
 * two string templates are bound through delegates, and each getter reads its delegate with the
 * matching entry of the static properties array. A ViewAnimator moves a central icon between an
 * idle child, a publishing child and an internet-error child. The buttons container is hidden
 * while a draft is shown or retried, and showPublishing reveals it. The presenter fills the labels
 * through showContentType, showSuccessText and showPublishingTitle and calls showPublishing on
 * success. Errors arrive through displayError, which either flips the icon or sets a retry state
 * and opens a dialog.
 */
package com.zalnolin.scout.presentation.create_content_final_screen;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import lib.binding.ResourceStringProperty;
import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.RoundedButton;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class CreateContentFinalView extends BaseView<CreateContentFinalPresenter> implements ErrorDisplay {

    /**
     * setDisplayedChild picks children by position, so these values depend on the order of the
     * children under central_icon_animator in the layout.
     */
    private static final int PUBLISHING_CHILD = 1;
    private static final int INTERNET_ERROR_CHILD = 2;

    /**
     * Used only for the generic error dialog in displayError.
     */
    private final DialogAndSnackbarHelper dialogCreator;
    private final int layoutResId = R.layout.activity_create_content_final;
    /**
     * Shown both while a draft is displayed before publishing and in the retry state.
     */
    private static final int IDLE_CHILD = 0;

    private final kotlin.properties.ReadOnlyProperty iconAnimator = bindView(R.id.central_icon_animator);

    public ViewAnimator getIconAnimator() {
        // Each getter passes the properties entry at its own index. Inserting a new delegate means
        // shifting these indexes together with the array in the static block.
        return (ViewAnimator) iconAnimator.getValue(this, properties[0]);
    }

    private final kotlin.properties.ReadOnlyProperty retryButton = bindView(R.id.retry_button);

    public View getRetryButton() {
        return (View) retryButton.getValue(this, properties[1]);
    }

    private final kotlin.properties.ReadOnlyProperty contentTypeLabel = bindView(R.id.content_type_label);

    public TextView getContentTypeLabel() {
        return (TextView) contentTypeLabel.getValue(this, properties[2]);
    }

    private final kotlin.properties.ReadOnlyProperty buttonsContainer = bindView(R.id.buttons_container);

    public View getButtonsContainer() {
        return (View) buttonsContainer.getValue(this, properties[3]);
    }

    private final kotlin.properties.ReadOnlyProperty goToEventsDetailsButton = bindView(R.id.go_to_event_details_button);

    public RoundedButton getGoToEventsDetailsButton() {
        return (RoundedButton) goToEventsDetailsButton.getValue(this, properties[4]);
    }

    private final kotlin.properties.ReadOnlyProperty publishingTextLabel = bindView(R.id.publishing_label);

    public TextView getPublishingTextLabel() {
        return (TextView) publishingTextLabel.getValue(this, properties[5]);
    }

    private final kotlin.properties.ReadOnlyProperty successTextLabel = bindView(R.id.success_label);

    public TextView getSuccessTextLabel() {
        return (TextView) successTextLabel.getValue(this, properties[6]);
    }

    private final kotlin.properties.ReadOnlyProperty internetRetryButton = bindView(R.id.internetErrorRetry);


    public View getInternetRetryButton() {
        return (View) internetRetryButton.getValue(this, properties[7]);
    }

    /**
     * Used as a String.format pattern with the draft title as its only argument.
     */
    private final ResourceStringProperty successTemplate = bindString(R.string.create_content_final_screen_success_template);

    public String getSuccessTemplate() {
        return (String) successTemplate.getValue(this, properties[8]);
    }

    private final ResourceStringProperty publishingInProgressTemplate = bindString(R.string.create_content_final_screen_publishing_label);

    public String getPublishingInProgressTemplate() {
        return (String) publishingInProgressTemplate.getValue(this, properties[9]);
    }

    public void showSuccessText(String title) {
        // No Locale is passed, so String.format uses the default locale.
        getSuccessTextLabel().setText(String.format(getSuccessTemplate(), title));
    }

    /**
     * Both arguments are resource ids, not literal text or colors: the presenter's labelFor pair
     * supplies a string and a drawable.
     */
    public void showContentType(int readableTypeStringResId, int backgroundResId) {
        getContentTypeLabel().setText(readableTypeStringResId);
        getContentTypeLabel().setBackgroundResource(backgroundResId);
    }

    /**
     * Also resets the screen for a new attempt: it hides the buttons and returns the icon to idle,
     * which matters when reloadDraft runs after an error.
     */
    public void showPublishingTitle(int titleResId) {
        ViewExtensionsKt.setVisible(getButtonsContainer(), false);
        // titleResId is first resolved to text, then inserted into the publishing template as its
        // single argument.
        getPublishingTextLabel().setText(String.format(getPublishingInProgressTemplate(), getContext().getString(titleResId)));
        getIconAnimator().setDisplayedChild(IDLE_CHILD);
    }

    /**
     * Called once the upload completes; it reveals the buttons, including the one wired to close.
     */
    public void showPublishing() {
        ViewExtensionsKt.setVisible(getButtonsContainer(), true);
        getIconAnimator().setDisplayedChild(PUBLISHING_CHILD);
    }

    /**
     * Replaces the publishing text with the retry prompt; the content label and the success text
     * keep their current values.
     */
    private final void showRetryState() {
        ViewExtensionsKt.setVisible(getButtonsContainer(), false);
        getPublishingTextLabel().setText(R.string.create_content_final_screen_retry);
        getIconAnimator().setDisplayedChild(IDLE_CHILD);
    }

    @Override
    public void displayError(String message, int error, Function1<? super View, Unit> retry) {
        // Code 1000 only flips the icon to the internet-error child; the labels and the buttons
        // container stay as they were.
        if (error == 1000) {
            getIconAnimator().setDisplayedChild(INTERNET_ERROR_CHILD);
        } else {
            // Any other code resets the screen to the retry state, then opens a generic dialog
            // with fixed title and message resources.
            showRetryState();
            // mask 4: the third argument takes its default value
            dialogCreator.showGenericErrorDialog(R.string.create_content_final_screen_error_title, R.string.create_content_final_screen_error_message);
        }
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void bindListeners() {
        bindClicks();
    }


    private final void bindClicks() {
        // Both retry buttons rerun the whole fetch and upload through reloadDraft.
        getRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getPresenter().reloadDraft();
            }
        });

        getInternetRetryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getPresenter().reloadDraft();
            }
        });
        // Taps call close, which finishes the flow with an OK result; no details screen is opened
        // from here.
        getGoToEventsDetailsButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getPresenter().close();
            }
        });

    }

    /**
     * Only the dialog helper is injected; widgets are reached later through their getters.
     */
    public CreateContentFinalView(DialogAndSnackbarHelper dialogCreator) {
        this.dialogCreator = dialogCreator;
    }

    // Property references handed to the delegates, in declaration order.
    static final KProperty[] properties;

    static {
        // Each reference names the backing property and its getter's JVM signature. The array
        // stores these reference objects themselves, not whatever Reflection.property1 returns.
        PropertyReference1Impl iconAnimatorProperty = new PropertyReference1Impl(CreateContentFinalView.class, "iconAnimator", "getIconAnimator()Landroid/widget/ViewAnimator;", 0);
        Reflection.property1(iconAnimatorProperty);
        PropertyReference1Impl retryButtonProperty = new PropertyReference1Impl(CreateContentFinalView.class, "retryButton", "getRetryButton()Landroid/view/View;", 0);
        Reflection.property1(retryButtonProperty);
        PropertyReference1Impl contentTypeLabelProperty = new PropertyReference1Impl(CreateContentFinalView.class, "contentTypeLabel", "getContentTypeLabel()Landroid/widget/TextView;", 0);
        Reflection.property1(contentTypeLabelProperty);
        PropertyReference1Impl buttonsContainerProperty = new PropertyReference1Impl(CreateContentFinalView.class, "buttonsContainer", "getButtonsContainer()Landroid/view/View;", 0);
        Reflection.property1(buttonsContainerProperty);
        PropertyReference1Impl goToEventsDetailsButtonProperty = new PropertyReference1Impl(CreateContentFinalView.class, "goToEventsDetailsButton", "getGoToEventsDetailsButton()Lcom/zalnolin/scout/presentation/common/RoundedButton;", 0);
        Reflection.property1(goToEventsDetailsButtonProperty);
        PropertyReference1Impl publishingTextLabelProperty = new PropertyReference1Impl(CreateContentFinalView.class, "publishingTextLabel", "getPublishingTextLabel()Landroid/widget/TextView;", 0);
        Reflection.property1(publishingTextLabelProperty);
        PropertyReference1Impl successTextLabelProperty = new PropertyReference1Impl(CreateContentFinalView.class, "successTextLabel", "getSuccessTextLabel()Landroid/widget/TextView;", 0);
        Reflection.property1(successTextLabelProperty);
        PropertyReference1Impl internetRetryButtonProperty = new PropertyReference1Impl(CreateContentFinalView.class, "internetRetryButton", "getInternetRetryButton()Landroid/view/View;", 0);
        Reflection.property1(internetRetryButtonProperty);
        PropertyReference1Impl successTemplateProperty = new PropertyReference1Impl(CreateContentFinalView.class, "successTemplate", "getSuccessTemplate()Ljava/lang/String;", 0);
        Reflection.property1(successTemplateProperty);
        PropertyReference1Impl publishingInProgressTemplateProperty = new PropertyReference1Impl(CreateContentFinalView.class, "publishingInProgressTemplate", "getPublishingInProgressTemplate()Ljava/lang/String;", 0);
        Reflection.property1(publishingInProgressTemplateProperty);
        // Positions 0 to 9 must match the indexes the getters pass.
        properties = new KProperty[]{
                iconAnimatorProperty,
                retryButtonProperty,
                contentTypeLabelProperty,
                buttonsContainerProperty,
                goToEventsDetailsButtonProperty,
                publishingTextLabelProperty,
                successTextLabelProperty,
                internetRetryButtonProperty,
                successTemplateProperty,
                publishingInProgressTemplateProperty};
    }
}
