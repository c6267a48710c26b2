package com.zalnolin.scout.presentation.moreactions.di;

import com.zalnolin.scout.presentation.moreactions.MoreActionsView;

/**
 * Delegates to MoreActionsModule.provideMoreActionsView, which creates a new view on every call.
 */
public final class MoreActionsViewFactory implements d.a.b_2<MoreActionsView>
{
    private final MoreActionsModule module;
    
    public MoreActionsViewFactory(final MoreActionsModule module) {
        this.module = module;
    }
    
    public static d.a.b_2<MoreActionsView> create(final MoreActionsModule module) {
        return new MoreActionsViewFactory(module);
    }
    
    @Override
    public MoreActionsView get() {
        final MoreActionsView view = this.module.provideMoreActionsView();
        d.a.c_2.b(view, "Cannot return null from a non-@Nullable @Provides method");
        return view;
    }
}
