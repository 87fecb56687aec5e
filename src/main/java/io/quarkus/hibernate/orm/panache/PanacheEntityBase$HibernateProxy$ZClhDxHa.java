/*
 * Stands in for a PanacheEntityBase and sends equals, hashCode, clone, toString, the persistence
 * operations and the HibernateProxy methods through Hibernate's InterceptorDispatcher rather than
 * running them directly. The static initializer resolves one Method handle per routed method, and
 * each call passes that handle, its arguments, a stub result and the current interceptor. The
 * interceptor is null until $$_hibernate_set_interceptor runs, and each call reads whatever the
 * field holds at that moment.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntityBase$HibernateProxy$ZClhDxHa extends PanacheEntityBase implements HibernateProxy, ProxyConfiguration {

   /**
    * Private, so only $$_hibernate_set_interceptor writes it; all forwarded methods read it.
    */
   private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
   /**
    * Static handles shared by all instances, naming to the dispatcher the method each call
    * represents.
    */
   private static final Method toStringMethod;
   private static final Method persistMethod;
   private static final Method getHibernateLazyInitializerMethod;
   private static final Method persistAndFlushMethod;
   private static final Method equalsMethod;
   private static final Method writeReplaceMethod;
   private static final Method cloneMethod;
   private static final Method hashCodeMethod;
   private static final Method deleteMethod;
   private static final Method isPersistentMethod;


   static {
      try {
         // Unlike the PanacheEntity variant, toString is taken from Object here.
         toStringMethod = Object.class.getMethod("toString", new Class[0]);
         persistMethod = PanacheEntityBase.class.getMethod("persist", new Class[0]);
         getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer", new Class[0]);
         persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush", new Class[0]);
         equalsMethod = Object.class.getMethod("equals", new Class[]{Object.class});
         writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace", new Class[0]);
         // getDeclaredMethod is required because clone is protected in Object and getMethod
         // returns only public methods.
         cloneMethod = Object.class.getDeclaredMethod("clone", new Class[0]);
         hashCodeMethod = Object.class.getMethod("hashCode", new Class[0]);
         deleteMethod = PanacheEntityBase.class.getMethod("delete", new Class[0]);
         isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent", new Class[0]);
      } catch (Throwable e) {
         // A failed lookup leaves the initializer; the JVM wraps any non-Error throwable in
         // ExceptionInInitializerError, after which the class cannot be used.
         throw sneakyThrow(e);
      }
   }

   public boolean equals(Object other) {
      // The Boolean result is unboxed, so a null from the dispatcher would throw
      // NullPointerException; the stub false has the matching type.
      return ((Boolean)intercept(this, equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
   }

   public String toString() {
      return (String)intercept(this, toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public int hashCode() {
      // Stub 0 boxes to an Integer, the type the cast and unboxing expect.
      return ((Integer)intercept(this, hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
   }

   protected Object clone() throws CloneNotSupportedException {
      // Checked exceptions other than CloneNotSupportedException can also escape, since intercept
      // rethrows without wrapping.
      return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void delete() {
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

   public Object writeReplace() {
      return intercept(this, writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public LazyInitializer getHibernateLazyInitializer() {
      return (LazyInitializer)intercept(this, getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
   }

   public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
      // Replaces any earlier interceptor for all later forwarded calls on this instance.
      this.$$_hibernate_interceptor = interceptor;
   }

   // Hands the call to the dispatcher, rethrowing whatever it throws without declaring it
   private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
      try {
         // Every routed method reaches the dispatcher only through this call.
         return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
