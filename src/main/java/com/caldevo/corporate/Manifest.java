package com.caldevo.corporate;

/**
 * Holds the app's own permission names and cannot be subclassed.
 */
public final class Manifest {
    public static final class permission {
        /**
         * Permission name string whose prefix differs from this class's own package.
         */
        public static final String C2D_MESSAGE = "com.tpconnects.vensimaltravelsvesion1.permission.C2D_MESSAGE";
    }
}
