/*
 * Holds fixed mod identity constants and one shared Gson instance with default settings; the
 * private constructor keeps the class from being instantiated.
 */
package com.github.lanvevio.o9f.lib;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class Reference {

    public static final String MOD_ID = "o9f";
    public static final String NAME = "o9f";
    public static final String VERSION = "1.0.1-FM2";
    public static final String MC_VERSION = "1.7.10";

    public static final Gson GSON = new GsonBuilder().create();

    private Reference() {
    }
}
