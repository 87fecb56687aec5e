/*
 * Passes the bean container stored under proxykey115 and the domain stored under proxykey135 to
 * ElytronRecorder.setDomainForIdentityProvider. The domain-building step must run first, and this
 * step stores nothing back into the context.
 */
package io.quarkus.deployment.steps;

public class ElytronDeploymentProcessor$identityManager1083663394 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ElytronDeploymentProcessor.identityManager");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.elytron.security.runtime.ElytronRecorder $$rec = new io.quarkus.elytron.security.runtime.ElytronRecorder();
        // A value under proxykey115 that is not a BeanContainer makes this cast throw
        // ClassCastException.
        $$rec.setDomainForIdentityProvider(
                (io.quarkus.arc.runtime.BeanContainer) $$context.getValue("proxykey115"),
                (io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey135"));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
