/*
 * Implements the shared details screen view. It binds a header, author card, translation
 * indicator, actions view, content animator and collapsing app bar by resource id, and forwards
 * clicks to the DetailPresenter returned by getPresenter(). The presenter drives the screen
 * through the public show, set and hide methods. The view in turn calls presenter methods such as
 * onCloseRequested, followUser, unfollowUser, onSeeOriginal and openLanguageSelection. Each bound
 * widget is read through a ReadOnlyProperty delegate together with a KProperty descriptor taken
 * from the static delegatedProperties array at a fixed index. The follow controls depend on call
 * order: enableFollowButton acts only after allowFollowing has set followAllowed.
 */
package com.zalnolin.scout.presentation.appbar;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.appbar.AppBarLayout;
import com.zalnolin.scout.domain.model.feed.ScoutFeedItem;
import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;
import com.zalnolin.scout.domain.model.translate.Language;
import com.zalnolin.scout.presentation.common.CollapsingDetailsToolbar;
import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.common.TimeFormatter;
import com.zalnolin.scout.presentation.common.actions_view.ActionsView;
import com.zalnolin.scout.presentation.common.extensions.ViewExtensionsKt;
import com.zalnolin.scout.presentation.details_views.DetailsAuthorView;
import com.zalnolin.scout.presentation.details_views.DetailsHeader;
import com.zalnolin.scout.presentation.error.ErrorDisplay;
import com.zalnolin.scout.presentation.reportinappropriatecontent.ReportInappropriateContentDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import lib.binding.ResourceStringProperty;
import app.presentation.base.BaseView;

import java.util.Arrays;

/**
 * Subclasses must provide the three abstract callbacks. They inherit the widget bindings, the
 * error handling, the menu and app bar icon handling, and the follow logic.
 */
public abstract class BaseDetailsView<PresenterType extends DetailPresenter<? extends BaseDetailsView<PresenterType>>> extends BaseView<PresenterType> implements ErrorDisplay {
    /**
     * Each getter passes the entry at its own fixed index to its delegate, so the order built in
     * the static block must match the indices used by the getters.
     */
    static final KProperty[] delegatedProperties;

    /**
     * Set only by allowFollowing and never cleared in this class. While it is false,
     * enableFollowButton does nothing.
     */
    private boolean followAllowed;

    private final DialogAndSnackbarHelper dialogCreator;
    private final TimeFormatter timeFormatter;
    private final FragmentManager fragmentManager;

    /**
     * Null until the first menu that contains the actions item is created. After that it holds the
     * listener currently attached to the app bar.
     */
    private ToolbarNavigationIconListener toolbarNavigationIconListener;

    /**
     * Each getter casts its bound view to a fixed widget type. A layout that puts a different
     * widget under one of these ids fails with a ClassCastException the first time that getter
     * runs.
     */
    private final ReadOnlyProperty detailHeader = bindView(org.scout.android.R.id.detailsHeader);
    private final ReadOnlyProperty appBarLayout = bindView(org.scout.android.R.id.appBarLayout);
    private final ReadOnlyProperty toolbar = bindView(org.scout.android.R.id.toolbar);
    private final ReadOnlyProperty collapsingToolbar = bindView(org.scout.android.R.id.collapsingToolbar);
    private final ReadOnlyProperty translatedIndicatorLayout = bindView(org.scout.android.R.id.translatedIndicator);
    private final ReadOnlyProperty translatedToTextView = bindView(org.scout.android.R.id.translateToLanguageText);
    private final ReadOnlyProperty authorCard = bindView(org.scout.android.R.id.authorCard);
    private final ReadOnlyProperty detailsAuthor = bindView(org.scout.android.R.id.detailsAuthor);
    private final ReadOnlyProperty actionsView = bindView(org.scout.android.R.id.actions_view);
    private final ReadOnlyProperty translateSeeOriginal = bindView(org.scout.android.R.id.translateSeeOriginal);
    private final ReadOnlyProperty translateToSelectLanguageContainer = bindView(org.scout.android.R.id.translateToSelectLanguageContainer);
    private final ReadOnlyProperty contentAnimator = bindView(org.scout.android.R.id.contentAnimator);
    private final ReadOnlyProperty snackBarContainer = bindView(org.scout.android.R.id.snackBarContainer);

    /**
     * Used as the String.format pattern in showTranslatedLanguage, with the language name as its
     * single argument.
     */
    private final ResourceStringProperty translatedToString = bindString(org.scout.android.R.string.select_language_translated_to);

