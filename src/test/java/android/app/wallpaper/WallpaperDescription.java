// Test-only placeholder: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, absent from the SDK 35 jar.
package android.app.wallpaper;

public final class WallpaperDescription {
}
