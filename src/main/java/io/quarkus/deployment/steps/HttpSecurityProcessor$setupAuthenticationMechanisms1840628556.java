/*
 * Uses one HttpSecurityRecorder to produce three results, which are stored under proxykey21,
 * proxykey24 and proxykey26. The recorder is built from the build-time HTTP config and a
 * RuntimeValue created with no value. The permission setup gets a map from policy name to a
 * SupplierImpl that holds a policy instance created up front.
 */
package io.quarkus.deployment.steps;

/**
 * Startup step that installs the authentication and permission handlers and the named HTTP security policies.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1840628556 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig buildTimeConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // Created empty, unlike the basic-auth step, which wraps the runtime HTTP config in its
        // RuntimeValue.
        final io.quarkus.runtime.RuntimeValue runtimeValue = new io.quarkus.runtime.RuntimeValue();
        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                runtimeValue,
                buildTimeConfig);
        $$context.putValue("proxykey21",
                recorder.authenticationMechanismHandler(true));
        $$context.putValue("proxykey24", recorder.permissionCheckHandler());
        // The same config object as buildTimeConfig, read again under a second name for
        // initPermissions.
        final io.quarkus.vertx.http.runtime.HttpBuildTimeConfig policyConfig = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;
        // Keyed by policy name; a repeated name would keep only the last supplier put.
        final java.util.Map policies = new java.util.HashMap();
        // Each supplier is set once with a new policy instance, so the map holds suppliers, not
        // policies.
        io.quarkus.vertx.http.runtime.security.SupplierImpl supplier = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy policyInstance = new io.quarkus.vertx.http.runtime.security.AuthenticatedHttpSecurityPolicy();
        supplier.setValue(
                policyInstance);
        policies.put("authenticated", supplier);
        io.quarkus.vertx.http.runtime.security.SupplierImpl supplier1 = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.DenySecurityPolicy policyInstance1 = new io.quarkus.vertx.http.runtime.security.DenySecurityPolicy();
        supplier1.setValue(
                policyInstance1);
        policies.put("deny", supplier1);
        io.quarkus.vertx.http.runtime.security.SupplierImpl supplier2 = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy policyInstance2 = new io.quarkus.vertx.http.runtime.security.PermitSecurityPolicy();
        supplier2.setValue(
                policyInstance2);
        policies.put("permit", supplier2);
        io.quarkus.vertx.http.runtime.security.SupplierImpl supplier3 = new io.quarkus.vertx.http.runtime.security.SupplierImpl();
        io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy policyInstance3 = new io.quarkus.vertx.http.runtime.security.RolesAllowedHttpSecurityPolicy();
        // Capacity 1 matches the single role added.
        final java.util.List rolesAllowed = new java.util.ArrayList(1);
        rolesAllowed.add("admin");
        policyInstance3.setRolesAllowed(rolesAllowed);
        supplier3.setValue(policyInstance3);
        // The name main-policy maps to the roles-allowed policy whose list holds only "admin".
        policies.put("main-policy", supplier3);
        // Receives the build-time config and all four named policies; the result is stored under
        // proxykey26.
        $$context.putValue("proxykey26", recorder.initPermissions(policyConfig, policies));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
