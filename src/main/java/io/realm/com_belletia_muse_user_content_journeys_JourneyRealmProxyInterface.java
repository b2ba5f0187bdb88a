/*
 * Declares Realm's accessor pairs for a journey record: its text and numeric fields, a link to one
 * Teacher, string lists, and a read-only set of program modules. The boxed Integer and Long types
 * let duration and file size hold null, which primitive fields cannot.
 */
package io.realm;

public interface com_belletia_muse_user_content_journeys_JourneyRealmProxyInterface {
    public java.lang.String realmGet$id();
    public void realmSet$id(java.lang.String value);
    public java.lang.String realmGet$name();
    public void realmSet$name(java.lang.String value);
    public java.lang.String realmGet$description();
    public void realmSet$description(java.lang.String value);
    public java.lang.Integer realmGet$duration();
    public void realmSet$duration(java.lang.Integer value);
    public java.lang.String realmGet$thumbnailImageURL();
    public void realmSet$thumbnailImageURL(java.lang.String value);
    public java.lang.String realmGet$previewImageURL();
    public void realmSet$previewImageURL(java.lang.String value);
    /**
     * Links to a single Teacher object rather than copying its fields, so other records that link
     * to the same teacher see the same data.
     */
    public com.belletia.muse.user.content.Teacher realmGet$teacher();
    public void realmSet$teacher(com.belletia.muse.user.content.Teacher value);
    public io.realm.RealmList<java.lang.String> realmGet$techniques();
    public void realmSet$techniques(io.realm.RealmList<java.lang.String> value);
    public io.realm.RealmList<java.lang.String> realmGet$contentGroups();
    public void realmSet$contentGroups(io.realm.RealmList<java.lang.String> value);
    /**
     * Has a getter only, because a RealmResults value is a live query result holding ProgramModule
     * objects rather than a stored field, so it cannot be assigned.
     */
    public io.realm.RealmResults<com.belletia.muse.user.content.modules.ProgramModule> realmGet$modules();
    public java.lang.String realmGet$assetFileID();
    public void realmSet$assetFileID(java.lang.String value);
    public java.lang.String realmGet$assetFileURL();
    public void realmSet$assetFileURL(java.lang.String value);
    public java.lang.String realmGet$fmodJSON();
    public void realmSet$fmodJSON(java.lang.String value);
    public java.lang.String realmGet$bankFileName();
    public void realmSet$bankFileName(java.lang.String value);
    public java.lang.String realmGet$stringsBankFileName();
    public void realmSet$stringsBankFileName(java.lang.String value);
    public java.lang.String realmGet$resultsMode();
    public void realmSet$resultsMode(java.lang.String value);
    /**
     * Long allows sizes above Integer's limit of 2,147,483,647 bytes, about 2 GiB, which the
     * ProgramModule size accessor cannot hold.
     */
    public java.lang.Long realmGet$assetFileSizeBytes();
    public void realmSet$assetFileSizeBytes(java.lang.Long value);
}
