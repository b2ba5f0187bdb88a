/*
 * Declares Realm's accessor pairs for a meditation record: title, duration, a Teacher link,
 * technique and content-group string lists, audio track details, and a read-only set of linked
 * program modules.
 */
package io.realm;

public interface com_belletia_muse_user_content_meditations_MeditationRealmProxyInterface {
    public java.lang.String realmGet$id();
    public void realmSet$id(java.lang.String value);
    public java.lang.String realmGet$title();
    public void realmSet$title(java.lang.String value);
    /**
     * Primitive int, so duration is never null and reads as 0 when never set, unlike Journey's
     * Integer duration.
     */
    public int realmGet$duration();
    public void realmSet$duration(int value);
    public com.belletia.muse.user.content.Teacher realmGet$teacher();
    public void realmSet$teacher(com.belletia.muse.user.content.Teacher value);
    public io.realm.RealmList<java.lang.String> realmGet$techniques();
    public void realmSet$techniques(io.realm.RealmList<java.lang.String> value);
    public io.realm.RealmList<java.lang.String> realmGet$contentGroups();
    public void realmSet$contentGroups(io.realm.RealmList<java.lang.String> value);
    public io.realm.RealmResults<com.belletia.muse.user.content.modules.ProgramModule> realmGet$modules();
    public java.lang.String realmGet$audioTrackURL();
    public void realmSet$audioTrackURL(java.lang.String value);
    /**
     * An int caps the track size at 2,147,483,647 bytes, so a larger file cannot be recorded in
     * this field.
     */
    public int realmGet$audioTrackSizeBytes();
    public void realmSet$audioTrackSizeBytes(int value);
    public java.lang.String realmGet$audioFileName();
    public void realmSet$audioFileName(java.lang.String value);
    public java.lang.String realmGet$resultsMode();
    public void realmSet$resultsMode(java.lang.String value);
}
