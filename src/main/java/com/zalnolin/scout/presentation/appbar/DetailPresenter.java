/*
 * Presenter logic shared by detail screens, keeping the shown item's id, title, share URL, source
 * text and a follow flag, and driving the view through RxJava subscriptions that are each
 * registered with the presenter. onCreate restores the source text from saved state, loads the
 * comment count, and loads the user id, which loads the user status, which in turn reloads content
 * through one of two subclass hooks. Translation first fetches the user's language: an empty one
 * opens the language screen with request 200, whose OK result starts the fetch again; otherwise
 * title and description are translated together. Following, unfollowing or a changed profile sets
 * the follow flag, which closing reports to the caller as result code 2.
 */
package com.zalnolin.scout.presentation.appbar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.zalnolin.scout.presentation.error.ErrorWrapper;
import app.share.ShareHelper;
import com.zalnolin.scout.domain.model.details.DetailInfo;
import com.zalnolin.scout.domain.model.feed.BaseContent;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.sign_in.UserStatus;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.domain.model.user_profile.UserProfile;
import com.zalnolin.scout.presentation.background.DetailsActionsReceiver;
import com.zalnolin.scout.presentation.base.DisposablesKt;
import com.zalnolin.scout.presentation.base.DisposingPresenter;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Subscription;

/**
 * Base presenter for detail screens. Subclasses supply handleError, reloadContent and
 * reloadAfterFollowChange. The detail text kept here is what gets translated, and it survives recreation
 * through the saved state.
 */
public abstract class DetailPresenter<PresentedViewType extends BaseDetailsView<?>> extends DisposingPresenter<PresentedViewType> implements DetailsActionsReceiver.DetailsActionsListener {
    private final ScoutNavigator navigator;
    private final ShareHelper shareHelper;
    private final UserInteractionPresenter model;
    private final DetailsActionsReceiver detailsActionsReceiver;
    /**
     * Starts at -1 until setContentId is called. It is read when a request is built, by the
     * reading list, comment count, follow state and report dialog calls.
     */
    private long contentId;
    private final ErrorHandler errorHandler;
    private String title;
    /**
     * Source language, title and description used as translation input. It is written by
     * bindFeedItem and restoreDetailInfo and saved under "detailInfoKey".
     */
    private DetailInfo detailInfo;
    private String shareUrl;
    /**
     * Only ever set to true, by markFollowed. Nothing in this class clears it.
     */
    private boolean followed;
    /**
     * Empty until the user id request succeeds. isOtherUsersContent treats the value "-1" as no
     * signed-in user.
     */
    private String currentUserId;

    /**
     * Defaults are set so that every getter returns a non-null value before any content is bound.
     */
    public DetailPresenter(ScoutNavigator navigation, ShareHelper share, UserInteractionPresenter model,
                           DetailsActionsReceiver detailsActionsBroadcastReceiver, ErrorHandler errorHandler,
                           PresentedViewType presentedView) {
        super(presentedView);

        this.navigator = navigation;
        this.shareHelper = share;
        this.model = model;
        this.detailsActionsReceiver = detailsActionsBroadcastReceiver;
        this.errorHandler = errorHandler;
        this.contentId = -1L;
        this.title = "";
        this.detailInfo = DetailInfo.Companion.getEMPTY();
        this.shareUrl = "";
        this.currentUserId = "";
    }

    /**
     * A bundle without the "detailInfoKey" entry falls back to DetailInfo EMPTY instead of null,
     * so translateDetail can always read detailInfo.
     */
    private final void restoreDetailInfo(Bundle bundle) {
        DetailInfo parcelable = bundle.getParcelable("detailInfoKey");
        if (parcelable == null)
            parcelable = DetailInfo.Companion.getEMPTY();
        detailInfo = parcelable;
    }

