/*
 * Declares Realm's accessor pairs for a program module. A module links to at most one Journey and
 * one Meditation and carries its own asset file, sections object and session type. Its programs
 * getter has no setter and returns Program objects as a query result.
 */
package io.realm;

public interface com_belletia_muse_user_content_modules_ProgramModuleRealmProxyInterface {
    public java.lang.String realmGet$id();
    public void realmSet$id(java.lang.String value);
    public java.lang.String realmGet$name();
    public void realmSet$name(java.lang.String value);
    public java.lang.String realmGet$description();
    public void realmSet$description(java.lang.String value);
    public io.realm.RealmList<java.lang.String> realmGet$contentGroups();
    public void realmSet$contentGroups(io.realm.RealmList<java.lang.String> value);
    public java.lang.String realmGet$assetFileURL();
    public void realmSet$assetFileURL(java.lang.String value);
    /**
     * Integer holds at most 2,147,483,647 bytes and may be null, unlike the Long sizes on journey
     * records.
     */
    public java.lang.Integer realmGet$assetFileSizeBytes();
    public void realmSet$assetFileSizeBytes(java.lang.Integer value);
    public java.lang.String realmGet$fmodJSON();
    public void realmSet$fmodJSON(java.lang.String value);
    public com.belletia.muse.user.content.modules.ProgramModuleSections realmGet$assetSections();
    public void realmSet$assetSections(com.belletia.muse.user.content.modules.ProgramModuleSections value);
    public java.lang.Boolean realmGet$journeyStartsNativeSession();
    public void realmSet$journeyStartsNativeSession(java.lang.Boolean value);
    /**
     * Journey and meditation are separate single links, and either one may be null.
     */
    public com.belletia.muse.user.content.journeys.Journey realmGet$journey();
    public void realmSet$journey(com.belletia.muse.user.content.journeys.Journey value);
    public com.belletia.muse.user.content.meditations.Meditation realmGet$meditation();
    public void realmSet$meditation(com.belletia.muse.user.content.meditations.Meditation value);
    /**
     * Getter only, because the Program objects come back as a RealmResults query result instead of
     * a stored list.
     */
    public io.realm.RealmResults<com.belletia.muse.user.content.programs.Program> realmGet$programs();
    public java.lang.String realmGet$sessionType();
    public void realmSet$sessionType(java.lang.String value);
}
