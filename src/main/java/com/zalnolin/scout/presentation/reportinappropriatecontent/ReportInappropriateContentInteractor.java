/*
 * Turns one report into a Completable by giving the ReportContent use case the item id, content
 * type and reason, then executing it.
 */
package com.zalnolin.scout.presentation.reportinappropriatecontent;

import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;

import app.usecase.reportcontent.ReportContent;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class ReportInappropriateContentInteractor {
	private final ReportContent useCase;

	public ReportInappropriateContentInteractor(@NotNull ReportContent reportInappropriateContentUseCase) {
		Intrinsics.checkNotNullParameter(reportInappropriateContentUseCase, "reportInappropriateContentUseCase");
		this.useCase = reportInappropriateContentUseCase;
	}

	@NotNull
	public Completable reportContent(long itemID, @NotNull ContentType contentType, @NotNull String reason) {
		// A null contentType or reason fails the Kotlin null check before the use case is touched.
		Intrinsics.checkNotNullParameter(contentType, "contentType");
		Intrinsics.checkNotNullParameter(reason, "reason");
		return this.useCase.withContentId(itemID).withContentType(contentType).withReason(reason).execute();
	}
}
