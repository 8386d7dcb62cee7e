package com.allenor.elite.army.killer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
    public static final class permission {
        /**
         * The name carries the package prefix, so the permission is unique to this app.
         */
        public static final String C2D_MESSAGE="com.allenor.elite.army.killer.permission.C2D_MESSAGE";
    }
}
