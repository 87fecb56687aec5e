/*
 * Persists the result of migrating one process instance. The second constructor copies the outcome
 * from a server-side MigrationReportInstance and tags it with the numeric id of the migration it
 * belongs to. Panache supplies persistence through the inherited persist and query methods, and
 * Hibernate fills id when the entity is persisted. The log lines live in their own table, joined
 * back to the report by report_id. Equality, hash code and text form all cover the seven fields,
 * read through their getters.
 */
package org.kie.processmigration.model;

import java.time.Instant;
import java.util.List;
import java.util.Objects;

import javax.persistence.CollectionTable;
import javax.persistence.Column;
import javax.persistence.ElementCollection;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Table;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import org.kie.server.api.model.admin.MigrationReportInstance;

/**
 * The outcome of migrating one process instance within a migration.
 */
@Entity
@Table(name = "migration_reports")
public class MigrationReport extends PanacheEntityBase {

    /**
     * Both constructors leave this null; persisting assigns a generated value.
     */
    @Id
    @GeneratedValue
    private Long id;

    /**
     * A plain column, not a relationship: the report keeps only the migration's numeric id and
     * holds no reference to a migration entity.
     */
    @Column(name = "migration_id")
    private Long migrationId;

    @Column(name = "process_instance_id")
    private Long processInstanceId;

    /**
     * Boxed, so a report made with the no-arg constructor and never given a value holds null here.
     */
    private Boolean successful;

    @Column(name = "start_date")
    private Instant startDate;

    @Column(name = "end_date")
    private Instant endDate;

    /**
     * Each string becomes one row of migration_report_logs, keyed by this report's id in
     * report_id. The list is loaded and saved together with the report, not as an entity of its
     * own.
     */
    @ElementCollection
    @CollectionTable(name = "migration_report_logs", joinColumns = @JoinColumn(name = "report_id"))
    @Column(name = "log")
    private List<String> logs;

    /**
     * JPA needs a no-argument constructor so it can create instances when it loads rows.
     */
    public MigrationReport() {
    }

    /**
     * Example: migration 7 and an instance reporting process 42 as successful give a report with
     * migrationId 7, processInstanceId 42 and successful true. It also takes the instance's two
     * dates and its logs, and keeps a null id until persisted.
     */
    public MigrationReport(Long migrationId, MigrationReportInstance reportInstance) {
        this.migrationId = migrationId;
        this.processInstanceId = reportInstance.getProcessInstanceId();
        this.successful = reportInstance.isSuccessful();
        this.startDate = reportInstance.getStartDate();
        this.endDate = reportInstance.getEndDate();
        this.logs = reportInstance.getLogs();
    }

    public Long getId() {
        return id;
    }

    /**
     * Every setter returns this, so calls chain, as in new
     * MigrationReport().setMigrationId(7L).setSuccessful(true).
     */
    public MigrationReport setId(Long id) {
        this.id = id;
        return this;
    }

    public Long getMigrationId() {
        return migrationId;
    }

    public MigrationReport setMigrationId(Long migrationId) {
        this.migrationId = migrationId;
        return this;
    }

    public Long getProcessInstanceId() {
        return processInstanceId;
    }

    public MigrationReport setProcessInstanceId(Long processInstanceId) {
        this.processInstanceId = processInstanceId;
        return this;
    }

    public Boolean getSuccessful() {
        return successful;
    }

    public MigrationReport setSuccessful(Boolean successful) {
        this.successful = successful;
        return this;
    }

    public Instant getStartDate() {
        return startDate;
    }

    public MigrationReport setStartDate(Instant startDate) {
        this.startDate = startDate;
        return this;
    }

    public Instant getEndDate() {
        return endDate;
    }

    public MigrationReport setEndDate(Instant endDate) {
        this.endDate = endDate;
        return this;
    }

    public List<String> getLogs() {
        return logs;
    }

    public MigrationReport setLogs(List<String> logs) {
        this.logs = logs;
        return this;
    }

    /**
     * equals calls this on the other object. A subclass that overrides it to require its own type
     * therefore makes equality with a plain MigrationReport fail in both directions.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MigrationReport;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MigrationReport)) {
            return false;
        }
        MigrationReport other = (MigrationReport) o;
        // Compares through getters, not fields, so an overriding subclass is judged by what its
        // getters return. Two unpersisted reports with equal fields match, because both ids are
        // null.
        return other.canEqual(this) && Objects.equals(getId(), other.getId())
                && Objects.equals(getMigrationId(), other.getMigrationId())
                && Objects.equals(getProcessInstanceId(), other.getProcessInstanceId())
                && Objects.equals(getSuccessful(), other.getSuccessful())
                && Objects.equals(getStartDate(), other.getStartDate())
                && Objects.equals(getEndDate(), other.getEndDate())
                && Objects.equals(getLogs(), other.getLogs());
    }

    @Override
    public int hashCode() {
        // Includes id, so a report's hash changes once persisting assigns one.
        return Objects.hash(getId(), getMigrationId(), getProcessInstanceId(), getSuccessful(), getStartDate(), getEndDate(), getLogs());
    }

    @Override
    public String toString() {
        // Appends every log line, so the text grows with the size of the log list.
        return "MigrationReport(id=" + getId() + ", migrationId=" + getMigrationId() + ", processInstanceId="
                + getProcessInstanceId() + ", successful=" + getSuccessful() + ", startDate=" + getStartDate()
                + ", endDate=" + getEndDate() + ", logs=" + getLogs() + ")";
    }
}
