/*
 * Maps resource IDs to named Java int fields, grouped by resource type. Each nested holder class
 * is one type: color, drawable, layout, string or style. Each field's name carries the ID in hex,
 * and its value is the same ID in decimal. Neither the outer class nor the holders have methods or
 * share state. Callers read a field such as ResourceIds.LayoutIds.layout_7f0b0058 by its qualified
 * name, so the order of the fields has no effect.
 */
package app.codec;

/**
 * R 资源 ID 常量，按资源类型分组。
 * 字段名取自各自的十六进制资源 ID。
 */
public final class ResourceIds {

    /**
     * The private constructor keeps the outer class from being instantiated. It has no static
     * fields of its own, so it is only a namespace for the five nested holder classes.
     */
    private ResourceIds() {}

    /**
     * Color IDs all share the high half 0x7f06: package byte 0x7f, then type byte 0x06. That makes
     * the base value 0x7f060000 = 127 * 16777216 + 6 * 65536 = 2131099648. Each field value is
     * that base plus the hex entry index at the end of the field's name.
     */
    public static final class ColorIds {
        /**
         * Same pattern as the outer class: a private constructor, so ColorIds is only ever used
         * through its static fields.
         */
        private ColorIds() {}

        /**
         * Worked example: 0xc5 = 197, and 2131099648 + 197 = 2131099845. The value of each field
         * here can be checked the same way against its name. These fields are static but not
         * final, so they are not constant expressions. Referencing classes read them at run time
         * instead of having them inlined. They cannot be used as switch case labels, and any code
         * with access can reassign them.
         */
        public static int color_7f0600c5 = 2131099845;
        public static int color_7f0600f6 = 2131099894;
        public static int color_7f0601d0 = 2131100112;
        /**
         * 0x56 = 86, so 2131099648 + 86 = 2131099734. If a value is changed, the hex suffix in the
         * name should be changed to match, because the name is the only readable form of the ID.
         */
        public static int color_7f060056 = 2131099734;
        public static int color_7f06014e = 2131099982;
        public static int color_7f06019c = 2131100060;
        public static int color_7f0601f6 = 2131100150;
        public static int color_7f0600a7 = 2131099815;
        public static int color_7f0600ed = 2131099885;
        public static int color_7f060180 = 2131100032;
        public static int color_7f0600dc = 2131099868;
        public static int color_7f0601c2 = 2131100098;
        public static int color_7f060099 = 2131099801;
        /**
         * 0x2d = 45 gives 2131099693. Because the fields are not final, the first read of any
         * field here initializes ColorIds, running its field assignments in textual order. Reading
         * a field does not initialize the other holder classes.
         */
        public static int color_7f06002d = 2131099693;
        public static int color_7f060083 = 2131099779;
        public static int color_7f060078 = 2131099768;
        public static int color_7f06004e = 2131099726;
        public static int color_7f060187 = 2131100039;
        public static int color_7f0600f3 = 2131099891;
        public static int color_7f06019f = 2131100063;
        public static int color_7f0601b2 = 2131100082;
        public static int color_7f0601cb = 2131100107;
        public static int color_7f06019b = 2131100059;
        public static int color_7f060073 = 2131099763;
        public static int color_7f060172 = 2131100018;
        public static int color_7f0601dc = 2131100124;
        public static int color_7f0601b3 = 2131100083;
        public static int color_7f060055 = 2131099733;
        /**
         * 0x23 = 35 gives 2131099683. The entry index is the low 16 bits of the value, so
         * 2131099683 & 0xFFFF = 35. Shifting by 16 and masking with 0xFF gives the type byte 6.
         */
        public static int color_7f060023 = 2131099683;
        public static int color_7f060103 = 2131099907;
        public static int color_7f060177 = 2131100023;
        public static int color_7f0601ad = 2131100077;
        public static int color_7f060178 = 2131100024;
        public static int color_7f0601d9 = 2131100121;
        public static int color_7f06007d = 2131099773;
        public static int color_7f060079 = 2131099769;
        public static int color_7f0601b4 = 2131100084;
        public static int color_7f0601c1 = 2131100097;
        public static int color_7f0600d2 = 2131099858;
        public static int color_7f0600d6 = 2131099862;
        public static int color_7f0601aa = 2131100074;
        public static int color_7f0600f5 = 2131099893;
        public static int color_7f06017c = 2131100028;
        public static int color_7f0600cf = 2131099855;
        /**
         * 0x206 = 518, so 2131099648 + 518 = 2131100166. Indices above 0xff still fit easily in
         * the 16-bit entry field.
         */
        public static int color_7f060206 = 2131100166;
        public static int color_7f0601d1 = 2131100113;
        public static int color_7f06004a = 2131099722;
        public static int color_7f0601c0 = 2131100096;
        public static int color_7f0601e4 = 2131100132;
        public static int color_7f0600e8 = 2131099880;
        public static int color_7f0600d4 = 2131099860;
        public static int color_7f06001f = 2131099679;
        public static int color_7f0600a9 = 2131099817;
        public static int color_7f06005a = 2131099738;
        /**
         * Entries 0x150 and 0x14f, at this line and eight lines below, differ by exactly 1 in
         * value: 2131099984 and 2131099983. Adjacent hex indices always map to adjacent decimal
         * values.
         */
        public static int color_7f060150 = 2131099984;
        public static int color_7f06006c = 2131099756;
        public static int color_7f0600f1 = 2131099889;
        public static int color_7f0600de = 2131099870;
        public static int color_7f060191 = 2131100049;
        public static int color_7f060098 = 2131099800;
        public static int color_7f0600e1 = 2131099873;
        public static int color_7f0601b1 = 2131100081;
        public static int color_7f06014f = 2131099983;
        public static int color_7f06005c = 2131099740;
        public static int color_7f0600f8 = 2131099896;
        public static int color_7f0601da = 2131100122;
        public static int color_7f0600a5 = 2131099813;
        public static int color_7f060101 = 2131099905;
        public static int color_7f060070 = 2131099760;
        public static int color_7f060183 = 2131100035;
        public static int color_7f060050 = 2131099728;
        public static int color_7f0601a6 = 2131100070;
        public static int color_7f0601cd = 2131100109;
        public static int color_7f0600be = 2131099838;
        public static int color_7f0601a5 = 2131100069;
        public static int color_7f0600ff = 2131099903;
        public static int color_7f060170 = 2131100016;
        public static int color_7f0600aa = 2131099818;
        public static int color_7f0601f7 = 2131100151;
        public static int color_7f0600eb = 2131099883;
        public static int color_7f0601be = 2131100094;
        public static int color_7f0600db = 2131099867;
        public static int color_7f0601c9 = 2131100105;
        public static int color_7f060033 = 2131099699;
        public static int color_7f06019d = 2131100061;
        /**
         * 0x22 = 34 gives 2131099682. The declaration order is not sorted by ID, but lookups go by
         * field name, so reordering the fields changes nothing.
         */
        public static int color_7f060022 = 2131099682;
        public static int color_7f0600dd = 2131099869;
        public static int color_7f0601a3 = 2131100067;
        public static int color_7f0600c0 = 2131099840;
        public static int color_7f060032 = 2131099698;
        public static int color_7f0600e9 = 2131099881;
        public static int color_7f0601a7 = 2131100071;
        public static int color_7f0600ee = 2131099886;
        public static int color_7f0601e1 = 2131100129;
        public static int color_7f060072 = 2131099762;
        public static int color_7f0601e6 = 2131100134;
        public static int color_7f0601db = 2131100123;
        public static int color_7f060095 = 2131099797;
        public static int color_7f060094 = 2131099796;
        public static int color_7f060084 = 2131099780;
        public static int color_7f0600b0 = 2131099824;
        public static int color_7f060173 = 2131100019;
        public static int color_7f06017e = 2131100030;
        public static int color_7f0601cf = 2131100111;
        public static int color_7f060192 = 2131100050;
        public static int color_7f0601df = 2131100127;
        public static int color_7f06002f = 2131099695;
        public static int color_7f0600ce = 2131099854;
        public static int color_7f0600ea = 2131099882;
        public static int color_7f0600f2 = 2131099890;
        public static int color_7f06014c = 2131099980;
        public static int color_7f06009b = 2131099803;
        public static int color_7f06004b = 2131099723;
        public static int color_7f060185 = 2131100037;
        public static int color_7f0600ec = 2131099884;
        public static int color_7f06005e = 2131099742;
        /**
         * 0x207 = 519 gives 2131100167.
         */
        public static int color_7f060207 = 2131100167;
        public static int color_7f06006a = 2131099754;
        public static int color_7f0600b1 = 2131099825;
        public static int color_7f06007b = 2131099771;
        public static int color_7f0600d3 = 2131099859;
        public static int color_7f06018f = 2131100047;
        public static int color_7f060186 = 2131100038;
        public static int color_7f0600a6 = 2131099814;
        public static int color_7f060074 = 2131099764;
        public static int color_7f060184 = 2131100036;
        public static int color_7f06002e = 2131099694;
        public static int color_7f060076 = 2131099766;
        public static int color_7f0601a1 = 2131100065;
        public static int color_7f0601a2 = 2131100066;
        public static int color_7f0600da = 2131099866;
        public static int color_7f0600bc = 2131099836;
        public static int color_7f0601c3 = 2131100099;
        public static int color_7f060181 = 2131100033;
        public static int color_7f0600fc = 2131099900;
        public static int color_7f06001d = 2131099677;
        /**
         * 0x19 = 25 gives 2131099673. The IDs here skip some indices, such as 0x1a and 0x1b
         * between this entry and color_7f06001c. An ID with no field in this class has no named
         * constant.
         */
        public static int color_7f060019 = 2131099673;
        public static int color_7f06009c = 2131099804;
        public static int color_7f060069 = 2131099753;
        public static int color_7f06004f = 2131099727;
        public static int color_7f06004d = 2131099725;
        public static int color_7f060091 = 2131099793;
        public static int color_7f06017d = 2131100029;
        public static int color_7f06001e = 2131099678;
        public static int color_7f0601b5 = 2131100085;
        public static int color_7f0600e5 = 2131099877;
        public static int color_7f0600d9 = 2131099865;
        public static int color_7f06017f = 2131100031;
        public static int color_7f06001c = 2131099676;
        public static int color_7f0600f4 = 2131099892;
        public static int color_7f0600fe = 2131099902;
        public static int color_7f060071 = 2131099761;
        public static int color_7f0601a4 = 2131100068;
        public static int color_7f0600bf = 2131099839;
        public static int color_7f0601b0 = 2131100080;
        public static int color_7f0600d5 = 2131099861;
        public static int color_7f0601bf = 2131100095;
        public static int color_7f0601c7 = 2131100103;
        public static int color_7f0601bc = 2131100092;
        /**
         * 0x205 = 517 gives 2131100165. It sits next to 0x206 and 0x207 in value but not in
         * declaration order.
         */
        public static int color_7f060205 = 2131100165;
        public static int color_7f060020 = 2131099680;
        public static int color_7f0600f0 = 2131099888;
        public static int color_7f0600c1 = 2131099841;
        public static int color_7f0601b6 = 2131100086;
        public static int color_7f0600fb = 2131099899;
        public static int color_7f0600e0 = 2131099872;
        public static int color_7f060097 = 2131099799;
        public static int color_7f060024 = 2131099684;
        public static int color_7f060075 = 2131099765;
        public static int color_7f06005d = 2131099741;
        public static int color_7f060057 = 2131099735;
        public static int color_7f060190 = 2131100048;
        public static int color_7f0601c5 = 2131100101;
        public static int color_7f0600fd = 2131099901;
        public static int color_7f0600bd = 2131099837;
        public static int color_7f06017b = 2131100027;
        public static int color_7f060151 = 2131099985;
        public static int color_7f06014d = 2131099981;
        public static int color_7f0600e3 = 2131099875;
        public static int color_7f060096 = 2131099798;
        public static int color_7f060021 = 2131099681;
        public static int color_7f0600f7 = 2131099895;
        public static int color_7f060152 = 2131099986;
        public static int color_7f0601c8 = 2131100104;
        public static int color_7f0601bd = 2131100093;
        public static int color_7f060102 = 2131099906;
        /**
         * 0x58 = 88 gives 2131099736. A shift of 24 bits gives the package byte: 2131099736 >>> 24
         * = 127 = 0x7f, the same for every value of this form.
         */
        public static int color_7f060058 = 2131099736;
        public static int color_7f06009a = 2131099802;
        public static int color_7f060090 = 2131099792;
        public static int color_7f06006f = 2131099759;
        public static int color_7f0601e5 = 2131100133;
        public static int color_7f060179 = 2131100025;
        public static int color_7f0601c4 = 2131100100;
        public static int color_7f0600c2 = 2131099842;
        public static int color_7f0601ce = 2131100110;
        public static int color_7f060171 = 2131100017;
        public static int color_7f0601e0 = 2131100128;
        public static int color_7f060092 = 2131099794;
        public static int color_7f0601ab = 2131100075;
        public static int color_7f0600d1 = 2131099857;
        public static int color_7f06006b = 2131099755;
        public static int color_7f060093 = 2131099795;
        public static int color_7f0600f9 = 2131099897;
        public static int color_7f0601a0 = 2131100064;
        public static int color_7f060100 = 2131099904;
        public static int color_7f0601c6 = 2131100102;
        public static int color_7f0601a9 = 2131100073;
        public static int color_7f060182 = 2131100034;
        public static int color_7f0601d8 = 2131100120;
        public static int color_7f06004c = 2131099724;
        public static int color_7f06007c = 2131099772;
        public static int color_7f0601cc = 2131100108;
        public static int color_7f0600ef = 2131099887;
        public static int color_7f0600d0 = 2131099856;
        public static int color_7f060077 = 2131099767;
        public static int color_7f0600a8 = 2131099816;
        public static int color_7f06019e = 2131100062;
        public static int color_7f0600e4 = 2131099876;
        public static int color_7f0601b7 = 2131100087;
        public static int color_7f0600e2 = 2131099874;
        public static int color_7f0600ab = 2131099819;
        public static int color_7f06007a = 2131099770;
        public static int color_7f06018e = 2131100046;
        /**
         * 0x1ac = 428 gives 2131100076. Because the package byte is 0x7f, the sign bit stays
         * clear, so every value of this form is a positive int literal below Integer.MAX_VALUE.
         */
        public static int color_7f0601ac = 2131100076;
    }

