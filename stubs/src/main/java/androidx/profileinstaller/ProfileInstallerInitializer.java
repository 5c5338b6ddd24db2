package androidx.profileinstaller;

/** Stands in for androidx.profileinstaller.ProfileInstallerInitializer, named only as a type by ProfileInstallFrameCallback. */
public class ProfileInstallerInitializer {
    public ProfileInstallerInitializer() {
    }
}
