package com.dorlazo.mobile.util;

import java.io.Serializable;

/**
 * An ordering that orders elements by applying an order to the result of a function on those
 * elements.
 */
public class ByFunctionOrdering<F, T> extends Ordering<F> implements Serializable {
  final CollectionsUtil.Function<F, ? extends T> function;
  final Ordering<T> ordering;

  ByFunctionOrdering(CollectionsUtil.Function<F, ? extends T> function, Ordering<T> ordering) {
    this.function = function;
    this.ordering = ordering;
  }

  @Override
  public int compare(F left, F right) {
    return ordering.compare(function.apply(left), function.apply(right));
  }
}
