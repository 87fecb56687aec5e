/*
 * Runs startup and shutdown around one shared StartupContext. doStart fills the config roots,
 * gives the delayed log handler a default handler, creates the context and then calls deploy on
 * each step of a fixed array in turn, each step reading context values that earlier ones put. A
 * step that throws stops the loop, and the context is closed before the throwable propagates;
 * doStop closes the same context on a normal shutdown.
 */
package io.quarkus.runner;

import java.util.logging.Handler;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * The application Quarkus.run starts: sets up config and logging, then runs every startup step in
 * the order in which each finds the values the steps before it stored.
 */
public class ApplicationImpl extends Application {

    /**
     * Holds the context doStart creates and doStop closes; it stays null until doStart assigns it.
     */
    public static StartupContext STARTUP_CONTEXT;

    static {
        // Set in the static initializer, ahead of any logging in doStart, because the JDK reads
        // java.util.logging.manager once, when its LogManager class first loads.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        System.setProperty("hibernate.bytecode.provider", "none");
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // Marks the start of startup so Timing.printStartupTime can report the elapsed time after
        // the last step.
        Timing.staticInitStarted(false);
        // Must come before the steps, which read static roots in Config such as ThreadPoolConfig
        // and VertxConfiguration that stay null until init fills them.
        Config.init();
        // Replaces whatever handlers the delayed handler held with a single default handler, so
        // log records from the steps have somewhere to go.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        // A fresh context for each start; the steps share values only through it, under string
        // keys such as proxykey3.
        STARTUP_CONTEXT = new StartupContext();
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Order matters: a step that reads a key must come after the one that puts it. For
        // example, createVertxThreadFactory (proxykey3) and createVertxContextHandlers (proxykey4)
        // precede ThreadPoolSetup's createExecutor, which reads both.
        StartupTask[] steps = {
                new VertxCoreProcessor$ioThreadDetector1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new QuarkusSecurityCommonProcessor$registerPasswordProvider1131508073(),
                new AgroalProcessor$generateDataSourceSupportBean1786202856(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1840628556(),
                new HibernateOrmProcessor$build1373687952(),
                new HibernateOrmProcessor$build627231927(),
                new NarayanaJtaProcessor$build75739834(),
                new FlywayProcessor$build1993683311(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$generateResources686947423(),
                new ResteasyStandaloneBuildStep$staticInit345281060(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$createVertxContextHandlers784870001(),
                new ThreadPoolSetup$createExecutor2117483448(),
                new AgroalProcessor$generateDataSourceBeans109901991(),
                new HibernateOrmCdiProcessor$generateDataSourceBeans560149093(),
                new HttpSecurityProcessor$initBasicAuth1881575400(),
                new SyntheticBeansProcessor$initRuntime975230615(),
                new ElytronPropertiesProcessor$configureFileRealmAuthConfig1255023268(),
                new ElytronSecurityLdapProcessor$configureLdapRealmAuthConfig1882363507(),
                new ElytronSecurityJdbcProcessor$configureJdbcRealmAuthConfig173765586(),
                new ElytronDeploymentProcessor$build1720347412(),
                new ElytronDeploymentProcessor$identityManager1083663394(),
                new ElytronDeploymentProcessor$loadRealm1854033922(),
                new HibernateOrmProcessor$setupPersistenceProvider1531751146(),
                new FlywayProcessor$createBeansAndStartActions2063183959(),
                new HibernateOrmProcessor$startPersistenceUnits1868654632(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxHttpProcessor$cors1355075351(),
                new VertxCoreProcessor$build1776260624(),
                new VertxHttpProcessor$preinitializeRouter1141331088(),
                new ResteasyStandaloneBuildStep$boot1866225954(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new StaticResourcesProcessor$runtimeInit1493424519(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new VertxHttpProcessor$openSocket1866188241(),
                new ShutdownListenerBuildStep$setupShutdown1209845420(),
        };
        try {
            for (StartupTask step : steps) {
                step.deploy(STARTUP_CONTEXT);
            }
        } catch (Throwable e) {
            // Closes the context the completed steps populated, then rethrows the same throwable;
            // steps after the failing one are never deployed. throw e compiles without a throws
            // clause because the try body can throw only unchecked exceptions.
            STARTUP_CONTEXT.close();
            throw e;
        }
        // Reached only when every step deployed; prints the startup time with the name from
        // getName, the version strings and the feature list.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.7.6.Final",
                "agroal, cdi, elytron-security, elytron-security-jdbc, elytron-security-ldap, elytron-security-properties-file, "
                        + "flyway, hibernate-orm, hibernate-orm-panache, jdbc-h2, narayana-jta, resteasy, security, smallrye-health, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Closes the same context that doStart created and that a failed start would already have
        // closed.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        // Name shown in the startup line that printStartupTime writes.
        return "service";
    }
}
