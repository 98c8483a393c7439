/*
 * Comparator base that builds derived orderings: natural order, ordering by a function's result,
 * tie-breaking with a second comparator, reversal, and sorted copies.
 */
package com.dorlazo.mobile.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A comparator, with additional methods to support common operations.
 */
public abstract class Ordering<T> implements Comparator<T> {
  public static <C extends Comparable> Ordering<C> natural() {
    return (Ordering<C>) (Ordering) new NaturalOrdering();
  }

  public <F> Ordering<F> onResultOf(CollectionsUtil.Function<F, ? extends T> function) {
    return new ByFunctionOrdering<>(function, this);
  }

  public <U extends T> Ordering<U> compound(
          Comparator<? super U> secondaryComparator) {
    return new CompoundOrdering<U>(this, secondaryComparator);
  }

  public <S extends T> Ordering<S> reverse() {
    return new ReverseOrdering<S>(this);
  }

  /**
   * Sorts a snapshot of the elements with Arrays.sort, which is stable for objects, so equal
   * elements keep their iteration order. The returned list is fixed-size and backed by the sorted
   * array.
   */
  public <E extends T> List<E> sortedCopy(Iterable<E> elements) {
    List<E> list = new ArrayList<>();
    for (E t : elements) {
      list.add(t);
    }
    Object[] array = list.toArray();
    Arrays.sort(array, (Comparator) this);
    return Arrays.asList((E[]) array);
  }
}
