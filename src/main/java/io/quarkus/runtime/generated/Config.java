/*
 * Fills, once, the static config roots that the startup steps read. init builds a SmallRye config,
 * registers it with QuarkusConfigFactory and releases any config the MicroProfile resolver had
 * cached. It then fills each root through root, which uses ConfigInstantiator's public
 * handleObject, and fills nested groups through group, which calls a four-argument handleObject by
 * reflection. Both end in complete, which walks public fields and replaces nulls left by unset
 * items with empty Optionals, empty maps or new group instances. Every field stays null until init
 * runs, so it must run before any step reads a root.
 */
package io.quarkus.runtime.generated;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourceBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourceRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.elytron.security.jdbc.BcryptPasswordKeyMapperConfig;
import io.quarkus.elytron.security.jdbc.ClearPasswordMapperConfig;
import io.quarkus.elytron.security.jdbc.JdbcSecurityRealmRuntimeConfig;
import io.quarkus.elytron.security.jdbc.PrincipalQueryConfig;
import io.quarkus.elytron.security.ldap.config.LdapSecurityRealmRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayDataSourceRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfigPersistenceUnit;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;

/**
 * The config roots the startup steps read, filled from application.properties and the defaults
 * their items declare.
 */
public class Config {

    /**
     * The field names are the ones the startup steps use; for example, the CORS step reads
     * HttpConfiguration_2 and the executor step reads ThreadPoolConfig.
     */
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static VertxConfiguration VertxConfiguration;
    public static LiveReloadConfig LiveReloadConfig_2;
    public static ShutdownConfig ShutdownConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static TransactionManagerConfiguration TransactionManagerConfiguration;
    public static DataSourcesBuildTimeConfig DataSourcesBuildTimeConfig;
    public static DataSourcesRuntimeConfig DataSourcesRuntimeConfig;
    public static DataSourcesJdbcBuildTimeConfig DataSourcesJdbcBuildTimeConfig;
    public static DataSourcesJdbcRuntimeConfig DataSourcesJdbcRuntimeConfig;
    public static HibernateOrmRuntimeConfig HibernateOrmRuntimeConfig;
    public static FlywayRuntimeConfig FlywayRuntimeConfig;
    public static FlywayBuildTimeConfig FlywayBuildTimeConfig;
    public static JdbcSecurityRealmRuntimeConfig JdbcSecurityRealmRuntimeConfig;
    public static LdapSecurityRealmRuntimeConfig LdapSecurityRealmRuntimeConfig;
    public static ResteasyVertxConfig ResteasyVertxConfig;