    public abstract void onAuthorFollowRequested(long userId);
    public abstract void onSeeOriginalClicked();

    public abstract void showMoreActions();

    /**
     * dialogCreator serves all error and confirmation dialogs. timeFormatter is used when binding
     * the author card, and fragmentManager is used to show the report dialog.
     */
    public BaseDetailsView(DialogAndSnackbarHelper dialogCreator, TimeFormatter timeFormatter, FragmentManager fragmentManager) {
        this.dialogCreator = dialogCreator;
        this.timeFormatter = timeFormatter;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Reads the header widget's current text. displayError treats an empty result as meaning that
     * no header has been set yet.
     */
    public String getHeaderText() {
        return getDetailHeader().getHeaderTextView().getText().toString();
    }

    /**
     * Chooses a reaction by errorCode. 1001 shows a snackbar in the snackbar container that runs
     * retryListener. 422 and 1002 each show a dismissible dialog with fixed title and message
     * resources. 1000 may show the no-internet dialog. Any other code shows nothing, and message
     * is only null-checked.
     */
    @Override
    public void displayError(final String message, int errorCode, Function1<? super View, Unit> retryListener) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (errorCode == 1001) {
            dialogCreator.showSnackbar(this.getSnackBarContainer(), retryListener);
            return;
        }

        if (errorCode == 422) {
            dialogCreator.showDismissibleDialog(org.scout.android.R.string.details_unverified_error_title, org.scout.android.R.string.details_unverified_error_message);
            return;
        }

        if (errorCode == 1002) {
            dialogCreator.showDismissibleDialog(org.scout.android.R.string.details_reading_list_exists_title, org.scout.android.R.string.details_reading_list_exists_message);
            return;
        }

        if (errorCode == 1000) {
            // Nothing loaded yet, so the details screen is closed once the alert is confirmed
            if (getHeaderText().length() == 0) {
                // Example: a 1000 error during the first load, while the header is still empty,
                // shows this dialog. The same error after setHeaderText has filled the header
                // returns without showing anything.
                dialogCreator.showNoInternetDialog(org.scout.android.R.string.no_internet_title, org.scout.android.R.string.no_internet_connection, new Function2<DialogInterface, Integer, Unit>() {
                    @Override
                    public Unit invoke(DialogInterface o1, Integer o2) {
                        handle(o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    // The button index is ignored, so whenever the helper invokes this callback
                    // the presenter is asked to close the screen.
                    public final void handle(DialogInterface di, int i2) {
                        Intrinsics.checkNotNullParameter(di, "<anonymous parameter 0>");

                        ((DetailPresenter) BaseDetailsView.this.getPresenter()).onCloseRequested();
                    }
                });
            }
            return;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
        
        // The menu is inflated anew on every call, so findItem returns a new MenuItem instance,
        // and that instance is the one the listener must tint.
        menuInflater.inflate(org.scout.android.R.menu.menu_details, menu);
        
        MenuItem openDetailsActionsMenuItem = menu.findItem(org.scout.android.R.id.openDetailsActionsMenu);
        if (openDetailsActionsMenuItem != null) {
            int primaryTintId = org.scout.android.R.color.colorPrimary;
            int backTintId = org.scout.android.R.color.back_arrow_white_tint;
            // The listener from the previous menu is removed before a new one is added. If the
            // menu item is missing, the toolbar icons never follow the collapse state.
            if (toolbarNavigationIconListener != null)
                getAppBarLayout().removeOnOffsetChangedListener(toolbarNavigationIconListener);
            // The collapsed and idle states use colorPrimary and the expanded state uses
            // back_arrow_white_tint. The same tint is applied to both the back arrow and the
            // ic_more_primary icon of the found item.
            toolbarNavigationIconListener = new ToolbarNavigationIconListener(getToolbar(), getCollapsingToolbar(), openDetailsActionsMenuItem, primaryTintId, backTintId, org.scout.android.R.drawable.ic_more_primary);
            getAppBarLayout().addOnOffsetChangedListener(toolbarNavigationIconListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Handles the up arrow enabled in initViews by asking the presenter to close. Every other
        // item falls through to the base class handling.
        if (item.getItemId() == android.R.id.home) {
            ((DetailPresenter) getPresenter()).onCloseRequested();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Wires the two translation controls to the presenter and turns on the up arrow. When there is
     * no support action bar, the up arrow is simply not enabled.
     */
    @Override
    public void initViews() {
        
        getTranslateSeeOriginal().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((DetailPresenter) BaseDetailsView.this.getPresenter()).onSeeOriginal();
            }
        });
        getTranslateToSelectLanguageContainer().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((DetailPresenter) BaseDetailsView.this.getPresenter()).openLanguageSelection();
            }
        });
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null)
            supportActionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void showUnfollowed() {
        getAuthorView().setUserIsFollowed(false);
    }

    /**
     * Removes both follow callbacks, marks the follow button invisible and disables it. A later
     * enableFollowButton call restores all of this only if followAllowed is already true.
     */
    public void resetAuthorView() {
        DetailsAuthorView authorView = getAuthorView();
        // Must run before the changes below, so that the transition framework records the starting
        // layout and animates the button change.
        androidx.transition.TransitionManager.beginDelayedTransition(authorView);

        authorView.setOnFollowUserClickListener(null);
        authorView.setOnUnFollowUserClickListener(null);
        ViewExtensionsKt.setInvisible(authorView.getFollowButton(), true);
        authorView.getFollowButton().setEnabled(false);
    }

    public void showFollowed() {
        getAuthorView().setUserIsFollowed(true);
    }

    public void setArticleText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getDetailHeader().getArticleView().setDescription(value);
    }