    /**
     * Drawable IDs use type byte 0x08, so the base is 2130706432 + 8 * 65536 = 2131230720. The ten
     * fields cover every entry from 0x161 through 0x169, plus 0x173.
     */
    public static final class DrawableIds {
        /**
         * A private constructor, as in the other holders, so DrawableIds is used only through its
         * static fields.
         */
        private DrawableIds() {}

        /**
         * 0x169 = 361, so 2131230720 + 361 = 2131231081.
         */
        public static int drawable_7f080169 = 2131231081;
        public static int drawable_7f080165 = 2131231077;
        public static int drawable_7f080168 = 2131231080;
        public static int drawable_7f080163 = 2131231075;
        /**
         * 0x161 = 353 gives 2131231073, the lowest drawable value here. Each of the next eight
         * indices adds one to it.
         */
        public static int drawable_7f080161 = 2131231073;
        public static int drawable_7f080164 = 2131231076;
        public static int drawable_7f080162 = 2131231074;
        public static int drawable_7f080166 = 2131231078;
        /**
         * 0x173 = 371 gives 2131231091. It is the one drawable outside the contiguous 0x161 to
         * 0x169 run, 10 above 0x169 in value.
         */
        public static int drawable_7f080173 = 2131231091;
        public static int drawable_7f080167 = 2131231079;
    }

    /**
     * Layout IDs use type byte 0x0b = 11, so the base is 2130706432 + 11 * 65536 = 2131427328. A
     * field value minus this base gives the entry index from the field's name.
     */
    public static final class LayoutIds {
        /**
         * A private constructor, so LayoutIds holds only static fields and is never instantiated.
         */
        private LayoutIds() {}

