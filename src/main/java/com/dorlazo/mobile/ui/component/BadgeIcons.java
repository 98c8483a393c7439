/*
 * Maps badge names to single characters in a fixed, read-only table built once when the class
 * loads. Callers look a name up in BADGES. A name that is absent yields null from get, and
 * unboxing that null into a char throws NullPointerException. PLACEHOLDER holds "badge-image",
 * which is one of the keys, so looking it up always finds a character.
 */
package com.dorlazo.mobile.ui.component;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BadgeIcons {

  public final static String PLACEHOLDER = "badge-image";
  public final static Map<String, Character> BADGES;
  static {
    // The entries are built in a HashMap, so iterating BADGES follows hash order and not the order
    // written below.
    Map<String, Character> badges = new HashMap<>();
    badges.put("badge-wall-cluster", '\ue600');
    badges.put("badge-wall-masonry", '\ue601');
    badges.put("badge-grid", '\ue602');
    badges.put("badge-square", '\ue603');
    badges.put("badge-circle", '\ue604');
    badges.put("badge-triangle", '\ue605');
    badges.put("badge-stack", '\ue606');
    badges.put("badge-clipboard", '\ue607');
    badges.put("badge-notepad", '\ue608');
    badges.put("badge-document", '\ue609');
    badges.put("badge-book", '\ue60a');
    badges.put("badge-pin", '\ue60b');
    badges.put("badge-presentation", '\ue60c');
    badges.put("badge-piechart", '\ue60d');
    badges.put("badge-list", '\ue60e');
    badges.put("badge-completelist", '\ue60f');
    badges.put("badge-folder", '\ue610');
    badges.put("badge-attachment", '\ue611');
    badges.put("badge-briefcase", '\ue615');
    badges.put("badge-tag", '\ue613');
    badges.put("badge-announcement", '\ue612');
    badges.put("badge-bookmark", '\ue614');
    badges.put("badge-mail", '\ue616');
    badges.put("badge-paperairplane", '\ue617');
    badges.put("badge-search", '\ue618');
    badges.put("badge-signpost", '\ue619');
    badges.put("badge-map", '\ue61a');
    badges.put("badge-mappin", '\ue61b');
    badges.put("badge-flag", '\ue61c');
    badges.put("badge-compass", '\ue629');
    badges.put("badge-assets", '\ue61d');
    badges.put("badge-quote", '\ue61e');
    badges.put("badge-mobile", '\ue61f');
    badges.put("badge-desktop", '\ue620');
    badges.put("badge-browser", '\ue621');
    badges.put("badge-camera", '\ue622');
    badges.put("badge-videoplay", '\ue623');
    badges.put("badge-image", '\ue624');
    badges.put("badge-layout", '\ue625');
    badges.put("badge-cart", '\ue626');
    badges.put("badge-calendar", '\ue627');
    badges.put("badge-clock", '\ue628');
    badges.put("badge-bolt", '\ue62a');
    badges.put("badge-fire", '\ue62b');
    badges.put("badge-telescope", '\ue62c');
    badges.put("badge-male", '\ue62d');
    badges.put("badge-female", '\ue62e');
    badges.put("badge-group", '\ue62f');
    badges.put("badge-heart", '\ue630');
    badges.put("badge-star", '\ue631');
    badges.put("badge-network", '\ue632');
    badges.put("badge-plane", '\ue633');
    badges.put("badge-sun", '\ue634');
    badges.put("badge-lightbulb", '\ue635');
    badges.put("badge-mindmap", '\ue636');
    badges.put("badge-spark", '\ue637');
    badges.put("badge-target", '\ue638');
    badges.put("badge-bucket", '\ue639');
    badges.put("badge-trophy", '\ue63a');
    badges.put("badge-badge", '\ue63b');
    badges.put("badge-one", '\ue63c');
    badges.put("badge-two", '\ue63d');
    badges.put("badge-three", '\ue63e');
    badges.put("badge-four", '\ue63f');
    badges.put("badge-five", '\ue640');
    badges.put("badge-six", '\ue641');
    badges.put("badge-seven", '\ue642');
    badges.put("badge-eight", '\ue643');
    badges.put("badge-nine", '\ue644');
    badges.put("badge-zero", '\ue645');
    // The unmodifiable wrapper makes put or remove on BADGES throw UnsupportedOperationException,
    // and the inner map stays local to this block, so the table cannot change after this line.
    BADGES = Collections.unmodifiableMap(badges);
  }
}