    public void setHeaderText(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        getDetailHeader().getHeaderTextView().setText(value);
    }

    public void showHeader() {
        getDetailHeader().setVisibility(View.VISIBLE);
    }

    /**
     * The flag is set before the button is shown so that later enableFollowButton calls attach
     * listeners. The button's enabled state and click handlers come only from enableFollowButton.
     */
    public void allowFollowing() {
        followAllowed = true;
        getAuthorView().showFollowButton();
    }

    public void showContent() {
        // Child index 1 of the animator is the content. Reordering the animator's children in the
        // layout changes what this shows.
        getContentAnimator().setDisplayedChild(1);
    }

    /**
     * Both texts are trimmed before they are written; for example "  Title \n" becomes "Title".
     * The header is then made visible, exactly as showHeader does.
     */
    public void showHeaderAndArticle(String headerText, String articleText) {
        Intrinsics.checkNotNullParameter(headerText, "headerText");
        Intrinsics.checkNotNullParameter(articleText, "articleText");
        String trim = kotlin.text.StringsKt.trim(headerText).toString();
        String trim2 = kotlin.text.StringsKt.trim(articleText).toString();
        
        setHeaderText(trim);
        setArticleText(trim2);
        getDetailHeader().setVisibility(View.VISIBLE);
    }

    /**
     * When the item belongs to the logged-in user, this returns before the author card is touched,
     * so the card keeps whatever visibility it had. Otherwise the card is shown and bound.
     */
    public void showAuthor(final ScoutFeedItem data, String loggedUserId) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(loggedUserId, "loggedUserId");

        // Intrinsics.areEqual is null-safe, so a null owner id never matches the non-null
        // loggedUserId and the card is shown.
        if (Intrinsics.areEqual(data.getOwnerUserId(), loggedUserId)) 
            return;

        ViewExtensionsKt.setVisible(getAuthorCard(), true);
        DetailsAuthorView authorView = getAuthorView();

        authorView.bind(data, timeFormatter);

