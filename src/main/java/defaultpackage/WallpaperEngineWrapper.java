package defaultpackage;

/**
 * The running live wallpaper engine, as WallpaperConfig keeps it while it draws.
 */
public interface WallpaperEngineWrapper {
}
