package com.caltadex.fastmoney;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
