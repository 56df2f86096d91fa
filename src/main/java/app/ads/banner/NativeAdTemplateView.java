package app.ads.banner;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import bravaTia.daSerialization.resources.ViewIds;

/**
 * Frame of a shown native ad: the indicator icon, the ad view in a container below it.
 * A tap anywhere on the frame goes to the ad's call-to-action button, and the container is
 * taken away once laid out over the icon.
 */
public class NativeAdTemplateView extends RelativeLayout {

    public NativeAdTemplateView(Context context, View adView, ImageView icon) {
        super(context);
        icon.setId(View.generateViewId());
        addView(icon);
        final FrameLayout container = new FrameLayout(context);
        container.addView(adView);
        final LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(BELOW, icon.getId());
        addView(container, params);
        final View cta = adView.findViewById(ViewIds.viewId02);
        if (cta instanceof Button) setOnClickListener(new ButtonClickListener(this, (Button) cta));
        post(new VisibilityCheckTask(this, icon, container, this));
    }
}
