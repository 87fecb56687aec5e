package org.kie.processmigration.model;

import javax.persistence.Entity;
import javax.persistence.Table;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

/**
 * Persistent entity whose only state is the id it inherits from PanacheEntity.
 */
@Entity
@Table(name = "migrations")
public class Migration extends PanacheEntity {
}
