/*
 * Startup step that asks a new VertxCoreRecorder for its execution-context handler and stores it
 * in the StartupContext under proxykey4, where ThreadPoolSetup's createExecutor step, run later in
 * ApplicationImpl's order, reads it.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$createVertxContextHandlers784870001 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        $$context.putValue("proxykey4", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
