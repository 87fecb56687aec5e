/*
 * Implements InjectableBean with an identifier, a scope annotation, a factory and an optional
 * destroyer. For Dependent, get() calls the factory directly. For other scopes it asks the
 * container's active context, which calls create() when it holds no instance. destroy() runs the
 * destroyer before releasing the creational context, and equality rests on the identifier alone.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.enterprise.context.ContextNotActiveException;
import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;

/**
 * Stands in for the bean classes a Quarkus build generates (the {@code _Bean} classes): one bean
 * with a scope and bean types, whose instances a factory makes. Normal scopes get their instance
 * from the active context, as a generated bean does; there are no client proxies.
 */
public class StandInBean<T> implements InjectableBean<T> {

    private final String identifier;
    private final Class<? extends Annotation> scope;
    private final Supplier<T> factory;
    private final Consumer<T> destroyer;
    /**
     * Holds Object in addition to the given types.
     */
    private final Set<Type> types = new HashSet<>();
    private final Class<?> beanClass;

    public StandInBean(String identifier, Class<? extends Annotation> scope, Supplier<T> factory, Consumer<T> destroyer,
            Type... types) {
        this.identifier = identifier;
        this.scope = scope;
        this.factory = factory;
        this.destroyer = destroyer;
        this.types.addAll(List.of(types));
        this.types.add(Object.class);
        // Takes the first given type, unwrapped to its raw class if it is parameterized. At least
        // one type is required, and it must resolve to a Class or the cast fails.
        this.beanClass = (Class<?>) (types[0] instanceof ParameterizedType ? ((ParameterizedType) types[0]).getRawType() : types[0]);
    }

    public StandInBean(String identifier, Class<? extends Annotation> scope, Supplier<T> factory, Type... types) {
        // With no destroyer, destroy only releases the creational context.
        this(identifier, scope, factory, null, types);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        // Runs the factory on every call; any caching is done by the scope's context.
        return factory.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        if (scope == Dependent.class) {
            return create(creationalContext);
        }
        InjectableContext context = Arc.container().getActiveContext(scope);
        // A normal scope with no active context, such as RequestScoped outside a request, fails
        // here instead of returning null.
        if (context == null) {
            throw new ContextNotActiveException(scope.getName());
        }
        return context.get(this, creationalContext);
    }

    @Override
    public void destroy(T instance, CreationalContext<T> creationalContext) {
        if (destroyer != null) {
            destroyer.accept(instance);
        }
        creationalContext.release();
    }

    @Override
    public boolean equals(Object other) {
        // Two InjectableBeans with equal identifiers count as the same bean, whatever their class;
        // hashCode matches this rule.
        return other instanceof InjectableBean && identifier.equals(((InjectableBean<?>) other).getIdentifier());
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }
}
