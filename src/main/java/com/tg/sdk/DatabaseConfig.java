package com.tg.sdk;

/**
 * Id of the ORMLite table config file, the app's R.raw entry of the same name.
 */
public final class DatabaseConfig {
    public static final int ormlite_config = com.tg.hebrons.R.raw.ormlite_config;
}
