/*
 * Supplies the dialog-level objects for the screen component. Every method builds a new instance
 * on each call. Some are built from the wrapped dialog (its context, its activity or the dialog
 * itself), and the rest only from their arguments. Reusing instances is left to the component's
 * caching providers, not to this class.
 */
package com.zalnolin.scout.presentation.injection3;

import app.logging.AlbumRepository;
import app.usecase.reportcontent.ReportContent;
import app.usecase.user.DeleteAccountUseCase;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportContentPresenter;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentInteractor;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentView;

/**
 * Provides view-specific bindings.
 */
public class ScreenModule {

    /**
     * The dialog from which every context- and activity-dependent binding is derived. It is set
     * once, in the constructor.
     */
    private ReportInappropriateContentDialog screen;

    public ScreenModule(ReportInappropriateContentDialog screen) {
        this.screen = screen;
    }

    /**
     * Reads the context at call time, so the dialog must have one when this binding is first
     * resolved.
     */
    public DialogAndSnackbarHelper provideViewHelper() {
        return new DialogAndSnackbarHelper(screen.getContext());

    }

    ErrorHandler provideInteractor(ReportInappropriateContentView helper, AlbumRepository clock, ScoutNavigator router, DeleteAccountUseCase scheduler) {
        return new ErrorHandler(helper, clock, router, scheduler);
    }


    /**
     * Passes both the dialog's activity and the dialog itself. The activity is read when the
     * binding is resolved, not when the module is constructed.
     */
    ScoutNavigator provideRouter() {
        return new ActivityNavigator(screen.getActivity(), screen);
    }


    public ReportInappropriateContentInteractor provideSource(ReportContent repository) {
        return new ReportInappropriateContentInteractor(repository);
    }

    public ReportContentPresenter providePresenter(ReportInappropriateContentInteractor source, ReportInappropriateContentView helper, ErrorHandler interactor) {
        return new ReportContentPresenter(source, helper, interactor);
    }

    ReportInappropriateContentView provideViewModel(DialogAndSnackbarHelper viewHelper) {
        return new ReportInappropriateContentView(viewHelper);
    }
}
