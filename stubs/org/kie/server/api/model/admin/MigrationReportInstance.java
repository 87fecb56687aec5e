/*
 * Stand-in for the server API's migration report: only the members MigrationReport's constructor
 * reads, holding the values it is built with.
 */
package org.kie.server.api.model.admin;

import java.time.Instant;
import java.util.List;

public class MigrationReportInstance {

    private final Long processInstanceId;
    private final boolean successful;
    private final Instant startDate;
    private final Instant endDate;
    private final List<String> logs;

    public MigrationReportInstance(Long processInstanceId, boolean successful, Instant startDate, Instant endDate, List<String> logs) {
        this.processInstanceId = processInstanceId;
        this.successful = successful;
        this.startDate = startDate;
        this.endDate = endDate;
        this.logs = logs;
    }

    public Long getProcessInstanceId() {
        return processInstanceId;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public Instant getStartDate() {
        return startDate;
    }

    public Instant getEndDate() {
        return endDate;
    }

    public List<String> getLogs() {
        return logs;
    }
}
