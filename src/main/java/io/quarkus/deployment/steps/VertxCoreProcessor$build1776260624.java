/*
 * Creates the Vert.x instance at startup and stores it, with two more suppliers from the same
 * recorder, in the shared StartupContext for later steps. deploy names the step, builds an empty
 * parameter array and hands off to deploy_0. deploy_0 reads the configuration, the shutdown
 * context and the executor stored under "proxykey44". It stores the results under "proxykey54",
 * "proxykey56" and "proxykey57", so any step that reads "proxykey54" needs this one to have run
 * first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Build step: VertxCoreProcessor.build
 */
public class VertxCoreProcessor$build1776260624 implements StartupTask {

    public VertxCoreProcessor$build1776260624() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        final Object[] methodParams = $quarkus$createArray();
        deploy_0(context, methodParams);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        final VertxCoreRecorder instance = new VertxCoreRecorder();
        final VertxConfiguration config = Config.VertxConfiguration;
        // The codec list is empty, so configureVertx gets no codecs from this step.
        final List codecList = new ArrayList();
        final LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        final ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        final ExecutorService executorService = (ExecutorService) context.getValue("proxykey44");
        context.putValue("proxykey54", instance.configureVertx(config, launchMode, shutdownContext,
                codecList, executorService));
        context.putValue("proxykey56", instance.mainSupplier());
        context.putValue("proxykey57", instance.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
