/*
 * Integer constants grouped by resource kind into nested classes: styles, an attribute, layouts, a
 * string and some array-like values. The outer and nested classes have private constructors and
 * are only reached through their static fields. None of the fields are final.
 */
package resourceIds;

public final class ResourceIds {
    private ResourceIds() {
    }

    public static final class StyleIds {
        public static int primaryStyle = 2130968992;
        public static int secondaryStyle = 2130968994;

        private StyleIds() {
        }
    }

    public static final class AttrIds {
        public static int themeAttr = 2130771999;

        private AttrIds() {
        }
    }

    public static final class LayoutIds {
        public static int listLayout = 2131231374;
        public static int headerLayout = 2131231369;
        public static int mainLayout = 2131231372;
        public static int itemLayout = 2131231370;
        public static int footerLayout = 2131231373;

        private LayoutIds() {
        }
    }

    public static final class StringIds {
        public static int appTitle = 2131886341;

        private StringIds() {
        }
    }

    public static final class ArrayIds {
        /**
         * It has no initialiser, so it holds Java's default of 0 until something assigns it.
         */
        public static int maxRows;
        public static int rowLimit = 1;
        /**
         * Holds the same two literal values as StyleIds.primaryStyle and secondaryStyle.
         * Reassigning those fields leaves this array unchanged.
         */
        public static int[] sizeValues = {2130968992, 2130968994};

        private ArrayIds() {
        }
    }
}
