/*
 * Embeddable value that groups a plan id, a list of process instance ids, a server id, a requester
 * and an Execution. Setters return this so calls can be chained, and equals, hashCode and toString
 * all read the same five fields through the getters.
 */
package org.kie.processmigration.model;

import java.util.List;
import java.util.Objects;

import javax.persistence.ElementCollection;
import javax.persistence.Embeddable;
import javax.persistence.Embedded;

/**
 * What a migration moves: the process instances of a server, following a plan.
 */
@Embeddable
public class MigrationDefinition {

    private Long planId;

    /**
     * Mapped as an element collection, a separate table of Long values, rather than as a column of
     * the owner.
     */
    @ElementCollection
    private List<Long> processInstanceIds;

    private String kieServerId;

    private String requester;

    /**
     * Embedded, so Execution's columns are stored with the owner's.
     */
    @Embedded
    private Execution execution;

    public Long getPlanId() {
        return planId;
    }

    public MigrationDefinition setPlanId(Long planId) {
        this.planId = planId;
        return this;
    }

    public List<Long> getProcessInstanceIds() {
        return processInstanceIds;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getProcessInstanceIds.
     */
    public MigrationDefinition setProcessInstanceIds(List<Long> processInstanceIds) {
        this.processInstanceIds = processInstanceIds;
        return this;
    }

    public String getKieServerId() {
        return kieServerId;
    }

    public MigrationDefinition setKieServerId(String kieServerId) {
        this.kieServerId = kieServerId;
        return this;
    }

    public String getRequester() {
        return requester;
    }

    public MigrationDefinition setRequester(String requester) {
        this.requester = requester;
        return this;
    }

    public Execution getExecution() {
        return execution;
    }

    public MigrationDefinition setExecution(Execution execution) {
        this.execution = execution;
        return this;
    }

    /**
     * A subclass can override canEqual to refuse equality with plain MigrationDefinition objects;
     * because equals asks the other object, both sides have to agree.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MigrationDefinition;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MigrationDefinition)) {
            return false;
        }
        MigrationDefinition other = (MigrationDefinition) o;
        // Execution overrides neither equals nor hashCode, so two definitions are equal only when
        // they hold the same Execution instance or both hold null.
        return other.canEqual(this) && Objects.equals(getPlanId(), other.getPlanId())
                && Objects.equals(getProcessInstanceIds(), other.getProcessInstanceIds())
                && Objects.equals(getKieServerId(), other.getKieServerId())
                && Objects.equals(getRequester(), other.getRequester())
                && Objects.equals(getExecution(), other.getExecution());
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal definitions hash alike;
        // Execution contributes its identity hash.
        return Objects.hash(getPlanId(), getProcessInstanceIds(), getKieServerId(), getRequester(), getExecution());
    }

    @Override
    public String toString() {
        // Unset fields print as null, e.g. MigrationDefinition(planId=null,
        // processInstanceIds=null, ...).
        return "MigrationDefinition(planId=" + getPlanId() + ", processInstanceIds=" + getProcessInstanceIds()
                + ", kieServerId=" + getKieServerId() + ", requester=" + getRequester() + ", execution="
                + getExecution() + ")";
    }
}
