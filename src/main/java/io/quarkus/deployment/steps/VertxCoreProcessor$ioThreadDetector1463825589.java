/*
 * Startup step that stores the IO-thread detector of a new VertxCoreRecorder in the StartupContext
 * under proxykey1. ApplicationImpl runs it first of all its steps, so the key is set before every
 * later step deploys.
 */
package io.quarkus.deployment.steps;

public class VertxCoreProcessor$ioThreadDetector1463825589 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // The detector is read back from proxykey1 by BlockingOperationControlBuildStep.blockingOP.
        $$context.putValue("proxykey1", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().detector());
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
