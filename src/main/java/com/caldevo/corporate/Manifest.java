package com.caldevo.corporate;

/**
 * Declares no members and cannot be subclassed.
 */
public final class Manifest {
}
