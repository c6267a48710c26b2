/*
 * Dagger-style component that builds EditTextActivity's dependencies from an EditTextModule and
 * injects them. Its Builder must be given the module before build. initialize wraps each factory
 * in a caching provider, and inject then stores the presenter and view in the activity. Because
 * the view provider caches, the view handed to the presenter and the one set on the activity are
 * the same object.
 */
package com.zalnolin.scout.presentation.edit_text.di;

import com.zalnolin.scout.presentation.edit_text.EditTextActivity;
import com.zalnolin.scout.presentation.edit_text.EditTextActivityInjector;
import com.zalnolin.scout.presentation.edit_text.EditTextPresenter;
import com.zalnolin.scout.presentation.edit_text.EditTextView;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EditTextComponentImpl implements EditTextInjector.Component {
  private Provider<EditTextPresenter> presenterProvider;

  private Provider<EditTextView> viewProvider;

  private Provider<ScoutNavigator> navigationProvider;

  private EditTextComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The navigation and view providers are created first because the presenter factory takes them
    // as arguments; in the reverse order it would receive null providers.
    this.navigationProvider = DoubleCheck.provider(NavigationFactory.create(builder.module));
    this.viewProvider = DoubleCheck.provider(EditTextViewFactory.create(builder.module));
    this.presenterProvider = DoubleCheck
        .provider(EditTextPresenterFactory.create(builder.module, navigationProvider, viewProvider));
  }

  private EditTextActivity injectEditTextActivity(EditTextActivity instance) {
    EditTextActivityInjector.injectPresenter(instance, presenterProvider.get());
    EditTextActivityInjector.injectView(instance, viewProvider.get());
    return instance;
  }

  @Override
  public void inject(EditTextActivity activity) {
    injectEditTextActivity(activity);
  }

  public static final class Builder {
    private EditTextModule module;

    private Builder() {
    }

    public EditTextInjector.Component build() {
      // build refuses to run without a module, since every factory reads from it.
      if (module == null) {
        throw new IllegalStateException(EditTextModule.class.getCanonicalName() + " must be set");
      }
      return new EditTextComponentImpl(this);
    }

    public Builder setModule(EditTextModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
