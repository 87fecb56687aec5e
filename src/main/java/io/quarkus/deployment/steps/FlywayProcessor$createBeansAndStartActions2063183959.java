/*
 * Clears the recorder's Flyway containers, stores the Flyway supplier for the <default> data
 * source under proxykey5, then runs the start actions, in that order.
 */
package io.quarkus.deployment.steps;

public class FlywayProcessor$createBeansAndStartActions2063183959 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("FlywayProcessor.createBeansAndStartActions");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.flyway.runtime.FlywayRecorder $$rec = new io.quarkus.flyway.runtime.FlywayRecorder();
        $$rec.resetFlywayContainers();
        // SyntheticBeansProcessor.initRuntime reads this key only when the Flyway bean is created,
        // so that step may run before this one.
        $$context.putValue("proxykey5", $$rec.flywaySupplier("<default>", true, false));
        // Migrates the default data source when quarkus.flyway.migrate-at-start is set.
        $$rec.doStartActions();
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
