/*
 * Describes to the Arc container a singleton bean of type FlywayContainerProducer and builds its
 * one instance from two injected configuration objects. The constructor wraps each incoming
 * supplier in an injection-point provider bound to one parameter position of the two-argument
 * FlywayContainerProducer constructor, and loads the bean's type set once. get(CreationalContext)
 * asks the active Singleton context for the instance, and that context calls create when it holds
 * none. Equality and hashing rest on a fixed identifier and a fixed number, so any InjectableBean
 * reporting the same identifier counts as equal.
 */
package io.quarkus.flyway.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;

import java.lang.reflect.Constructor;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class FlywayContainerProducer_Bean implements InjectableBean, Supplier {

   /**
    * Holds FlywayContainerProducer and Object, loaded once in the constructor and returned
    * unchanged by getTypes.
    */
   private final Set types;
   /**
    * Provides constructor parameter 0, the FlywayRuntimeConfig.
    */
   private final Supplier injectProviderSupplier1;
   /**
    * Provides constructor parameter 1, the FlywayBuildTimeConfig.
    */
   private final Supplier injectProviderSupplier2;


   public FlywayContainerProducer_Bean(Supplier runtimeConfigSupplier, Supplier buildTimeConfigSupplier) {
      try {
         // Classes are loaded through this thread's context class loader with initialize set to
         // false, so no static initializer runs during bean setup.
         ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
         Constructor runtimeConfigConstructor = Reflections.findConstructor(FlywayContainerProducer.class, new Class[]{FlywayRuntimeConfig.class, FlywayBuildTimeConfig.class});
         Class runtimeConfigClass = Class.forName("io.quarkus.flyway.runtime.FlywayRuntimeConfig", false, classLoader);
         // Both providers refer to the same two-argument constructor; the trailing 0 here and 1
         // below select which parameter each one fills.
         CurrentInjectionPointProvider runtimeConfigProvider = new CurrentInjectionPointProvider(this, runtimeConfigSupplier, runtimeConfigClass, Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(), runtimeConfigConstructor, 0);
         this.injectProviderSupplier1 = new FixedValueSupplier(runtimeConfigProvider);
         Constructor buildTimeConfigConstructor = Reflections.findConstructor(FlywayContainerProducer.class, new Class[]{FlywayRuntimeConfig.class, FlywayBuildTimeConfig.class});
         Class buildTimeConfigClass = Class.forName("io.quarkus.flyway.runtime.FlywayBuildTimeConfig", false, classLoader);
         CurrentInjectionPointProvider buildTimeConfigProvider = new CurrentInjectionPointProvider(this, buildTimeConfigSupplier, buildTimeConfigClass, Qualifiers.IP_DEFAULT_QUALIFIERS, new HashSet<>(), buildTimeConfigConstructor, 1);
         this.injectProviderSupplier2 = new FixedValueSupplier(buildTimeConfigProvider);
         this.types = Sets.of(new Object[]{Class.forName("io.quarkus.flyway.runtime.FlywayContainerProducer", false, classLoader), Class.forName("java.lang.Object", false, classLoader)});
      } catch (Throwable e) {
         // A ClassNotFoundException from Class.forName, or any other failure, leaves the
         // constructor unwrapped even though it declares no checked exceptions.
         throw sneakyThrow(e);
      }
   }


   public String getIdentifier() {
      // Fixed identifier that equals compares, so two bean objects with this string are treated as
      // the same bean.
      return "da254587c07843871de637f795c2ac539e4c18e7";
   }


   /**
    * The Supplier view yields this bean descriptor itself, not a FlywayContainerProducer.
    */
   public Object get() {
      return this;
   }


   /**
    * Resolves the runtime config first and then the build-time config, each through its own child
    * of the given context, then casts both and passes them to the constructor in that parameter
    * order.
    */
   public FlywayContainerProducer create(CreationalContext context) {
      InjectableReferenceProvider runtimeConfigProvider = (InjectableReferenceProvider)this.injectProviderSupplier1.get();
      CreationalContextImpl runtimeConfigContext = CreationalContextImpl.child(runtimeConfigProvider, context);
      Object runtimeConfig = runtimeConfigProvider.get(runtimeConfigContext);
      InjectableReferenceProvider buildTimeConfigProvider = (InjectableReferenceProvider)this.injectProviderSupplier2.get();
      CreationalContextImpl buildTimeConfigContext = CreationalContextImpl.child(buildTimeConfigProvider, context);
      Object buildTimeConfig = buildTimeConfigProvider.get(buildTimeConfigContext);
      return new FlywayContainerProducer((FlywayRuntimeConfig)runtimeConfig, (FlywayBuildTimeConfig)buildTimeConfig);
   }


   /**
    * The context argument is not used; a new CreationalContextImpl for this bean is passed to the
    * Singleton context, which by CDI rules returns its existing instance or calls create to make
    * one.
    */
   public FlywayContainerProducer get(CreationalContext context) {
      ArcContainer container = Arc.container();
      CreationalContextImpl creationalContext = new CreationalContextImpl(this);
      return (FlywayContainerProducer)container.getActiveContext(Singleton.class).get(this, creationalContext);
   }


   public Set getTypes() {
      return this.types;
   }


   public Class getScope() {
      return Singleton.class;
   }

   public Class getBeanClass() {
      return FlywayContainerProducer.class;
   }

   public boolean isSuppressed() {
      return false;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null) {
         // Any InjectableBean with the same identifier is equal; objects that are not beans are
         // unequal.
         return other instanceof InjectableBean?"da254587c07843871de637f795c2ac539e4c18e7".equals(((InjectableBean)other).getIdentifier()):false;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Constant value, so all instances of this class, which equals always accepts as equal, hash
      // alike.
      return 664794020;
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so the cast checks nothing and the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw sneakyThrow(e) so the compiler
      // sees that branch end.
      throw (T) thrown;
   }

}
