/*
 * Gets the container from the recorder using the shutdown context already in the startup context.
 * It then initialises a bean container from that container and the two values stored under
 * "proxykey26" and "proxykey111", and publishes both results in the context. Those inputs must
 * have been put into the context before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$generateResources686947423 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        Object[] parameters = $quarkus$createArray();
        try {
            deploy_0(startupContext, parameters);
        } catch (Exception e) {
            // Checked failures of the recorders pass out unwrapped, although deploy declares none.
            throw sneakyThrow(e);
        }
    }
    
    public void deploy_0(StartupContext startupContext, Object[] qparameters) throws Exception {
        ArcRecorder arcRecorder = new ArcRecorder();
        Object container = arcRecorder.getContainer((ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        startupContext.putValue("proxykey113", container);
        // The capacity of 2 matches the two values added next.
        List list = new ArrayList(2);
        list.add(startupContext.getValue("proxykey26"));
        list.add(startupContext.getValue("proxykey111"));
        // The container is read back under the key it was just stored with, so the keys on both
        // lines must stay equal.
        Object beanContainer = arcRecorder.initBeanContainer((ArcContainer) startupContext.getValue("proxykey113"), list);
        startupContext.putValue("proxykey115", beanContainer);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is rethrown unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