    /**
     * Builds the SmallRye config, makes it the one ConfigProvider hands out, and fills every root.
     */
    public static void init() {
        // Built for the NORMAL launch mode; the direct getOptionalValue reads below use this
        // instance.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL).build();
        QuarkusConfigFactory.setConfig(config);
        // Releases the config the resolver currently returns, so later ConfigProvider lookups,
        // such as the one in group, resolve again after setConfig rather than reuse an older
        // instance.
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        try {
            resolver.releaseConfig(resolver.getConfig());
        } catch (IllegalStateException ignored) {
            // no config was cached yet
        }
        HttpBuildTimeConfig = root(new HttpBuildTimeConfig());
        HttpConfiguration_2 = root(new HttpConfiguration());
        VertxConfiguration = root(new VertxConfiguration());
        LiveReloadConfig_2 = root(new LiveReloadConfig());
        ShutdownConfig = root(new ShutdownConfig());
        ThreadPoolConfig = root(new ThreadPoolConfig());
        TransactionManagerConfiguration = root(new TransactionManagerConfiguration());
        DataSourcesJdbcBuildTimeConfig = root(new DataSourcesJdbcBuildTimeConfig());
        DataSourcesJdbcRuntimeConfig = root(new DataSourcesJdbcRuntimeConfig());
        HibernateOrmRuntimeConfig = root(new HibernateOrmRuntimeConfig());
        // ConfigInstantiator reads this root under a prefix of its class name and fills no group whose class
        // name ends in neither Config nor Configuration, so the persistence unit's items are read here.
        HibernateOrmRuntimeConfigPersistenceUnit unit = HibernateOrmRuntimeConfig.defaultPersistenceUnit;
        // Prefix for the persistence-unit items read below; for example, orm + "log.sql" reads
        // quarkus.hibernate-orm.log.sql.
        String orm = "quarkus.hibernate-orm.";
        // An unset item takes the default in orElse, here none; fields typed Optional keep the
        // Optional itself, so an unset item is Optional.empty rather than null.
        unit.database.generation.generation = config.getOptionalValue(orm + "database.generation", String.class).orElse("none");
        unit.database.generation.createSchemas = config.getOptionalValue(orm + "database.generation.create-schemas", Boolean.class).orElse(false);
        unit.database.generation.haltOnError = config.getOptionalValue(orm + "database.generation.halt-on-error", Boolean.class).orElse(false);
        unit.database.defaultCatalog = config.getOptionalValue(orm + "database.default-catalog", String.class);
        unit.database.defaultSchema = config.getOptionalValue(orm + "database.default-schema", String.class);
        unit.scripts.generation.generation = config.getOptionalValue(orm + "scripts.generation", String.class).orElse("none");
        unit.scripts.generation.createTarget = config.getOptionalValue(orm + "scripts.generation.create-target", String.class);
        unit.scripts.generation.dropTarget = config.getOptionalValue(orm + "scripts.generation.drop-target", String.class);
        unit.log.sql = config.getOptionalValue(orm + "log.sql", Boolean.class).orElse(false);
        // format-sql defaults to true, while the other boolean items in this block default to
        // false.
        unit.log.formatSql = config.getOptionalValue(orm + "log.format-sql", Boolean.class).orElse(true);
        unit.log.jdbcWarnings = config.getOptionalValue(orm + "log.jdbc-warnings", Boolean.class);
        unit.log.queriesSlowerThanMs = config.getOptionalValue(orm + "log.queries-slower-than-ms", Long.class);
        LdapSecurityRealmRuntimeConfig = root(new LdapSecurityRealmRuntimeConfig());
        ResteasyVertxConfig = root(new ResteasyVertxConfig());

        // Groups named ConfigItem.PARENT sit directly under their root's prefix.
        DataSourcesRuntimeConfig = root(new DataSourcesRuntimeConfig());
        // Overwrites whatever root and complete left in defaultDataSource with a group filled from
        // the items under quarkus.datasource.
        DataSourcesRuntimeConfig.defaultDataSource = group("quarkus.datasource", new DataSourceRuntimeConfig());
        // Not handed to ConfigInstantiator: it fails on the unannotated url and driver items.
        DataSourcesBuildTimeConfig = new DataSourcesBuildTimeConfig();
        DataSourcesBuildTimeConfig.defaultDataSource = group("quarkus.datasource", new DataSourceBuildTimeConfig());
        // Read directly with a default of true, so an unset quarkus.datasource.health.enabled
        // leaves healthEnabled true.
        DataSourcesBuildTimeConfig.healthEnabled = config.getOptionalValue("quarkus.datasource.health.enabled", Boolean.class).orElse(true);
        // Called by hand because this root skipped root(), which would have run complete; it fills
        // the remaining null Optional, map and group fields.
        complete(DataSourcesBuildTimeConfig);
        // The Flyway roots follow the data-source pattern: the group root left in
        // defaultDataSource is replaced by one filled from quarkus.flyway.
        FlywayRuntimeConfig = root(new FlywayRuntimeConfig());
        FlywayRuntimeConfig.defaultDataSource = group("quarkus.flyway", new FlywayDataSourceRuntimeConfig());
        FlywayBuildTimeConfig = root(new FlywayBuildTimeConfig());
        FlywayBuildTimeConfig.defaultDataSource = group("quarkus.flyway", new FlywayDataSourceBuildTimeConfig());
        JdbcSecurityRealmRuntimeConfig = root(new JdbcSecurityRealmRuntimeConfig());
        String query = "quarkus.security.jdbc.principal-query";
        // The query is built bottom-up: each mapper's prefix extends the query's, e.g.
        // quarkus.security.jdbc.principal-query.clear-password-mapper, and the finished query is
        // attached to the root last.
        PrincipalQueryConfig principalQuery = group(query, new PrincipalQueryConfig());
        // group has already run complete on principalQuery, so these assignments replace any
        // mapper instances complete created there.
        principalQuery.clearPasswordMapperConfig = group(query + ".clear-password-mapper", new ClearPasswordMapperConfig());
        principalQuery.bcryptPasswordKeyMapperConfig = group(query + ".bcrypt-password-mapper", new BcryptPasswordKeyMapperConfig());
        JdbcSecurityRealmRuntimeConfig.principalQueries.defaultPrincipalQuery = principalQuery;
    }

