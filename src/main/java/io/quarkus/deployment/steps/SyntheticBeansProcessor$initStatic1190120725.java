/*
 * Passes the static-init suppliers for DataSourceSupport and JPAConfigSupport to
 * ArcRecorder.initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

public class SyntheticBeansProcessor$initStatic1190120725 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // Keyed by the identifiers of the synthetic beans that read them.
        final java.util.Map suppliers = new java.util.HashMap();
        // Both keys are read at once, so the steps that store proxykey30 and proxykey2 must run
        // earlier; HibernateOrmProcessor.build sets proxykey2.
        suppliers.put("DataSourceSupport", $$context.getValue("proxykey30"));
        suppliers.put("JPAConfigSupport", $$context.getValue("proxykey2"));
        new io.quarkus.arc.runtime.ArcRecorder().initStaticSupplierBeans(suppliers);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
