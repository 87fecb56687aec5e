/*
 * Starts the HTTP server by passing several values to VertxHttpRecorder.startServer: the Vert.x
 * supplier from "proxykey54", the shutdown context and a supplier stored under "proxykey33".
 * deploy_0 declares Exception because startServer can fail with checked exceptions. deploy passes
 * any such failure on through sneakyThrow instead of wrapping it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Build step: VertxHttpProcessor.openSocket
 */
public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    public VertxHttpProcessor$openSocket1866188241() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        final Object[] methodParams = $quarkus$createArray();
        try {
            deploy_0(context, methodParams);
        } catch (Exception e) {
            // Checked failures of the recorders pass out unwrapped, although deploy declares none.
            throw sneakyThrow(e);
        }
    }

    public void deploy_0(StartupContext context, Object[] methodParams) throws Exception {
        final HttpBuildTimeConfig _val_buildConfig_0 = Config.HttpBuildTimeConfig;
        final HttpConfiguration _val_httpConfig_1 = Config.HttpConfiguration_2;
        final RuntimeValue _val_httpConfiguration_0 = new RuntimeValue(_val_httpConfig_1);
        final VertxHttpRecorder instance = new VertxHttpRecorder(_val_buildConfig_0, _val_httpConfiguration_0);
        // The filter list is empty, so no filters reach startServer here, unlike the three that
        // finalizeRouter receives.
        final List filterList = new ArrayList();
        instance.startServer(
                (Supplier) context.getValue("proxykey54"),
                (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"),
                LaunchMode.valueOf("NORMAL"), false, true,
                (Supplier) context.getValue("proxykey33"), filterList, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unchanged. At the call site T is inferred as RuntimeException, which lets deploy throw
        // it without a throws clause. The return type only lets the caller write "throw".
        throw (T) thrown;
    }
}