        /**
         * 0x58 = 88, so 2131427328 + 88 = 2131427416.
         */
        public static int layout_7f0b0058 = 2131427416;
        public static int layout_7f0b007d = 2131427453;
        public static int layout_7f0b00e6 = 2131427558;
        public static int layout_7f0b001b = 2131427355;
        public static int layout_7f0b009a = 2131427482;
        public static int layout_7f0b00b9 = 2131427513;
        public static int layout_7f0b00f3 = 2131427571;
        public static int layout_7f0b0048 = 2131427400;
        public static int layout_7f0b0074 = 2131427444;
        public static int layout_7f0b00ab = 2131427499;
        public static int layout_7f0b0066 = 2131427430;
        public static int layout_7f0b00d8 = 2131427544;
        public static int layout_7f0b0042 = 2131427394;
        /**
         * 0x0e = 14 gives 2131427342. The leading zeros in the four-digit hex suffix do not change
         * the value.
         */
        public static int layout_7f0b000e = 2131427342;
        public static int layout_7f0b0036 = 2131427382;
        public static int layout_7f0b0030 = 2131427376;
        public static int layout_7f0b0017 = 2131427351;
        public static int layout_7f0b00b2 = 2131427506;
        public static int layout_7f0b007a = 2131427450;
        public static int layout_7f0b00fa = 2131427578;
        public static int layout_7f0b00bc = 2131427516;
        public static int layout_7f0b00cc = 2131427532;
        public static int layout_7f0b00e0 = 2131427552;
        public static int layout_7f0b00b8 = 2131427512;
        public static int layout_7f0b002b = 2131427371;
        public static int layout_7f0b00a1 = 2131427489;
        public static int layout_7f0b00ec = 2131427564;
        public static int layout_7f0b00cd = 2131427533;
        public static int layout_7f0b001a = 2131427354;
        public static int layout_7f0b000c = 2131427340;
        public static int layout_7f0b0097 = 2131427479;
        public static int layout_7f0b00a3 = 2131427491;
        public static int layout_7f0b00c9 = 2131427529;
        public static int layout_7f0b00a4 = 2131427492;
        public static int layout_7f0b00fe = 2131427582;
        public static int layout_7f0b00e9 = 2131427561;
        public static int layout_7f0b0035 = 2131427381;
        public static int layout_7f0b0031 = 2131427377;
        public static int layout_7f0b00ce = 2131427534;
        public static int layout_7f0b00d7 = 2131427543;
        public static int layout_7f0b005d = 2131427421;
        public static int layout_7f0b0061 = 2131427425;
        public static int layout_7f0b00c6 = 2131427526;
        public static int layout_7f0b007c = 2131427452;
        public static int layout_7f0b00a7 = 2131427495;
        public static int layout_7f0b005a = 2131427418;
        public static int layout_7f0b00f6 = 2131427574;
        public static int layout_7f0b00e7 = 2131427559;
        public static int layout_7f0b0013 = 2131427347;
        public static int layout_7f0b00d6 = 2131427542;
        public static int layout_7f0b00f0 = 2131427568;
        public static int layout_7f0b006f = 2131427439;
        public static int layout_7f0b005f = 2131427423;
        /**
         * 0x06 = 6 gives 2131427334. Low indices differ from the base only in the last digits.
         */
        public static int layout_7f0b0006 = 2131427334;
        public static int layout_7f0b004a = 2131427402;
        public static int layout_7f0b001f = 2131427359;
        public static int layout_7f0b009c = 2131427484;
        public static int layout_7f0b0026 = 2131427366;
        public static int layout_7f0b0078 = 2131427448;
        public static int layout_7f0b00ff = 2131427583;
        public static int layout_7f0b0068 = 2131427432;
        public static int layout_7f0b00b6 = 2131427510;
        public static int layout_7f0b0041 = 2131427393;
        public static int layout_7f0b006a = 2131427434;
        public static int layout_7f0b00cb = 2131427531;
        public static int layout_7f0b009b = 2131427483;
        public static int layout_7f0b0020 = 2131427360;
        public static int layout_7f0b007f = 2131427455;
        public static int layout_7f0b00ea = 2131427562;
        /**
         * 0x101 = 257 gives 2131427585. At 0x100 and above, the entry index needs more than one
         * byte, which the 16-bit field allows.
         */
        public static int layout_7f0b0101 = 2131427585;
        public static int layout_7f0b0046 = 2131427398;
        public static int layout_7f0b0087 = 2131427463;
        public static int layout_7f0b0028 = 2131427368;
        public static int layout_7f0b00ae = 2131427502;
        public static int layout_7f0b0019 = 2131427353;
        public static int layout_7f0b00c3 = 2131427523;
        public static int layout_7f0b00e2 = 2131427554;
        public static int layout_7f0b0051 = 2131427409;
        public static int layout_7f0b00c2 = 2131427522;
        public static int layout_7f0b0085 = 2131427461;
        public static int layout_7f0b009f = 2131427487;
        public static int layout_7f0b004b = 2131427403;
        public static int layout_7f0b00f4 = 2131427572;
        public static int layout_7f0b0072 = 2131427442;
        public static int layout_7f0b00d4 = 2131427540;
        public static int layout_7f0b0065 = 2131427429;
        public static int layout_7f0b00df = 2131427551;
        public static int layout_7f0b0012 = 2131427346;
        public static int layout_7f0b00ba = 2131427514;
        public static int layout_7f0b000b = 2131427339;
        public static int layout_7f0b0067 = 2131427431;
        public static int layout_7f0b00c0 = 2131427520;
        public static int layout_7f0b0055 = 2131427413;
        public static int layout_7f0b0011 = 2131427345;
        public static int layout_7f0b0070 = 2131427440;
        public static int layout_7f0b00c4 = 2131427524;
        public static int layout_7f0b0075 = 2131427445;
        public static int layout_7f0b00ef = 2131427567;
        public static int layout_7f0b002a = 2131427370;
        public static int layout_7f0b00f2 = 2131427570;
        public static int layout_7f0b00eb = 2131427563;
        public static int layout_7f0b003e = 2131427390;
        public static int layout_7f0b003d = 2131427389;
        public static int layout_7f0b0037 = 2131427383;
        public static int layout_7f0b004d = 2131427405;
        public static int layout_7f0b00a2 = 2131427490;
        public static int layout_7f0b00a9 = 2131427497;
        public static int layout_7f0b00e5 = 2131427557;
        public static int layout_7f0b00b7 = 2131427511;
        public static int layout_7f0b00ed = 2131427565;
        public static int layout_7f0b00f8 = 2131427576;
        public static int layout_7f0b0010 = 2131427344;
        public static int layout_7f0b0059 = 2131427417;
        public static int layout_7f0b0071 = 2131427441;
        public static int layout_7f0b00fb = 2131427579;
        public static int layout_7f0b00f9 = 2131427577;
        public static int layout_7f0b0079 = 2131427449;
        public static int layout_7f0b0098 = 2131427480;
        public static int layout_7f0b0044 = 2131427396;
        public static int layout_7f0b0014 = 2131427348;
        public static int layout_7f0b00b0 = 2131427504;
        public static int layout_7f0b0073 = 2131427443;
        public static int layout_7f0b0022 = 2131427362;
        public static int layout_7f0b00f7 = 2131427575;
        public static int layout_7f0b0024 = 2131427364;
        public static int layout_7f0b004e = 2131427406;
        public static int layout_7f0b0033 = 2131427379;
        public static int layout_7f0b005e = 2131427422;
        public static int layout_7f0b00b4 = 2131427508;
        public static int layout_7f0b00b1 = 2131427505;
        public static int layout_7f0b00fc = 2131427580;
        public static int layout_7f0b0047 = 2131427399;
        public static int layout_7f0b002c = 2131427372;
        public static int layout_7f0b00af = 2131427503;
        public static int layout_7f0b000f = 2131427343;
        public static int layout_7f0b002e = 2131427374;
        public static int layout_7f0b00be = 2131427518;
        public static int layout_7f0b00bf = 2131427519;
        public static int layout_7f0b0064 = 2131427428;
        public static int layout_7f0b004f = 2131427407;
        public static int layout_7f0b00d9 = 2131427545;
        public static int layout_7f0b00ac = 2131427500;
        public static int layout_7f0b0082 = 2131427458;
        public static int layout_7f0b0004 = 2131427332;
        /**
         * 0x02 = 2 gives 2131427330, the smallest layout value declared here.
         */
        public static int layout_7f0b0002 = 2131427330;
        public static int layout_7f0b0045 = 2131427397;
        public static int layout_7f0b00fd = 2131427581;
        public static int layout_7f0b0023 = 2131427363;
        public static int layout_7f0b0018 = 2131427352;
        public static int layout_7f0b0016 = 2131427350;
        public static int layout_7f0b003a = 2131427386;
        public static int layout_7f0b00a8 = 2131427496;
        public static int layout_7f0b0005 = 2131427333;
        public static int layout_7f0b00cf = 2131427535;
        public static int layout_7f0b006e = 2131427438;
        public static int layout_7f0b0062 = 2131427426;
        public static int layout_7f0b0102 = 2131427586;
        public static int layout_7f0b00aa = 2131427498;
        public static int layout_7f0b0003 = 2131427331;
        public static int layout_7f0b007b = 2131427451;
        public static int layout_7f0b0084 = 2131427460;
        public static int layout_7f0b0029 = 2131427369;
        public static int layout_7f0b00c1 = 2131427521;
        public static int layout_7f0b0052 = 2131427410;
        public static int layout_7f0b00ca = 2131427530;
        /**
         * 0x103 = 259 gives 2131427587. Together with 0x100 through 0x102 nearby, these are the
         * only layout indices above 0xff.
         */
        public static int layout_7f0b0103 = 2131427587;
        public static int layout_7f0b0060 = 2131427424;
        public static int layout_7f0b00d5 = 2131427541;
        public static int layout_7f0b00dd = 2131427549;
        public static int layout_7f0b00d2 = 2131427538;
        public static int layout_7f0b00f5 = 2131427573;
        public static int layout_7f0b0009 = 2131427337;
        public static int layout_7f0b0077 = 2131427447;
        public static int layout_7f0b0056 = 2131427414;
        public static int layout_7f0b00d0 = 2131427536;
        public static int layout_7f0b0081 = 2131427457;
        public static int layout_7f0b0069 = 2131427433;
        public static int layout_7f0b0040 = 2131427392;
        public static int layout_7f0b000d = 2131427341;
        public static int layout_7f0b002d = 2131427373;
        public static int layout_7f0b0021 = 2131427361;
        public static int layout_7f0b001c = 2131427356;
        public static int layout_7f0b00b5 = 2131427509;
        public static int layout_7f0b00db = 2131427547;
        public static int layout_7f0b0083 = 2131427459;
        public static int layout_7f0b0050 = 2131427408;
        public static int layout_7f0b00a6 = 2131427494;
        public static int layout_7f0b009d = 2131427485;
        public static int layout_7f0b0099 = 2131427481;
        public static int layout_7f0b006c = 2131427436;
        public static int layout_7f0b003f = 2131427391;
        public static int layout_7f0b000a = 2131427338;
        public static int layout_7f0b007e = 2131427454;
        public static int layout_7f0b009e = 2131427486;
        public static int layout_7f0b00de = 2131427550;
        public static int layout_7f0b00d3 = 2131427539;
        public static int layout_7f0b0088 = 2131427464;
        public static int layout_7f0b001d = 2131427357;
        public static int layout_7f0b0043 = 2131427395;
        public static int layout_7f0b0038 = 2131427384;
        /**
         * 0x27 = 39 gives 2131427367. Subtracting the layout base from any value here returns its
         * index, for example 2131427367 - 2131427328 = 39.
         */
        public static int layout_7f0b0027 = 2131427367;
        public static int layout_7f0b00f1 = 2131427569;
        public static int layout_7f0b00a5 = 2131427493;
        public static int layout_7f0b00da = 2131427546;
        public static int layout_7f0b0057 = 2131427415;
        public static int layout_7f0b00e3 = 2131427555;
        public static int layout_7f0b00a0 = 2131427488;
        public static int layout_7f0b00ee = 2131427566;
        public static int layout_7f0b003b = 2131427387;
        public static int layout_7f0b00c7 = 2131427527;
        public static int layout_7f0b005c = 2131427420;
        public static int layout_7f0b0025 = 2131427365;
        public static int layout_7f0b003c = 2131427388;
        public static int layout_7f0b0080 = 2131427456;
        public static int layout_7f0b00bd = 2131427517;
        public static int layout_7f0b0086 = 2131427462;
        public static int layout_7f0b00dc = 2131427548;
        public static int layout_7f0b00c5 = 2131427525;
        public static int layout_7f0b00ad = 2131427501;
        public static int layout_7f0b00e8 = 2131427560;
        public static int layout_7f0b0015 = 2131427349;
        public static int layout_7f0b0034 = 2131427380;
        public static int layout_7f0b00e1 = 2131427553;
        public static int layout_7f0b0076 = 2131427446;
        public static int layout_7f0b005b = 2131427419;
        public static int layout_7f0b002f = 2131427375;
        public static int layout_7f0b0049 = 2131427401;
        public static int layout_7f0b00bb = 2131427515;
        public static int layout_7f0b006d = 2131427437;
        public static int layout_7f0b00d1 = 2131427537;
        public static int layout_7f0b006b = 2131427435;
        public static int layout_7f0b004c = 2131427404;
        public static int layout_7f0b0032 = 2131427378;
        public static int layout_7f0b00b3 = 2131427507;
        public static int layout_7f0b0100 = 2131427584;
        /**
         * 0xc8 = 200 gives 2131427528. Like every other field, it is reassignable because it lacks
         * final.
         */
        public static int layout_7f0b00c8 = 2131427528;
    }

