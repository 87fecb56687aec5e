/*
 * Stands in for a MigrationReport by subclassing it. Its getters, fluent setters, equals,
 * hashCode, toString, clone and canEqual are overridden, along with the Panache calls persist,
 * persistAndFlush, isPersistent and delete and the HibernateProxy methods. Each override sends its
 * call through one private intercept helper. The helper hands the arguments, a Method resolved
 * once in the static block and a default suited to the return type to
 * ProxyConfiguration.InterceptorDispatcher, together with the interceptor kept in the instance
 * field. The two constructors skip that path and run MigrationReport's own constructors, and
 * neither of them sets the interceptor; only $$_hibernate_set_interceptor does.
 */
package org.kie.processmigration.model;

import java.util.List;

import org.hibernate.proxy.ProxyConfiguration;
import org.kie.server.api.model.admin.MigrationReportInstance;

public class MigrationReport$HibernateProxy$bxm6xXjy
        extends org.kie.processmigration.model.MigrationReport
        implements org.hibernate.proxy.HibernateProxy, org.hibernate.proxy.ProxyConfiguration {

    /**
     * Read at each forwarded call, not copied. Neither constructor below assigns it, so calls made
     * before $$_hibernate_set_interceptor pass null here.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Four of these handles come from PanacheEntityBase, two from HibernateProxy, one (clone) from
     * Object, and the rest from MigrationReport. All are static final, so each is assigned once in
     * the block below.
     */
    private static final java.lang.reflect.Method persistMethod;
    private static final java.lang.reflect.Method setMigrationIdMethod;
    private static final java.lang.reflect.Method getEndDateMethod;
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method canEqualMethod;
    private static final java.lang.reflect.Method setIdMethod;
    private static final java.lang.reflect.Method getStartDateMethod;
    private static final java.lang.reflect.Method isPersistentMethod;
    private static final java.lang.reflect.Method setProcessInstanceIdMethod;
    private static final java.lang.reflect.Method persistAndFlushMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method getSuccessfulMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method setSuccessfulMethod;
    private static final java.lang.reflect.Method setStartDateMethod;
    private static final java.lang.reflect.Method setLogsMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method getIdMethod;
    private static final java.lang.reflect.Method getProcessInstanceIdMethod;
    private static final java.lang.reflect.Method getLogsMethod;
    private static final java.lang.reflect.Method setEndDateMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method deleteMethod;
    private static final java.lang.reflect.Method getMigrationIdMethod;

    // Resolved once; every proxied call is routed through the interceptor with its Method.
    static {
        try {
            // persist, isPersistent, persistAndFlush and delete are looked up on PanacheEntityBase
            // rather than on MigrationReport, so the Method passed along is the Panache one.
            persistMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persist");
            setMigrationIdMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("setMigrationId", Long.class);
            getEndDateMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("getEndDate");
            equalsMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("equals", Object.class);
            // canEqual is protected, so getMethod would miss it. getDeclaredMethod finds it, but
            // only when MigrationReport declares it itself.
            canEqualMethod = org.kie.processmigration.model.MigrationReport.class.getDeclaredMethod("canEqual", Object.class);
            setIdMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("setId", Long.class);
            getStartDateMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("getStartDate");
            isPersistentMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("isPersistent");
            setProcessInstanceIdMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("setProcessInstanceId", Long.class);
            persistAndFlushMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("persistAndFlush");
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            hashCodeMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("hashCode");
            getSuccessfulMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("getSuccessful");
            getHibernateLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setSuccessfulMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("setSuccessful", Boolean.class);
            setStartDateMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("setStartDate", java.time.Instant.class);
            setLogsMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("setLogs", List.class);
            // Object.clone is protected, hence getDeclaredMethod, and on Object.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            getIdMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("getId");
            getProcessInstanceIdMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("getProcessInstanceId");
            getLogsMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("getLogs");
            setEndDateMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("setEndDate", java.time.Instant.class);
            toStringMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("toString");
            deleteMethod = io.quarkus.hibernate.orm.panache.PanacheEntityBase.class.getMethod("delete");
            getMigrationIdMethod = org.kie.processmigration.model.MigrationReport.class.getMethod("getMigrationId");
        } catch (Throwable thrown) {
            // Any lookup failure escapes the initializer. The JVM wraps it in
            // ExceptionInInitializerError, and later uses of the class fail as well.
            throw rethrow(thrown);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Whatever the dispatcher returns becomes the clone; this method itself makes no copy.
        return intercept(this, cloneMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public void delete() {
        // The void methods discard the dispatcher's result, so the caller sees only a thrown
        // exception, which arrives unwrapped through rethrow.
        intercept(this, deleteMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public void persistAndFlush() {
        intercept(this, persistAndFlushMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public void persist() {
        intercept(this, persistMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public boolean isPersistent() {
        // The default is false so that unboxing to boolean does not meet a null.
        return (Boolean) intercept(this, isPersistentMethod, new Object[] {  }, false, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(final Object o) {
        return (Boolean) intercept(this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // The hash comes from the interceptor, not from this object's own fields. 0 gives the int
        // return type a default that unboxes safely.
        return (Integer) intercept(this, hashCodeMethod, new Object[] {  }, 0, $$_hibernate_interceptor);
    }

    public Long getId() {
        return (Long) intercept(this, getIdMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public Long getMigrationId() {
        return (Long) intercept(this, getMigrationIdMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public Long getProcessInstanceId() {
        return (Long) intercept(this, getProcessInstanceIdMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public Boolean getSuccessful() {
        // Returns a boxed Boolean with a null default, unlike isPersistent. No unboxing happens
        // here, so a null result reaches the caller as it is.
        return (Boolean) intercept(this, getSuccessfulMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public List<String> getLogs() {
        // The cast is to the raw List, so String elements are not checked until a caller reads
        // them.
        return (List) intercept(this, getLogsMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationReport setMigrationId(final Long migrationId) {
        // Fluent setters cast the dispatcher's answer to MigrationReport. A result of any other
        // non-null type throws ClassCastException here.
        return (org.kie.processmigration.model.MigrationReport) intercept(this, setMigrationIdMethod, new Object[] { migrationId }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationReport setProcessInstanceId(final Long processInstanceId) {
        return (org.kie.processmigration.model.MigrationReport) intercept(this, setProcessInstanceIdMethod, new Object[] { processInstanceId }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationReport setSuccessful(final Boolean successful) {
        return (org.kie.processmigration.model.MigrationReport) intercept(this, setSuccessfulMethod, new Object[] { successful }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationReport setLogs(final List<String> logs) {
        return (org.kie.processmigration.model.MigrationReport) intercept(this, setLogsMethod, new Object[] { logs }, null, $$_hibernate_interceptor);
    }

    protected boolean canEqual(final Object other) {
        return (Boolean) intercept(this, canEqualMethod, new Object[] { other }, false, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationReport setId(final Long id) {
        return (org.kie.processmigration.model.MigrationReport) intercept(this, setIdMethod, new Object[] { id }, null, $$_hibernate_interceptor);
    }

    public java.time.Instant getStartDate() {
        return (java.time.Instant) intercept(this, getStartDateMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationReport setStartDate(final java.time.Instant startDate) {
        return (org.kie.processmigration.model.MigrationReport) intercept(this, setStartDateMethod, new Object[] { startDate }, null, $$_hibernate_interceptor);
    }

    public java.time.Instant getEndDate() {
        return (java.time.Instant) intercept(this, getEndDateMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationReport setEndDate(final java.time.Instant endDate) {
        return (org.kie.processmigration.model.MigrationReport) intercept(this, setEndDateMethod, new Object[] { endDate }, null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // HibernateProxy is Serializable, so Java serialization calls this method and writes the
        // returned object instead of the proxy.
        return intercept(this, writeReplaceMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        // The handle comes from HibernateProxy, and the answer is cast to LazyInitializer.
        return (org.hibernate.proxy.LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Installs the interceptor read by every later forwarded call. Calling it again replaces
        // the earlier one.
        $$_hibernate_interceptor = interceptor;
    }

    public MigrationReport$HibernateProxy$bxm6xXjy() {
        // Runs MigrationReport's no-argument constructor directly, not through the interceptor, so
        // any fields it sets live in this object itself.
        super();
    }

    public MigrationReport$HibernateProxy$bxm6xXjy(Long migrationId, MigrationReportInstance reportInstance) {
        // Passes migrationId and reportInstance straight to the matching MigrationReport
        // constructor. This constructor does not consult or set the interceptor.
        super(migrationId, reportInstance);
    }

    // Hands the call to the dispatcher, rethrowing whatever it throws without declaring it.
    private static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // Checked exceptions thrown by the interceptor come out unchanged, not wrapped, even
            // though no overriding method declares them.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime. With T inferred as RuntimeException, the compiler
        // accepts throwing any throwable, and the RuntimeException return type lets callers write
        // throw rethrow(...) to end the path.
        throw (T) thrown;
    }
}
