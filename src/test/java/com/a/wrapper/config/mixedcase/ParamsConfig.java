/*
 * Valid 20-character key with a release build type written in mixed case.
 */
package com.a.wrapper.config.mixedcase;

public class ParamsConfig {
    public static final String FLURRY_API_KEY = "RELEASEKEY0000000000";
    public static final String BUILD_TYPE = "ReLeAsE";
}
