/*
 * Configures the Narayana transaction manager. It registers shutdown handling and installs the
 * default properties that no system property already sets. Then it disables the transaction status
 * manager and applies the node name, the default timeout and the rest of the transaction config.
 */
package io.quarkus.deployment.steps;

public class NarayanaJtaProcessor$build75739834 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("NarayanaJtaProcessor.build");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // Read once and shared by the three setters below.
        final io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration transactions = io.quarkus.runtime.generated.Config.TransactionManagerConfiguration;
        io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder $$rec = new io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder();
        $$rec.handleShutdown((io.quarkus.runtime.ShutdownContext) $$context.getValue("io.quarkus.runtime.ShutdownContext"));
        // The defaults of the property files, less what the system properties already set.
        final java.util.Properties defaultProperties = com.arjuna.common.util.propertyservice.PropertiesFactory.getDefaultProperties();
        // keySet is a live view, so removeAll deletes the entries from defaultProperties itself; a
        // key present in both places is dropped from the defaults.
        defaultProperties.keySet().removeAll(System.getProperties().keySet());
        $$rec.setDefaultProperties(defaultProperties);
        $$rec.disableTransactionStatusManager();
        $$rec.setNodeName(transactions);
        $$rec.setDefaultTimeout(transactions);
        $$rec.setConfig(transactions);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
