/*
 * Hands the Hibernate ORM runtime config and an empty map to
 * HibernateOrmRecorder.setupPersistenceProvider, reading and storing nothing in the startup
 * context.
 */
package io.quarkus.deployment.steps;

public class HibernateOrmProcessor$setupPersistenceProvider1531751146 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder().setupPersistenceProvider(
                io.quarkus.runtime.generated.Config.HibernateOrmRuntimeConfig, java.util.Map.of());
    }

    /**
     * The array is always empty, and deploy_0 does not read it.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
