package com.ym.sdk.giftpackage;

public final class R {

    public static  final class layout {
        public static final int pkg_layout = 0x7f04000c;
        public static final int rootviewlayout = 0x7f04000d;
    }

    public static  final class id {
        public static final int id_test = 0x7f0c0058;
        public static final int landscape_close_btn = 0x7f0c0056;
        public static final int gift_package = 0x7f0c0054;
        public static final int rootview = 0x7f0c0057;
        public static final int portrait_close_btn = 0x7f0c0055;
    }

    public static  final class drawable {
        public static final int breakfree_close = 0x7f020002;
        public static final int breakfree_pkg1 = 0x7f020003;
        public static final int breakfree_pkg2 = 0x7f020004;
        public static final int breakfree_pkg3 = 0x7f020005;
        public static final int feiyuhuangzi_close = 0x7f020024;
        public static final int feiyuhuangzi_pkg1 = 0x7f020025;
        public static final int feiyuhuangzi_pkg2 = 0x7f020026;
        public static final int feiyuhuangzi_pkg3 = 0x7f020027;
        public static final int flowersecret_close = 0x7f020028;
        public static final int flowersecret_pkg1 = 0x7f020029;
        public static final int flowersecret_pkg2 = 0x7f02002a;
        public static final int flowersecret_pkg3 = 0x7f02002b;
    }

    public static  final class string {
        public static final int app_name = 0x7f09000d;
    }

    public static  final class styleable {
        public static final int[] PercentLayout_Layout = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009 };
        public static final int PercentLayout_Layout_layout_aspectRatio = 9;
        public static final int PercentLayout_Layout_layout_heightPercent = 1;
        public static final int PercentLayout_Layout_layout_marginBottomPercent = 6;
        public static final int PercentLayout_Layout_layout_marginEndPercent = 8;
        public static final int PercentLayout_Layout_layout_marginLeftPercent = 3;
        public static final int PercentLayout_Layout_layout_marginPercent = 2;
        public static final int PercentLayout_Layout_layout_marginRightPercent = 5;
        public static final int PercentLayout_Layout_layout_marginStartPercent = 7;
        public static final int PercentLayout_Layout_layout_marginTopPercent = 4;
        public static final int PercentLayout_Layout_layout_widthPercent = 0;
    }

    public static  final class attr {
        public static final int layout_heightPercent = 0x7f010001;
        public static final int layout_marginBottomPercent = 0x7f010006;
        public static final int layout_marginEndPercent = 0x7f010008;
        public static final int layout_marginLeftPercent = 0x7f010003;
        public static final int layout_marginPercent = 0x7f010002;
        public static final int layout_marginRightPercent = 0x7f010005;
        public static final int layout_marginStartPercent = 0x7f010007;
        public static final int layout_marginTopPercent = 0x7f010004;
        public static final int layout_widthPercent = 0x7f010000;
        public static final int layout_aspectRatio = 0x7f010009;
    }
}
