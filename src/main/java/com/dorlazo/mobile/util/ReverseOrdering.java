package com.dorlazo.mobile.util;

import java.io.Serializable;

/**
 * An ordering that uses the reverse of a given order.
 */
public class ReverseOrdering<T> extends Ordering<T> implements Serializable {
  final Ordering<? super T> forwardOrder;

  ReverseOrdering(Ordering<? super T> forwardOrder) {
    this.forwardOrder = forwardOrder;
  }

  @Override
  public int compare(T a, T b) {
    return forwardOrder.compare(b, a);
  }
}
