/*
 * Holds a flat table of named int constants, numbered in sequence from 0 to 47 with no gaps or
 * repeats. Nothing here computes or changes them. They are compile-time constants, so Java copies
 * each value into any class that reads it when that class is compiled. Renumbering here without
 * recompiling those readers would leave them pointing at the wrong names.
 */
package com.dorlazo.mobile;

public class BR {
  /**
   * _all takes 0, the first slot, so every named constant after it starts at 1.
   */
  public static final int _all = 0;

  public static final int formattedPhoneNumber = 1;

  public static final int destinationCleared = 2;

  public static final int rooms = 3;

  public static final int hasAccount = 4;

  public static final int description = 5;

  public static final int uploadItem = 6;

  public static final int title = 7;

  public static final int isCoreProduct = 8;

  public static final int featuredRooms = 9;

  public static final int showFingerprint = 10;

  public static final int isNewContent = 11;

  public static final int composite = 12;

  public static final int sms = 13;

  public static final int showProcessing = 14;

  public static final int showUndoMissionCompletion = 15;

  public static final int ssoEndpoints = 16;

  public static final int owner = 17;

  public static final int item = 18;

  public static final int endpoints = 19;

  public static final int comments = 20;

  public static final int showNextPage = 21;

  public static final int asIntro = 22;

  public static final int isVideo = 23;

  public static final int contentRestricted = 24;

  public static final int styleable = 25;

  public static final int community = 26;

  public static final int loading = 27;

  public static final int room = 28;

  public static final int invitedEmail = 29;

  public static final int showMissionCompleteButton = 30;

  public static final int switchCommunity = 31;

  public static final int yourRooms = 32;

  public static final int mission = 33;

  public static final int phoneNumber = 34;

  public static final int followedRooms = 35;

  public static final int wallItem = 36;

  public static final int missions = 37;

  public static final int recentUploads = 38;

  public static final int sticky = 39;

  public static final int viewModel = 40;

  public static final int comment = 41;

  public static final int asset = 42;

  public static final int category = 43;

  public static final int user = 44;

  public static final int items = 45;

  public static final int showImprint = 46;

  /**
   * showControls holds the highest value, 47, so the table spans 48 ids in all.
   */
  public static final int showControls = 47;
}
