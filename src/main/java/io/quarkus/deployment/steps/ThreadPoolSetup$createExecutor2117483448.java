/*
 * Startup step that builds the runtime executor from the thread-pool config and stores it in the
 * shared StartupContext under proxykey44. deploy records the step name on the context, then
 * deploy_0 does the work.
 */
package io.quarkus.deployment.steps;

public class ThreadPoolSetup$createExecutor2117483448 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0($$context, $quarkus$createArray());
    }

    /**
     * Reads the thread factory from proxykey3 and the context handler from proxykey4, so
     * ApplicationImpl runs the steps that store those keys before this one; Config.init must
     * already have filled Config.ThreadPoolConfig.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // The executor goes under proxykey44, where VertxCoreProcessor.build and finalizeRouter read it.
        $$context.putValue("proxykey44", new io.quarkus.runtime.ExecutorRecorder(io.quarkus.runtime.generated.Config.ThreadPoolConfig)
                .setupRunTime((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext"),
                        io.quarkus.runtime.LaunchMode.valueOf("NORMAL"),
                        (java.util.concurrent.ThreadFactory) $$context.getValue("proxykey3"),
                        (org.jboss.threads.ContextHandler) $$context.getValue("proxykey4")));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
