/*
 * Creates the JDBC realm from the runtime configuration object
 * Config.JdbcSecurityRealmRuntimeConfig and stores it under proxykey128. The domain step adds that
 * value as "pim_jdbc", so this step must run before it.
 */
package io.quarkus.deployment.steps;

public class ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig173765586 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ElytronSecurityJdbcProcessor.configureJdbcRealmAuthConfig");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.elytron.security.jdbc.JdbcRecorder $$rec = new io.quarkus.elytron.security.jdbc.JdbcRecorder();
        $$context.putValue("proxykey128",
                $$rec.createRealm(
                        io.quarkus.runtime.generated.Config.JdbcSecurityRealmRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
