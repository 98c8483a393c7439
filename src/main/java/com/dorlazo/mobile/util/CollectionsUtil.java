package com.dorlazo.mobile.util;

import com.dorlazo.mobile.data.realm.model.RealmString;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Small list helpers. The Realm sort also writes to the default Realm instance.
 */
public class CollectionsUtil {
  public interface Predicate<T> {
    boolean apply(T input);
  }

  public interface Function<F, T> {
    T apply(F input);
  }

  /**
   * find the first element in the given collection that the predicate is true for.
   * @param collection    the collection to search for the parent object in.
   * @param predicate     the {@link Predicate}
   * @param <T>           Type of the parent object.
   * @return              The parent object specifed by the predicate, or null if no parent object matches.
   */
  public static <T> T find(List<T> collection, Predicate<T> predicate) {
    for (T t : collection) {
      if (predicate.apply(t)) {
        return t;
      }
    }
    return null;
  }

  /**
   * Get the index of the first object that the predicate is true for.
   * @param collection    the collection to search for the parent object in.
   * @param predicate     the {@link Predicate}
   * @return              The index of the object specifed by the predicate, or -1 if no parent object matches.
   */
  public static int indexOf(List collection, Predicate predicate) {
    for (int i = 0; i < collection.size(); i++) {
      if (predicate.apply(collection.get(i))) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Returns a new ArrayList of the matches in their original order. The input list is left
   * unchanged, and an empty input gives an empty result.
   */
  public static <T> List<T> filter(List<T> collection, Predicate<T> predicate) {
    ArrayList<T> result = new ArrayList<>();
    for (T t : collection) {
      if (predicate.apply(t)) {
        result.add(t);
      }
    }
    return result;
  }

  /**
   * Rebuilds the list in place with new RealmString objects sorted by value, and returns the same
   * list instance.
   */
  public static RealmList sortRealmList(RealmList<RealmString> joinedCriteria) {
    // The values are copied out first because the list is cleared before the new objects are added.
    List<String> tempJoinedCriteria = new ArrayList<>();
    for (RealmString str : joinedCriteria) {
      tempJoinedCriteria.add(str.getStringValue());
    }

    // Natural String order is case-sensitive, so "B" sorts before "a".
    Collections.sort(tempJoinedCriteria);

    // The clear and the adds run inside a transaction on the default Realm instance, which is
    // committed after the last add.
    Realm realm = Realm.getDefaultInstance();
    realm.beginTransaction();

    joinedCriteria.clear();

    for (String str : tempJoinedCriteria) {
      RealmString realmString = new RealmString();
      realmString.setStringValue(str);
      joinedCriteria.add(realmString);
    }

    realm.commitTransaction();
    realm.close();

    return joinedCriteria;
  }
}
