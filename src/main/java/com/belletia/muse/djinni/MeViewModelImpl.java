/*
 * The Me screen's core: the signed-in user's profile picture, kept as one file per user in the
 * app's private directory.
 */
package com.belletia.muse.djinni;

final class MeViewModelImpl extends MeViewModel {
    private final PlatformFilesystem filesystem;
    private final UserAccounts accounts;

    MeViewModelImpl(UserAccounts accounts, MusePlatformServicesAccessor services) {
        this.accounts = accounts;
        this.filesystem = services.getFilesystem();
    }

    @Override
    public void saveProfilePicFile(byte[] file) {
        filesystem.saveFile(profilePhotoPath(), file);
    }

    /** Null while the user has no picture. */
    @Override
    public String getProfilePhotoAbsolutePath() {
        String path = profilePhotoPath();
        return filesystem.fileExists(path) ? path : null;
    }

    private String profilePhotoPath() {
        return filesystem.appendPathComponentToPath(filesystem.absolutePrivateDirectoryPath(),
                "profile_photo_" + accounts.getCurrentUser().getUserId() + ".jpg");
    }
}
