package com.caldevo.corporate;

public final class Manifest$permission {
    /**
     * Permission name string whose prefix differs from this class's own package.
     */
    public static final String C2D_MESSAGE = "com.tpconnects.vensimaltravelsvesion1.permission.C2D_MESSAGE";
}
