/*
 * Asks HibernateOrmRecorder for a session factory supplier and a session supplier for the
 * persistence unit named "<default>", and stores them under proxykey83 and proxykey84. The build
 * step uses the same name for its unit and data source.
 */
package io.quarkus.deployment.steps;

public class HibernateOrmCdiProcessor$generateDataSourceBeans560149093 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder $$rec = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        $$context.putValue("proxykey83", $$rec.sessionFactorySupplier(
                "<default>"));
        $$context.putValue("proxykey84", $$rec.sessionSupplier(
                "<default>"));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
