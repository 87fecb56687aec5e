/*
 * Stands in for a Migration that has not been loaded yet: each overridden entity method, plus
 * clone, passes its Method object, its arguments, this proxy and a default stub value to
 * Hibernate's InterceptorDispatcher. The static block resolves every Method once per class. The
 * interceptor field is set through $$_hibernate_set_interceptor and is read again on each call.
 * Checked exceptions from lookup or dispatch leave unchecked through sneakyThrow.
 */
package org.kie.processmigration.model;

import java.lang.reflect.Method;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/**
 * Lazy proxy for Migration. Each overridden method hands the call and its arguments to the
 * interceptor instead of running the entity's own code.
 */
public class Migration$HibernateProxy$SAVmHozZ extends Migration implements HibernateProxy, ProxyConfiguration {

   /**
    * Stays null until $$_hibernate_set_interceptor runs; every overridden method reads the current
    * value at call time rather than keeping a copy.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Shared by all instances; the interceptor uses these to tell which method was called.
    */
   private static final Method persistMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method toStringMethod;
   private static final Method persistAndFlushMethod;
   private static final Method equalsMethod;
   private static final Method writeReplaceMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method deleteMethod;
   private static final Method isPersistentMethod;


   static {
      // A NoSuchMethodException here escapes the static initializer, so the JVM wraps it in
      // ExceptionInInitializerError and the class cannot be used.
      try {
         persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
         // Looked up on Migration, which inherits PanacheEntity's toString.
         toStringMethod = Migration.class.getMethod("toString", new Class[0]);
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
         equalsMethod = Object.class.getMethod("equals", new Class[]{Object.class});
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
         // getDeclaredMethod is needed because Object.clone is protected, and getMethod finds only
         // public methods.
         cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
         hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
         deleteMethod = PanacheEntityBase.class.getMethod("delete", new Class[0]);
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   public boolean equals(Object other) {
      // The stub value false is boxed to Boolean; a null result from the dispatcher would throw
      // NullPointerException on unboxing.
      return ((Boolean)intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
   }

   public int hashCode() {
      // Same pattern with stub 0, so the result must be a non-null Integer.
      return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
   }

   protected Object clone() throws CloneNotSupportedException {
      return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void delete() {
      // The result of a void call is discarded, so the null stub value only fills the parameter.
      intercept(this, deleteMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void persistAndFlush() {
      intercept(this, persistAndFlushMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void persist() {
      intercept(this, persistMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public boolean isPersistent() {
      return ((Boolean)intercept(this, isPersistentMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
   }

   public String toString() {
      return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public Object writeReplace() {
      // HibernateProxy extends Serializable, so Java serialization calls this and writes whatever
      // the dispatcher returns in place of the proxy.
      return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Replaces any earlier interceptor for every call made after it.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Hands the call to the dispatcher, rethrowing whatever it throws without declaring it
   private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
      // The dispatcher declares Throwable, so everything is caught and rethrown unchanged, not
      // wrapped, and callers see the original exception type.
      try {
         return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at each call site, so the compiler accepts throwing a
      // checked Throwable; the erased cast leaves the object unchanged. The RuntimeException
      // return type lets callers write throw sneakyThrow(e), so the compiler sees that path end.
      throw (T) thrown;
   }

}
