/*
 * Wraps a JPAConfigSupport naming the single persistence unit <default> in a recorder supplier and
 * stores it under proxykey2.
 */
package io.quarkus.deployment.steps;

public class HibernateOrmProcessor$build627231927 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0($$context, $quarkus$createArray());
    }

    /**
     * SyntheticBeansProcessor.initStatic reads proxykey2 at once, so this step must run before it.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // The supplier of the JPAConfigSupport bean, handed to the container by SyntheticBeansProcessor.initStatic.
        $$context.putValue("proxykey2", new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder().jpaConfigSupportSupplier(
                new io.quarkus.hibernate.orm.runtime.JPAConfigSupport(java.util.Set.of("<default>"))));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
