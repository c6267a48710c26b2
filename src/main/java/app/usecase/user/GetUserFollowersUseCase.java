/*
 * Returns the user list that scoutRepository.getUsersByName yields for the stored profile id. The
 * two-argument constructor gives a template with no id. withProfileId returns a copy holding one,
 * and doWork requires it.
 */
package app.usecase.user;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.user_profile.UserListItem;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public class GetUserFollowersUseCase extends SingleUseCase<List<UserListItem>> {

    private final ScoutApi scoutRepository;
    private final String profileId;

    public GetUserFollowersUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
    }

    public GetUserFollowersUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, String profileId) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
        this.scoutRepository = scoutRepository;
        this.profileId = profileId;
    }

    /**
     * Builds a new instance and leaves the receiver's own id as it was, so one template can serve
     * several profiles.
     */
    public GetUserFollowersUseCase withProfileId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return new GetUserFollowersUseCase(getSchedule(), scoutRepository, id);
    }

    @Override
    protected Single<List<UserListItem>> doWork() {
        // Fails when doWork runs on a template, before getUsersByName is called.
        if (profileId == null) {
            throw new IllegalArgumentException("Profile id has to be provided");
        }
        return scoutRepository.getUsersByName(profileId);
    }

}
