package com.dorlazo.mobile.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * An ordering that uses the first comparator to order and consults the second to break ties.
 */
public class CompoundOrdering<T> extends Ordering<T> implements Serializable {
  final List<Comparator<? super T>> comparators;

  /**
   * Package-private. Instances are built through Ordering.compound.
   */
  CompoundOrdering(Comparator<? super T> primary,
      Comparator<? super T> secondary) {
    this.comparators = new ArrayList<>();
    comparators.add(primary);
    comparators.add(secondary);
  }

  @Override
  public int compare(T left, T right) {
    int size = comparators.size();
    // Comparators are asked in list order and the first non-zero result wins. 0 is returned only
    // when every comparator ties.
    for (int i = 0; i < size; i++) {
      int result = comparators.get(i).compare(left, right);
      if (result != 0) {
        return result;
      }
    }
    return 0;
  }
}
