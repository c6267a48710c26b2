/*
 * Binds the add-update layout and forwards the user's actions to AddEventUpdatePresenter. Each
 * widget is read through a delegate from bindView together with the matching KProperty in
 * properties. Getter i must use properties[i], and the static block must list the same names in
 * that order. The ViewAnimator switches between the form (child 0) and the sending state (child
 * 1), and displayError returns to the form before showing a dialog.
 */
package com.zalnolin.scout.presentation.add_event_update;

import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;

import app.presentation.base.BaseView;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorDisplay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import org.scout.android.R;

public class AddEventUpdateView extends BaseView<AddEventUpdatePresenter> implements ErrorDisplay {

    /**
     * Filled once by the static block; indexes 0 to 6 match the seven getters.
     */
    static final KProperty[] properties;

    private final ReadOnlyProperty toolbarProperty = bindView(R.id.toolbar);
    private final ReadOnlyProperty animatorProperty = bindView(R.id.addEventUpdateAnimator);
    private final ReadOnlyProperty coverButtonProperty = bindView(R.id.addEventUpdateCoverButton);
    private final ReadOnlyProperty coverProperty = bindView(R.id.addEventUpdateCover);
    private final ReadOnlyProperty titleProperty = bindView(R.id.addEventUpdateTitle);
    private final ReadOnlyProperty descriptionProperty = bindView(R.id.addEventUpdateDescription);
    private final ReadOnlyProperty sendProperty = bindView(R.id.addEventUpdateSend);
    private final DialogAndSnackbarHelper dialogCreator;

    public AddEventUpdateView(DialogAndSnackbarHelper dialogCreator) {
        super();
        this.dialogCreator = dialogCreator;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_event_update;
    }

    @Override
    public void setup() {
        // The title is set on the toolbar before the toolbar becomes the support action bar.
        getToolbar().setTitle(R.string.af_add_update);
        setSupportActionBar(getToolbar());
        // The cover button and the cover image both start cover selection, so tapping a shown
        // cover picks a new one.
        getCoverButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().selectCoverImage();
            }
        });
        getCover().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPresenter().selectCoverImage();
            }
        });
        getSendButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Title and description are read when Send is tapped, so empty fields reach the
                // presenter as empty strings.
                getPresenter().sendUpdate(getTitle().getText().toString(), getDescription().getText().toString());
            }
        });
    }

    public void showCoverImage(String path) {
        getCover().setImageURI(Uri.parse("file://" + path));
        getCover().setVisibility(View.VISIBLE);
        // The image takes the button's place once a cover exists.
        getCoverButton().setVisibility(View.GONE);
    }

    public void showForm() {
        getAnimator().setDisplayedChild(0);
    }

    public void showSending() {
        // The presenter calls this as the send subscription starts.
        getAnimator().setDisplayedChild(1);
    }

    @Override
    public void displayError(String messageText, int errorCode, Function1<? super View, Unit> onOkClicked) {
        // Returns to the form first so the user can try again; the dialog is chosen by errorCode
        // alone.
        showForm();
        dialogCreator.showSpecificError(errorCode);
    }

    public final Toolbar getToolbar() {
        // Index 0 here must match delegatedProperties[0], the toolbar entry.
        return (Toolbar) toolbarProperty.getValue(this, properties[0]);
    }

    public final ViewAnimator getAnimator() {
        return (ViewAnimator) animatorProperty.getValue(this, properties[1]);
    }

    public final View getCoverButton() {
        return (View) coverButtonProperty.getValue(this, properties[2]);
    }

    public final ImageView getCover() {
        return (ImageView) coverProperty.getValue(this, properties[3]);
    }

    public final EditText getTitle() {
        return (EditText) titleProperty.getValue(this, properties[4]);
    }

    public final EditText getDescription() {
        return (EditText) descriptionProperty.getValue(this, properties[5]);
    }

    public final View getSendButton() {
        return (View) sendProperty.getValue(this, properties[6]);
    }

    static {
        // One reference per delegated view, in the getters' index order; each names its getter and
        // return type.
        KProperty[] delegatedProperties = new KProperty[7];
        delegatedProperties[0] = Reflection.property1(new PropertyReference1Impl(AddEventUpdateView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0));
        delegatedProperties[1] = Reflection.property1(new PropertyReference1Impl(AddEventUpdateView.class, "animator", "getAnimator()Landroid/widget/ViewAnimator;", 0));
        delegatedProperties[2] = Reflection.property1(new PropertyReference1Impl(AddEventUpdateView.class, "coverButton", "getCoverButton()Landroid/view/View;", 0));
        delegatedProperties[3] = Reflection.property1(new PropertyReference1Impl(AddEventUpdateView.class, "cover", "getCover()Landroid/widget/ImageView;", 0));
        delegatedProperties[4] = Reflection.property1(new PropertyReference1Impl(AddEventUpdateView.class, "title", "getTitle()Landroid/widget/EditText;", 0));
        delegatedProperties[5] = Reflection.property1(new PropertyReference1Impl(AddEventUpdateView.class, "description", "getDescription()Landroid/widget/EditText;", 0));
        delegatedProperties[6] = Reflection.property1(new PropertyReference1Impl(AddEventUpdateView.class, "sendButton", "getSendButton()Landroid/view/View;", 0));
        // Assigned once the array is full, so properties never holds a partly filled array.
        properties = delegatedProperties;
    }
}
