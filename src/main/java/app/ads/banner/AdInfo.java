/*
 * Holds the descriptive fields of one ad as a plain mutable bean. Each field has a setter that
 * stores its argument as given and a getter that returns the stored value. Nothing validates,
 * copies or links values, so callers fill an instance field by field and read it back in any
 * order.
 */
package app.ads.banner;

public class AdInfo {
    /**
     * Stays 0 until setTimestamp is called. No unit is fixed here, so writers and readers must
     * agree on one.
     */
    private long timestamp;

    /**
     * Every String field starts as null, so readers must handle an ad whose setter for that field
     * was never called.
     */
    private String iconUrl;
    private String imageUrl;
    private String title;
    private String body;
    private String callToAction;
    private String advertiser;
    private String price;
    private String store;
    private String subtitle;
    private String privacyUrl;

    /**
     * Defaults to 0.0, which readers cannot tell apart from an explicitly set zero rating.
     */
    private double rating;

    private String creativeId;
    private String language;

    private String mediaUrl;

    /**
     * Width and height default to 0 and accept any int, including negatives. Nothing checks them
     * against each other or against the image or media fields.
     */
    private int width;
    private int height;

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public int getWidth() {
        return width;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public double getRating() {
        return rating;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getStore() {
        return store;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public String getCreativeId() {
        return creativeId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getTitle() {
        return title;
    }

    public void setCreativeId(String creativeId) {
        this.creativeId = creativeId;
    }

    public void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLanguage() {
        return language;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getAdvertiser() {
        return advertiser;
    }
}
