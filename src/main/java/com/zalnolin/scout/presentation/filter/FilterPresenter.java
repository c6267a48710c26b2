/*
 * Drives the filter screen. onCreate decodes the screen being filtered from the launching intent
 * and shows that screen's active filter sections. onResume subscribes to every current filter
 * value and pushes each into FilterView, and the navigate methods open other screens by passing
 * the screen id to ScoutNavigator. The filteredScreen field is the shared state: it is assigned
 * only in onCreate, and every method that reads it throws UninitializedPropertyAccessException if
 * it runs first. Subscriptions are passed to DisposablesKt.register along with this presenter,
 * read failures are ignored, and clearFilters re-runs the whole read after a reset.
 */
package com.zalnolin.scout.presentation.filter;

import android.net.Uri;
import android.os.Bundle;

import com.zalnolin.scout.domain.model.feed.EventType;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;
import com.zalnolin.scout.domain.model.feed.SortType;
import com.zalnolin.scout.domain.model.feed.Topic;
import com.zalnolin.scout.domain.model.register.Country;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.filter_organizer.Organizer;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class FilterPresenter extends DisposingPresenter<FilterView> {
    private final ScoutNavigator navigation;
    private final FilterModel model;
    /**
     * Assigned only in onCreate; null until then.
     */
    private FilteredScreen filteredScreen;

    /**
     * The view is handed to the superclass, and the callbacks below read it back through
     * getPresentedView; navigation and model are kept in final fields.
     */
    public FilterPresenter(ScoutNavigator navigation,
                           FilterModel model,
                           FilterView view) {
        super(view);
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(view, "view");

        this.navigation = navigation;
        this.model = model;
    }

    /**
     * Both bundles must be non-null or checkNotNullParameter throws; deepLink is not checked. The
     * screen id is read with the key FilterActivity writes, with -1 passed to fromId when the
     * extra is missing.
     */
    @Override
    public void onCreate(Bundle intentBundle,
                         Bundle savedInstanceState,
                         Uri deepLink) {
        Intrinsics.checkNotNullParameter(intentBundle, "intentBundle");
        Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");

        this.filteredScreen = FilteredScreen.Companion
                .fromId(intentBundle.getInt("filtered_screen_id", -1));
        FilterView view = getPresentedView();
        FilteredScreen screen = this.filteredScreen;

        // A null screen from fromId throws here, before anything is shown.
        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        // Shows which filter sections apply to this screen; the values themselves arrive later
        // through observeFilters on resume.
        view.showActiveFilters(screen.getContentFilters());
    }

    /**
     * Each resume subscribes again to all seven filter reads, so values are read afresh every time
     * the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        observeFilters();
    }

    /**
     * Starts seven independent reads (content types, tag, topic, country, event type, organizer,
     * sort) and routes each result to its own FilterView method. Each block re-reads model and
     * filteredScreen and re-checks the screen for null. No read waits on another, so the view must
     * accept results in any order.
     */
    private void observeFilters() {
        FilterModel filterModel = this.model;
        FilteredScreen screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }

        // Each subscription pairs a success consumer with an error consumer that does nothing, so
        // a failed read leaves that section of the view as it was and no error is raised.
        io.reactivex.disposables.Disposable contentTypesDisposable = filterModel.getContentTypes(screen)
                .subscribe((io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                    @Override
                    public final void accept(Object value) {
                        // The consumers are raw types, so the value is cast back to the type
                        // declared by the matching FilterModel method.
                        List<ScoutFeedItemType> selectedContentTypes = (List<ScoutFeedItemType>) value;
                        FilterView view = (FilterView) getPresentedView();
                        Intrinsics.checkNotNullExpressionValue(selectedContentTypes, "selectedContentTypes");
                        view.showContentTypes(selectedContentTypes);
                    }
                }), (io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                    @Override
                    public final void accept(Object error) {
                        /* NO-OP */
                    }
                }));
        Intrinsics.checkNotNullExpressionValue(contentTypesDisposable, "model.getFilterForConten…OP */ }\n                )");
        // The subscription is registered with this presenter; because observeFilters runs on every
        // resume, a fresh set of seven is registered each time.
        DisposablesKt.register(contentTypesDisposable, this);

        filterModel = this.model;
        screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }

        io.reactivex.disposables.Disposable tagDisposable = filterModel.getTags(screen)
                .subscribe((io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                    @Override
                    public final void accept(Object value) {
                        String tag = (String) value;
                        FilterView view = (FilterView) getPresentedView();
                        Intrinsics.checkNotNullExpressionValue(tag, "tag");
                        view.showTag(tag);
                    }
                }),
                        (io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                            @Override
                            public final void accept(Object error) {
                                /* NO-OP */
                            }
                        }));
        Intrinsics.checkNotNullExpressionValue(tagDisposable, "model.getFilterForTag(fi…OP */ }\n                )");
        DisposablesKt.register(tagDisposable, this);

        filterModel = this.model;
        screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }

        io.reactivex.disposables.Disposable topicDisposable = filterModel.getTopic(screen)
                .subscribe((io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                    @Override
                    public final void accept(Object value) {
                        Topic topic = (Topic) value;
                        FilterView view = (FilterView) getPresentedView();
                        Intrinsics.checkNotNullExpressionValue(topic, "topic");
                        view.showTopic(topic);
                    }
                }),
                        (io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                            @Override
                            public final void accept(Object error) {
                                /* NO-OP */
                            }
                        }));
        Intrinsics.checkNotNullExpressionValue(topicDisposable, "model.getFilterForTopic(…OP */ }\n                )");
        DisposablesKt.register(topicDisposable, this);

        filterModel = this.model;
        screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }

        io.reactivex.disposables.Disposable countryDisposable = filterModel.getCountry(screen)
                .subscribe((io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                    @Override
                    public final void accept(Object value) {
                        // Only the country's name reaches the view.
                        Country country = (Country) value;
                        ((FilterView) getPresentedView()).showCountry(country.getName());
                    }
                }),
                        (io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                            @Override
                            public final void accept(Object error) {
                                /* NO-OP */
                            }
                        }));
        Intrinsics.checkNotNullExpressionValue(countryDisposable, "model.getFilterForCountr…OP */ }\n                )");
        DisposablesKt.register(countryDisposable, this);

        filterModel = this.model;
        screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }

        io.reactivex.disposables.Disposable eventTypeDisposable = filterModel.getEventType(screen)
                .subscribe((io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                    @Override
                    public final void accept(Object value) {
                        EventType eventType = (EventType) value;
                        FilterView view = (FilterView) getPresentedView();
                        Intrinsics.checkNotNullExpressionValue(eventType, "eventType");
                        view.showEventType(eventType);
                    }
                }),
                        (io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                            @Override
                            public final void accept(Object error) {
                                /* NO-OP */
                            }
                        }));
        Intrinsics.checkNotNullExpressionValue(eventTypeDisposable, "model.getFilterForEventT…OP */ }\n                )");
        DisposablesKt.register(eventTypeDisposable, this);

        filterModel = this.model;
        screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }

        io.reactivex.disposables.Disposable organizerDisposable = filterModel.getOrganizers(screen)
                .subscribe((io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                    @Override
                    public final void accept(Object value) {
                        Organizer organizer = (Organizer) value;
                        FilterView view = (FilterView) getPresentedView();
                        Intrinsics.checkNotNullExpressionValue(organizer, "organizer");
                        view.showOrganizer(organizer);
                    }
                }),
                        (io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                            @Override
                            public final void accept(Object error) {
                                /* NO-OP */
                            }
                        }));
        Intrinsics.checkNotNullExpressionValue(organizerDisposable, "model.getFilterForOrgani…OP */ }\n                )");
        DisposablesKt.register(organizerDisposable, this);

        filterModel = this.model;
        screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }

        // The sort subscription is the only one whose callback also needs filteredScreen itself.
        io.reactivex.disposables.Disposable sortTypeDisposable = filterModel.getSortBy(screen)
                .subscribe((io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                    @Override
                    public final void accept(Object value) {
                        SortType sortType = (SortType) value;
                        FilterView view = (FilterView) getPresentedView();
                        Intrinsics.checkNotNullExpressionValue(sortType, "sortType");
                        // filteredScreen is read when the value arrives, not when subscribing, and
                        // is passed along with the sort type.
                        FilteredScreen currentScreen = filteredScreen;
                        if (currentScreen == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
                            throw null;
                        }

                        view.showSortType(sortType, currentScreen);
                    }
                }),
                        (io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                            @Override
                            public final void accept(Object error) {
                                /* NO-OP */
                            }
                        }));
        Intrinsics.checkNotNullExpressionValue(sortTypeDisposable, "model.getSortBy(filtered…OP */ }\n                )");
        DisposablesKt.register(sortTypeDisposable, this);
    }

    /**
     * Each navigate method repeats these steps: require filteredScreen, pass its id to one
     * ScoutNavigator builder, and call start on the result; here the builder is offerScreen.
     */
    public void navigateToFilteredFeed() {
        ScoutNavigator navigator = this.navigation;
        FilteredScreen screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        navigator.offerScreen(screen.getId()).start();
    }

    /**
     * Same steps, using placeDetailScreen.
     */
    public void navigateToFeedSettings() {
        ScoutNavigator navigator = this.navigation;
        FilteredScreen screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        navigator.placeDetailScreen(screen.getId()).start();
    }

    /**
     * Same steps, using chapterScreen.
     */
    public void navigateToTopics() {
        ScoutNavigator navigator = this.navigation;
        FilteredScreen screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        navigator.chapterScreen(screen.getId()).start();
    }

    /**
     * Same steps, using messageScreen.
     */
    public void navigateToSearch() {
        ScoutNavigator navigator = this.navigation;
        FilteredScreen screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        navigator.messageScreen(screen.getId()).start();
    }

    /**
     * Resets the screen's filters and, only after the reset Single succeeds, calls observeFilters
     * so the view shows the new values. A failed reset is ignored and nothing is re-read. The
     * re-read registers seven more subscriptions alongside those made on resume.
     */
    public void clearFilters() {
        FilterModel filterModel = this.model;
        FilteredScreen screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }

        io.reactivex.disposables.Disposable clearFiltersDisposable = filterModel.clearFilters(screen)
                .subscribe((io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                    @Override
                    public final void accept(Object value) {
                        // Reruns every read instead of clearing the view directly, so the view
                        // shows whatever the use cases now report.
                        observeFilters();
                    }
                }),
                        (io.reactivex.functions.Consumer) (new io.reactivex.functions.Consumer() {
                            @Override
                            public final void accept(Object error) {
                                /* NO-OP */
                            }
                        }));
        Intrinsics.checkNotNullExpressionValue(clearFiltersDisposable, "model.clearFilters(filte…OP */ }\n                )");
        DisposablesKt.register(clearFiltersDisposable, this);
    }

    /**
     * Same steps, using tabScreen.
     */
    public void navigateToOrganizers() {
        ScoutNavigator navigator = this.navigation;
        FilteredScreen screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        navigator.tabScreen(screen.getId()).start();
    }

    /**
     * Same steps, using pickerScreen.
     */
    public void navigateToCountries() {
        ScoutNavigator navigator = this.navigation;
        FilteredScreen screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        navigator.pickerScreen(screen.getId()).start();
    }

    /**
     * Same steps, using sectionScreen.
     */
    public void navigateToTags() {
        ScoutNavigator navigator = this.navigation;
        FilteredScreen screen = this.filteredScreen;

        if (screen == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filteredScreen");
            throw null;
        }
        navigator.sectionScreen(screen.getId()).start();
    }

    /**
     * Does not touch filteredScreen, so unlike the other navigate methods it does not throw before
     * onCreate.
     */
    public void navigateBack() {
        this.navigation.goBack();
    }
}
