/*
 * Fills a serialized persistence unit definition, a scanner with three model class descriptors,
 * and a map of proxy details for eight classes. It then passes them to
 * HibernateOrmRecorder.initMetadata and stores the result under proxykey111. The persistence
 * unit's properties, class lists and proxies are fixed literals, so a new or renamed entity means
 * editing this method in several places.
 */
package io.quarkus.deployment.steps;

/**
 * Startup step that rebuilds the default persistence unit, its scanned entities and
 * pre-generated proxies, and initializes the Hibernate metadata.
 */
public class HibernateOrmProcessor$build1373687952 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext $$context) {
        $$context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0($$context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext $$context, Object[] $$params) {
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder $$rec = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        // Called first with true, before any persistence unit data is built in this step.
        $$rec.callHibernateFeatureInit(
                true);
        // A TreeSet keeps the three names in natural string order whatever the order of the add
        // calls, and drops duplicates.
        final java.util.Set enlistedTypes = new java.util.TreeSet();
        enlistedTypes.add("org.kie.processmigration.model.Migration");
        enlistedTypes.add("org.kie.processmigration.model.MigrationReport");
        enlistedTypes.add("org.kie.processmigration.model.Plan");
        // Receives only these three names, while the managed class list below has eight.
        $$rec.enlistPersistenceUnit(enlistedTypes);
        // Capacity 1 matches the single descriptor added below.
        final java.util.List parsedPersistenceXmlDescriptors = new java.util.ArrayList(1);
        io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized quarkusPersistenceUnitDefinition = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Serialized();
        quarkusPersistenceUnitDefinition.setPuName("<default>");
        // valueOf needs the exact constant name; a misspelled or lower-case value throws
        // IllegalArgumentException.
        quarkusPersistenceUnitDefinition.setPuTransactionType(javax.persistence.spi.PersistenceUnitTransactionType.valueOf("JTA"));
        // Values here mix types: strings, autoboxed Booleans and enum constants. Properties is a
        // Hashtable of Object to Object, so put accepts all of them, but getProperty returns null
        // for any value that is not a String.
        final java.util.Properties puProperties = new java.util.Properties();
        puProperties.put("hibernate.order_by.default_null_ordering", "none");
        puProperties.put("javax.persistence.sharedCache.mode", javax.persistence.SharedCacheMode.valueOf("ENABLE_SELECTIVE"));
        puProperties.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
        // Stored as a Boolean, while hibernate.discriminator.ignore_explicit_for_joined below is
        // stored as the string "false".
        puProperties.put("hibernate.cache.use_query_cache", true);
        puProperties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
        // Numbers go in as strings, "2048" here and "16" for the batch fetch size.
        puProperties.put("hibernate.query.plan_cache_max_size", "2048");
        // Resolved by exact name like the other enum values, so a wrong name fails at this line.
        puProperties.put("hibernate.id.sequence.increment_size_mismatch_strategy", org.hibernate.id.SequenceMismatchStrategy.valueOf("NONE"));
        puProperties.put("hibernate.cache.use_reference_entries", true);
        puProperties.put("hibernate.cache.use_second_level_cache", true);
        puProperties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        puProperties.put("hibernate.hbm2ddl.import_files", "");
        puProperties.put("hibernate.default_batch_fetch_size", "16");
        puProperties.put("hibernate.batch_fetch_style", "PADDED");
        quarkusPersistenceUnitDefinition.setPuProperties(puProperties);
        quarkusPersistenceUnitDefinition.setMultitenancyStrategy(org.hibernate.MultiTenancyStrategy.valueOf("NONE"));
        quarkusPersistenceUnitDefinition.setReactive(false);
        quarkusPersistenceUnitDefinition.setPuUseQuotedIdentifiers(false);
        quarkusPersistenceUnitDefinition.setFromPersistenceXml(false);
        // Collections.emptyList is immutable; a consumer that tries to add to it gets
        // UnsupportedOperationException.
        quarkusPersistenceUnitDefinition.setIntegrationStaticDescriptors(java.util.Collections.emptyList());
        // The literal is never null, so ofNullable always yields a present Optional.
        quarkusPersistenceUnitDefinition.setDataSource(java.util.Optional.ofNullable("<default>"));
        // Capacity 8 matches the eight names added; ArrayList keeps them in the order added.
        final java.util.List puManagedClassNames = new java.util.ArrayList(8);
        puManagedClassNames.add("org.kie.processmigration.model.Plan");
        puManagedClassNames.add("org.kie.processmigration.model.Execution");
        puManagedClassNames.add("org.kie.processmigration.model.ProcessRef");
        puManagedClassNames.add("org.kie.processmigration.model.MigrationReport");
        puManagedClassNames.add("org.kie.processmigration.model.Migration");
        // The two Panache base classes are listed with the model classes and also get proxy
        // entries below.
        puManagedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        puManagedClassNames.add("org.kie.processmigration.model.MigrationDefinition");
        puManagedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        quarkusPersistenceUnitDefinition.setPuManagedClassNames(puManagedClassNames);
        quarkusPersistenceUnitDefinition.setXmlMappingBindings(java.util.Collections.emptyList());
        // Turns the filled serialized definition into the descriptor object that initMetadata
        // receives in a one-element list.
        Object persistenceUnitDescriptor = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition.Substitution().deserialize(quarkusPersistenceUnitDefinition);
        parsedPersistenceXmlDescriptors.add(persistenceUnitDescriptor);
        // The scanner reports fixed results: three class descriptors and no packages.
        final io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner quarkusScanner = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
        final java.util.Set collectedClassDescriptors = new java.util.HashSet();
        // Each descriptor is marked MODEL; only Plan, Migration and MigrationReport get one, out
        // of the eight managed classes.
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl planClassDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        planClassDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        planClassDescriptor.setName("org.kie.processmigration.model.Plan");
        collectedClassDescriptors.add(planClassDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl migrationClassDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        migrationClassDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        migrationClassDescriptor.setName("org.kie.processmigration.model.Migration");
        collectedClassDescriptors.add(migrationClassDescriptor);
        io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl migrationReportClassDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
        migrationReportClassDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.valueOf("MODEL"));
        migrationReportClassDescriptor.setName("org.kie.processmigration.model.MigrationReport");
        collectedClassDescriptors.add(migrationReportClassDescriptor);
        // Set after all three descriptors are added, so the scanner receives the full set.
        quarkusScanner.setClassDescriptors(collectedClassDescriptors);
        // An empty set is passed rather than null, so no packages are reported.
        quarkusScanner.setPackageDescriptors(new java.util.HashSet());
        // Stays empty; it is passed to initMetadata unchanged.
        final java.util.Collection additionalJpaModelBuilders = new java.util.LinkedHashSet();
        // Assigned once, after the proxy map is complete, which the final keyword enforces.
        final io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies preGeneratedProxies;
        // Keyed by entity class name, one holder per class; a second put under the same key would
        // replace the first holder.
        final java.util.Map pregeneratedProxies = new java.util.HashMap();
        // Every holder gets its own TreeSet that contains only org.hibernate.proxy.HibernateProxy,
        // plus the proxy class name for its entity.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        final java.util.Set proxyInterfaces = new java.util.TreeSet();
        proxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder.setProxyInterfaces(proxyInterfaces);
        proxyClassDetailsHolder.setClassName("org.kie.processmigration.model.Plan$HibernateProxy$PTFQGFhg");
        pregeneratedProxies.put("org.kie.processmigration.model.Plan", proxyClassDetailsHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder1 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        final java.util.Set proxyInterfaces1 = new java.util.TreeSet();
        proxyInterfaces1.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder1.setProxyInterfaces(proxyInterfaces1);
        proxyClassDetailsHolder1.setClassName("org.kie.processmigration.model.Execution$HibernateProxy$zcRnbH93");
        pregeneratedProxies.put("org.kie.processmigration.model.Execution", proxyClassDetailsHolder1);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder2 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        final java.util.Set proxyInterfaces2 = new java.util.TreeSet();
        proxyInterfaces2.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder2.setProxyInterfaces(proxyInterfaces2);
        proxyClassDetailsHolder2.setClassName("org.kie.processmigration.model.ProcessRef$HibernateProxy$fBFV3AP6");
        pregeneratedProxies.put("org.kie.processmigration.model.ProcessRef", proxyClassDetailsHolder2);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder3 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        final java.util.Set proxyInterfaces3 = new java.util.TreeSet();
        proxyInterfaces3.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder3.setProxyInterfaces(proxyInterfaces3);
        proxyClassDetailsHolder3.setClassName("org.kie.processmigration.model.MigrationReport$HibernateProxy$bxm6xXjy");
        pregeneratedProxies.put("org.kie.processmigration.model.MigrationReport", proxyClassDetailsHolder3);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder4 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        final java.util.Set proxyInterfaces4 = new java.util.TreeSet();
        proxyInterfaces4.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder4.setProxyInterfaces(proxyInterfaces4);
        proxyClassDetailsHolder4.setClassName("org.kie.processmigration.model.Migration$HibernateProxy$SAVmHozZ");
        pregeneratedProxies.put("org.kie.processmigration.model.Migration", proxyClassDetailsHolder4);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder5 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        final java.util.Set proxyInterfaces5 = new java.util.TreeSet();
        proxyInterfaces5.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder5.setProxyInterfaces(proxyInterfaces5);
        proxyClassDetailsHolder5.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$ZClhDxHa");
        pregeneratedProxies.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", proxyClassDetailsHolder5);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder6 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        final java.util.Set proxyInterfaces6 = new java.util.TreeSet();
        proxyInterfaces6.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder6.setProxyInterfaces(proxyInterfaces6);
        proxyClassDetailsHolder6.setClassName("org.kie.processmigration.model.MigrationDefinition$HibernateProxy$zvILzssM");
        pregeneratedProxies.put("org.kie.processmigration.model.MigrationDefinition", proxyClassDetailsHolder6);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder proxyClassDetailsHolder7 = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        final java.util.Set proxyInterfaces7 = new java.util.TreeSet();
        proxyInterfaces7.add("org.hibernate.proxy.HibernateProxy");
        proxyClassDetailsHolder7.setProxyInterfaces(proxyInterfaces7);
        proxyClassDetailsHolder7.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$cngUBASN");
        pregeneratedProxies.put("io.quarkus.hibernate.orm.panache.PanacheEntity", proxyClassDetailsHolder7);
        // Built only after all eight holders are in the map; setProxies receives that map.
        preGeneratedProxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        preGeneratedProxies.setProxies(pregeneratedProxies);
        // initMetadata receives the one-descriptor list, the scanner, the empty builder collection
        // and the proxies; its result is kept under proxykey111.
        $$context.putValue("proxykey111",
                $$rec.initMetadata(
                        parsedPersistenceXmlDescriptors,
                        quarkusScanner,
                        additionalJpaModelBuilders,
                        preGeneratedProxies));
    }

    public Object[] $quarkus$createArray() {
        Object[] array = new Object[0];
        return array;
    }
}
