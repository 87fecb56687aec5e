/*
 * Asks ElytronCommonRecorder to register its password provider; the step takes no input and stores
 * nothing in the startup context.
 */
package io.quarkus.deployment.steps;

public class QuarkusSecurityCommonProcessor$registerPasswordProvider1131508073 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("QuarkusSecurityCommonProcessor.registerPasswordProvider");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        new io.quarkus.elytron.security.common.runtime.ElytronCommonRecorder().registerPasswordProvider();
    }

    /**
     * Always an empty array; deploy_0 does not read it.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
