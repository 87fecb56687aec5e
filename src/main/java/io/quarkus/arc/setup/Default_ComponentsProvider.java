/*
 * Assembles the container's beans. Each framework type becomes a StandInBean with a scope, a
 * factory and its bean types. The synthetic entries take their instances from suppliers that the
 * SyntheticBeansProcessor steps stored under the same identifier. Factories reach their
 * dependencies through Arc.container(), either at once with instance() or as lazy Instance
 * selections. Where a class expects field injection, inject() writes its private fields. No
 * dependency is touched while the list is built, because every factory is a lambda or method
 * reference that runs only when StandInBean.create is called.
 */
package io.quarkus.arc.setup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.util.TypeLiteral;
import javax.inject.Singleton;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;
import javax.transaction.TransactionManager;
import javax.transaction.TransactionSynchronizationRegistry;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;
import org.flywaydb.core.Flyway;
import org.hibernate.Session;
import org.hibernate.SessionFactory;

import com.arjuna.ats.internal.jta.transaction.arjunacore.TransactionSynchronizationRegistryImple;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.elytron.security.runtime.DefaultRoleDecoder;
import io.quarkus.elytron.security.runtime.ElytronPasswordIdentityProvider;
import io.quarkus.elytron.security.runtime.ElytronSecurityDomainManager;
import io.quarkus.flyway.runtime.FlywayContainerProducer_Bean;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;
import io.quarkus.narayana.jta.runtime.CDIDelegatingTransactionManager;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.identity.CurrentIdentityAssociation;
import io.quarkus.security.identity.IdentityProvider;
import io.quarkus.security.identity.IdentityProviderManager;
import io.quarkus.security.identity.SecurityIdentity;
import io.quarkus.security.identity.request.UsernamePasswordAuthenticationRequest;
import io.quarkus.security.runtime.IdentityProviderManagerCreator;
import io.quarkus.security.runtime.SecurityIdentityAssociation;
import io.quarkus.security.spi.runtime.AuthorizationController;
import io.smallrye.health.SmallRyeHealthReporter;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer;
import io.quarkus.vertx.http.runtime.security.HttpSecurityPolicy;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;
import io.smallrye.mutiny.Uni;
import io.vertx.ext.web.RoutingContext;

