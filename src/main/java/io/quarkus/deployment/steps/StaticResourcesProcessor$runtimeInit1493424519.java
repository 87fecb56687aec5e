/*
 * Starts the static resources recorder with an empty path set and stores the result under
 * proxykey121 for later steps.
 */
package io.quarkus.deployment.steps;

public class StaticResourcesProcessor$runtimeInit1493424519 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // No static resources ship under META-INF/resources, so no path is known.
        $$context.putValue("proxykey121", new io.quarkus.vertx.http.runtime.StaticResourcesRecorder().start(java.util.Set.of()));
    }

    /**
     * deploy_0 receives this empty array and ignores it.
     */
    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
