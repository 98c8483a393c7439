package com.dorlazo.mobile.util;

import java.io.Serializable;

/**
 * An ordering that uses the natural order of the values.  The ordering is
 * consistent with equals iff the natural order of the values is consistent
 * with equals.  If that's not the case, you should use a mere Comparator
 * instead of Ordering.
 *
 * @see Ordering#natural()
 */
public class NaturalOrdering extends Ordering<Comparable> implements Serializable {
  @Override
  public int compare(Comparable left, Comparable right) {
    // A null left operand throws NullPointerException. Values of unrelated types may throw
    // ClassCastException.
    return left.compareTo(right);
  }

}
