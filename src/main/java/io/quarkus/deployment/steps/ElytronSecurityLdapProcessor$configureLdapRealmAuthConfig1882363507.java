/*
 * Creates the LDAP realm from the runtime configuration object
 * Config.LdapSecurityRealmRuntimeConfig and stores it under proxykey123. The domain step adds that
 * value as "pim_ldap", so this step must run before it.
 */
package io.quarkus.deployment.steps;

public class ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ElytronSecurityLdapProcessor.configureLdapRealmAuthConfig");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.elytron.security.ldap.LdapRecorder $$rec = new io.quarkus.elytron.security.ldap.LdapRecorder();
        $$context.putValue("proxykey123",
                $$rec.createRealm(
                        io.quarkus.runtime.generated.Config.LdapSecurityRealmRuntimeConfig));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
