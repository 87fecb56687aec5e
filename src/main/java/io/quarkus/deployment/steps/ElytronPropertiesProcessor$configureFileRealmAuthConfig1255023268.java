/*
 * Configures the "pim_file" properties realm with plain-text passwords and the users.properties
 * and roles.properties files, then creates the realm and stores it under proxykey46. It then
 * stores the result of loadRealm under proxykey51. The domain step reads proxykey46, and the load
 * step reads proxykey51.
 */
package io.quarkus.deployment.steps;

public class ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ElytronPropertiesProcessor.configureFileRealmAuthConfig");
        try {
            deploy_0($$context, $quarkus$createArray());
        } catch (Exception e) {
            // Checked failures of the recorders pass out unwrapped, although deploy declares none.
            throw sneakyThrow(e);
        }
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) throws Exception {
        io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder $$rec = new io.quarkus.elytron.security.runtime.ElytronPropertiesFileRecorder();
        // One config object feeds both createRealm and loadRealm, so both calls see the same realm
        // name and file names.
        final io.quarkus.elytron.security.runtime.PropertiesRealmConfig realmConfig = new io.quarkus.elytron.security.runtime.PropertiesRealmConfig();
        realmConfig.realmName = "pim_file";
        realmConfig.enabled = true;
        realmConfig.plainText = true;
        realmConfig.users = "users.properties";
        realmConfig.roles = "roles.properties";
        $$context.putValue("proxykey46",
                $$rec.createRealm(realmConfig));
        // Reads back the realm stored under proxykey46 just above, so this call must come after
        // that putValue.
        $$context.putValue("proxykey51",
                $$rec.loadRealm(
                        (io.quarkus.runtime.RuntimeValue) $$context.getValue("proxykey46"),
                        realmConfig));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased, unchecked cast lets a checked exception leave deploy without a throws clause
        // or a wrapper.
        throw (T) thrown;
    }
}
