package app.ads.banner;

import android.view.ViewGroup;

/**
 * A loaded ad paired with the view it is shown in.
 */
public class OverlayState<T> {
    private final T payload;
    private final ViewGroup view;

    public OverlayState(T payload, ViewGroup view) {
        this.payload = payload;
        this.view = view;
    }

    public T getPayload() {
        return payload;
    }

    public ViewGroup getView() {
        return view;
    }
}
