/*
 * Registers the application's Flyway migration inputs with a new FlywayRecorder: one SQL script,
 * no Java migration classes and no callback classes. It reads nothing from the startup context.
 */
package io.quarkus.deployment.steps;

public class FlywayProcessor$build1993683311 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("FlywayProcessor.build");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.flyway.runtime.FlywayRecorder $$rec = new io.quarkus.flyway.runtime.FlywayRecorder();
        // The migration scripts found under db/migration on the class path.
        $$rec.setApplicationMigrationFiles(java.util.List.of("db/migration/V1__schema.sql"));
        // The empty collections register no Java migrations and no callbacks.
        $$rec.setApplicationMigrationClasses(java.util.List.of());
        $$rec.setApplicationCallbackClasses(java.util.Map.of());
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
