/*
 * Prepares a QuarkusResteasyDeployment with the Quarkus injector factory and built-in providers
 * enabled, then runs the recorder's static init for the /rest root.
 */
package io.quarkus.deployment.steps;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        final io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment deployment = new io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment();
        // The injector factory is given as a class name string, not as a Class object.
        deployment.setInjectorFactoryClass(io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory.class.getName());
        deployment.setRegisterBuiltin(true);
        // A new recorder over the same HTTP config the boot step uses.
        new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder(
                new io.quarkus.runtime.RuntimeValue(io.quarkus.runtime.generated.Config.HttpConfiguration_2))
                        .staticInit(deployment, "/rest");
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