        // The profile click handler is attached only for a known owner. It opens data.getOwner()'s
        // profile details and ignores the id passed to the callback.
        if (data.getOwnerIsKnown())
            authorView.setOnOpenAuthorClickListener(new Function1<Long, Unit>() {
                
                public final void handle(long userId) {
                    ((DetailPresenter) BaseDetailsView.this.getPresenter()).openUserProfile(data.getOwner().getProfileDetails());
                }

                @Override
                public Unit invoke(Long userId) {
                    handle(((Number) userId).longValue());
                    return Unit.INSTANCE;
                }
            });
    }

    public void showReadingListAdded() {
        dialogCreator.showDismissibleDialog(org.scout.android.R.string.details_reading_list_added_title, org.scout.android.R.string.details_reading_list_added_message);
    }

    public void showTranslatedLanguage(Language language) {
        Intrinsics.checkNotNullParameter(language, "language");
        String format;

        // Shows the indicator and fills in its label. For a language named "German", the pattern's
        // argument is "German".
        ViewExtensionsKt.setVisible(getTranslatedIndicatorLayout(), true);
        TextView translatedToTextView = getTranslatedToTextView();
        
        final Object[] args = new Object[] { language.getName() };
        // Arrays.copyOf copies the one-element argument array before it is spread as varargs, so
        // the output equals passing language.getName() directly.
        format = String.format(getTranslatedToString(), Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
        translatedToTextView.setText(format);
    }

    public void hideTranslatedIndicator() {
        ViewExtensionsKt.setVisible(getTranslatedIndicatorLayout(), false);
    }

    /**
     * Creates a report dialog for contentId with type CONTENT and shows it through the
     * FragmentManager received in the constructor.
     */
    public void showReportDialog(long contentId) {
        ReportInappropriateContentDialog.factory.newInstance(contentId, ContentType.CONTENT).showDialog(fragmentManager);
    }

    /**
     * The button is set to the followed state first, and then confirmation is requested. Only the
     * dialog callback dismisses the dialog and sends the unfollow request. If that callback never
     * runs, the view stays in the followed state.
     */
    private void showUnfollowDialog(long userId) {
        showFollowed();

        dialogCreator.showUnfollowDialog(new Function2<DialogInterface, Integer, Unit>() {
            @Override
            public Unit invoke(DialogInterface dialog, Integer which) {
                handle(dialog, ((Number) which).intValue());
                return Unit.INSTANCE;
            }

            public final void handle(DialogInterface dialog, int i2) {
                Intrinsics.checkNotNullParameter(dialog, "dialog");

                dialog.dismiss();
                ((DetailPresenter) BaseDetailsView.this.getPresenter()).unfollowUser(userId);
            }
        });
    }

    /**
     * Each call replaces both click callbacks. A follow click goes straight to the presenter,
     * while an unfollow click goes through the confirmation in showUnfollowDialog.
     */
    public void enableFollowButton() {
        if (followAllowed) {
            DetailsAuthorView authorView = getAuthorView();
            androidx.transition.TransitionManager.beginDelayedTransition(authorView);
            ViewExtensionsKt.setVisible(authorView.getFollowButton(), true);
            authorView.getFollowButton().setEnabled(true);
            authorView.setOnFollowUserClickListener(new Function1<Long, Unit>() {
                        
                        public final void handle(long userId) {
                            ((DetailPresenter) BaseDetailsView.this.getPresenter()).followUser(userId);
                        }

                        @Override
                        public Unit invoke(Long userId) {
                            handle(((Number) userId).longValue());
                            return Unit.INSTANCE;
                        }
                    });
            authorView.setOnUnFollowUserClickListener(new Function1<Long, Unit>() {
                        
                        public final void handle(long userId) {
                            showUnfollowDialog(userId);
                        }

                        @Override
                        public Unit invoke(Long userId) {
                            handle(((Number) userId).longValue());
                            return Unit.INSTANCE;
                        }
                    });
        }
    }

    /**
     * Each getter reads its delegate with the descriptor at that property's position in
     * delegatedProperties; for example, actionsView is entry 8.
     */
    public final ActionsView getActionsView() {
        return (ActionsView) this.actionsView.getValue(this, delegatedProperties[8]);
    }

    public final AppBarLayout getAppBarLayout() {
        return (AppBarLayout) this.appBarLayout.getValue(this, delegatedProperties[1]);
    }

    public final CardView getAuthorCard() {
        return (CardView) this.authorCard.getValue(this, delegatedProperties[6]);
    }

    public final CollapsingDetailsToolbar getCollapsingToolbar() {
        return (CollapsingDetailsToolbar) this.collapsingToolbar.getValue(this, delegatedProperties[3]);
    }

    public final ViewAnimator getContentAnimator() {
        return (ViewAnimator) this.contentAnimator.getValue(this, delegatedProperties[11]);
    }

    public final DetailsHeader getDetailHeader() {
        return (DetailsHeader) this.detailHeader.getValue(this, delegatedProperties[0]);
    }

    public final DetailsAuthorView getAuthorView() {
        return (DetailsAuthorView) this.detailsAuthor.getValue(this, delegatedProperties[7]);
    }

    public final View getSnackBarContainer() {
        return (View) this.snackBarContainer.getValue(this, delegatedProperties[12]);
    }

    /**
     * Gives subclasses the same formatter instance that showAuthor passes to the author view.
     */
    protected final TimeFormatter getTimeFormatter() {
        return this.timeFormatter;
    }

    public final Toolbar getToolbar() {
        return (Toolbar) this.toolbar.getValue(this, delegatedProperties[2]);
    }

    public final TextView getTranslateSeeOriginal() {
        return (TextView) this.translateSeeOriginal.getValue(this, delegatedProperties[9]);
    }

    public final LinearLayout getTranslateToSelectLanguageContainer() {
        return (LinearLayout) this.translateToSelectLanguageContainer.getValue(this, delegatedProperties[10]);
    }

    public final FrameLayout getTranslatedIndicatorLayout() {
        return (FrameLayout) this.translatedIndicatorLayout.getValue(this, delegatedProperties[4]);
    }

    public final String getTranslatedToString() {
        return (String) this.translatedToString.getValue(this, delegatedProperties[13]);
    }

    public final TextView getTranslatedToTextView() {
        return (TextView) this.translatedToTextView.getValue(this, delegatedProperties[5]);
    }

    static {
        // Builds one property reference per delegate. The name and getter signature strings only
        // describe the property that is handed to each delegate.
        PropertyReference1Impl detailHeaderProperty = new PropertyReference1Impl(BaseDetailsView.class, "detailHeader", "getDetailHeader()Lcom/zalnolin/scout/presentation/details_views/DetailsHeader;", 0);
        PropertyReference1Impl appBarLayoutProperty = new PropertyReference1Impl(BaseDetailsView.class, "appBarLayout", "getAppBarLayout()Lcom/google/android/material/appbar/AppBarLayout;", 0);
        PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(BaseDetailsView.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
        PropertyReference1Impl collapsingToolbarProperty = new PropertyReference1Impl(BaseDetailsView.class, "collapsingToolbar", "getCollapsingToolbar()Lcom/zalnolin/scout/presentation/common/CollapsingDetailsToolbar;", 0);
        PropertyReference1Impl translatedIndicatorLayoutProperty = new PropertyReference1Impl(BaseDetailsView.class, "translatedIndicatorLayout", "getTranslatedIndicatorLayout()Landroid/widget/FrameLayout;", 0);
        PropertyReference1Impl translatedToTextViewProperty = new PropertyReference1Impl(BaseDetailsView.class, "translatedToTextView", "getTranslatedToTextView()Landroid/widget/TextView;", 0);
        PropertyReference1Impl authorCardProperty = new PropertyReference1Impl(BaseDetailsView.class, "authorCard", "getAuthorCard()Landroidx/cardview/widget/CardView;", 0);
        PropertyReference1Impl detailsAuthorProperty = new PropertyReference1Impl(BaseDetailsView.class, "detailsAuthor", "getDetailsAuthor()Lcom/zalnolin/scout/presentation/details_views/DetailsAuthorView;", 0);
        PropertyReference1Impl actionsViewProperty = new PropertyReference1Impl(BaseDetailsView.class, "actionsView", "getActionsView()Lcom/zalnolin/scout/presentation/common/actions_view/ActionsView;", 0);
        PropertyReference1Impl translateSeeOriginalProperty = new PropertyReference1Impl(BaseDetailsView.class, "translateSeeOriginal", "getTranslateSeeOriginal()Landroid/widget/TextView;", 0);
        PropertyReference1Impl translateToSelectLanguageContainerProperty = new PropertyReference1Impl(BaseDetailsView.class, "translateToSelectLanguageContainer", "getTranslateToSelectLanguageContainer()Landroid/widget/LinearLayout;", 0);
        PropertyReference1Impl contentAnimatorProperty = new PropertyReference1Impl(BaseDetailsView.class, "contentAnimator", "getContentAnimator()Landroid/widget/ViewAnimator;", 0);
        PropertyReference1Impl snackBarContainerProperty = new PropertyReference1Impl(BaseDetailsView.class, "snackBarContainer", "getSnackBarContainer()Landroid/view/View;", 0);
        PropertyReference1Impl translatedToStringProperty = new PropertyReference1Impl(BaseDetailsView.class, "translatedToString", "getTranslatedToString()Ljava/lang/String;", 0);

        // This order defines the indices the getters use, from 0 for detailHeader to 13 for
        // translatedToString. Inserting an entry shifts every later index, so the getters would
        // need to change with it.
        delegatedProperties = new KProperty[] {
                Reflection.property1(detailHeaderProperty),
                Reflection.property1(appBarLayoutProperty),
                Reflection.property1(toolbarProperty),
                Reflection.property1(collapsingToolbarProperty),
                Reflection.property1(translatedIndicatorLayoutProperty),
                Reflection.property1(translatedToTextViewProperty),
                Reflection.property1(authorCardProperty),
                Reflection.property1(detailsAuthorProperty),
                Reflection.property1(actionsViewProperty),
                Reflection.property1(translateSeeOriginalProperty),
                Reflection.property1(translateToSelectLanguageContainerProperty),
                Reflection.property1(contentAnimatorProperty),
                Reflection.property1(snackBarContainerProperty),
                Reflection.property1(translatedToStringProperty) };
    }
}
