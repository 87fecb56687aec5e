/*
 * Builds the security domain from three realms that earlier steps put in the startup context. The
 * realm under proxykey46 seeds a domain builder as "pim_file", and the realms under proxykey123
 * and proxykey128 join it as "pim_ldap" and "pim_jdbc". The builder is stored under proxykey132
 * and the finished domain under proxykey135, which the identity-manager step reads.
 */
package io.quarkus.deployment.steps;

/**
 * Startup step that builds the security domain from the file, LDAP and JDBC realms.
 */
public class ElytronDeploymentProcessor$build1720347412 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ElytronDeploymentProcessor.build");
        try {
            // The array is empty, so deploy_0 takes every input from the context.
            deploy_0($$context, $quarkus$createArray());
        } catch (Exception e) {
            // Checked failures of the recorders pass out unwrapped, although deploy declares none.
            throw sneakyThrow(e);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) throws Exception {
        io.quarkus.elytron.security.runtime.ElytronRecorder $$rec = new io.quarkus.elytron.security.runtime.ElytronRecorder();
        $$context.putValue("proxykey132", $$rec.configureDomainBuilder(
                "pim_file", (io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey46")));
        // Reads back the builder stored just above, so both addRealm calls must follow that
        // putValue.
        $$rec.addRealm(
                (io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey132"),
                "pim_ldap", (io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey123"));
        $$rec.addRealm(
                (io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey132"),
                "pim_jdbc", (io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey128"));
        // Built only after both addRealm calls, so every realm has been added to the builder
        // first.
        $$context.putValue("proxykey135", $$rec.buildDomain(
                (io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey132")));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown unchanged;
        // the unused RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
