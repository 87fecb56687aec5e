/*
 * Subclasses ProcessRef so that Hibernate can hand out a proxy in its place. It routes equals,
 * hashCode, toString, clone and the two HibernateProxy methods through one dispatcher. The static
 * block resolves each routed Method once. Every override then passes that Method, its arguments, a
 * fallback value and the interceptor field to intercept. Until $$_hibernate_set_interceptor
 * installs an interceptor, the field is null.
 */
package org.kie.processmigration.model;

import org.hibernate.proxy.ProxyConfiguration;

public class ProcessRef$HibernateProxy$fBFV3AP6
        extends org.kie.processmigration.model.ProcessRef
        implements org.hibernate.proxy.HibernateProxy, org.hibernate.proxy.ProxyConfiguration {

    /**
     * Null until $$_hibernate_set_interceptor runs. Until then each call answers with the stub
     * value given at its call site.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;

    private static final java.lang.reflect.Method equalsMethod;
    private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
    private static final java.lang.reflect.Method cloneMethod;
    private static final java.lang.reflect.Method writeReplaceMethod;
    private static final java.lang.reflect.Method toStringMethod;
    private static final java.lang.reflect.Method hashCodeMethod;

    // Resolved once; every proxied call is routed through the interceptor with its Method.
    static {
        try {
            // ProcessRef declares no equals, so getMethod returns the public equals it inherits
            // from Object. The same holds for toString and hashCode below.
            equalsMethod = org.kie.processmigration.model.ProcessRef.class.getMethod("equals", Object.class);
            getHibernateLazyInitializerMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            // getDeclaredMethod is needed because clone is protected, and getMethod finds only
            // public methods.
            cloneMethod = java.lang.Object.class.getDeclaredMethod("clone");
            writeReplaceMethod = org.hibernate.proxy.HibernateProxy.class.getMethod("writeReplace");
            toStringMethod = org.kie.processmigration.model.ProcessRef.class.getMethod("toString");
            hashCodeMethod = org.kie.processmigration.model.ProcessRef.class.getMethod("hashCode");
        } catch (Throwable thrown) {
            // A checked NoSuchMethodException escapes here unchecked, so a missing method makes
            // initialization of this class fail.
            throw rethrow(thrown);
        }
    }

    @Override
    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    @Override
    public boolean equals(final Object o) {
        // The dispatcher returns Object, which is cast and then unboxed to boolean. false is the
        // fallback that matches the primitive return type.
        return (Boolean) intercept(this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor);
    }

    @Override
    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    @Override
    public int hashCode() {
        // The same unboxing applies here, with 0 as the int fallback.
        return (Integer) intercept(this, hashCodeMethod, new Object[] {  }, 0, $$_hibernate_interceptor);
    }

    /**
     * Java serialization calls writeReplace to substitute another object for this one, so
     * serializing the proxy goes through the interceptor too.
     */
    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    public org.hibernate.proxy.LazyInitializer getHibernateLazyInitializer() {
        return (org.hibernate.proxy.LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[] {  }, null, $$_hibernate_interceptor);
    }

    /**
     * Installs the interceptor. Before this call, every method above returns its stub.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        // No other code assigns this field, so the interceptor installed here serves every later
        // call.
        $$_hibernate_interceptor = interceptor;
    }

    // Hands the call to the dispatcher, rethrowing whatever it throws without declaring it.
    private static Object intercept(Object proxy, java.lang.reflect.Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            // The declared RuntimeException return lets the caller write throw, so the compiler
            // sees every path end.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call sites T is inferred as RuntimeException, so a checked throwable passes the
        // compiler. Because the cast is erased, the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
