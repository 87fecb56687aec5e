/*
 * Passes the bean container stored under proxykey115 to
 * HibernateOrmRecorder.startAllPersistenceUnits and stores nothing back. A value under that key
 * that is not a BeanContainer makes the cast throw ClassCastException.
 */
package io.quarkus.deployment.steps;

public class HibernateOrmProcessor$startPersistenceUnits1868654632 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("HibernateOrmProcessor.startPersistenceUnits");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder $$rec = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        $$rec.startAllPersistenceUnits(
                (io.quarkus.arc.runtime.BeanContainer) $$context.getValue("proxykey115"));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