    /**
     * Fills the root through ConfigInstantiator, completes it and returns the same instance, so
     * callers can fill and assign in one line.
     */
    private static <T> T root(T root) {
        ConfigInstantiator.handleObject(root);
        return complete(root);
    }

    /**
     * Fills a group from the items under the given prefix, as ConfigInstantiator fills a root.
     */
    private static <T> T group(String prefix, T group) {
        // Fetched from ConfigProvider on every call instead of being passed in by init.
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        // Only names that begin with quarkus. go into the list passed to handleObject; for
        // example, quarkus.flyway.locations is kept and app.title is dropped.
        ArrayList<String> names = new ArrayList<>();
        config.getPropertyNames().forEach(name -> {
            if (name.startsWith("quarkus.")) {
                names.add(name);
            }
        });
        try {
            // Found with getDeclaredMethod and made accessible, then invoked with a null receiver,
            // as a static method, with the prefix, the group to fill, the config and the filtered
            // names.
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                    SmallRyeConfig.class, java.util.List.class);
            handleObject.setAccessible(true);
            handleObject.invoke(null, prefix, group, config, names);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return complete(group);
    }

    /**
     * Gives every Optional, map and group that no item filled its empty value, as a Quarkus build would.
     */
    private static <T> T complete(T object) {
        try {
            // getFields returns only public fields, inherited ones included, so private fields are
            // never touched.
            for (Field field : object.getClass().getFields()) {
                // Static and final fields are skipped; a final field could not be set here.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                    continue;
                }
                Class<?> type = field.getType();
                Object value = field.get(object);
                // Only a null field gets a value; one that config already filled is left as it is.
                if (value == null) {
                    if (type == Optional.class) {
                        value = Optional.empty();
                    } else if (type == OptionalInt.class) {
                        value = OptionalInt.empty();
                    } else if (type == OptionalLong.class) {
                        value = OptionalLong.empty();
                    } else if (type == OptionalDouble.class) {
                        value = OptionalDouble.empty();
                    } else if (type == Map.class) {
                        value = new HashMap<>();
                    } else if (type.isAnnotationPresent(ConfigGroup.class)) {
                        value = type.getConstructor().newInstance();
                    }
                    // Fields of any other type, such as String or Integer, stay null.
                    if (value != null) {
                        field.set(object, value);
                    }
                }
                // Recurses into every group, whether new or already filled; for example, a root
                // holding group A that holds an unset Optional ends with that Optional empty.
                if (value != null && type.isAnnotationPresent(ConfigGroup.class)) {
                    complete(value);
                } else if (value instanceof Map) {
                    for (Object entry : ((Map<?, ?>) value).values()) {
                        if (entry != null && entry.getClass().isAnnotationPresent(ConfigGroup.class)) {
                            complete(entry);
                        }
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
