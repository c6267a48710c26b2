/*
 * Loads the comments attached to a numeric node from a ScoutApi and rewrites each through
 * asOwnedComment with the stored username. Node id and username start null and are filled by
 * withNodeId and withUsername. Each returns a fresh instance carrying the other value, so both
 * calls must come before doWork.
 */
package app.usecase.comments;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import com.zalnolin.scout.domain.model.comments.Comment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class GetNodeCommentsUseCase extends SingleUseCase<List<Comment>> {

    private final ScoutApi scoutRepository;
    private final Long nodeId;
    private final String username;

    /**
     * Starts with no node id and no username. doWork throws until both are set.
     */
    public GetNodeCommentsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
    }

    public GetNodeCommentsUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Long nodeId, String username) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");

        this.scoutRepository = scoutRepository;
        this.nodeId = nodeId;
        this.username = username;
    }

    @Override
    protected io.reactivex.Single<List<Comment>> doWork() {
        // Node id is checked before username, and both failures throw from doWork itself instead
        // of arriving as an error on the Single.
        if (nodeId == null) {
            throw new IllegalArgumentException("Node id can not be null");
        }
        nodeId.longValue();
        if (username == null) {
            throw new IllegalArgumentException("Username can not be null");
        }
        return scoutRepository.getComments(nodeId) //
                .map(new io.reactivex.functions.Function<List<Comment>, List<Comment>>() {
                    @Override
                    public List<Comment> apply(List<Comment> comments) {
                        Intrinsics.checkNotNullParameter(comments, "comments");

                        // Capacity equals the size of the list from getComments; order is kept and
                        // each element is replaced by its owned form.
                        ArrayList<Comment> list = new ArrayList<Comment>(CollectionsKt.collectionSizeOrDefault(comments, 10));
                        for (Comment it : comments) {
                            list.add(it.asOwnedComment(username));
                        }
                        return list;
                    }
                });
    }

    /**
     * Takes a primitive, so the boxed node id stored in the copy can never be null and needs no
     * check here.
     */
    public GetNodeCommentsUseCase withNodeId(long nodeId) {
        return new GetNodeCommentsUseCase(getSchedule(), scoutRepository, nodeId, username);
    }

    public GetNodeCommentsUseCase withUsername(String username) {
        // Username is rejected if null here, so after this call doWork's username check can no
        // longer fail.
        Intrinsics.checkNotNullParameter(username, "username");
        return new GetNodeCommentsUseCase(getSchedule(), scoutRepository, nodeId, username);
    }

}
