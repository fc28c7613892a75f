/*
 * Holds a permission name as a compile-time string constant.
 */
package com.selraria.lbrawl;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.pushwoosh.testing.permission.C2D_MESSAGE";
    }
}
