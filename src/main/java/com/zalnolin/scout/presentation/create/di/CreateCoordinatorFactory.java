/*
 * Builds the CreateContentFragment used by the create screen. The constructor only stores the
 * module and seven providers, so nothing is resolved until get() runs. get() then pulls one
 * instance from each provider in a fixed order and passes them to
 * CreateModule.provideCreateCoordinator. The static create method is a shorthand for the
 * constructor, and get() rejects a null result.
 */
package com.zalnolin.scout.presentation.create.di;

import com.zalnolin.scout.presentation.common.ActivityHelper;
import com.zalnolin.scout.presentation.common.CreateEventDateFormatter;
import com.zalnolin.scout.presentation.common.CreateEventTimeFormatter;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimePickerHelper;
import com.zalnolin.scout.presentation.create.CreateContentFragment;
import com.zalnolin.scout.presentation.create.KeyboardHider;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateCoordinatorFactory implements Factory<CreateContentFragment> {
  private final CreateModule module;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<TimePickerHelper> timePickerHelperProvider;

  private final Provider<CreateEventDateFormatter> dateFormatterProvider;

  private final Provider<CreateEventTimeFormatter> timeFormatterProvider;

  private final Provider<DialogAndSnackbarHelper> dialogHelperProvider;

  private final Provider<KeyboardHider> keyboardHiderProvider;

  /**
   * Holds references only and calls no provider, so building this factory has no side effects on
   * the activity or its views.
   */
  public CreateCoordinatorFactory(CreateModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<TimePickerHelper> timePickerHelperProvider,
      Provider<CreateEventDateFormatter> dateFormatterProvider,
      Provider<CreateEventTimeFormatter> timeFormatterProvider,
      Provider<DialogAndSnackbarHelper> dialogHelperProvider,
      Provider<KeyboardHider> keyboardHiderProvider) {
    this.module = module;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.timePickerHelperProvider = timePickerHelperProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.dialogHelperProvider = dialogHelperProvider;
    this.keyboardHiderProvider = keyboardHiderProvider;
  }

  @Override
  public CreateContentFragment get() {
    // Java evaluates arguments left to right, so the providers are called in field order. Each
    // get() creates a new CreateContentFragment through the module, so a caller that needs one
    // shared instance must keep it itself.
    CreateContentFragment provided = module.provideCreateCoordinator(fragmentManagerProvider.get(), activityHelperProvider.get(), timePickerHelperProvider.get(), dateFormatterProvider.get(), timeFormatterProvider.get(), dialogHelperProvider.get(), keyboardHiderProvider.get());
    // A null from the module throws NullPointerException with this message instead of passing null
    // on.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same eight arguments.
   */
  public static Factory<CreateContentFragment> create(CreateModule module,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<TimePickerHelper> timePickerHelperProvider,
      Provider<CreateEventDateFormatter> dateFormatterProvider,
      Provider<CreateEventTimeFormatter> timeFormatterProvider,
      Provider<DialogAndSnackbarHelper> dialogHelperProvider,
      Provider<KeyboardHider> keyboardHiderProvider) {
    return new CreateCoordinatorFactory(module, fragmentManagerProvider, activityHelperProvider, timePickerHelperProvider, dateFormatterProvider, timeFormatterProvider, dialogHelperProvider, keyboardHiderProvider);
  }
}
