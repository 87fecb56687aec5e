/*
 * Creates an HttpSecurityRecorder from the runtime HTTP config wrapped in a new RuntimeValue and
 * the build-time HTTP config, asks it for the basic authentication supplier, and stores that
 * supplier under proxykey39.
 */
package io.quarkus.deployment.steps;

public class HttpSecurityProcessor$initBasicAuth1881575400 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("HttpSecurityProcessor.initBasicAuth");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        // The build-time config goes in twice: once to the constructor and again as the
        // setupBasicAuth argument.
        java.util.function.Supplier<?> httpBasicAuthenticationMechanism = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder(
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2),
                io.quarkus.runtime.generated.Config.HttpBuildTimeConfig)
                        .setupBasicAuth(
                                io.quarkus.runtime.generated.Config.HttpBuildTimeConfig);
        $$context.putValue("proxykey39", httpBasicAuthenticationMechanism);
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
