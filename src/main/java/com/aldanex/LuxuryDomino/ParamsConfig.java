/*
 * Supplies constants that the analytics wrapper reads by field name through reflection.
 */
package com.aldanex.LuxuryDomino;

public class ParamsConfig {
    public static final String FLURRY_API_KEY = "XXXXXXXXXXXXXXXXXXXX";
    public static final String BUILD_TYPE = "release";
}
