package collections;

/**
 * kotlin.collections.AbstractCollection under a descriptive name; DispatchLambda's toString kind
 * only casts to it.
 */
public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
}
