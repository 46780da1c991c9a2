// Stand-in for GTNHMixins' @LateMixin.
package com.gtnewhorizon.gtnhmixins;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LateMixin {
}
