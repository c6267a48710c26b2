/*
 * Constructs every user-list object from its dependencies, and each call returns a new instance.
 * The module keeps no cache, so any sharing comes from the component's DoubleCheck wrappers. The
 * activity given to the constructor is the one used for the DialogAndSnackbarHelper and the
 * ActivityNavigator. The methods form a chain: the navigator feeds the UserListAdapter, which
 * together with the helper feeds the UserListView, which in turn feeds both the ErrorHandler and
 * the UserListPresenter.
 */
package com.zalnolin.scout.presentation.user_list.injection;

import com.zalnolin.scout.presentation.common.DialogAndSnackbarHelper;
import com.zalnolin.scout.presentation.error.ErrorHandler;
import com.zalnolin.scout.presentation.navigation.ActivityNavigator;
import com.zalnolin.scout.presentation.navigation.ScoutNavigator;
import com.zalnolin.scout.presentation.user_list.UserListActivity;
import com.zalnolin.scout.presentation.user_list.UserListAdapter;
import com.zalnolin.scout.presentation.user_list.UserListModel;
import com.zalnolin.scout.presentation.user_list.UserListDisplayInfoPacker;
import com.zalnolin.scout.presentation.user_list.UserListPresenter;
import com.zalnolin.scout.presentation.user_list.UserListView;
import app.logging.AlbumRepository;
import app.usecase.event.GetEventAttendeesUseCase;
import app.usecase.event.GetUserIdUseCase;
import app.usecase.user.BlockUserUseCase;
import app.usecase.user.DeleteAccountUseCase;
import app.usecase.user.FollowUserUseCase;
import app.usecase.user.GetUserFollowersUseCase;
import app.usecase.user.GetUserFollowingUseCase;

public class UserListModule {

    private UserListActivity activity;

    public UserListModule(UserListActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds a new helper around the stored activity on each call.
     */
    public DialogAndSnackbarHelper provideActivityContext() {
        return new DialogAndSnackbarHelper(activity);
    }

    public ErrorHandler provideCombinedPresenter(UserListView userListView, AlbumRepository appRepository, ScoutNavigator navigator, DeleteAccountUseCase deleteAccount) {
        return new ErrorHandler(userListView, appRepository, navigator, deleteAccount);
    }

    /**
     * Package-private, like provideUserListRouter and provideNavigator, so only code in this
     * package, such as the factories, can call these methods.
     */
    UserListDisplayInfoPacker provideUserListAdapter() {
        return new UserListDisplayInfoPacker();
    }

    public UserListAdapter provideUserListPresenter(ScoutNavigator navigator) {
        return new UserListAdapter(navigator);
    }

    public UserListModel provideUserListInteractor(GetUserFollowersUseCase getUserFollowersUseCase,
                                                   GetUserFollowingUseCase getUserFollowingUseCase,
                                                   GetEventAttendeesUseCase getEventAttendeesUseCase,
                                                   FollowUserUseCase followUserUseCase,
                                                   BlockUserUseCase blockUserUseCase,
                                                   GetUserIdUseCase getUserIdUseCase) {
        return new UserListModel(getUserFollowersUseCase,
                getUserFollowingUseCase,
                getEventAttendeesUseCase,
                followUserUseCase,
                blockUserUseCase,
                getUserIdUseCase);
    }

    /**
     * Here the parameter userListModel holds the UserListDisplayInfoPacker, not a UserListModel.
     * The constructor receives navigator before combinedPresenter, which is the reverse of this
     * method's parameter order.
     */
    public UserListPresenter provideUserListController(UserListModel userListInteractor,
                                                    UserListDisplayInfoPacker userListModel,
                                                    ErrorHandler combinedPresenter,
                                                    ScoutNavigator navigator,
                                                    UserListView userListView) {
        return new UserListPresenter(userListInteractor,
                userListModel,
                navigator,
                combinedPresenter,
                userListView);
    }

    UserListView provideUserListRouter(UserListAdapter presenter, DialogAndSnackbarHelper activityContext) {
        return new UserListView(presenter, activityContext);
    }

    /**
     * Returns the concrete ActivityNavigator, bound to this module's activity, typed as a
     * ScoutNavigator.
     */
    ScoutNavigator provideNavigator() {
        return new ActivityNavigator(activity);
    }
}