    /**
     * String IDs use type byte 0x11 = 17, so the base is 2130706432 + 17 * 65536 = 2131820544.
     * Values here run from entry 0x5d up into the 0x3c0s.
     */
    public static final class StringIds {
        /**
         * A private constructor, so StringIds serves only as a container for static int fields.
         */
        private StringIds() {}

        /**
         * 0x19e = 414, so 2131820544 + 414 = 2131820958.
         */
        public static int string_7f11019e = 2131820958;
        public static int string_7f1102de = 2131821278;
        public static int string_7f1101c2 = 2131820994;
        public static int string_7f11036d = 2131821421;
        public static int string_7f110391 = 2131821457;
        public static int string_7f11021c = 2131821084;
        public static int string_7f11025b = 2131821147;
        public static int string_7f110165 = 2131820901;
        public static int string_7f1101d1 = 2131821009;
        public static int string_7f1101f0 = 2131821040;
        public static int string_7f110229 = 2131821097;
        public static int string_7f110291 = 2131821201;
        public static int string_7f1102e9 = 2131821289;
        public static int string_7f110328 = 2131821352;
        public static int string_7f110190 = 2131820944;
        public static int string_7f11025c = 2131821148;
        public static int string_7f110253 = 2131821139;
        public static int string_7f110382 = 2131821442;
        public static int string_7f1101b9 = 2131820985;
        public static int string_7f1103aa = 2131821482;
        public static int string_7f11026b = 2131821163;
        public static int string_7f1102ae = 2131821230;
        public static int string_7f1102f0 = 2131821296;
        public static int string_7f1103a0 = 2131821472;
        public static int string_7f1102da = 2131821274;
        public static int string_7f11028d = 2131821197;
        public static int string_7f110392 = 2131821458;
        public static int string_7f110261 = 2131821153;
        public static int string_7f110279 = 2131821177;
        public static int string_7f110255 = 2131821141;
        public static int string_7f1101e2 = 2131821026;
        public static int string_7f1101ab = 2131820971;
        public static int string_7f11035b = 2131821403;
        public static int string_7f11020f = 2131821071;
        public static int string_7f11018a = 2131820938;
        public static int string_7f110330 = 2131821360;
        public static int string_7f110158 = 2131820888;
        public static int string_7f11017f = 2131820927;
        public static int string_7f1102dd = 2131821277;
        public static int string_7f110179 = 2131820921;
        public static int string_7f110161 = 2131820897;
        public static int string_7f110242 = 2131821122;
        public static int string_7f110305 = 2131821317;
        public static int string_7f1103c1 = 2131821505;
        public static int string_7f11032b = 2131821355;
        public static int string_7f1102d2 = 2131821266;
        public static int string_7f1101e9 = 2131821033;
        public static int string_7f1101bf = 2131820991;
        public static int string_7f110230 = 2131821104;
        public static int string_7f110294 = 2131821204;
        public static int string_7f1101f3 = 2131821043;
        public static int string_7f110350 = 2131821392;
        public static int string_7f1102a3 = 2131821219;
        public static int string_7f11026f = 2131821167;
        public static int string_7f110355 = 2131821397;
        public static int string_7f110203 = 2131821059;
        public static int string_7f1102a2 = 2131821218;
        public static int string_7f110320 = 2131821344;
        public static int string_7f110240 = 2131821120;
        public static int string_7f110322 = 2131821346;
        public static int string_7f1102f7 = 2131821303;
        public static int string_7f1102b3 = 2131821235;
        public static int string_7f110241 = 2131821121;
        public static int string_7f110266 = 2131821158;
        public static int string_7f11029d = 2131821213;
        public static int string_7f1103c2 = 2131821506;
        public static int string_7f11034c = 2131821388;
        public static int string_7f110217 = 2131821079;
        public static int string_7f1101ef = 2131821039;
        public static int string_7f110174 = 2131820916;
        public static int string_7f110347 = 2131821383;
        public static int string_7f1101d8 = 2131821016;
        public static int string_7f1103be = 2131821502;
        public static int string_7f11033f = 2131821375;
        public static int string_7f1102b9 = 2131821241;
        public static int string_7f110222 = 2131821090;
        public static int string_7f1102be = 2131821246;
        public static int string_7f11024a = 2131821130;
        /**
         * 0x3ca = 970 gives 2131821514. Each step of 0x100 in the index adds 256 to the value.
         */
        public static int string_7f1103ca = 2131821514;
        public static int string_7f110204 = 2131821060;
        public static int string_7f1102a4 = 2131821220;
        public static int string_7f110164 = 2131820900;
        public static int string_7f110156 = 2131820886;
        public static int string_7f110307 = 2131821319;
        public static int string_7f110365 = 2131821413;
        public static int string_7f1103b3 = 2131821491;
        public static int string_7f1101ce = 2131821006;
        public static int string_7f1101da = 2131821018;
        public static int string_7f1103a9 = 2131821481;
        public static int string_7f1103b8 = 2131821496;
        public static int string_7f110397 = 2131821463;
        public static int string_7f11034d = 2131821389;
        public static int string_7f110200 = 2131821056;
        public static int string_7f1102a0 = 2131821216;
        public static int string_7f1101db = 2131821019;
        public static int string_7f11027c = 2131821180;
        public static int string_7f1102e2 = 2131821282;
        public static int string_7f1102bc = 2131821244;
        public static int string_7f110259 = 2131821145;
        public static int string_7f110234 = 2131821108;
        public static int string_7f11031f = 2131821343;
        public static int string_7f11038c = 2131821452;
        public static int string_7f1102ca = 2131821258;
        public static int string_7f110351 = 2131821393;
        public static int string_7f11021f = 2131821087;
        public static int string_7f11017e = 2131820926;
        public static int string_7f11017a = 2131820922;
        public static int string_7f110205 = 2131821061;
        public static int string_7f110367 = 2131821415;
        public static int string_7f11020e = 2131821070;
        public static int string_7f1101a3 = 2131820963;
        public static int string_7f11031c = 2131821340;
        public static int string_7f110297 = 2131821207;
        public static int string_7f1102b7 = 2131821239;
        public static int string_7f110371 = 2131821425;
        public static int string_7f110335 = 2131821365;
        public static int string_7f110360 = 2131821408;
        public static int string_7f1102c4 = 2131821252;
        public static int string_7f110344 = 2131821380;
        public static int string_7f110265 = 2131821157;
        public static int string_7f11024f = 2131821135;
        public static int string_7f110269 = 2131821161;
        public static int string_7f1102c0 = 2131821248;
        public static int string_7f1103ba = 2131821498;
        public static int string_7f110256 = 2131821142;
        public static int string_7f1101a7 = 2131820967;
        public static int string_7f1101fd = 2131821053;
        public static int string_7f1102f6 = 2131821302;
        public static int string_7f110332 = 2131821362;
        public static int string_7f1101c1 = 2131820993;
        public static int string_7f110309 = 2131821321;
        public static int string_7f11023a = 2131821114;
        public static int string_7f1102e8 = 2131821288;
        public static int string_7f1101de = 2131821022;
        public static int string_7f1101a0 = 2131820960;
        public static int string_7f110313 = 2131821331;
        public static int string_7f11022c = 2131821100;
        public static int string_7f110398 = 2131821464;
        public static int string_7f11021d = 2131821085;
        public static int string_7f1102e4 = 2131821284;
        public static int string_7f11039d = 2131821469;
        public static int string_7f11015d = 2131820893;
        public static int string_7f110298 = 2131821208;
        public static int string_7f11039b = 2131821467;
        public static int string_7f110380 = 2131821440;
        public static int string_7f1102a7 = 2131821223;
        public static int string_7f11034b = 2131821387;
        public static int string_7f110252 = 2131821138;
        public static int string_7f11020d = 2131821069;
        public static int string_7f11032d = 2131821357;
        public static int string_7f110226 = 2131821094;
        public static int string_7f110366 = 2131821414;
        public static int string_7f110317 = 2131821335;
        public static int string_7f11038a = 2131821450;
        public static int string_7f110319 = 2131821337;
        public static int string_7f1102fa = 2131821306;
        public static int string_7f1101b4 = 2131820980;
        public static int string_7f110385 = 2131821445;
        public static int string_7f11028e = 2131821198;
        public static int string_7f1102d3 = 2131821267;
        public static int string_7f1102fb = 2131821307;
        public static int string_7f1102ab = 2131821227;
        public static int string_7f110364 = 2131821412;
        public static int string_7f110264 = 2131821156;
        public static int string_7f110296 = 2131821206;
        public static int string_7f110338 = 2131821368;
        public static int string_7f1103a5 = 2131821477;
        public static int string_7f1101a5 = 2131820965;
        public static int string_7f110152 = 2131820882;
        public static int string_7f1102a1 = 2131821217;
        public static int string_7f11031e = 2131821342;
        public static int string_7f110192 = 2131820946;
        public static int string_7f1102a9 = 2131821225;
        public static int string_7f11033b = 2131821371;
        public static int string_7f110168 = 2131820904;
        public static int string_7f1101d3 = 2131821011;
        public static int string_7f110263 = 2131821155;
        public static int string_7f11016f = 2131820911;
        public static int string_7f110290 = 2131821200;
        public static int string_7f1101bd = 2131820989;
        public static int string_7f110315 = 2131821333;
        public static int string_7f110235 = 2131821109;
        public static int string_7f1101ad = 2131820973;
        public static int string_7f11029f = 2131821215;
        public static int string_7f1102c7 = 2131821255;
        public static int string_7f1101ed = 2131821037;
        public static int string_7f110189 = 2131820937;
        public static int string_7f110369 = 2131821417;
        public static int string_7f1101af = 2131820975;
        public static int string_7f110323 = 2131821347;
        public static int string_7f110390 = 2131821456;
        public static int string_7f110202 = 2131821058;
        public static int string_7f1101d2 = 2131821010;
        public static int string_7f1103b2 = 2131821490;
        public static int string_7f110270 = 2131821168;
        public static int string_7f110169 = 2131820905;
        public static int string_7f110379 = 2131821433;
        public static int string_7f110377 = 2131821431;
        public static int string_7f11027f = 2131821183;
        public static int string_7f11030b = 2131821323;
        /**
         * 0x1c4 = 452 gives 2131820996. The type byte of every value here is (value >>> 16) & 0xFF
         * = 17.
         */
        public static int string_7f1101c4 = 2131820996;
        public static int string_7f110220 = 2131821088;
        public static int string_7f1102c3 = 2131821251;
        public static int string_7f110251 = 2131821137;
        public static int string_7f110301 = 2131821313;
        public static int string_7f110237 = 2131821111;
        public static int string_7f1102f8 = 2131821304;
        public static int string_7f110271 = 2131821169;
        public static int string_7f1103c4 = 2131821508;
        public static int string_7f110349 = 2131821385;
        public static int string_7f110341 = 2131821377;
        public static int string_7f11038d = 2131821453;
        public static int string_7f11034a = 2131821386;
        public static int string_7f11033a = 2131821370;
        public static int string_7f1103b5 = 2131821493;
        public static int string_7f11038e = 2131821454;
        public static int string_7f11018e = 2131820942;
        public static int string_7f1101cc = 2131821004;
        public static int string_7f110284 = 2131821188;
        public static int string_7f1102f9 = 2131821305;
        public static int string_7f1102af = 2131821231;
        public static int string_7f1102cb = 2131821259;
        public static int string_7f110171 = 2131820913;
        public static int string_7f110378 = 2131821432;
        public static int string_7f1101e5 = 2131821029;
        public static int string_7f110163 = 2131820899;
        public static int string_7f1102d6 = 2131821270;
        public static int string_7f1101fa = 2131821050;
        public static int string_7f11027a = 2131821178;
        public static int string_7f11032c = 2131821356;
        public static int string_7f11035d = 2131821405;
        public static int string_7f110219 = 2131821081;
        public static int string_7f11025a = 2131821146;
        public static int string_7f1102ac = 2131821228;
        public static int string_7f1102ea = 2131821290;
        public static int string_7f110199 = 2131820953;
        public static int string_7f110303 = 2131821315;
        public static int string_7f110327 = 2131821351;
        public static int string_7f1101f9 = 2131821049;
        public static int string_7f1101ca = 2131821002;
        public static int string_7f1101d6 = 2131821014;
        public static int string_7f11029b = 2131821211;
        public static int string_7f110193 = 2131820947;
        public static int string_7f1103b0 = 2131821488;
        public static int string_7f11022a = 2131821098;
        public static int string_7f1103c7 = 2131821511;
        public static int string_7f1103c8 = 2131821512;
        public static int string_7f1102e6 = 2131821286;
        public static int string_7f110286 = 2131821190;
        public static int string_7f110384 = 2131821444;
        public static int string_7f11024c = 2131821132;
        public static int string_7f1102e3 = 2131821283;
        public static int string_7f1101b7 = 2131820983;
        public static int string_7f11020b = 2131821067;
        public static int string_7f1101aa = 2131820970;
        public static int string_7f110254 = 2131821140;
        public static int string_7f110283 = 2131821187;
        public static int string_7f11035a = 2131821402;
        public static int string_7f11026c = 2131821164;
        public static int string_7f110304 = 2131821316;
        public static int string_7f110345 = 2131821381;
        public static int string_7f110216 = 2131821078;
        public static int string_7f11015c = 2131820892;
        public static int string_7f1101f1 = 2131821041;
        public static int string_7f110155 = 2131820885;
        public static int string_7f1101ac = 2131820972;
        public static int string_7f1102db = 2131821275;
        public static int string_7f1101f7 = 2131821047;
        public static int string_7f1103b1 = 2131821489;
        public static int string_7f11019b = 2131820955;
        public static int string_7f11031a = 2131821338;
        public static int string_7f11037e = 2131821438;
        public static int string_7f1102d7 = 2131821271;
        public static int string_7f110314 = 2131821332;
        public static int string_7f11015b = 2131820891;
        public static int string_7f1102ce = 2131821262;
        public static int string_7f110248 = 2131821128;
        public static int string_7f11037c = 2131821436;
        public static int string_7f1103a1 = 2131821473;
        public static int string_7f11036e = 2131821422;
        public static int string_7f1101b5 = 2131820981;
        public static int string_7f1102d4 = 2131821268;
        public static int string_7f11037b = 2131821435;
        public static int string_7f1101fb = 2131821051;
        public static int string_7f1101ba = 2131820986;
        public static int string_7f11029a = 2131821210;
        public static int string_7f110383 = 2131821443;
        public static int string_7f1102d1 = 2131821265;
        public static int string_7f110331 = 2131821361;
        public static int string_7f110225 = 2131821093;
        public static int string_7f110318 = 2131821336;
        public static int string_7f110173 = 2131820915;
        public static int string_7f1102cf = 2131821263;
        public static int string_7f11030f = 2131821327;
        public static int string_7f1102c5 = 2131821253;
        public static int string_7f1102d0 = 2131821264;
        public static int string_7f11023f = 2131821119;
        public static int string_7f110228 = 2131821096;
        public static int string_7f110354 = 2131821396;
        public static int string_7f110221 = 2131821089;
        /**
         * 0x186 = 390 gives 2131820934, and the next field, at 0x185, is one less at 2131820933.
         */
        public static int string_7f110186 = 2131820934;
        public static int string_7f110185 = 2131820933;
        public static int string_7f1102b2 = 2131821234;
        public static int string_7f1102d8 = 2131821272;
        public static int string_7f110180 = 2131820928;
        public static int string_7f1103a3 = 2131821475;
        public static int string_7f110195 = 2131820949;
        public static int string_7f110340 = 2131821376;
        public static int string_7f110336 = 2131821366;
        public static int string_7f1101d9 = 2131821017;
        public static int string_7f1101e0 = 2131821024;
        public static int string_7f11021b = 2131821083;
        public static int string_7f1101ee = 2131821038;
        public static int string_7f110223 = 2131821091;
        public static int string_7f11022e = 2131821102;
        public static int string_7f1102f1 = 2131821297;
        public static int string_7f1103a6 = 2131821478;
        public static int string_7f11015a = 2131820890;
        public static int string_7f1103ab = 2131821483;
        public static int string_7f1102dc = 2131821276;
        public static int string_7f11024d = 2131821133;
        public static int string_7f110245 = 2131821125;
        public static int string_7f1102aa = 2131821226;
        public static int string_7f11019f = 2131820959;
        public static int string_7f1102f3 = 2131821299;
        public static int string_7f1102c8 = 2131821256;
        public static int string_7f110359 = 2131821401;
        public static int string_7f110311 = 2131821329;
        public static int string_7f1102b0 = 2131821232;
        public static int string_7f110324 = 2131821348;
        public static int string_7f1101b6 = 2131820982;
        public static int string_7f1102e0 = 2131821280;
        public static int string_7f110231 = 2131821105;
        public static int string_7f110356 = 2131821398;
        public static int string_7f11039a = 2131821466;
        public static int string_7f11022f = 2131821103;
        public static int string_7f110312 = 2131821330;
        public static int string_7f110316 = 2131821334;
        public static int string_7f1102a5 = 2131821221;
        public static int string_7f1101be = 2131820990;
        public static int string_7f1101cf = 2131821007;
        public static int string_7f110288 = 2131821192;
        public static int string_7f11018c = 2131820940;
        public static int string_7f110393 = 2131821459;
        public static int string_7f11015e = 2131820894;
        public static int string_7f1101e7 = 2131821031;
        public static int string_7f1101b8 = 2131820984;
        public static int string_7f110277 = 2131821175;
        public static int string_7f110310 = 2131821328;
        public static int string_7f1103bf = 2131821503;
        public static int string_7f1103a7 = 2131821479;
        public static int string_7f11037a = 2131821434;
        public static int string_7f11016b = 2131820907;
        public static int string_7f1102f2 = 2131821298;
        public static int string_7f11022d = 2131821101;
        public static int string_7f11016d = 2131820909;
        public static int string_7f110196 = 2131820950;
        public static int string_7f11017c = 2131820924;
        public static int string_7f1101a4 = 2131820964;
        public static int string_7f1103c9 = 2131821513;
        public static int string_7f110342 = 2131821378;
        public static int string_7f11034e = 2131821390;
        public static int string_7f1101eb = 2131821035;
        public static int string_7f1103ac = 2131821484;
        public static int string_7f110273 = 2131821171;
        public static int string_7f110247 = 2131821127;
        public static int string_7f1102c2 = 2131821250;
        public static int string_7f11031b = 2131821339;
        public static int string_7f1103c6 = 2131821510;
        public static int string_7f1101e8 = 2131821032;
        public static int string_7f110232 = 2131821106;
        public static int string_7f11027e = 2131821182;
        public static int string_7f11018f = 2131820943;
        public static int string_7f1103ad = 2131821485;
        public static int string_7f110282 = 2131821186;
        public static int string_7f110175 = 2131820917;
        public static int string_7f110325 = 2131821349;
        public static int string_7f11038f = 2131821455;
        public static int string_7f11039c = 2131821468;
        public static int string_7f1101e6 = 2131821030;
        public static int string_7f110159 = 2131820889;
        public static int string_7f1102a8 = 2131821224;
        public static int string_7f1102b1 = 2131821233;
        public static int string_7f110177 = 2131820919;
        public static int string_7f110329 = 2131821353;
        public static int string_7f11023e = 2131821118;
        public static int string_7f11039e = 2131821470;
        public static int string_7f1101f5 = 2131821045;
        public static int string_7f110353 = 2131821395;
        public static int string_7f1101f6 = 2131821046;
        public static int string_7f1101a9 = 2131820969;
        public static int string_7f110197 = 2131820951;
        public static int string_7f110210 = 2131821072;
        public static int string_7f1101e3 = 2131821027;
        public static int string_7f11030d = 2131821325;
        public static int string_7f1101c7 = 2131820999;
        public static int string_7f110150 = 2131820880;
        public static int string_7f110267 = 2131821159;
        /**
         * 0x5d = 93 gives 2131820637. This is far below the other string indices here, which start
         * near 0x14f.
         */
        public static int string_7f11005d = 2131820637;
        public static int string_7f110381 = 2131821441;
        public static int string_7f11036a = 2131821418;
        public static int string_7f11018d = 2131820941;
        public static int string_7f1102bf = 2131821247;
        public static int string_7f110233 = 2131821107;
        public static int string_7f110343 = 2131821379;
        public static int string_7f110268 = 2131821160;
        public static int string_7f1103c0 = 2131821504;
        public static int string_7f110374 = 2131821428;
        public static int string_7f11023d = 2131821117;
        public static int string_7f11016c = 2131820908;
        public static int string_7f11028b = 2131821195;
        public static int string_7f110162 = 2131820898;
        public static int string_7f110363 = 2131821411;
        public static int string_7f110275 = 2131821173;
        public static int string_7f110334 = 2131821364;
        public static int string_7f110160 = 2131820896;
        public static int string_7f1102e1 = 2131821281;
        public static int string_7f1103c3 = 2131821507;
        public static int string_7f110182 = 2131820930;
        public static int string_7f11028a = 2131821194;
        public static int string_7f1102f4 = 2131821300;
        public static int string_7f11037f = 2131821439;
        public static int string_7f1101df = 2131821023;
        public static int string_7f110151 = 2131820881;
        public static int string_7f11031d = 2131821341;
        public static int string_7f110206 = 2131821062;
        public static int string_7f110326 = 2131821350;
        public static int string_7f1103b9 = 2131821497;
        public static int string_7f11038b = 2131821451;
        public static int string_7f110289 = 2131821193;
        public static int string_7f1101b3 = 2131820979;
        public static int string_7f1101a8 = 2131820968;
        public static int string_7f110238 = 2131821112;
        public static int string_7f110302 = 2131821314;
        public static int string_7f1102ef = 2131821295;
        public static int string_7f1101e1 = 2131821025;
        public static int string_7f11028c = 2131821196;
        /**
         * 0x14f = 335 gives 2131820879.
         */
        public static int string_7f11014f = 2131820879;
        public static int string_7f11036f = 2131821423;
        public static int string_7f11026e = 2131821166;
        public static int string_7f1101c0 = 2131820992;
        public static int string_7f11035c = 2131821404;
        public static int string_7f1101c9 = 2131821001;
        public static int string_7f110172 = 2131820914;
        public static int string_7f110250 = 2131821136;
        public static int string_7f1101f8 = 2131821048;
        public static int string_7f110292 = 2131821202;
        public static int string_7f11019a = 2131820954;
        public static int string_7f110201 = 2131821057;
        public static int string_7f11024e = 2131821134;
        public static int string_7f1102ee = 2131821294;
        public static int string_7f1103bd = 2131821501;
        public static int string_7f1103a4 = 2131821476;
        public static int string_7f110239 = 2131821113;
        public static int string_7f1102c9 = 2131821257;
        public static int string_7f110262 = 2131821154;
        public static int string_7f1101a6 = 2131820966;
        public static int string_7f11023b = 2131821115;
        public static int string_7f11028f = 2131821199;
        public static int string_7f110260 = 2131821152;
        public static int string_7f110244 = 2131821124;
        public static int string_7f11020c = 2131821068;
        public static int string_7f110214 = 2131821076;
        public static int string_7f1103a8 = 2131821480;
        public static int string_7f110339 = 2131821369;
        public static int string_7f110209 = 2131821065;
        public static int string_7f110346 = 2131821382;
        public static int string_7f11022b = 2131821099;
        public static int string_7f110153 = 2131820883;
        public static int string_7f1102b8 = 2131821240;
        public static int string_7f1101bc = 2131820988;
        public static int string_7f11019c = 2131820956;
        public static int string_7f110352 = 2131821394;
        public static int string_7f110372 = 2131821426;
        public static int string_7f11029c = 2131821212;
        public static int string_7f110295 = 2131821205;
        public static int string_7f1102ba = 2131821242;
        public static int string_7f110373 = 2131821427;
        public static int string_7f110207 = 2131821063;
        public static int string_7f1101c6 = 2131820998;
        public static int string_7f110396 = 2131821462;
        public static int string_7f1101ae = 2131820974;
        public static int string_7f110376 = 2131821430;
        public static int string_7f11033e = 2131821374;
        public static int string_7f110188 = 2131820936;
        public static int string_7f110243 = 2131821123;
        public static int string_7f110306 = 2131821318;
        public static int string_7f110157 = 2131820887;
        public static int string_7f110368 = 2131821416;
        public static int string_7f11033d = 2131821373;
        public static int string_7f11032e = 2131821358;
        public static int string_7f110274 = 2131821172;
        public static int string_7f1102bd = 2131821245;
        public static int string_7f110387 = 2131821447;
        public static int string_7f110176 = 2131820918;
        public static int string_7f1102ec = 2131821292;
        public static int string_7f11016a = 2131820906;
        public static int string_7f110166 = 2131820902;
        public static int string_7f110333 = 2131821363;
        public static int string_7f1101ec = 2131821036;
        /**
         * 0x2e7 = 743 gives 2131821287. The name suffix and the decimal value must stay in step,
         * because code reading the name expects this exact ID.
         */
        public static int string_7f1102e7 = 2131821287;
        public static int string_7f110212 = 2131821074;
        public static int string_7f110272 = 2131821170;
        public static int string_7f1101c8 = 2131821000;
        public static int string_7f110293 = 2131821203;
        public static int string_7f110198 = 2131820952;
        public static int string_7f110280 = 2131821184;
        public static int string_7f1101dd = 2131821021;
        public static int string_7f110375 = 2131821429;
        public static int string_7f1101d4 = 2131821012;
        public static int string_7f1101d0 = 2131821008;
        public static int string_7f110348 = 2131821384;
        public static int string_7f11029e = 2131821214;
        public static int string_7f11035e = 2131821406;
        public static int string_7f1102ff = 2131821311;
        public static int string_7f1102a6 = 2131821222;
        public static int string_7f1101b1 = 2131820977;
        public static int string_7f110187 = 2131820935;
        public static int string_7f11039f = 2131821471;
        public static int string_7f110249 = 2131821129;
        public static int string_7f110154 = 2131820884;
        public static int string_7f1101c3 = 2131820995;
        public static int string_7f1102bb = 2131821243;
        public static int string_7f1101d5 = 2131821013;
        public static int string_7f1102b4 = 2131821236;
        public static int string_7f1102fd = 2131821309;
        public static int string_7f110394 = 2131821460;
        public static int string_7f1103ae = 2131821486;
        public static int string_7f110215 = 2131821077;
        public static int string_7f110337 = 2131821367;
        public static int string_7f1103b7 = 2131821495;
        public static int string_7f11032f = 2131821359;
        public static int string_7f11020a = 2131821066;
        public static int string_7f110389 = 2131821449;
        public static int string_7f1103a2 = 2131821474;
        public static int string_7f1101cd = 2131821005;
        public static int string_7f110167 = 2131820903;
        public static int string_7f11018b = 2131820939;
        public static int string_7f11027b = 2131821179;
        public static int string_7f110388 = 2131821448;
        public static int string_7f110181 = 2131820929;
        public static int string_7f11036c = 2131821420;
        public static int string_7f110170 = 2131820912;
        public static int string_7f1102b6 = 2131821238;
        public static int string_7f11023c = 2131821116;
        public static int string_7f110287 = 2131821191;
        public static int string_7f1103bc = 2131821500;
        public static int string_7f1103af = 2131821487;
        public static int string_7f110285 = 2131821189;
        public static int string_7f1102ed = 2131821293;
        public static int string_7f110258 = 2131821144;
        public static int string_7f110227 = 2131821095;
        public static int string_7f110321 = 2131821345;
        public static int string_7f1101dc = 2131821020;
        public static int string_7f110395 = 2131821461;
        public static int string_7f110211 = 2131821073;
        public static int string_7f11019d = 2131820957;
        public static int string_7f11033c = 2131821372;
        public static int string_7f11025f = 2131821151;
        public static int string_7f110357 = 2131821399;
        public static int string_7f110246 = 2131821126;
        public static int string_7f11021a = 2131821082;
        public static int string_7f1101d7 = 2131821015;
        public static int string_7f1102d5 = 2131821269;
        public static int string_7f110278 = 2131821176;
        public static int string_7f110224 = 2131821092;
        public static int string_7f110183 = 2131820931;
        public static int string_7f1102cc = 2131821260;
        public static int string_7f1102b5 = 2131821237;
        public static int string_7f1101fe = 2131821054;
        public static int string_7f11030c = 2131821324;
        public static int string_7f1101a2 = 2131820962;
        public static int string_7f1102d9 = 2131821273;
        public static int string_7f110361 = 2131821409;
        public static int string_7f11016e = 2131820910;
        public static int string_7f110184 = 2131820932;
        public static int string_7f1103c5 = 2131821509;
        public static int string_7f1101c5 = 2131820997;
        public static int string_7f1102fe = 2131821310;
        public static int string_7f11026d = 2131821165;
        public static int string_7f11027d = 2131821181;
        public static int string_7f110308 = 2131821320;
        public static int string_7f11034f = 2131821391;
        public static int string_7f110299 = 2131821209;
        public static int string_7f1101f4 = 2131821044;
        public static int string_7f1101cb = 2131821003;
        public static int string_7f11036b = 2131821419;
        public static int string_7f110386 = 2131821446;
        public static int string_7f1102f5 = 2131821301;
        public static int string_7f11035f = 2131821407;
        public static int string_7f110213 = 2131821075;
        public static int string_7f1101fc = 2131821052;
        public static int string_7f1101e4 = 2131821028;
        public static int string_7f11021e = 2131821086;
        public static int string_7f1103b4 = 2131821492;
        public static int string_7f11032a = 2131821354;
        public static int string_7f11015f = 2131820895;
        public static int string_7f1102c6 = 2131821254;
        public static int string_7f11017d = 2131820925;
        public static int string_7f1103bb = 2131821499;
        public static int string_7f11026a = 2131821162;
        public static int string_7f1102ad = 2131821229;
        public static int string_7f11030a = 2131821322;
        public static int string_7f110281 = 2131821185;
        public static int string_7f11025d = 2131821149;
        public static int string_7f110370 = 2131821424;
        public static int string_7f110300 = 2131821312;
        public static int string_7f110257 = 2131821143;
        public static int string_7f11037d = 2131821437;
        public static int string_7f110218 = 2131821080;
        public static int string_7f1102fc = 2131821308;
        public static int string_7f110358 = 2131821400;
        public static int string_7f1101bb = 2131820987;
        public static int string_7f11025e = 2131821150;
        public static int string_7f11024b = 2131821131;
        public static int string_7f1101a1 = 2131820961;
        public static int string_7f110362 = 2131821410;
        public static int string_7f1102c1 = 2131821249;
        public static int string_7f110178 = 2131820920;
        public static int string_7f110191 = 2131820945;
        public static int string_7f1103b6 = 2131821494;
        public static int string_7f1102e5 = 2131821285;
        public static int string_7f110399 = 2131821465;
        public static int string_7f1101f2 = 2131821042;
        public static int string_7f1101b2 = 2131820978;
        public static int string_7f11030e = 2131821326;
        public static int string_7f110208 = 2131821064;
        public static int string_7f1102df = 2131821279;
        public static int string_7f1102eb = 2131821291;
        public static int string_7f1101b0 = 2131820976;
        public static int string_7f1102cd = 2131821261;
        public static int string_7f110276 = 2131821174;
        public static int string_7f110194 = 2131820948;
        public static int string_7f11017b = 2131820923;
        public static int string_7f1101ea = 2131821034;
        public static int string_7f110236 = 2131821110;
        /**
         * 0x1ff = 511 gives 2131821055, one below 0x200 (2131821056), which is declared earlier in
         * the class.
         */
        public static int string_7f1101ff = 2131821055;
    }

