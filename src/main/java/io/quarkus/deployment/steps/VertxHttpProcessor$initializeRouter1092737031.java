/*
 * Builds a second router from the Vert.x supplier, stores it under "proxykey137" and registers six
 * health endpoints on it. It then adds two REST routes to the main router that the
 * preinitializeRouter step left under "proxykey70". Every health route gets a new SmallRye handler
 * and the BLOCKING handler type. Both REST routes share the handler stored under "proxykey134" and
 * use NORMAL. The finalizeRouter step later reads "proxykey137" and mounts that router under
 * "/q/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

/**
 * Build step: VertxHttpProcessor.initializeRouter
 */
public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    public VertxHttpProcessor$initializeRouter1092737031() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        final Object[] methodParams = $quarkus$createArray();
        deploy_0(context, methodParams);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        final HttpBuildTimeConfig _val_buildConfig_0 = Config.HttpBuildTimeConfig;
        final HttpConfiguration _val_httpConfig_1 = Config.HttpConfiguration_2;
        final RuntimeValue _val_httpConfiguration_0 = new RuntimeValue(_val_httpConfig_1);
        final VertxHttpRecorder instance = new VertxHttpRecorder(_val_buildConfig_0, _val_httpConfiguration_0);
        // Stored before any route is added because each addRoute call below fetches the router
        // from the context under this key.
        final RuntimeValue _val_initRouter_3 = instance.initializeRouter((Supplier) context.getValue("proxykey54"));
        context.putValue("proxykey137", _val_initRouter_3);
        // The health paths set here name routes on the router under "proxykey137", not on the main
        // router.
        final BasicRoute basicRoute = new BasicRoute();
        basicRoute.setPath("/health");
        final SmallRyeHealthHandler handler_9 = new SmallRyeHealthHandler();
        // HandlerType.valueOf looks the constant up by name and throws IllegalArgumentException
        // for an unknown name; all six health routes pass "BLOCKING".
        instance.addRoute((RuntimeValue) context.getValue("proxykey137"), basicRoute, handler_9,
                HandlerType.valueOf("BLOCKING"));
        final BasicRoute basicRoute2 = new BasicRoute();
        basicRoute2.setPath("/health/live");
        final SmallRyeLivenessHandler handler_11 = new SmallRyeLivenessHandler();
        instance.addRoute((RuntimeValue) context.getValue("proxykey137"), basicRoute2, handler_11,
                HandlerType.valueOf("BLOCKING"));
        final BasicRoute basicRoute3 = new BasicRoute();
        basicRoute3.setPath("/health/ready");
        final SmallRyeReadinessHandler handler_13 = new SmallRyeReadinessHandler();
        instance.addRoute((RuntimeValue) context.getValue("proxykey137"), basicRoute3, handler_13,
                HandlerType.valueOf("BLOCKING"));
        final BasicRoute basicRoute4 = new BasicRoute();
        basicRoute4.setPath("/health/group");
        final SmallRyeHealthGroupHandler handler_15 = new SmallRyeHealthGroupHandler();
        instance.addRoute((RuntimeValue) context.getValue("proxykey137"), basicRoute4, handler_15,
                HandlerType.valueOf("BLOCKING"));
        final BasicRoute basicRoute5 = new BasicRoute();
        basicRoute5.setPath("/health/well");
        final SmallRyeWellnessHandler handler_17 = new SmallRyeWellnessHandler();
        instance.addRoute((RuntimeValue) context.getValue("proxykey137"), basicRoute5, handler_17,
                HandlerType.valueOf("BLOCKING"));
        final BasicRoute basicRoute6 = new BasicRoute();
        basicRoute6.setPath("/health/started");
        final SmallRyeStartupHandler handler_19 = new SmallRyeStartupHandler();
        instance.addRoute((RuntimeValue) context.getValue("proxykey137"), basicRoute6, handler_19,
                HandlerType.valueOf("BLOCKING"));
        final BasicRoute basicRoute7 = new BasicRoute();
        basicRoute7.setPath("/rest/");
        // Both REST routes get order 10001 and are added to the main router under "proxykey70"
        // rather than to the health router, with the handler read from the context under
        // "proxykey134".
        basicRoute7.setOrder(10001);
        instance.addRoute((RuntimeValue) context.getValue("proxykey70"),
                basicRoute7, (Handler) context.getValue("proxykey134"),
                HandlerType.valueOf("NORMAL"));
        final BasicRoute basicRoute8 = new BasicRoute();
        // The wildcard route reuses the handler, order and handler type of the "/rest/" route, so
        // the two differ only by path.
        basicRoute8.setPath("/rest/*");
        basicRoute8.setOrder(10001);
        instance.addRoute((RuntimeValue) context.getValue("proxykey70"),
                basicRoute8,
                (Handler) context.getValue("proxykey134"), HandlerType.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
