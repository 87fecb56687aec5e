/*
 * Passes the IOThreadDetector stored under proxykey1 by an earlier step to
 * BlockingOperationRecorder.control as a one-element list.
 */
package io.quarkus.deployment.steps;

public class BlockingOperationControlBuildStep$blockingOP558072755 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // List.of rejects null, so a missing detector fails here.
        new io.quarkus.runtime.BlockingOperationRecorder().control(java.util.List.of(
                (io.quarkus.runtime.IOThreadDetector) $$context.getValue("proxykey1")));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
