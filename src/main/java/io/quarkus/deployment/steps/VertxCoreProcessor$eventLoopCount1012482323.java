/*
 * Startup step that has a new VertxCoreRecorder compute the event-loop thread count from
 * Config.VertxConfiguration and stores the result in the StartupContext under proxykey33. It
 * relies on Config.init, which ApplicationImpl.doStart calls before any step runs.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$eventLoopCount1012482323 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        $$context.putValue("proxykey33", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().calculateEventLoopThreads(
                io.quarkus.runtime.generated.Config.VertxConfiguration));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