/**
 * The beans of the container: the first commit's FlywayContainerProducer_Bean, the synthetic beans
 * whose suppliers the startup steps hand to {@link ArcRecorder#supplierMap}, and a stand-in bean
 * for each framework class the jobs look up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Builds the bean objects now but runs none of their factories, so a bean may depend on one
     * added further down the list.
     */
    @Override
    public Components getComponents() {
        List<InjectableBean<?>> beans = new ArrayList<>();
        // Each supplier yields a reference provider that ignores its creational context and
        // returns the static runtime or build-time Flyway config from Config.
        beans.add(new FlywayContainerProducer_Bean(
                () -> (InjectableReferenceProvider<Object>) context -> Config.FlywayRuntimeConfig,
                () -> (InjectableReferenceProvider<Object>) context -> Config.FlywayBuildTimeConfig));

        // HTTP and health
        beans.add(new StandInBean<>("CurrentVertxRequest", Singleton.class, () -> new CurrentVertxRequestProxy(),
                CurrentVertxRequest.class));
        // The singleton holds one proxy that forwards each call to the request-scoped
        // SecurityIdentityAssociation, so singletons keeping it in a field still see the current
        // request's identity.
        beans.add(new StandInBean<CurrentIdentityAssociation>("CurrentIdentityAssociation", Singleton.class,
                () -> new CurrentIdentityAssociationProxy(), CurrentIdentityAssociation.class));
        // Application scoped, so healthReporter runs, initChecks included, once per application
        // context at first use, not here.
        beans.add(new StandInBean<>("SmallRyeHealthReporter", ApplicationScoped.class, Default_ComponentsProvider::healthReporter,
                SmallRyeHealthReporter.class));

        // Security
        beans.add(new StandInBean<>("PathMatchingHttpSecurityPolicy", Singleton.class, PathMatchingHttpSecurityPolicy::new,
                PathMatchingHttpSecurityPolicy.class, HttpSecurityPolicy.class));
        beans.add(new StandInBean<>("AuthorizationController", Singleton.class, AuthorizationController::new,
                AuthorizationController.class));
        // Also typed HttpAuthenticationMechanism, so the mechanism selection handed to
        // HttpAuthenticator below finds it.
        beans.add(synthetic("BasicAuthenticationMechanism", BasicAuthenticationMechanism.class, HttpAuthenticationMechanism.class));
        // IdentityProviderManager is resolved at once, while the policy, mechanism and provider
        // lookups go in as Instance handles resolved on use. The anonymous TypeLiteral subclass
        // keeps the generic type IdentityProvider<?>, which a class literal would erase.
        beans.add(new StandInBean<>("HttpAuthenticator", Singleton.class, () -> new HttpAuthenticator(
                instance(IdentityProviderManager.class), Arc.container().select(PathMatchingHttpSecurityPolicy.class),
                Arc.container().select(HttpAuthenticationMechanism.class),
                Arc.container().select(new TypeLiteral<IdentityProvider<?>>() {
                })), HttpAuthenticator.class));
        // Calling httpAuthorizer creates HttpAuthenticator and IdentityProviderManager through
        // instance() if they do not exist yet.
        beans.add(new StandInBean<>("HttpAuthorizer", Singleton.class, Default_ComponentsProvider::httpAuthorizer,
                HttpAuthorizer.class));
        // ipm() is called only after both fields are set on the fresh creator.
        beans.add(new StandInBean<>("IdentityProviderManager", ApplicationScoped.class, () -> {
            IdentityProviderManagerCreator creator = new IdentityProviderManagerCreator();
            inject(creator, "identityProviders", Arc.container().select(new TypeLiteral<IdentityProvider<?>>() {
            }));
            // A select with no qualifier matches only beans with the default qualifier, unlike the
            // @Any selections used elsewhere.
            inject(creator, "augmentors", Arc.container().select(io.quarkus.security.identity.SecurityIdentityAugmentor.class));
            return creator.ipm();
        }, IdentityProviderManager.class));
        // The parameterized type IdentityProvider<UsernamePasswordAuthenticationRequest> lets the
        // IdentityProvider<?> selections match this bean, while getBeanClass takes the first type.
        // The domain is copied from the domain manager bean when the provider is created.
        beans.add(new StandInBean<>("ElytronPasswordIdentityProvider", ApplicationScoped.class,
                () -> inject(new ElytronPasswordIdentityProvider(), "domain",
                        instance(ElytronSecurityDomainManager.class).getDomain()),
                ElytronPasswordIdentityProvider.class,
                new ParameterizedTypeImpl(IdentityProvider.class, UsernamePasswordAuthenticationRequest.class)));
        beans.add(new StandInBean<>("ElytronSecurityDomainManager", ApplicationScoped.class, ElytronSecurityDomainManager::new,
                ElytronSecurityDomainManager.class));
        beans.add(new StandInBean<>("DefaultRoleDecoder", ApplicationScoped.class, () -> {
            DefaultRoleDecoder decoder = new DefaultRoleDecoder();
            // Read when the bean is created; if quarkus.security.roles-claim-name is unset, the
            // value is groups.
            inject(decoder, "groupsAttribute", ConfigProvider.getConfig()
                    .getOptionalValue("quarkus.security.roles-claim-name", String.class).orElse("groups"));
            // @Any includes RoleDecoder beans whatever their qualifiers; the filled decoder is
            // what inject returns.
            return inject(decoder, "userInstances",
                    Arc.container().select(org.wildfly.security.authz.RoleDecoder.class, Any.Literal.INSTANCE));
        }, DefaultRoleDecoder.class));

        // Persistence
        beans.add(synthetic("DataSourceSupport", DataSourceSupport.class));
        // The four config objects and the three beans passed through instance() are fixed when
        // DataSources is built; pool interceptors stay a lazy @Any selection.
        beans.add(new StandInBean<>("DataSources", Singleton.class, () -> new DataSources(Config.DataSourcesBuildTimeConfig,
                Config.DataSourcesRuntimeConfig, Config.DataSourcesJdbcBuildTimeConfig, Config.DataSourcesJdbcRuntimeConfig,
                instance(TransactionManager.class), instance(TransactionSynchronizationRegistry.class),
                instance(DataSourceSupport.class), Arc.container().select(AgroalPoolInterceptor.class, Any.Literal.INSTANCE)),
                DataSources.class));
        // Typed as both AgroalDataSource and DataSource, so either injection point gets the same
        // supplied instance.
        beans.add(synthetic("AgroalDataSource", AgroalDataSource.class, DataSource.class));
        // One CDIDelegatingTransactionManager serves both its own type and the TransactionManager
        // interface that DataSources asks for.
        beans.add(new StandInBean<>("TransactionManager", Singleton.class, CDIDelegatingTransactionManager::new,
                CDIDelegatingTransactionManager.class, TransactionManager.class));
        beans.add(new StandInBean<>("TransactionSynchronizationRegistry", Singleton.class,
                TransactionSynchronizationRegistryImple::new, TransactionSynchronizationRegistry.class));
        beans.add(synthetic("JPAConfigSupport", JPAConfigSupport.class));
        // Creating JPAConfig first creates the JPAConfigSupport synthetic bean, which calls its
        // stored supplier.
        beans.add(new StandInBean<>("JPAConfig", Singleton.class, () -> new JPAConfig(instance(JPAConfigSupport.class)),
                JPAConfig.class));
        // requestScopedSession gets an Instance, not a holder. StandInBean has no client proxies,
        // so a holder captured here would belong to whichever request created this singleton. The
        // Instance instead resolves the active request's holder on each use.
        beans.add(new StandInBean<>("TransactionSessions", Singleton.class, () -> {
            TransactionSessions sessions = inject(new TransactionSessions(), "jpaConfig", instance(JPAConfig.class));
            return inject(sessions, "requestScopedSession", Arc.container().select(RequestScopedSessionHolder.class));
        }, TransactionSessions.class));
        // The destroyer makes StandInBean.destroy call RequestScopedSessionHolder.destroy when the
        // request context disposes of the instance, before the creational context is released.
        beans.add(new StandInBean<>("RequestScopedSessionHolder", RequestScoped.class, RequestScopedSessionHolder::new,
                RequestScopedSessionHolder::destroy, RequestScopedSessionHolder.class));
        // These three come from initRuntime suppliers; the JPA interface types let
        // EntityManagerFactory and EntityManager injection points resolve to the same objects.
        beans.add(synthetic("SessionFactory", SessionFactory.class, EntityManagerFactory.class));
        beans.add(synthetic("Session", Session.class, EntityManager.class));
        beans.add(synthetic("Flyway", Flyway.class));
        // Only the bean list is filled; the other three arguments are empty.
        return new Components(beans, List.of(), List.of(), Map.of());
    }

    /**
     * A synthetic bean: its instance is what the supplier a startup step stored under its
     * identifier in {@link ArcRecorder#supplierMap} gives.
     */
    private static StandInBean<Object> synthetic(String identifier, Type... types) {
        // The map lookup sits inside the factory, so it happens when the bean instance is created,
        // not when getComponents runs. The identifier is both the bean identifier and the map key,
        // so it must equal the string a SyntheticBeansProcessor step used, e.g. Flyway.
        return new StandInBean<>(identifier, Singleton.class, () -> ArcRecorder.supplierMap.get(identifier).get(), types);
    }

    /**
     * Resolves the bean right away rather than through a lazy Instance, creating it if its scope
     * holds none yet.
     */
    private static <T> T instance(Class<T> type) {
        return Arc.container().instance(type).get();
    }

    /**
     * Sets a field that the container would inject.
     */
    private static <T> T inject(T target, String name, Object value) {
        // getDeclaredField sees only fields declared by the runtime class, not its superclasses,
        // and setAccessible allows private fields to be written. A missing field or an access
        // failure is rethrown as IllegalStateException. The target is returned so calls can chain,
        // as in TransactionSessions.
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
            return target;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SmallRyeHealthReporter healthReporter() {
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        inject(reporter, "emptyChecksOutcome", "UP");
        // The int 60 is boxed to Integer for the Object parameter; Field.set unboxes it if the
        // field is a primitive int.
        inject(reporter, "timeoutSeconds", 60);
        inject(reporter, "livenessChecks", Arc.container().select(HealthCheck.class, Liveness.Literal.INSTANCE));
        inject(reporter, "readinessChecks", Arc.container().select(HealthCheck.class, Readiness.Literal.INSTANCE));
        inject(reporter, "wellnessChecks", Arc.container().select(HealthCheck.class, Wellness.Literal.INSTANCE));
        inject(reporter, "startupChecks", Arc.container().select(HealthCheck.class, Startup.Literal.INSTANCE));
        inject(reporter, "allHealthChecks", Arc.container().select(HealthCheck.class, Any.Literal.INSTANCE));
        inject(reporter, "asyncLivenessChecks", Arc.container().select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE));
        inject(reporter, "asyncReadinessChecks", Arc.container().select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE));
        inject(reporter, "asyncWellnessChecks", Arc.container().select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE));
        inject(reporter, "asyncStartupChecks", Arc.container().select(AsyncHealthCheck.class, Startup.Literal.INSTANCE));
        inject(reporter, "allAsyncHealthChecks", Arc.container().select(AsyncHealthCheck.class, Any.Literal.INSTANCE));
        inject(reporter, "beanManager", Arc.container().beanManager());
        // Fresh registries are made per reporter, and since the bean is application scoped, that
        // is once per application context.
        inject(reporter, "livenessHealthRegistry", new LivenessHealthRegistry());
        inject(reporter, "readinessHealthRegistry", new ReadinessHealthRegistry());
        inject(reporter, "wellnessHealthRegistry", new WellnessHealthRegistry());
        inject(reporter, "startupHealthRegistry", new StartupHealthRegistry());
        inject(reporter, "asyncHealthCheckFactory", new AsyncHealthCheckFactory());
        reporter.initChecks();
        return reporter;
    }

    private static HttpAuthorizer httpAuthorizer() {
        try {
            // getDeclaredConstructor finds this four-argument constructor whatever its access
            // modifier, and setAccessible allows calling it. The policy selection is lazy and
            // includes PathMatchingHttpSecurityPolicy through its HttpSecurityPolicy type.
            Constructor<HttpAuthorizer> constructor = HttpAuthorizer.class.getDeclaredConstructor(HttpAuthenticator.class,
                    IdentityProviderManager.class, AuthorizationController.class, Instance.class);
            constructor.setAccessible(true);
            return constructor.newInstance(instance(HttpAuthenticator.class), instance(IdentityProviderManager.class),
                    instance(AuthorizationController.class), Arc.container().select(HttpSecurityPolicy.class));
        } catch (ReflectiveOperationException e) {
            // An exception from the constructor arrives wrapped in InvocationTargetException, a
            // ReflectiveOperationException, so it is rethrown here too.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The request-scoped instance of a bean, as a client proxy resolves it on each call.
     */
    private static <T> T requestScoped(StandInBean<T> bean) {
        // A new creational context is made on every call but used only if the request context has
        // no instance yet. Outside an active request, StandInBean.get throws
        // ContextNotActiveException.
        return bean.get(new CreationalContextImpl<>(bean));
    }

    /**
     * Client proxy of the request-scoped CurrentVertxRequest, which handlers hold in fields.
     */
    static class CurrentVertxRequestProxy extends CurrentVertxRequest {

        /**
         * Static, so all proxies share one bean, which is not in the getComponents list and is
         * reached only through this proxy. Its identifier differs from the singleton's because
         * StandInBean equality compares identifiers only.
         */
        private static final StandInBean<CurrentVertxRequest> BEAN = new StandInBean<>("CurrentVertxRequest_RequestScoped",
                RequestScoped.class, CurrentVertxRequest::new, CurrentVertxRequest.class);

        @Override
        public RoutingContext getCurrent() {
            // Each call resolves the active request's CurrentVertxRequest, so one proxy instance
            // serves every request.
            return requestScoped(BEAN).getCurrent();
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current) {
            // Returns the request's own instance, not this proxy.
            return requestScoped(BEAN).setCurrent(current);
        }

        @Override
        public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
            return requestScoped(BEAN).setCurrent(current, otherHttpContextObject);
        }

        @Override
        public Object getOtherHttpContextObject() {
            return requestScoped(BEAN).getOtherHttpContextObject();
        }

        @Override
        public void setOtherHttpContextObject(Object otherHttpContextObject) {
            requestScoped(BEAN).setOtherHttpContextObject(otherHttpContextObject);
        }
    }

    /**
     * Client proxy of the request-scoped SecurityIdentityAssociation.
     */
    static class CurrentIdentityAssociationProxy implements CurrentIdentityAssociation {

        /**
         * Each request gets a fresh association whose identityProviderManager is the
         * application-scoped manager, resolved at that request's first use.
         */
        private static final StandInBean<SecurityIdentityAssociation> BEAN = new StandInBean<>(
                "SecurityIdentityAssociation", RequestScoped.class,
                () -> inject(new SecurityIdentityAssociation(), "identityProviderManager", instance(IdentityProviderManager.class)),
                SecurityIdentityAssociation.class);

        @Override
        public void setIdentity(SecurityIdentity identity) {
            requestScoped(BEAN).setIdentity(identity);
        }

        @Override
        public void setIdentity(Uni<SecurityIdentity> identity) {
            requestScoped(BEAN).setIdentity(identity);
        }

        @Override
        public SecurityIdentity getIdentity() {
            return requestScoped(BEAN).getIdentity();
        }

        @Override
        public Uni<SecurityIdentity> getDeferredIdentity() {
            return requestScoped(BEAN).getDeferredIdentity();
        }
    }
}
