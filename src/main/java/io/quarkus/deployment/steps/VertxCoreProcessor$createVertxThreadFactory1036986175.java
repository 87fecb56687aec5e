/*
 * Startup step that has a new VertxCoreRecorder create a thread factory for the NORMAL launch mode
 * and stores it in the StartupContext under proxykey3; ThreadPoolSetup's createExecutor step runs
 * after it and reads that key to build the executor.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        $$context.putValue("proxykey3", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().createThreadFactory(
                io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
