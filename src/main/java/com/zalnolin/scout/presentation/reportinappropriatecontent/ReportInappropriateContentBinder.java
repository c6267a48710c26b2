/*
 * Writes a presenter or a view straight into the dialog's public fields, the same fields the
 * screen injector fills during initialize.
 */
package com.zalnolin.scout.presentation.reportinappropriatecontent;

public final class ReportInappropriateContentBinder {
	public static void setPresenter(ReportInappropriateContentDialog screen, ReportContentPresenter presenter) {
		screen.presenter = presenter;
	}

	public static void setView(ReportInappropriateContentDialog screen, ReportInappropriateContentView view) {
		screen.view = view;
	}

}
