/*
 * Creates the edit-number screen's navigator, view and presenter. The factories in this package
 * call these methods, and the navigator is tied to the activity given at construction.
 */
package com.zalnolin.scout.presentation.edit_number.di;

import com.zalnolin.scout.presentation.edit_number.EditNumberActivity;
import com.zalnolin.scout.presentation.edit_number.EditNumberPresenter;
import com.zalnolin.scout.presentation.edit_number.EditNumberView;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

public class EditNumberModule {
    private EditNumberActivity activity;
    public EditNumberModule(EditNumberActivity activity) {
        this.activity = activity;
    }

    public EditNumberPresenter provideEditNumberPresenter(ScoutNavigator navigation, EditNumberView view) {
        return new EditNumberPresenter(navigation, view);
    }

    EditNumberView provideEditNumberModel() {
        return new EditNumberView();
    }

    ScoutNavigator provideNavigator() {
        // Each call wraps the same stored activity in a new ActivityNavigator.
        return new ActivityNavigator(activity);
    }
}
