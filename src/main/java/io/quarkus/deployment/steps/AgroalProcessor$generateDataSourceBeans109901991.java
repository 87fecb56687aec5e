/*
 * Builds a supplier for the "<default>" data source from the runtime data source config and stores
 * it in the startup context under "proxykey35", where later startup tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        // The array is always empty, so deploy_0 takes nothing from it and works only from the
        // context and constants.
        Object[] parameters = $quarkus$createArray();
        deploy_0(startupContext, parameters);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] qparameters) {
        AgroalRecorder agroalRecorder = new AgroalRecorder();
        Object supplier = agroalRecorder.agroalDataSourceSupplier("<default>", Config.DataSourcesRuntimeConfig);
        startupContext.putValue("proxykey35", supplier);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
