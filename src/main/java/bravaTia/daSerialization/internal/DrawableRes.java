package bravaTia.daSerialization.internal;

import bravaTia.daSerialization.R;

/**
 * Drawable ids of the ad views.
 */
public final class DrawableRes {
    private DrawableRes() {}

    public static int iconHome = R.drawable.ads_icon_home;
}
