package app.usecase.comments;

import app.data.api.ScoutApi;
import app.usecase.SingleUseCase;
import app.usecase.UseCaseSchedule;

import g.y.d.k_2;

/**
 * Returns scoutRepository.getCount for the configured node id.
 */
public class GetNodeIdUseCase extends SingleUseCase<Long> {

    private final ScoutApi scoutRepository;
    private final Long nodeId;

    public GetNodeIdUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository) {
        this(useCaseSchedule, scoutRepository, null);
        k_2.e(useCaseSchedule, "useCaseSchedule");
        k_2.e(scoutRepository, "scoutRepository");
    }

    public GetNodeIdUseCase(UseCaseSchedule useCaseSchedule, ScoutApi scoutRepository, Long nodeId) {
        super(useCaseSchedule);
        k_2.e(useCaseSchedule, "useCaseSchedule");
        k_2.e(scoutRepository, "scoutRepository");

        this.scoutRepository = scoutRepository;
        this.nodeId = nodeId;
    }

    @Override
    protected e.b.m<Long> doWork2() {
        // A missing node id raises IllegalStateException here, not IllegalArgumentException as in
        // the comment use cases. Handlers that catch only the latter will not catch it.
        if (nodeId == null) {
            throw new IllegalStateException("Node id can not be null");
        }
        nodeId.longValue();
        return scoutRepository.getCount(nodeId);
    }

    /**
     * The parameter is primitive, so it needs no null check.
     */
    public GetNodeIdUseCase withNodeId(long nodeId) {
        return new GetNodeIdUseCase(getSchedule(), scoutRepository, nodeId);
    }

}
