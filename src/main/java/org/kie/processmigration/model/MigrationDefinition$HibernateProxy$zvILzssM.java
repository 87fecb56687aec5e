/*
 * Stands in for a MigrationDefinition by subclassing it. Its getters, fluent setters, equals,
 * hashCode, toString, clone and canEqual are overridden so that none of them runs the superclass
 * body, and it also has the HibernateProxy methods. Each override puts its arguments in an array
 * and passes them to the private intercept helper, together with a Method looked up once in the
 * static block and a default value that suits its return type. The helper forwards all of this to
 * Hibernate's ProxyConfiguration.InterceptorDispatcher along with the interceptor held in the
 * single instance field. That field is set only by $$_hibernate_set_interceptor, so each call
 * works with whatever interceptor is installed at that moment.
 */
package org.kie.processmigration.model;

import java.util.List;

import org.hibernate.proxy.ProxyConfiguration;

public class MigrationDefinition$HibernateProxy$zvILzssM
        extends org.kie.processmigration.model.MigrationDefinition
        implements org.hibernate.proxy.HibernateProxy, org.hibernate.proxy.ProxyConfiguration {

    /**
     * Read again on every forwarded call rather than captured, so replacing it affects only later
     * calls. No constructor here assigns it, so it is null until $$_hibernate_set_interceptor
     * runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    /**
     * Being static final, each handle must be assigned exactly once in the static block below.
     * Most come from MigrationDefinition, the two HibernateProxy methods come from that interface,
     * and clone comes from Object.
     */
    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method setRequesterMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method getKieServerIdMethod;
    private static final java.lang.reflect.Method setExecutionMethod;
    private static final java.lang.reflect.Method getProcessInstanceIdsMethod;
    private static final java.lang.reflect.Method canEqualMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method setKieServerIdMethod;
    private static final java.lang.reflect.Method setProcessInstanceIdsMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method getPlanIdMethod;
    private static final java.lang.reflect.Method getRequesterMethod;
    private static final java.lang.reflect.Method setPlanIdMethod;
    private static final java.lang.reflect.Method hashCodeMethod;
    private static final java.lang.reflect.Method getExecutionMethod;

    // Resolved once; every proxied call is routed through the interceptor with its Method.
    static {
        try {
            equalsMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("equals", Object.class);
            setRequesterMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("setRequester", String.class);
            getHibernateLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getKieServerIdMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("getKieServerId");
            setExecutionMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("setExecution", org.kie.processmigration.model.Execution.class);
            getProcessInstanceIdsMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("getProcessInstanceIds");
            // getMethod finds public methods only, so the protected canEqual needs
            // getDeclaredMethod. That call searches MigrationDefinition alone, so canEqual must be
            // declared there and not merely inherited.
            canEqualMethod = org.kie.processmigration.model.MigrationDefinition.class.getDeclaredMethod("canEqual", Object.class);
            // clone is protected on Object, so it too is found with getDeclaredMethod, and on
            // Object rather than on MigrationDefinition.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            setKieServerIdMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("setKieServerId", String.class);
            setProcessInstanceIdsMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("setProcessInstanceIds", List.class);
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            toStringMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("toString");
            getPlanIdMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("getPlanId");
            getRequesterMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("getRequester");
            setPlanIdMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("setPlanId", Long.class);
            hashCodeMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("hashCode");
            getExecutionMethod = org.kie.processmigration.model.MigrationDefinition.class.getMethod("getExecution");
        } catch (Throwable thrown) {
            // A failed lookup, such as NoSuchMethodException after a signature change in
            // MigrationDefinition, escapes the initializer. The JVM wraps it in
            // ExceptionInInitializerError and the class is left unusable.
            throw rethrow(thrown);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        // Returns the dispatcher's answer as it is, with null as the default; no copy is made
        // here.
        return intercept(this, cloneMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(final Object o) {
        // The default is false, not null, because the result is unboxed from Boolean, and a null
        // would throw NullPointerException at the unboxing.
        return (Boolean) intercept(this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // The hash is not computed from this object's own fields but comes from the interceptor. 0
        // gives the int result a default that unboxes safely, as false does for equals.
        return (Integer) intercept(this, hashCodeMethod, new Object[] {  }, 0, $$_hibernate_interceptor);
    }

    public Long getPlanId() {
        return (Long) intercept(this, getPlanIdMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public List<Long> getProcessInstanceIds() {
        // The cast is to the raw List type, so the Long element type is not checked here. A wrong
        // element would show up only when it is read as a Long.
        return (List) intercept(this, getProcessInstanceIdsMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public String getKieServerId() {
        return (String) intercept(this, getKieServerIdMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public String getRequester() {
        return (String) intercept(this, getRequesterMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationDefinition setPlanId(final Long planId) {
        // Setters return whatever the interceptor yields, cast to MigrationDefinition. Nothing
        // here forces that to be this proxy, so chained calls continue on the returned object.
        return (org.kie.processmigration.model.MigrationDefinition) intercept(this, setPlanIdMethod, new Object[] { planId }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationDefinition setProcessInstanceIds(final List<Long> processInstanceIds) {
        return (org.kie.processmigration.model.MigrationDefinition) intercept(this, setProcessInstanceIdsMethod, new Object[] { processInstanceIds }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationDefinition setKieServerId(final String kieServerId) {
        return (org.kie.processmigration.model.MigrationDefinition) intercept(this, setKieServerIdMethod, new Object[] { kieServerId }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationDefinition setRequester(final String requester) {
        return (org.kie.processmigration.model.MigrationDefinition) intercept(this, setRequesterMethod, new Object[] { requester }, null, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.MigrationDefinition setExecution(final org.kie.processmigration.model.Execution execution) {
        return (org.kie.processmigration.model.MigrationDefinition) intercept(this, setExecutionMethod, new Object[] { execution }, null, $$_hibernate_interceptor);
    }

    protected boolean canEqual(final Object other) {
        return (Boolean) intercept(this, canEqualMethod, new Object[] { other }, false, $$_hibernate_interceptor);
    }

    public org.kie.processmigration.model.Execution getExecution() {
        return (org.kie.processmigration.model.Execution) intercept(this, getExecutionMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // HibernateProxy is Serializable, so Java serialization calls this method and writes the
        // returned object in place of the proxy.
        return intercept(this, writeReplaceMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        // The result is cast to LazyInitializer, and the handle used is the one taken from
        // HibernateProxy, not from MigrationDefinition.
        return (org.hibernate.proxy.LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // Installs the interceptor that every later routed call passes to the dispatcher. Calling
        // it again replaces the previous one.
        $$_hibernate_interceptor = interceptor;
    }

    // Hands the call to the dispatcher, rethrowing whatever it throws without declaring it.
    private static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // The dispatcher is declared to throw Throwable, so this catch is needed even though
            // none of the overriding methods declares a checked exception.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so this unchecked cast lets checked
        // exceptions through undeclared. The cast is erased, so the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...)
        // so that the compiler sees the path end.
        throw (T) thrown;
    }
}
