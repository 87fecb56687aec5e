/*
 * Describes one data source, "<default>", as an H2 entry with its driver class and the default
 * flag. It wraps that description in a recorder supplier and stores the supplier in the startup
 * context under "proxykey30". SSL support and metrics presence are both set to false.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask {
    
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        Object[] parameters = $quarkus$createArray();
        deploy_0(startupContext, parameters);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] qparameters) {
        AgroalRecorder agroalRecorder = new AgroalRecorder();
        DataSourceSupport dataSourceSupport = new DataSourceSupport();
        dataSourceSupport.disableSslSupport = false;
        dataSourceSupport.mpMetricsPresent = false;
        // Entries are keyed by data source name, and the key here equals entry.dataSourceName; a
        // second put under the same name would replace the first entry.
        Map map = new HashMap();
        DataSourceSupport.Entry entry = new DataSourceSupport.Entry();
        entry.dataSourceName = "<default>";
        entry.resolvedDbKind = "h2";
        entry.resolvedDriverClass = "org.h2.Driver";
        entry.isDefault = true;
        map.put("<default>", entry);
        dataSourceSupport.entries = map;
        Object supplier = agroalRecorder.dataSourceSupportSupplier(dataSourceSupport);
        startupContext.putValue("proxykey30", supplier);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
