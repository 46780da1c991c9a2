/*
 * Holds the version string used in the O9f mod annotation.
 */
package com.github.lanvevio.o9f;

public class Tags {
    public static final String VERSION = "1.0.1-FM2";

    private Tags() {
    }
}
