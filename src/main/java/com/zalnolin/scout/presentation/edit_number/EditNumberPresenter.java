/*
 * Drives the number-editing screen. onCreate reads the title, starting value and maximum from the
 * launch extras and pushes them into the view. onDoneClicked, reached from the done action and
 * from back, either returns the entered number through the navigator or shows the too-big error
 * and keeps the screen open.
 */
package com.zalnolin.scout.presentation.edit_number;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.common.extensions.NumberExtensionsKt;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.Intrinsics;

public class EditNumberPresenter extends DisposingPresenter<EditNumberView> {
    private final ScoutNavigator navigation;

    public EditNumberPresenter(ScoutNavigator navigation, EditNumberView presentedView) {
        super(presentedView);
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(presentedView, "view");
        this.navigation = navigation;
    }

    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri intentUri) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
        // -1 is the missing-title marker that checkTitleProvided rejects, so an Intent built
        // without the title key fails here instead of showing an untitled screen.
        int title = intentBundle.getInt(TITLE_KEY, -1);
        checkTitleProvided(title);
        getPresentedView().setTitle(title);
        int number = intentBundle.getInt(NUMBER_KEY);
        // When isPositive rejects the value, the field keeps its initial text and the view's
        // maximum stays Integer.MAX_VALUE.
        if (NumberExtensionsKt.isPositive(number)) {
            getPresentedView().setValue(number);
        }
        int maxNumber = intentBundle.getInt(MAX_NUMBER_KEY);
        if (NumberExtensionsKt.isPositive(maxNumber)) {
            getPresentedView().setMaxNumber(maxNumber);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back does the same as done, so leaving with an out-of-range value shows the error
        // instead of closing.
        onDoneClicked();
        return true;
    }

    /**
     * An empty field returns 0. Text that does not parse or lies outside 0..max shows the error
     * and returns nothing: with max 50, "75" is refused while "" returns 0.
     */
    public void onDoneClicked() {
        int number;
        if (getPresentedView().isEmpty()) {
            number = 0;
        } else if (!isValidValue(getPresentedView().getValue())) {
            getPresentedView().showTooBigError();
            return;
        } else {
            Integer value = getPresentedView().getValue();
            number = value != null ? value : 0;
        }
        returnResult(number);
    }

    private void returnResult(int number) {
        navigation.finishWithResult(new Intent().putExtra(NUMBER_KEY, number));
    }

    private boolean isValidValue(Integer value) {
        // The null check covers text the view could not turn into an Integer, so an unparsable
        // entry is treated like a too-big one.
        return value != null && 0 <= value && value <= getPresentedView().getMaxNumber();
    }

    private static void checkTitleProvided(int title) {
        if (title != -1) return;

        throw new IllegalStateException("Title was not provided to Activity");
    }

    private static final String TITLE_KEY = "titleKey";
    private static final String NUMBER_KEY = "valueKey";
    private static final String MAX_NUMBER_KEY = "maxValueKey";
}
