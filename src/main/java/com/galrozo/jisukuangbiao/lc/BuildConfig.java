package com.galrozo.jisukuangbiao.lc;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.galrozo.shuanglongsupao.mi";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "lc_xiaomi";
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME = "1.4.2";
}
