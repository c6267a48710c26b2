/*
 * Drives the add-role form. submit() validates the title and both years with AddRoleFormValidator
 * and shows each error on a view field. When the form passes, it returns a new
 * ScoutingHistoryEvent to the caller by finishing with a result Intent.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.data.userprofile.ScoutingHistoryEventEntity;

import com.zalnolin.scout.domain.model.user_profile.ScoutingHistoryEvent;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class EditProfileAddRolePresenter extends DisposingPresenter<EditProfileAddRoleView> {
	private final ScoutNavigator navigation;
	private final AddRoleFormValidator addRoleFormValidator;

	public EditProfileAddRolePresenter(EditProfileAddRoleModel model, ScoutNavigator navigation, AddRoleFormValidator addRoleFormValidator, EditProfileAddRoleView view) {
		super(view);
		// The model is only null-checked and is not kept.
		Intrinsics.checkNotNullParameter(model, "model");
		Intrinsics.checkNotNullParameter(navigation, "navigation");
		Intrinsics.checkNotNullParameter(addRoleFormValidator, "addRoleFormValidator");
		Intrinsics.checkNotNullParameter(view, "view");
		this.navigation = navigation;
		this.addRoleFormValidator = addRoleFormValidator;
	}

	@Override
	public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri deepLink) {
		Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
		Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
	}

	public void submit() {
		EditProfileAddRoleView view = this.getPresentedView();
		if (this.validateForm()) {
			// A null first argument and the three view values build the entity. These values are
			// read again from the view after validation.
			ScoutingHistoryEvent newRole =
					new ScoutingHistoryEvent(
							new ScoutingHistoryEventEntity(
									null,
									view.getYearFromValue(),
									view.getYearToValue(),
									view.getTitleText()
							)
					);
			// Callers read the new role from the "addedRoleKey" extra of the result.
			this.navigation.finishWithResult(new Intent().putExtra("addedRoleKey", newRole));
		}
	}

	private final boolean validateForm() {
		EditProfileAddRoleView view = this.getPresentedView();
		AddRoleFormValidator addRoleFormValidator = this.addRoleFormValidator;
		addRoleFormValidator.validateTitle(view.getTitleText(),
                (error) -> {
					Intrinsics.checkNotNullParameter(error, "error");
					view.showError(view.getTitle(), error);
					return Unit.INSTANCE;
                });

		// Every year error, including one about the from-year, is shown on the to-year field.
		addRoleFormValidator.validateYears(view.getYearFromValue(), view.getYearToValue(),
                (error) -> {
					Intrinsics.checkNotNullParameter(error, "error");
					view.showError(view.getYearTo(), error);
					return Unit.INSTANCE;
                 });
		// The title is validated before the years, so the title's callback fires first. The result
		// comes from state the validator has collected across these calls.
		return addRoleFormValidator.isValid();
	}
}
