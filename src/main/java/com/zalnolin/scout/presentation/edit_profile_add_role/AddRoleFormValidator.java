/*
 * Checks the add-role form on top of FormValidator. Each method runs field values through the
 * injected validators, reports failures to the caller's callback and returns itself, so calls can
 * be chained before isValid() is read. Years arrive as text and are turned into formatted
 * first-of-year dates before the time-period check compares them.
 */
package com.zalnolin.scout.presentation.edit_profile_add_role;

import app.scout.core.ui.validation.FormValidator;
import app.scout.core.ui.validation.LengthValidator;
import app.scout.core.ui.validation.NoDataValidator;
import app.scout.core.ui.validation.TimePeriodValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AddRoleFormValidator extends FormValidator {
	private final NoDataValidator noDataValidator;
	private final TimePeriodValidator timePeriodValidator;
	private final LengthValidator lengthValidator;

	public AddRoleFormValidator(
			NoDataValidator noDataValidator,
			TimePeriodValidator timePeriodValidator,
			LengthValidator lengthValidator
	) {
		Intrinsics.checkNotNullParameter(noDataValidator, "noDataValidator");
		Intrinsics.checkNotNullParameter(timePeriodValidator, "timePeriodValidator");
		Intrinsics.checkNotNullParameter(lengthValidator, "lengthValidator");
		this.noDataValidator = noDataValidator;
		this.timePeriodValidator = timePeriodValidator;
		this.lengthValidator = lengthValidator;
	}

	private final String formatYear(int year) {
		SimpleDateFormat format = TimePeriodValidator.DATE_FORMAT.get();
		// first day of the given year
		Calendar calendar = Calendar.getInstance();
		// Field 1 is Calendar.YEAR and field 6 is Calendar.DAY_OF_YEAR. Other fields, such as the
		// time of day, keep the current values from getInstance().
		calendar.set(1, year);
		calendar.set(6, 1);
		Unit unit = Unit.INSTANCE;
		Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance().a…dar.DAY_OF_YEAR, 1)\n    }");
		return format.format(calendar.getTime());
	}

	private final String formatYearOrEmpty(String year) {
		// toIntOrNull gives null for text that is not a plain integer, such as "" or "20 19", and
		// that case yields "". Text like "2019" becomes 2019 and is formatted as the first day of
		// 2019.
		Integer parsedYear = StringsKt.toIntOrNull(year);
		String formatted;
		if (parsedYear != null) {
			int it = parsedYear;
			formatted = formatYear(it);
			Intrinsics.checkNotNullExpressionValue(formatted, "convertYearToFormattedSt…IntOrNull() ?: return \"\")");
		} else {
			formatted = "";
		}

		return formatted;
	}

	public AddRoleFormValidator validateYears(
			String yearFrom,
			String yearTo,
			Function1<? super String, Unit> notValidCallback
	) {
		Intrinsics.checkNotNullParameter(yearFrom, "yearFrom");
		Intrinsics.checkNotNullParameter(yearTo, "yearTo");
		Intrinsics.checkNotNullParameter(notValidCallback, "notValidCallback");
		String formattedYearFrom = this.formatYearOrEmpty(yearFrom);
		String formattedYearTo = this.formatYearOrEmpty(yearTo);
		// The no-data checks run on the raw strings, so an empty field is reported here even
		// though its formatted value is also "".
		validate(yearFrom, notValidCallback, this.noDataValidator);
		validate(yearTo, notValidCallback, this.noDataValidator);
		// The list is ordered from-year then to-year. A year that failed to parse enters it as "".
		validateValues(kotlin.collections.CollectionsKt.listOf(new String[]{formattedYearFrom, formattedYearTo}), notValidCallback, this.timePeriodValidator);
		return this;
	}

	public AddRoleFormValidator validateTitle(String title, Function1<? super String, Unit> notValidCallback) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(notValidCallback, "notValidCallback");
		validate(title, notValidCallback, this.noDataValidator);
		// title may be at most 255 characters long
		validate(title, notValidCallback, this.lengthValidator.withLength(255));
		return this;
	}
}
