package com.zj.wuaipojie2024_2;

public final class R {
    private R() {}

    public static final class array {
        public static int A_offset=0x7f030000;
        public static int B_offset=0x7f030001;
        private array() {}
    }
    public static final class color {
        public static int black=0x7f060021;
        public static int purple_200=0x7f06023e;
        public static int purple_500=0x7f06023f;
        public static int purple_700=0x7f060240;
        public static int teal_200=0x7f060251;
        public static int teal_700=0x7f060252;
        public static int white=0x7f060258;
        private color() {}
    }
    public static final class drawable {
        public static int ic_launcher_background=0x7f080067;
        public static int ic_launcher_foreground=0x7f080068;
        private drawable() {}
    }
    public static final class id {
        public static int myunlock=0x7f090128;
        public static int textView4=0x7f0901b1;
        public static int tv_text=0x7f0901cb;
        private id() {}
    }
    public static final class layout {
        public static int activity_main=0x7f0c001c;
        private layout() {}
    }
    public static final class mipmap {
        public static int fz=0x7f0e0000;
        public static int ic_launcher=0x7f0e0001;
        public static int ic_launcher_round=0x7f0e0002;
        public static int wuaipojie=0x7f0e0003;
        private mipmap() {}
    }
    public static final class string {
        public static int app_name=0x7f10001c;
        private string() {}
    }
    public static final class style {
        public static int AppTheme=0x7f110008;
        public static int MyActionBar=0x7f110129;
        public static int MyActionBarTitleText=0x7f11012a;
        public static int Theme_Wuaipojie2024_2=0x7f110240;
        private style() {}
    }
    public static final class xml {
        public static int backup_rules=0x7f130000;
        public static int data_extraction_rules=0x7f130001;
        private xml() {}
    }
}
