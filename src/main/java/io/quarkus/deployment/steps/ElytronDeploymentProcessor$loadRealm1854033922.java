/*
 * Hands the Runnable stored under proxykey51 to ElytronRecorder.runLoadTask. The properties-file
 * realm step puts that value in the context, so that step must run before this one.
 */
package io.quarkus.deployment.steps;

public class ElytronDeploymentProcessor$loadRealm1854033922 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ElytronDeploymentProcessor.loadRealm");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.elytron.security.runtime.ElytronRecorder $$rec = new io.quarkus.elytron.security.runtime.ElytronRecorder();
        // A stored value that is not a Runnable makes the cast throw ClassCastException.
        $$rec.runLoadTask(
                (java.lang.Runnable) $$context.getValue("proxykey51"));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
