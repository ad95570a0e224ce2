package android.app.wallpaper;

/**
 * Test-only stand-in: an empty placeholder for the API 36 class of this name. Robolectric 4.18.1's
 * ShadowWallpaperManager names it in method signatures, and android-all 35 lacks it, so without
 * this class WallpaperManager cannot even be loaded under SDK 35 (NoClassDefFoundError).
 */
public final class WallpaperDescription {
    private WallpaperDescription() {
    }
}
