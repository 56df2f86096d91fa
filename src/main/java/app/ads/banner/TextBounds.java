/*
 * Mutable holder for a text string, a name and four int edges. All fields are public, default to
 * null or 0, and are never checked.
 */
package app.ads.banner;

public class TextBounds {
    public String text;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public String name;
}
