/*
 * Groups integer resource identifiers into nested holder classes by kind: six layouts, one view,
 * one attribute and three strings. Every class has a private constructor, so none is instantiated.
 * The fields are static but not final, so an assignment anywhere changes the value every reader
 * sees.
 */
package ralvoNia;

public final class RalvoNia {
    /**
     * The outer class holds no state and only serves as a namespace for the nested holders.
     */
    private RalvoNia() {
    }

    public static final class LayoutIdsCompat {
        public static int compatListLayout = 2131820549;
        public static int compatDialogLayout = 2131820758;
        public static int compatFooterLayout = 2131820548;
        public static int compatItemLayout = 2131820546;
        public static int compatMainLayout = 2131820547;
        public static int compatHeaderLayout = 2131820545;

        private LayoutIdsCompat() {
        }
    }

    public static final class ViewIdsCompat {
        public static int compatView = 2131362585;

        private ViewIdsCompat() {
        }
    }

    public static final class AttrIdsCompat {
        public static int compatAttr = 2131100106;

        private AttrIdsCompat() {
        }
    }

    public static final class StringIdsCompat {
        public static int compatStringC = 2131886464;
        public static int compatStringB = 2131886277;
        public static int compatStringA = 2131886465;

        private StringIdsCompat() {
        }
    }
}
