/*
 * Builds a view skeleton for native ads and renders loaded AppLovin MAX native ads into it.
 * createNativeAdView constructs a RelativeLayout tree whose children carry the ViewIds that
 * createBinder maps to the title, body, advertiser, icon, media, options and call-to-action slots,
 * and stores the root in overlayView. renderAd then binds a MaxNativeAdView through that binder,
 * attaches it to the state's view and has the payload's loader render the ad. createNativeAdView
 * must run before renderAd, because renderAd builds its binder from overlayView.
 */
package app.ads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;

import app.codec.Decoder;

import bravaTia.daSerialization.resources.ViewIds;
import bravaTia.daSerialization.log.AppLogger;

public class MaxNativeAdAdapter extends AnimatedViewBase {
    private static final String logTag = Decoder.decodeWithSeed((byte) 0x11, new byte[]{}, new byte[]{});

    public MaxNativeAdAdapter(Context context, int index) {
        super(context, index);
    }

    /**
     * These ids must match the ones assigned in createNativeAdView, since the binder looks each
     * one up under the given root; the two lists have to be changed together.
     */
    public MaxNativeAdViewBinder createBinder(View root) {
        return new MaxNativeAdViewBinder.Builder(root)
                .setTitleTextViewId(ViewIds.viewId10)
                .setBodyTextViewId(ViewIds.viewId15)
                .setAdvertiserTextViewId(ViewIds.viewId08)
                .setIconImageViewId(ViewIds.viewId01)
                .setMediaContentViewGroupId(ViewIds.viewId13)
                .setOptionsContentViewGroupId(ViewIds.viewId03)
                .setCallToActionButtonId(ViewIds.viewId02)
                .build();
    }

    public View createNativeAdView(Context context, OverlayState<NativeAdEntry> state) {
        overlayView = new RelativeLayout(context);

        ViewGroup adContainer = new RelativeLayout(context);

        TextView titleView;

        titleView = new TextView(context);
        titleView.setText("");
        // A 1x1 size keeps the title present for binding while taking almost no space; it becomes
        // visible only in renderAd.
        titleView.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        titleView.setId(ViewIds.viewId10);
        titleView.setVisibility(View.INVISIBLE);
        adContainer.addView(titleView);
        TextView bodyView = new TextView(context);
        bodyView.setId(ViewIds.viewId15);
        bodyView.setVisibility(View.INVISIBLE);
        adContainer.addView(bodyView);
        TextView advertiserView = new TextView(context);
        advertiserView.setId(ViewIds.viewId08);
        adContainer.addView(advertiserView);
        ImageView iconView = new ImageView(context);

        iconView.setId(ViewIds.viewId01);
        adContainer.addView(iconView);

        FrameLayout mediaContainer = new FrameLayout(context);

        mediaContainer.setId(ViewIds.viewId13);
        adContainer.addView(mediaContainer);

        FrameLayout optionsContainer = new FrameLayout(context);

        optionsContainer.setId(ViewIds.viewId03);

        adContainer.addView(optionsContainer);

        Button ctaButton = new Button(context);

        ctaButton.setText("");
        // The call-to-action button stays invisible here, and renderAd changes the visibility of
        // the title only.
        ctaButton.setVisibility(View.INVISIBLE);
        ctaButton.setId(ViewIds.viewId02);

        adContainer.addView(ctaButton);


        ((ViewGroup) overlayView).addView(adContainer);

        return overlayView;
    }

    public void renderAd(View view, OverlayState<NativeAdEntry> adWrapper) {
        TextView titleTextView = view.findViewById(ViewIds.viewId10);

        // Rendering is skipped without any log when either the loader or the ad is missing,
        // leaving the passed view untouched.
        if (adWrapper.getPayload().getLoader() != null && adWrapper.getPayload().getAd() != null) {
            AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x11) + size);

            // The binder is built from overlayView, which is assigned by createNativeAdView, so
            // that method must have run on this instance first.
            MaxNativeAdView adView = new MaxNativeAdView(createBinder(overlayView), overlayView.getContext());
            adView.setClipChildren(false);

            adWrapper.getView().addView(adView);
            // Clipping is turned off on the ad view, its container and, when attached, the
            // container's parent, so ad content may draw outside its children's bounds.
            adWrapper.getView().setClipChildren(false);

            adWrapper.getPayload().getLoader().render(adView, adWrapper.getPayload().getAd());

            titleTextView.setText("");
            titleTextView.setVisibility(View.VISIBLE);

            // When the container has no parent yet, that last clipping step is skipped and only a
            // debug line is logged.
            if (adWrapper.getView() != null && adWrapper.getView().getParent() != null) {
                ViewGroup parent = (ViewGroup) adWrapper.getView().getParent();
                parent.setClipChildren(false);
            } else {
                AppLogger.logDebug(logTag, Decoder.decodeWithTail(new byte[]{}, new byte[]{}, (byte) 0x11));
            }
        }

    }
}
