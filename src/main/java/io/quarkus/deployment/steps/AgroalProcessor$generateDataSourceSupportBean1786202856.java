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
        Object[] parameters;
        parameters = $quarkus$createArray();
        deploy_0(startupContext, parameters);
    }
    
    public void deploy_0(StartupContext startupContext, Object[] qparameters) {
        AgroalRecorder agroalRecorder = new AgroalRecorder();
        DataSourceSupport dataSourceSupport = null;
        dataSourceSupport = new DataSourceSupport();
        dataSourceSupport.disableSslSupport = false;
        dataSourceSupport.mpMetricsPresent = false;
        Map map = null;
        map = new HashMap();
        Map map1 = map;
        DataSourceSupport.Entry dataSourceSupport$Entry = null;
        dataSourceSupport$Entry = new DataSourceSupport.Entry();
        dataSourceSupport$Entry.dataSourceName = "<default>";
        dataSourceSupport$Entry.resolvedDbKind = "h2";
        dataSourceSupport$Entry.resolvedDriverClass = "org.h2.Driver";
        // Marks this entry as the default data source, matching its "<default>" name.
        dataSourceSupport$Entry.isDefault = true;
        // The map key repeats the entry's dataSourceName "<default>"; a second put with the same
        // key would replace this entry.
        map1.put("<default>", (DataSourceSupport.Entry) dataSourceSupport$Entry);
        // map and map1 are the same object, so the entry added through map1 is already in these
        // entries.
        dataSourceSupport.entries = map;
        Object supplier = agroalRecorder.dataSourceSupportSupplier(dataSourceSupport);
        // Later tasks read this supplier back by "proxykey30".
        startupContext.putValue("proxykey30", supplier);
    }
    
    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
