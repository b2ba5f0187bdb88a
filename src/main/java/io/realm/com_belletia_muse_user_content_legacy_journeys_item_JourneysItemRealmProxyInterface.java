/*
 * Declares Realm's accessor pairs for a legacy journey item. It is a flat record with one
 * technique string instead of a list, a Teacher link, asset and audio bank file fields, and
 * download and feature flags.
 */
package io.realm;

public interface com_belletia_muse_user_content_legacy_journeys_item_JourneysItemRealmProxyInterface {
    public java.lang.String realmGet$id();
    public void realmSet$id(java.lang.String value);
    public java.lang.String realmGet$name();
    public void realmSet$name(java.lang.String value);
    public java.lang.String realmGet$description();
    public void realmSet$description(java.lang.String value);
    public java.lang.String realmGet$technique();
    public void realmSet$technique(java.lang.String value);
    public java.lang.Integer realmGet$duration();
    public void realmSet$duration(java.lang.Integer value);
    public com.belletia.muse.user.content.Teacher realmGet$teacher();
    public void realmSet$teacher(com.belletia.muse.user.content.Teacher value);
    public java.lang.String realmGet$previewImageURL();
    public void realmSet$previewImageURL(java.lang.String value);
    public java.lang.String realmGet$thumbnailImageURL();
    public void realmSet$thumbnailImageURL(java.lang.String value);
    public java.lang.String realmGet$assetFileID();
    public void realmSet$assetFileID(java.lang.String value);
    public java.lang.String realmGet$assetFileURL();
    public void realmSet$assetFileURL(java.lang.String value);
    /**
     * Long size, so asset files larger than 2,147,483,647 bytes still fit.
     */
    public java.lang.Long realmGet$assetFileSizeBytes();
    public void realmSet$assetFileSizeBytes(java.lang.Long value);
    /**
     * Primitive boolean cannot be null, so a download flag that was never set reads as false. The
     * isFeatured and standaloneJourney fields below use Boolean and can also hold null, which
     * gives them three states.
     */
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
    public java.lang.String realmGet$fmodJSON();
    public void realmSet$fmodJSON(java.lang.String value);
    public java.lang.String realmGet$bankFileName();
    public void realmSet$bankFileName(java.lang.String value);
    public java.lang.String realmGet$stringsBankFileName();
    public void realmSet$stringsBankFileName(java.lang.String value);
    public java.lang.Boolean realmGet$isFeatured();
    public void realmSet$isFeatured(java.lang.Boolean value);
    public java.lang.Boolean realmGet$standaloneJourney();
    public void realmSet$standaloneJourney(java.lang.Boolean value);
}
