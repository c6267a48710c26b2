/*
 * Dagger factory producing a MoreActionsView through MoreActionsModule.provideMoreActionsView,
 * with no inputs beyond the module.
 */
package com.zalnolin.scout.presentation.moreactions.di;

import com.zalnolin.scout.presentation.moreactions.MoreActionsView;

public final class MoreActionsViewFactory implements dagger.internal.Factory<MoreActionsView>
{
    private final MoreActionsModule module;
    
    public MoreActionsViewFactory(final MoreActionsModule module) {
        this.module = module;
    }
    
    public static dagger.internal.Factory<MoreActionsView> create(final MoreActionsModule module) {
        return new MoreActionsViewFactory(module);
    }
    
    @Override
    public MoreActionsView get() {
        // Returns a new view on each call; the DoubleCheck wrapper in the component is what keeps
        // the sheet and the presenter on one instance.
        final MoreActionsView view = this.module.provideMoreActionsView();
        dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