    private final void loadCurrentUserId() {
        // Failures are swallowed. On error neither onUserIdLoaded nor the status load and content
        // reload it starts will run.
        Disposable disposable = model.getUserId().subscribe(new Consumer<String>() {
            @Override
            public final void accept(String id) {
                DetailPresenter<PresentedViewType> presenter = DetailPresenter.this;
                presenter.onUserIdLoaded(id);
            }
        }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // ignored
                    }
                }
        );
        // The same register call follows every subscribe in this class, tying each subscription to
        // this presenter.
        DisposablesKt.register(disposable, this);
    }

    private final void translateDetail(Language language) {
        // Title and description are each translated from detailInfo's language to the chosen ISO
        // code. zipWith waits for both, so if either fails the error handler runs and no partial
        // text is shown.
        Disposable disposable = model.translate(detailInfo.getLanguage(), language.getIsoCode(), detailInfo.getTitle())
                .zipWith(model.translate(detailInfo.getLanguage(), language.getIsoCode(), detailInfo.getDescription()), headerArticleCombiner())
                .doOnSuccess(new Consumer<Pair<String, String>>() {
                    @Override
                    public final void accept(Pair<String, String> pair) {
                        DetailPresenter.this.getPresentedView().showTranslatedLanguage(language);
                    }
                })
                .subscribe(new Consumer<Pair<String, String>>() {
                    @Override
                    public final void accept(Pair<String, String> pair) {
                        String header = pair.component1();
                        String article = pair.component2();
                        DetailPresenter.this.getPresentedView().showHeaderAndArticle(header, article);
                    }
                }, new Consumer<Throwable>() {
                            @Override
                            public final void accept(Throwable error) {
                                // The thrown error itself is not passed on. The retry calls
                                // translateDetail again with the same language.
                                showErrorDialog(new ErrorWrapper(null, null, 3, null), new Function1<View, Unit>() {
                                    @Override
                                    public Unit invoke(View view) {
                                        translateDetail(language);
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                        }
                );
        DisposablesKt.register(disposable, this);
    }

    private final void handleTranslateRequest(Language language) {
        // A user with no language set is sent to the language screen instead of translating. Its
        // result arrives with request 200 and calls loadUserLanguage again.
        if (Intrinsics.areEqual(language, Language.Companion.empty())) {
            ScoutNavigator.DefaultArgs.loginScreen(navigator, null, null, 3, null).startForResult(200);
        } else {
            translateDetail(language);
        }
    }

    /**
     * Errors show a dialog whose retry runs this whole lookup again.
     */
    private final void loadUserLanguage() {
        Disposable disposable = model.getUserLanguage().subscribe(new Consumer<Language>() {
            @Override
            public final void accept(Language language) {
                DetailPresenter<PresentedViewType> presenter = DetailPresenter.this;
                presenter.handleTranslateRequest(language);
            }
        }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        DetailPresenter<PresentedViewType> presenter = DetailPresenter.this;
                        presenter.showErrorDialog(error, new Function1<View, Unit>() {
                            @Override
                            public Unit invoke(View view) {
                                loadUserLanguage();
                                return Unit.INSTANCE;
                            }
                        });
                    }
                }
        );
        DisposablesKt.register(disposable, this);
    }

    /**
     * Keeps the zip order: the title result becomes component1 (header) and the description
     * becomes component2 (article).
     */
    private final BiFunction<String, String, Pair<String, String>> headerArticleCombiner() {
        return new BiFunction<String, String, Pair<String, String>>() {
            @Override
            public final Pair<String, String> apply(String translatedHeader, String translatedArticle) {
                return new Pair<String, String>(translatedHeader, translatedArticle);
            }
        };
    }

    /**
     * Implemented by subclasses. loadFollowState calls it with a null retryAction.
     */
    public abstract void handleError(Throwable error, Function1<? super View, Unit> retryAction);

    /**
     * Overwrites the share URL, title and source text together. Text restored from saved state is
     * therefore replaced once an item is bound.
     */
    protected final void bindFeedItem(ScoutFeedItem scoutFeedItem) {
        BaseContent baseContent = scoutFeedItem.getBaseContent();
        shareUrl = baseContent.getShareUrl();
        title = baseContent.getTitle();
        detailInfo = new DetailInfo(baseContent.getLanguage(), baseContent.getTitle(), baseContent.getDescription());
    }

    /**
     * Wraps the error in an ErrorWrapper before passing it with the screen name, unlike
     * showErrorDialog, which passes the raw throwable.
     */
    private final void showErrorMessage(Throwable error, Function1<? super View, Unit> retryAction) {
        errorHandler.handleError(getName(), new ErrorWrapper(null, error, 1, null), retryAction);
    }

    /**
     * true comes only from onProfileChanged through loadUserStatus. Every other status load
     * reloads through reloadContent.
     */
    private final void applyFollowState(boolean following) {
        if (following) {
            reloadAfterFollowChange();
        } else {
            reloadContent();
        }
    }

    private final void onUserIdLoaded(String id) {
        this.currentUserId = id;
        // false reloads through reloadContent. Only onProfileChanged passes true, which reloads
        // through reloadAfterFollowChange.
        loadUserStatus(false);
    }

    private final void showErrorDialog(Throwable error, Function1<? super View, Unit> retryAction) {
        errorHandler.handleError(getName(), error, retryAction);
    }

    /**
     * Following is enabled only for verified users, but content is reloaded whatever the status.
     */
    private final void onUserStatusLoaded(UserStatus status, boolean following) {
        if (status.getVerified()) {
            getPresentedView().allowFollowing();
        }
        applyFollowState(following);
    }

    /**
     * Takes the Completable itself, so the retry resubscribes to the same request instead of
     * building a new one.
     */
    private final void addToReadingList(Completable completable) {
        Disposable disposable = completable.subscribe(new Action() {
            @Override
            public final void run() {
                DetailPresenter.this.getPresentedView().showReadingListAdded();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                DetailPresenter<PresentedViewType> presenter = DetailPresenter.this;
                presenter.showErrorMessage(error, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        addToReadingList(completable);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        );
        DisposablesKt.register(disposable, this);
    }

    public final void setContentId(long contentId) {
        this.contentId = contentId;
    }

    /**
     * The comment count is requested with whatever contentId holds at this point. If setContentId
     * has not been called yet, that is -1.
     */
    @Override
    public void onCreate(Bundle intentBundle, Bundle savedInstanceState, Uri uri) {
        restoreDetailInfo(savedInstanceState);
        loadCurrentUserId();
        loadCommentCount();
    }

    public final void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Example: with a current id of "42", author "42" gives false and author "7" gives true. A
     * current id of "-1" gives false for any author.
     */
    public final boolean isOtherUsersContent(String authorUserId) {
        if (Intrinsics.areEqual(currentUserId, "-1") || Intrinsics.areEqual(currentUserId, authorUserId)) {
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request codes must match the startForResult calls. 122 is the profile screen, 200 is
        // the language screen, and 2132 triggers a reload of the comment count. Any other code
        // goes to the superclass.
        if (requestCode == 122) {
            // the opened user profile reports a changed follow status
            if (resultCode == 2) {
                onProfileChanged();
            }
        } else if (requestCode == 200) {
            // -1 is Activity.RESULT_OK. A cancelled language screen does nothing, so the
            // translation is only retried after a language is picked.
            if (resultCode == -1) {
                loadUserLanguage();
            }
        } else if (requestCode != 2132) {
            super.onActivityResult(requestCode, resultCode, intent);
        } else {
            loadCommentCount();
        }
    }

    @Override
    public boolean onBackPressed() {
        onCloseRequested();
        return true;
    }

    public void unfollowUser(long userId) {
        // The three doOnSubscribe steps run in order when subscribed, before the request
        // completes. They set the follow flag, show the followed state and reset the author view.
        Disposable disposable = model.unfollowUser(userId).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable ignored) {
                DetailPresenter.this.markFollowed();
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable ignored) {
                DetailPresenter.this.getPresentedView().showFollowed();
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable ignored) {
                DetailPresenter.this.getPresentedView().resetAuthorView();
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                DetailPresenter.this.getPresentedView().enableFollowButton();
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
                // Only a completed request switches the view to the unfollowed state.
                DetailPresenter.this.getPresentedView().showUnfollowed();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // The retry calls unfollowUser again with the same id, repeating the
                // subscribe-time view updates.
                showRetryableError(new ErrorWrapper(null, error, 1, null), new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        unfollowUser(userId);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        );
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register call in onResume, so detail action broadcasts reach this
        // listener only while the screen is resumed.
        detailsActionsReceiver.unregister(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        detailsActionsReceiver.register(getContext(), this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets restoreDetailInfo bring back the translation source after recreation, even before
        // content is bound again.
        outState.putParcelable("detailInfoKey", detailInfo);
    }

    /**
     * The flag is passed through to applyFollowState. Status errors are ignored, so on failure no
     * content reload happens.
     */
    public void loadUserStatus(boolean followRequested) {
        Disposable disposable = model.getUserStatus().subscribe(new Consumer<UserStatus>() {
            @Override
            public final void accept(UserStatus status) {
                DetailPresenter<PresentedViewType> presenter = DetailPresenter.this;
                presenter.onUserStatusLoaded(status, followRequested);
            }
        }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable error) {
                        // ignored
                    }
                }
        );
        DisposablesKt.register(disposable, this);
    }

    public void followUser(long userId) {
        // On subscribe, the flag is set, the unfollowed state is shown and the author view is
        // reset. The followed state appears only on completion.
        Disposable disposable = model.followUser(userId).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable ignored) {
                DetailPresenter.this.markFollowed();
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable ignored) {
                DetailPresenter.this.getPresentedView().showUnfollowed();
            }
        }).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable ignored) {
                DetailPresenter.this.getPresentedView().resetAuthorView();
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                DetailPresenter.this.getPresentedView().enableFollowButton();
            }
        }).subscribe(new Action() {
            @Override
            public final void run() {
                DetailPresenter.this.getPresentedView().showFollowed();
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                // The retry resubscribes a fresh followUser request for the same id.
                showRetryableError(new ErrorWrapper(null, error, 1, null), new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        followUser(userId);
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        );
        DisposablesKt.register(disposable, this);
    }

    public final long getContentId() {
        return this.contentId;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Default-argument bridge for handleError: bit 2 of the mask means retryAction was omitted.
     */
    public static void handleErrorWithDefaults$default(DetailPresenter presenter, Throwable error, Function1 retryAction, int mask, Object marker) {
        // Example: a mask of 3 includes bit 2, so any passed retryAction is dropped and null is
        // used. A mask of 1 keeps the passed action. The marker argument is ignored.
        if ((mask & 2) != 0) {
            retryAction = null;
        }
        presenter.handleError(error, retryAction);
    }

    @Override
    public void onAddToCalendar() {
    }

    @Override
    public void onAddToReadingList() {
        // Builds the request from the current contentId and hands it over so that a retry reuses
        // it.
        addToReadingList(model.addToReadingList(contentId));
    }

    public final DetailInfo getDetailInfo() {
        return this.detailInfo;
    }

    public final boolean isFollowed() {
        return this.followed;
    }

    public final String getCurrentUserId() {
        return this.currentUserId;
    }

    public final void loadCommentCount() {
        // The count is read for the current contentId. onActivityResult requests it again after
        // request 2132.
        Disposable disposable = model.getNumberOfComments(contentId).subscribe(new Consumer<Long>() {
            @Override
            public final void accept(Long numberOfComments) {
                PresentedViewType view = DetailPresenter.this.getPresentedView();
                view.onAuthorFollowRequested(numberOfComments);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                DetailPresenter.this.getPresentedView().onSeeOriginalClicked();
            }
        }
        );
        DisposablesKt.register(disposable, this);
    }

    @Override
    public void onReportInappropriateContent() {
        // Passes the current contentId, which is -1 if none was set.
        getPresentedView().showReportDialog(contentId);
    }

    @Override
    public void onSeeOriginal() {
        // Showing the original hides the indicator and reloads through the subclass instead of
        // reusing the stored detailInfo text.
        getPresentedView().hideTranslatedIndicator();
        getPresentedView().showHeader();
        reloadContent();
    }

    @Override
    public void onSeeTranslation() {
        // Translation always starts from a fresh lookup of the user's language rather than a
        // cached value.
        loadUserLanguage();
    }

    public final String getContentTitle() {
        return this.title;
    }

    public void showRetryableError(Throwable error, Function1<? super View, Unit> retryAction) {
        // Same wrapping as showErrorMessage, but public and open to overriding. Follow and
        // unfollow failures use it.
        errorHandler.handleError(getName(), new ErrorWrapper(null, error, 1, null), retryAction);
    }

    public void updateFollowView(boolean following) {
        if (following) {
            getPresentedView().showFollowed();
        } else {
            getPresentedView().showUnfollowed();
        }
    }

    public void openMoreActions() {
        getPresentedView().showMoreActions();
    }

    /**
     * Uses the same request code as handleTranslateRequest, so the result handling in
     * onActivityResult treats both the same way.
     */
    public void openLanguageSelection() {
        // Opens the language screen with request 200, the same as handleTranslateRequest, so a
        // language picked here also reloads the user language and translation.
        ScoutNavigator.DefaultArgs.loginScreen(navigator, null, null, 3, null).startForResult(200);
    }

    public abstract void reloadContent();

    public final void loadFollowState() {
        // doOnSubscribe receives a Subscription, so isFollowing is a Flowable. The author view is
        // reset before the first value and the button is re-enabled after termination or disposal.
        Disposable disposable = model.isFollowing(contentId).doOnSubscribe(new Consumer<Subscription>() {
            @Override
            public final void accept(Subscription subscription) {
                DetailPresenter.this.getPresentedView().resetAuthorView();
            }
        }).doFinally(new Action() {
            @Override
            public final void run() {
                DetailPresenter.this.getPresentedView().enableFollowButton();
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isFollowed) {
                DetailPresenter<PresentedViewType> presenter = DetailPresenter.this;
                presenter.updateFollowView(isFollowed);
            }
        }, new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable error) {
                DetailPresenter<PresentedViewType> presenter = DetailPresenter.this;
                // Passing null here means the error is handled without a retry action.
                presenter.handleError(error, null);
            }
        }
        );
        DisposablesKt.register(disposable, this);
    }

    /**
     * A one-way flag. Once set by follow, unfollow or a profile change, closing reports result 2.
     */
    public final void markFollowed() {
        followed = true;
    }

    public void openUserProfile(UserProfile userProfile) {
        // The profile screen's result comes back under request 122, and result code 2 there
        // triggers onProfileChanged.
        navigator.profileScreen(userProfile).startForResult(122);
    }

    public void shareContent() {
        // Shares whatever URL is currently set, which is empty until bindFeedItem or setShareUrl
        // supplies one.
        shareHelper.share(shareUrl);
    }

    public void onCloseRequested() {
        // result 2 tells the caller that the follow status changed
        if (followed) {
            navigator.finishWithResultCode(2);
        } else {
            navigator.finish();
        }
    }

    public abstract void reloadAfterFollowChange();

    public void onProfileChanged() {
        // Marks the change first so a later close reports it, then reloads the status with true so
        // content is refreshed through reloadAfterFollowChange.
        markFollowed();
        loadUserStatus(true);
    }
}
