/*
 * Declares realmGet$/realmSet$ accessor pairs for aggregate counts on an item: block, comment,
 * follower and like counts as ints, plus contentLastCreated and lastViewed timestamps held as
 * Strings.
 */
package io.realm;

public interface com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxyInterface {
    public int realmGet$blockCount();
    public void realmSet$blockCount(int value);
    public int realmGet$commentCount();
    public void realmSet$commentCount(int value);
    public int realmGet$followerCount();
    public void realmSet$followerCount(int value);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int value);
    public String realmGet$contentLastCreated();
    public void realmSet$contentLastCreated(String value);
    public String realmGet$lastViewed();
    public void realmSet$lastViewed(String value);
}
