/*
 * Dagger factory for the reading-list adapter. Its get pulls one instance from each of five
 * providers and passes them in order to the module's provideAdapter, which constructs a new
 * adapter. The factory caches nothing, so each get builds a fresh adapter; the component wraps it
 * so one adapter serves the screen. A null from the module fails with a NullPointerException.
 */
package com.zalnolin.scout.presentation.reading_list_nested.factory;

import com.zalnolin.scout.presentation.common.PopupMenuCreator;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.label.PublicationCellControl;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.reading_list_nested.ReadingListNestedAdapter;

import app.share.ShareHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReadingListAdapterFactory implements Factory<ReadingListNestedAdapter> {
    private final ReadingListModule module;

    /**
     * Supplies the TimeFormatter; the component passes a provider that asks the application
     * component on each get.
     */
    private final Provider<TimeFormatter> viewProvider;

    private final Provider<PublicationCellControl> itemViewFactoryProvider;

    private final Provider<ScoutNavigator> navigatorProvider;

    /**
     * Supplies the PopupMenuCreator, which the component builds from the shared Context.
     */
    private final Provider<PopupMenuCreator> scrollCallbackProvider;

    private final Provider<ShareHelper> shareHelperProvider;

    public ReadingListAdapterFactory(ReadingListModule module,
                                     Provider<TimeFormatter> viewProvider,
                                     Provider<PublicationCellControl> itemViewFactoryProvider,
                                     Provider<ScoutNavigator> navigatorProvider,
                                     Provider<PopupMenuCreator> scrollCallbackProvider,
                                     Provider<ShareHelper> shareHelperProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.itemViewFactoryProvider = itemViewFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.scrollCallbackProvider = scrollCallbackProvider;
        this.shareHelperProvider = shareHelperProvider;
    }

    /**
     * Same as the constructor; the arguments keep the order that the module method expects.
     */
    public static Factory<ReadingListNestedAdapter> create(ReadingListModule module,
                                                                    Provider<TimeFormatter> viewProvider,
                                                                    Provider<PublicationCellControl> itemViewFactoryProvider,
                                                                    Provider<ScoutNavigator> navigatorProvider,
                                                                    Provider<PopupMenuCreator> scrollCallbackProvider,
                                                                    Provider<ShareHelper> shareHelperProvider) {
        return new ReadingListAdapterFactory(module, viewProvider, itemViewFactoryProvider, navigatorProvider, scrollCallbackProvider, shareHelperProvider);
    }

    @Override public ReadingListNestedAdapter get() {
        @SuppressWarnings("ConstantConditions")
        ReadingListNestedAdapter returnValue = module.provideAdapter(viewProvider.get(), itemViewFactoryProvider.get(), navigatorProvider.get(), scrollCallbackProvider.get(), shareHelperProvider.get());
        return Preconditions.checkNotNull(returnValue, "Cannot return null from a non-@Nullable @Provides method");
    }
}
