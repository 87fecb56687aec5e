/*
 * Gathers the runtime suppliers of the synthetic beans from the startup context, keys them by bean
 * identifier and hands them to ArcRecorder.initRuntimeSupplierBeans.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initRuntime975230615 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // A raw HashMap accepts null values, so an unset context key is stored as null rather than
        // failing here.
        final java.util.Map suppliers = new java.util.HashMap();
        suppliers.put("AgroalDataSource", $$context.getValue("proxykey35"));
        suppliers.put("BasicAuthenticationMechanism", $$context.getValue("proxykey39"));
        suppliers.put("SessionFactory", $$context.getValue("proxykey83"));
        suppliers.put("Session", $$context.getValue("proxykey84"));
        // FlywayProcessor.createBeansAndStartActions stores the Flyway supplier later, so it is read
        // when the bean is first created.
        suppliers.put("Flyway", (java.util.function.Supplier) () -> ((java.util.function.Supplier) $$context.getValue("proxykey5")).get());
        // The identifiers here must equal those passed to synthetic() in
        // Default_ComponentsProvider.
        new io.quarkus.arc.runtime.ArcRecorder().initRuntimeSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
