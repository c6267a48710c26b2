/*
 * Drives the report form's widgets: a reason field with a character counter, a send button and a
 * ViewAnimator. The animator switches between the form at child 0, progress at child 1 and a
 * title-and-message panel at child 2. Widgets and strings are read through delegates, each paired
 * with an entry of $$delegatedProperties. bindListeners wires the buttons and a text watcher, so
 * each edit rechecks the send button and recounts characters. Outcomes arrive through showMessage
 * for success or displayError. displayError picks texts by error code and decides whether OK
 * closes the dialog or returns to the form.
 */
package com.zalnolin.scout.presentation.reportinappropriatecontent;

import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewAnimator;

import app.image.KeyboardUtils;
import app.presentation.base.BaseMvpView;

import lib.binding.ResourceStringProperty;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TextChangeListener;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.scout.android.R;

public class ReportInappropriateContentView extends BaseMvpView<ReportContentPresenter> implements ErrorDisplay {
    /**
     * Handed out by getLayoutId.
     */
    private final int layoutId = R.layout.fragment_report_inappropriate_content;
    /**
     * The view delegates pair with indexes 0 to 7 of $$delegatedProperties, in this order. Each
     * getter passes its own index, so the fields, the array and the getters must stay aligned.
     */
    private final ReadOnlyProperty reasonEditText$delegate = bindView(R.id.reason);
    private final ReadOnlyProperty lengthTextView$delegate = bindView(R.id.length);
    private final ReadOnlyProperty sendButton$delegate = bindView(R.id.send);
    private final ReadOnlyProperty contentAnimator$delegate = bindView(R.id.contentAnimator);
    private final ReadOnlyProperty cancelButton$delegate = bindView(R.id.cancel);
    private final ReadOnlyProperty okButton$delegate = bindView(R.id.ok);
    private final ReadOnlyProperty titleView$delegate = bindView(R.id.titleView);
    private final ReadOnlyProperty messageView$delegate = bindView(R.id.messageView);
    /**
     * The string delegates take indexes 8 to 15 of $$delegatedProperties, in the same order as
     * these fields.
     */
    private final ResourceStringProperty messageReportedString$delegate = bindString(R.string.details_message_reported);
    private final ResourceStringProperty messageReportedDetailString$delegate = bindString(R.string.details_message_reported_detail);
    private final ResourceStringProperty messageAlreadyReportedString$delegate = bindString(R.string.details_already_reported_title);
    private final ResourceStringProperty messageAlreadyReportedDetailsString$delegate = bindString(R.string.details_already_reported_message);
    private final ResourceStringProperty genericErrorTitleString$delegate = bindString(R.string.generic_error_title);
    private final ResourceStringProperty genericErrorMessageString$delegate = bindString(R.string.generic_error_message);
    private final ResourceStringProperty noInternetErrorTitleString$delegate = bindString(R.string.no_internet_title);
    private final ResourceStringProperty noInternetErrorMessageString$delegate = bindString(R.string.no_internet_connection);
    /**
     * Property metadata handed to each delegate's getValue. Inserting or reordering entries would
     * shift every later getter onto the wrong property.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "reasonEditText", "getReasonEditText()Landroid/widget/EditText;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "lengthTextView", "getLengthTextView()Landroid/widget/TextView;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "sendButton", "getSendButton()Landroid/widget/Button;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "cancelButton", "getCancelButton()Landroid/widget/Button;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "okButton", "getOkButton()Landroid/widget/Button;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "titleView", "getTitleView()Landroid/widget/TextView;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "messageView", "getMessageView()Landroid/widget/TextView;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "messageReportedString", "getMessageReportedString()Ljava/lang/String;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "messageReportedDetailString", "getMessageReportedDetailString()Ljava/lang/String;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "messageAlreadyReportedString", "getMessageAlreadyReportedString()Ljava/lang/String;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "messageAlreadyReportedDetailsString", "getMessageAlreadyReportedDetailsString()Ljava/lang/String;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "genericErrorTitleString", "getGenericErrorTitleString()Ljava/lang/String;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "genericErrorMessageString", "getGenericErrorMessageString()Ljava/lang/String;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "noInternetErrorTitleString", "getNoInternetErrorTitleString()Ljava/lang/String;", 0)), (KProperty)Reflection.property1(new PropertyReference1Impl(ReportInappropriateContentView.class, "noInternetErrorMessageString", "getNoInternetErrorMessageString()Ljava/lang/String;", 0))};

    // The dialog creator is not used by this view.
    public ReportInappropriateContentView(DialogAndSnackbarHelper dialogCreator) {
        super();
    }

    public final EditText getReasonEditText() {
        // The cast assumes R.id.reason is an EditText in the layout. The other view getters make
        // the same kind of assumption for their ids.
        return (EditText)this.reasonEditText$delegate.getValue(this, $$delegatedProperties[0]);
    }

    public final TextView getLengthTextView() {
        return (TextView)this.lengthTextView$delegate.getValue(this, $$delegatedProperties[1]);
    }

    public final Button getSendButton() {
        return (Button)this.sendButton$delegate.getValue(this, $$delegatedProperties[2]);
    }

    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator)this.contentAnimator$delegate.getValue(this, $$delegatedProperties[3]);
    }

    public final Button getCancelButton() {
        return (Button)this.cancelButton$delegate.getValue(this, $$delegatedProperties[4]);
    }

    public final Button getOkButton() {
        return (Button)this.okButton$delegate.getValue(this, $$delegatedProperties[5]);
    }

    public final TextView getTitleView() {
        return (TextView)this.titleView$delegate.getValue(this, $$delegatedProperties[6]);
    }

    public final TextView getMessageView() {
        return (TextView)this.messageView$delegate.getValue(this, $$delegatedProperties[7]);
    }

    public final String getMessageReportedString() {
        return (String)this.messageReportedString$delegate.getValue(this, $$delegatedProperties[8]);
    }

    public final String getMessageReportedDetailString() {
        return (String)this.messageReportedDetailString$delegate.getValue(this, $$delegatedProperties[9]);
    }

    public final String getMessageAlreadyReportedString() {
        return (String)this.messageAlreadyReportedString$delegate.getValue(this, $$delegatedProperties[10]);
    }

    public final String getMessageAlreadyReportedDetailsString() {
        return (String)this.messageAlreadyReportedDetailsString$delegate.getValue(this, $$delegatedProperties[11]);
    }

    public final String getGenericErrorTitleString() {
        return (String)this.genericErrorTitleString$delegate.getValue(this, $$delegatedProperties[12]);
    }

    public final String getGenericErrorMessageString() {
        return (String)this.genericErrorMessageString$delegate.getValue(this, $$delegatedProperties[13]);
    }

    public final String getNoInternetErrorTitleString() {
        return (String)this.noInternetErrorTitleString$delegate.getValue(this, $$delegatedProperties[14]);
    }

    public final String getNoInternetErrorMessageString() {
        return (String)this.noInternetErrorMessageString$delegate.getValue(this, $$delegatedProperties[15]);
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void bindListeners() {
        // Send only calls the presenter's sendReport. The view itself starts no request here.
        this.getSendButton().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
                ReportInappropriateContentView.this.getPresenter().sendReport();
            }
        }));
        // Cancel closes the dialog directly, without going through the presenter.
        this.getCancelButton().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View view) {
                ReportInappropriateContentView.this.getDialog().dismiss();
            }
        }));
        // The watcher ignores the text it receives and calls refresh, which rereads the field
        // itself.
        this.getReasonEditText().addTextChangedListener(new TextChangeListener(new Function1<String, Unit>() {
            public Unit invoke(String text) {
                this.onChanged(text);
                return Unit.INSTANCE;
            }

            public final void onChanged(@NotNull String it) {
                Intrinsics.checkNotNullParameter(it, "<anonymous parameter 0>");
                ReportInappropriateContentView.this.refresh();
            }
        }));
        // Sets the counter once for the starting text, for example 0/150 for an empty field. The
        // send button keeps whatever enabled state it starts with until the first edit.
        this.updateLength();
        // getDialog() is dereferenced without a check here, so it must return a dialog by the time
        // bindListeners runs.
        this.adjustForKeyboard();
    }

    public void showForm() {
        // Child 0 is the form. Switching children does not clear the EditText, so a reason typed
        // earlier is still there on retry.
        this.getContentAnimator().setDisplayedChild(0);
    }

    public void hideKeyboard() {
        // The reason field is the view passed to KeyboardUtils for hiding the keyboard.
        KeyboardUtils.hide(this.getContext(), this.getReasonEditText());
    }

    public void showProgress() {
        // Child 1 holds the progress state. The form's contents stay in the animator while it is
        // hidden.
        this.getContentAnimator().setDisplayedChild(1);
    }

    public void showMessage() {
        // Success fills the shared title and message views with the reported texts, then shows
        // child 2.
        String title = this.getMessageReportedString();
        String message = this.getMessageReportedDetailString();
        this.getTitleView().setText((CharSequence)title);
        this.getMessageView().setText((CharSequence)message);
        this.getContentAnimator().setDisplayedChild(2);
        // The OK listener is replaced on each outcome, so it always matches the last panel shown.
        // After success, OK closes the dialog.
        this.getOkButton().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            public final void onClick(View it) {
                ReportInappropriateContentView.this.getDialog().dismiss();
            }
        }));
    }

    @Override
    public void displayError(@NotNull String message, int errorCode, Function1<? super View, Unit> onOkErrorAction) {
        Intrinsics.checkNotNullParameter(message, "message");
        // errorCode alone selects the texts and the OK action. For example, 422 shows the
        // already-reported texts and OK closes the dialog. 1000 shows the no-internet texts and OK
        // goes back to the form.
        switch(errorCode) {
            // Already reported: OK closes the dialog, as it does after success.
            case 422:
                String alreadyReportedTitle = this.getMessageAlreadyReportedString();
                String alreadyReportedMessage = this.getMessageAlreadyReportedDetailsString();
                this.getTitleView().setText((CharSequence)alreadyReportedTitle);
                this.getMessageView().setText((CharSequence)alreadyReportedMessage);
                this.getContentAnimator().setDisplayedChild(2);
                this.getOkButton().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                    public final void onClick(View it) {
                        ReportInappropriateContentView.this.getDialog().dismiss();
                    }
                }));
                break;
            // No-internet texts: OK returns to the form so the same reason can be sent again.
            case 1000:
                String noInternetTitle = this.getNoInternetErrorTitleString();
                String noInternetMessage = this.getNoInternetErrorMessageString();
                this.getTitleView().setText((CharSequence)noInternetTitle);
                this.getMessageView().setText((CharSequence)noInternetMessage);
                this.getContentAnimator().setDisplayedChild(2);
                this.getOkButton().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                    public final void onClick(View it) {
                        ReportInappropriateContentView.this.showForm();
                    }
                }));
                break;
            // Any other code, such as 500, 0 or a negative value, gets the generic error texts.
            default:
                String genericTitle = this.getGenericErrorTitleString();
                String genericMessage = this.getGenericErrorMessageString();
                this.getTitleView().setText((CharSequence)genericTitle);
                this.getMessageView().setText((CharSequence)genericMessage);
                this.getContentAnimator().setDisplayedChild(2);
                // As with no-internet, OK only switches back to the form and leaves the dialog
                // open.
                this.getOkButton().setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                    public final void onClick(View it) {
                        ReportInappropriateContentView.this.showForm();
                    }
                }));
        }

    }

    private final void updateLength() {
        TextView lengthTextView = this.getLengthTextView();
        Editable text = this.getReasonEditText().getText();
        int length = text.length();
        // Shows the raw character count over a fixed 150; for example, "hello" gives 5/150. The
        // 150 is only displayed, and nothing here limits the input to it.
        lengthTextView.setText((CharSequence)(length + "/150"));
    }

    private final void updateSendButton() {
        Button sendButton = this.getSendButton();
        Editable text = this.getReasonEditText().getText();
        Intrinsics.checkNotNullExpressionValue(text, "reasonEditText.text");
        // isBlank treats whitespace-only text as empty, so "   " disables send while " a " enables
        // it.
        sendButton.setEnabled(!StringsKt.isBlank(text));
    }

    private final void refresh() {
        // Runs on every text change, including when the field is cleared, so the button and
        // counter never lag behind the text.
        this.updateSendButton();
        this.updateLength();
    }

    private final void adjustForKeyboard() {
        Window window = this.getDialog().getWindow();
        // The null check skips the mode change when the dialog has no window yet.
        if (window != null) {
            // Always show the keyboard and resize the window for it.
            window.setSoftInputMode(21);
        }

    }

    @NotNull
    public String getReasonText() {
        // Returns the text exactly as typed, without trimming. Leading and trailing spaces are
        // kept, even though the send-button check ignores them.
        return this.getReasonEditText().getText().toString();
    }
}
