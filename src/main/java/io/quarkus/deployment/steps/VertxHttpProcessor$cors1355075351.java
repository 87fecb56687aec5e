/*
 * Startup step that builds a CORSRecorder from Config.HttpConfiguration_2 and stores whatever its
 * corsHandler returns in the StartupContext under proxykey61. ApplicationImpl runs it before
 * VertxCoreProcessor.build and before the router steps.
 */
package io.quarkus.deployment.steps;

public class VertxHttpProcessor$cors1355075351 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // Null while CORS is off; finalizeRouter skips a filter without a handler.
        $$context.putValue("proxykey61", new io.quarkus.vertx.http.runtime.cors.CORSRecorder(
                io.quarkus.runtime.generated.Config.HttpConfiguration_2).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
