/*
 * Asks a ScoutApi for the count belonging to one node id and returns that Single unchanged. The id
 * is null until withNodeId returns a new instance holding it.
 */
package app.usecase.comments;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import kotlin.jvm.internal.Intrinsics;

public class GetNodeIdUseCase extends SingleUseCase<Long> {

    private final ScoutApi scoutRepository;
    private final Long nodeId;

    public GetNodeIdUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");
    }

    public GetNodeIdUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Long nodeId) {
        super(useCaseSchedule);
        Intrinsics.checkNotNullParameter(useCaseSchedule, "useCaseSchedule");
        Intrinsics.checkNotNullParameter(scoutRepository, "scoutRepository");

        this.scoutRepository = scoutRepository;
        this.nodeId = nodeId;
    }

    @Override
    protected io.reactivex.Single<Long> doWork() {
        // Unlike the comment use cases, a missing id here raises IllegalStateException, thrown
        // directly from doWork.
        if (nodeId == null) {
            throw new IllegalStateException("Node id can not be null");
        }
        nodeId.longValue();
        return scoutRepository.getCount(nodeId);
    }

    public GetNodeIdUseCase withNodeId(long nodeId) {
        // The primitive argument is boxed into the copy, so a node id set this way is never null.
        return new GetNodeIdUseCase(getSchedule(), scoutRepository, nodeId);
    }

}
