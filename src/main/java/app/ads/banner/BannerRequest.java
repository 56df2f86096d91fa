package app.ads.banner;

/**
 * One loaded ad of a type, waiting in {@link TaskQueues} to be shown.
 */
public class BannerRequest<T> {
    private final T payload;

    public BannerRequest(T payload) {
        this.payload = payload;
    }

    public T getPayload() {
        return payload;
    }
}
