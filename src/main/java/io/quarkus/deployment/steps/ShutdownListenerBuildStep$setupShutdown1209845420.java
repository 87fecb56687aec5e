/*
 * Installs the listener stored under proxykey139 as the single listener of a ShutdownRecorder
 * built with the shutdown config.
 */
package io.quarkus.deployment.steps;

public class ShutdownListenerBuildStep$setupShutdown1209845420 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0($$context, $quarkus$createArray());
    }

    /**
     * The cast fails if the stored value is not a ShutdownListener, and List.of rejects null.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // The graceful shutdown filter from finalizeRouter is the only shutdown listener.
        new io.quarkus.runtime.shutdown.ShutdownRecorder(io.quarkus.runtime.generated.Config.ShutdownConfig).setListeners(
                java.util.List.of((io.quarkus.runtime.shutdown.ShutdownListener) $$context.getValue("proxykey139")));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
