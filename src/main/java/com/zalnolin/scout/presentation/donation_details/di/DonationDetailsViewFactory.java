/*
 * Dagger Factory that produces a DonationDetailsView. Each get() pulls a DialogAndSnackbarHelper,
 * a TimeFormatter and an AndroidX FragmentManager from its providers and passes them to
 * DonationDetailsModule.provideDonationDetailsView. Nothing is cached, so every call reaches the
 * module and all three providers again.
 */
package com.zalnolin.scout.presentation.donation_details.di;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.donation_details.DonationDetailsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DonationDetailsViewFactory implements Factory<DonationDetailsView> {
  private final DonationDetailsModule module;

  private final Provider<DialogAndSnackbarHelper> dialogCreatorProvider;

  private final Provider<TimeFormatter> viewProvider;

  /**
   * Written fully qualified as androidx.fragment.app.FragmentManager, so this is the AndroidX
   * class and not the framework one. FragmentManagerFactory in this package yields the same type.
   */
  private final Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider;

  public DonationDetailsViewFactory(DonationDetailsModule module,
      Provider<DialogAndSnackbarHelper> dialogCreatorProvider,
      Provider<TimeFormatter> viewProvider,
      Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider) {
    this.module = module;
    this.dialogCreatorProvider = dialogCreatorProvider;
    this.viewProvider = viewProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static Factory<DonationDetailsView> create(DonationDetailsModule module,
      Provider<DialogAndSnackbarHelper> dialogCreatorProvider,
      Provider<TimeFormatter> viewProvider,
      Provider<androidx.fragment.app.FragmentManager> fragmentManagerProvider) {
    return new DonationDetailsViewFactory(module, dialogCreatorProvider, viewProvider, fragmentManagerProvider);
  }

  @Override
  public DonationDetailsView get() {
    DonationDetailsView result = module.provideDonationDetailsView(dialogCreatorProvider.get(), viewProvider.get(), fragmentManagerProvider.get());
    // Guards against a null view from the module by throwing a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }
}
