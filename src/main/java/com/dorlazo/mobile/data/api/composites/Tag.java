/*
 * Realm-stored pair of a tag string and a parent string, with plain accessors and no other logic.
 */
package com.dorlazo.mobile.data.api.composites;

import io.realm.RealmObject;

public class Tag extends RealmObject {

  private String tag;

  private String parent;

  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getParent() {
    return parent;
  }

  public void setParent(String parent) {
    this.parent = parent;
  }
}
