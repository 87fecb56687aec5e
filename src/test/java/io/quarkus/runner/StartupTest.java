/*
 * Boots the shared application with Hibernate in schema validation mode, then checks what startup
 * produced. The tests cover the health endpoint, a MigrationReport round trip read through a lazy
 * proxy, the persistence unit's schema-action setting, and Flyway's migration state. Beans are
 * looked up from the Arc container rather than injected.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Instant;
import java.util.List;

import javax.sql.DataSource;
import javax.transaction.TransactionManager;

import org.flywaydb.core.Flyway;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.processmigration.model.MigrationReport;
import org.kie.server.api.model.admin.MigrationReportInstance;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ManagedContext;
import io.quarkus.flyway.runtime.FlywayContainerProducer;

class StartupTest {

    @BeforeAll
    static void start() {
        // Hibernate checks the Flyway schema against the entities at start.
        System.setProperty("quarkus.hibernate-orm.database.generation", "validate");
        // The property is set before this call, so it is already in place when the application
        // starts.
        RunningApplication.start();
    }

    @Test
    void portAnswersOnceStarted() throws Exception {
        var response = RunningApplication.get("/q/health", null, null);
        assertEquals(200, response.statusCode());
        assertTrue(response.body().contains("\"status\": \"UP\""), response.body());
    }

    @Test
    void persistedReportIsReadBackThroughItsPreGeneratedProxy() throws Exception {
        TransactionManager transactions = Arc.container().instance(TransactionManager.class).get();
        Instant start = Instant.parse("2026-01-01T10:00:00Z");
        // The values 7 and 42 set here are the ones read back through the proxy below.
        MigrationReport report = new MigrationReport(7L,
                new MigrationReportInstance(42L, true, start, start.plusSeconds(5), List.of("first", "second")));
        transactions.begin();
        report.persist();
        // After the commit, getId returns the generated id that the reference lookup uses.
        transactions.commit();

        ManagedContext requestContext = Arc.container().requestContext();
        // Activated so the Session can be used outside a transaction. It is terminated in finally
        // so it does not stay active after a failed assertion.
        requestContext.activate();
        try {
            MigrationReport reference = Arc.container().instance(Session.class).get()
                    .getReference(MigrationReport.class, report.getId());
            // Asserts the exact class name, so renaming the pre-generated proxy breaks this check.
            assertEquals("org.kie.processmigration.model.MigrationReport$HibernateProxy$bxm6xXjy", reference.getClass().getName());
            // 7L boxes to Long, so assertEquals(Object, Object) compares it by value with the Long
            // that the getter returns.
            assertEquals(7L, reference.getMigrationId());
            assertEquals(42L, reference.getProcessInstanceId());
            assertEquals(true, reference.getSuccessful());
            assertEquals(start.plusSeconds(5), reference.getEndDate());
            // Copied into a plain list first, because the loaded collection is a Hibernate wrapper
            // whose equals need not follow the List contract.
            assertEquals(List.of("first", "second"), List.copyOf(reference.getLogs()));
        } finally {
            requestContext.terminate();
        }
    }

    @Test
    void hibernateSettingsReachThePersistenceUnit() {
        SessionFactory sessionFactory = Arc.container().instance(SessionFactory.class).get();
        // The value comes from the system property set before startup.
        assertEquals("validate", sessionFactory.getProperties().get(AvailableSettings.HBM2DDL_DATABASE_ACTION));
    }

    @Test
    void flywayAppliedTheSchemaScripts() {
        Flyway flyway = Arc.container().instance(Flyway.class).get();
        // Version "1" and no pending scripts mean exactly the first script was applied.
        assertEquals("1", flyway.info().current().getVersion().getVersion());
        assertEquals(0, flyway.info().pending().length);
    }

    @Test
    void flywayContainerProducerCreatesFlywayForTheDefaultDataSource() {
        FlywayContainerProducer producer = Arc.container().instance(FlywayContainerProducer.class).get();
        DataSource dataSource = Arc.container().instance(DataSource.class).get();
        // Builds a second Flyway for the same data source. It reports the one script already
        // applied, and it must share the data source instance.
        Flyway flyway = producer.createFlyway(dataSource, "<default>", true, false).getFlyway();
        assertEquals(dataSource, flyway.getConfiguration().getDataSource());
        assertEquals(1, flyway.info().applied().length);
    }
}
