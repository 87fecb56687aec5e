package org.kie.processmigration.model;

import javax.persistence.Embeddable;

/**
 * Managed by the persistence unit; no code reads any of its members yet.
 */
@Embeddable
public class ProcessRef {
}
