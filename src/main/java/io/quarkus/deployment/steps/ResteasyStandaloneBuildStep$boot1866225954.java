/*
 * Builds the RESTEasy Vert.x request handler from the supplier under proxykey54 and the executor
 * under proxykey44, then stores it under proxykey134. Both input keys must be filled by earlier
 * steps. After that, it starts the recorder with the shutdown context.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$boot1866225954 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder $$rec = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2));
        // The handler initializeRouter puts on the /rest/ routes.
        $$context.putValue("proxykey134", $$rec.vertxRequestHandler(
                (java.util.function.Supplier) $$context.getValue("proxykey54"),
                (java.util.concurrent.Executor) $$context.getValue("proxykey44"),
                io.quarkus.runtime.generated.Config.ResteasyVertxConfig));
        // start runs only after the handler is stored; it gets the ShutdownContext kept under that
        // class's name.
        $$rec.start((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext"), false);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
