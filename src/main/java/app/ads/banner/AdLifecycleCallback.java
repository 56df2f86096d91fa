package app.ads.banner;

/**
 * The name InitOverlayTask uses for {@link OverlayListener}.
 */
public interface AdLifecycleCallback extends OverlayListener {
}
