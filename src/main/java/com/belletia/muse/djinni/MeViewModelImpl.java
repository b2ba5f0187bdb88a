/*
 * The Me screen's part of the core: the signed-in user's profile picture, kept as one file in the
 * app's private directory under the user's id.
 */
package com.belletia.muse.djinni;

final class MeViewModelImpl extends MeViewModel {
    private final UserAccounts accounts;
    private final PlatformFilesystem filesystem;

    MeViewModelImpl(UserAccounts accounts, MusePlatformServicesAccessor services) {
        this.accounts = accounts;
        this.filesystem = services.getFilesystem();
    }

    /** Replaces the signed-in user's picture; without a user nothing is saved. */
    @Override
    public void saveProfilePicFile(byte[] file) {
        String path = profilePicturePath();
        if (path != null) {
            filesystem.saveFile(path, file);
        }
    }

    /** Null while there is no signed-in user or no picture saved for them. */
    @Override
    public String getProfilePhotoAbsolutePath() {
        String path = profilePicturePath();
        return path != null && filesystem.fileExists(path) ? path : null;
    }

    private String profilePicturePath() {
        LegacyUser user = accounts.getCurrentUser();
        if (user == null) {
            return null;
        }
        return filesystem.appendPathComponentToPath(filesystem.absolutePrivateDirectoryPath(),
                user.getUserId() + "_profile_picture");
    }
}
