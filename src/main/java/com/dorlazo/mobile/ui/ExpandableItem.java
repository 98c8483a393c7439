/*
 * Pairs any item with a mutable expanded flag for list rows that can open and close.
 */
package com.dorlazo.mobile.ui;

public class ExpandableItem<T> {

    public boolean expanded;
    public T item;

    public ExpandableItem(boolean expanded, T item) {
        this.expanded = expanded;
        this.item = item;
    }

}
