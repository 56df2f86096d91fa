/*
 * Resource-like integer constants in three nested holders, each with a private constructor. The
 * fields are static and mutable, not final.
 */
package telveTix;

public final class TelveTix {
    private TelveTix() {
    }

    public static final class StyleIdsAlt {
        public static int buttonStyle = 2131361970;
        public static int iconStyle = 2131362474;

        private StyleIdsAlt() {
        }
    }

    public static final class LayoutIdsAlt {
        public static int bannerLayout = 2131558564;

        private LayoutIdsAlt() {
        }
    }

    public static final class AttrIdsAlt {
        /**
         * This attribute holder also holds a field named as a style.
         */
        public static int cardAttr = 2131231365;
        public static int cardStyle = 2131231366;

        private AttrIdsAlt() {
        }
    }
}
