/*
 * Creates the main router and a Mutiny router over it from the Vert.x supplier under "proxykey54".
 * It stores them under "proxykey70" and "proxykey73", where the initializeRouter and
 * finalizeRouter steps read them. It therefore needs the VertxCoreProcessor build step to have run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

/**
 * Build step: VertxHttpProcessor.preinitializeRouter
 */
public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    public VertxHttpProcessor$preinitializeRouter1141331088() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        final Object[] methodParams = $quarkus$createArray();
        deploy_0(context, methodParams);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        final HttpBuildTimeConfig _val_buildConfig_0 = Config.HttpBuildTimeConfig;
        final HttpConfiguration _val_httpConfig_1 = Config.HttpConfiguration_2;
        final RuntimeValue _val_httpConfiguration_0 = new RuntimeValue(_val_httpConfig_1);
        final VertxHttpRecorder instance = new VertxHttpRecorder(_val_buildConfig_0, _val_httpConfiguration_0);
        context.putValue("proxykey70", instance.initializeRouter((Supplier) context.getValue("proxykey54")));
        // The Mutiny router is built from the value just stored under "proxykey70", so the two
        // puts must stay in this order.
        context.putValue("proxykey73", instance
                .createMutinyRouter((RuntimeValue) context.getValue("proxykey70")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
