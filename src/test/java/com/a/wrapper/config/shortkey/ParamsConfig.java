/*
 * Release config whose key is one character short of the required 20.
 */
package com.a.wrapper.config.shortkey;

public class ParamsConfig {
    public static final String FLURRY_API_KEY = "SHORTKEY00000000000";
    public static final String BUILD_TYPE = "release";
}