    /**
     * Style IDs use type byte 0x12 = 18, so the base is 2130706432 + 18 * 65536 = 2131886080. The
     * indices fall in 0x1d3 through 0x1d9 and in a higher run from 0x1f5 up to 0x231.
     */
    public static final class StyleIds {
        /**
         * A private constructor, the same as in the other holders, so StyleIds is never
         * instantiated.
         */
        private StyleIds() {}

        /**
         * 0x20b = 523, so 2131886080 + 523 = 2131886603.
         */
        public static int style_7f12020b = 2131886603;
        public static int style_7f1201f9 = 2131886585;
        /**
         * 0x231 = 561 gives 2131886641.
         */
        public static int style_7f120231 = 2131886641;
        public static int style_7f12021f = 2131886623;
        public static int style_7f120202 = 2131886594;
        public static int style_7f12021a = 2131886618;
        public static int style_7f12020a = 2131886602;
        public static int style_7f1201f6 = 2131886582;
        public static int style_7f120230 = 2131886640;
        public static int style_7f12022c = 2131886636;
        public static int style_7f1201fe = 2131886590;
        public static int style_7f1201d7 = 2131886551;
        public static int style_7f12020e = 2131886606;
        public static int style_7f120215 = 2131886613;
        public static int style_7f12020f = 2131886607;
        public static int style_7f120217 = 2131886615;
        public static int style_7f120208 = 2131886600;
        public static int style_7f1201fd = 2131886589;
        public static int style_7f1201f5 = 2131886581;
        public static int style_7f1201fc = 2131886588;
        public static int style_7f120219 = 2131886617;
        public static int style_7f1201fb = 2131886587;
        public static int style_7f1201ff = 2131886591;
        public static int style_7f120211 = 2131886609;
        public static int style_7f120213 = 2131886611;
        public static int style_7f12022e = 2131886638;
        public static int style_7f12021b = 2131886619;
        public static int style_7f1201fa = 2131886586;
        public static int style_7f12021d = 2131886621;
        /**
         * 0x1d5 = 469 gives 2131886549. The low run covers all seven indices from 0x1d3 through
         * 0x1d9.
         */
        public static int style_7f1201d5 = 2131886549;
        public static int style_7f1201d3 = 2131886547;
        public static int style_7f120212 = 2131886610;
        public static int style_7f120203 = 2131886595;
        public static int style_7f120201 = 2131886593;
        public static int style_7f1201d6 = 2131886550;
        public static int style_7f1201d4 = 2131886548;
        public static int style_7f120218 = 2131886616;
        public static int style_7f1201d8 = 2131886552;
        public static int style_7f1201f7 = 2131886583;
        public static int style_7f12021c = 2131886620;
        public static int style_7f120210 = 2131886608;
        public static int style_7f12020c = 2131886604;
        public static int style_7f1201d9 = 2131886553;
        public static int style_7f12020d = 2131886605;
        public static int style_7f120216 = 2131886614;
        public static int style_7f120214 = 2131886612;
        public static int style_7f120200 = 2131886592;
        public static int style_7f12022f = 2131886639;
        public static int style_7f12021e = 2131886622;
        /**
         * 0x22d = 557 gives 2131886637. The last field of the last holder follows the same
         * base-plus-index rule as every value in the class.
         */
        public static int style_7f12022d = 2131886637;
    }
}
