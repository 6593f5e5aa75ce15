/*
 * Debug config with a valid 20-character key, so the wrapper logs its build type.
 */
package com.a.wrapper.config.debug;

public class ParamsConfig {
    public static final String FLURRY_API_KEY = "DEBUGKEY000000000000";
    public static final String BUILD_TYPE = "debug";
}
