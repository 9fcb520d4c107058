package com.jalrolia.AlieLayusLW;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
