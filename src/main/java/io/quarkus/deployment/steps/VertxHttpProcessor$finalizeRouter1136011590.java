/*
 * Completes HTTP routing once the routers exist: it builds a graceful-shutdown handler and mounts
 * the framework router under "/q/" on the main router. It then collects three priority-tagged
 * filters and passes everything to VertxHttpRecorder.finalizeRouter. It reads routers that earlier
 * steps stored under "proxykey70", "proxykey73" and "proxykey137", and the Vert.x supplier under
 * "proxykey54", so those steps must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Build step: VertxHttpProcessor.finalizeRouter
 */
public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    public VertxHttpProcessor$finalizeRouter1136011590() {
    }

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        final Object[] methodParams = $quarkus$createArray();
        deploy_0(context, methodParams);
    }

    public void deploy_0(StartupContext context, Object[] methodParams) {
        final HttpBuildTimeConfig _val_buildConfig_0 = Config.HttpBuildTimeConfig;
        final HttpConfiguration _val_httpConfig_1 = Config.HttpConfiguration_2;
        final RuntimeValue _val_httpConfiguration_0 = new RuntimeValue(_val_httpConfig_1);
        // Each step builds its own recorder from the same build-time and runtime HTTP
        // configuration, with the runtime part wrapped in a RuntimeValue as this constructor takes
        // it.
        final VertxHttpRecorder instance = new VertxHttpRecorder(_val_buildConfig_0, _val_httpConfiguration_0);
        final Object gracefulShutdownHandler = instance.createGracefulShutdownHandler();
        // Stored before finalizeRouter is called because that call reads it back from the context
        // under the same key and casts it to GracefulShutdownFilter.
        context.putValue("proxykey139", gracefulShutdownHandler);
        final RuntimeValue httpRouteRouter = (RuntimeValue) context.getValue("proxykey70");
        final RuntimeValue frameworkRouter = (RuntimeValue) context.getValue("proxykey137");
        // The framework router filled by the initializeRouter step is mounted on the main router
        // under "proxykey70" with the "/q/" prefix.
        instance.mountFrameworkRouter(httpRouteRouter, frameworkRouter, "/q/");
        // Capacity 3 matches the three filters added below. Each filter keeps its own priority
        // (200, 100, 300) while the list keeps insertion order, so any ordering by priority is
        // left to the recorder.
        final List filterList = new ArrayList(3);
        final Filters.SimpleFilter filter_11 = new Filters.SimpleFilter();
        filter_11.setHandler((Handler) context.getValue("proxykey21"));
        filter_11.setPriority(200);
        filterList.add(filter_11);
        final Filters.SimpleFilter filter_12 = new Filters.SimpleFilter();
        filter_12.setHandler((Handler) context.getValue("proxykey24"));
        filter_12.setPriority(100);
        filterList.add(filter_12);
        final Filters.SimpleFilter filter_13 = new Filters.SimpleFilter();
        filter_13.setHandler((Handler) context.getValue("proxykey61"));
        filter_13.setPriority(300);
        filterList.add(filter_13);
        final LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
        final Optional liveReloadConfigConflict = Optional.empty();
        final ShutdownConfig shutdownConfig = Config.ShutdownConfig;
        // The call gets fixed values for normal launch mode: root path "/", a false flag, a null
        // argument and an empty live-reload conflict. The executor under "proxykey44" is the same
        // one the Vert.x build step used.
        instance.finalizeRouter((BeanContainer) context.getValue("proxykey115"), (Consumer) context.getValue("proxykey121"),
                filterList, (Supplier) context.getValue("proxykey54"), liveReloadConfig, liveReloadConfigConflict,
                (RuntimeValue) context.getValue("proxykey70"), (RuntimeValue) context.getValue("proxykey73"), "/",
                LaunchMode.valueOf("NORMAL"), false, null,
                (GracefulShutdownFilter) context.getValue("proxykey139"),
                shutdownConfig, (Executor) context.getValue("proxykey44"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
