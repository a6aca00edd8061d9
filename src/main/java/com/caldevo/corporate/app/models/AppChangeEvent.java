package com.caldevo.corporate.app.models;

/**
 * EventBus event posted when a live change of the configuration document moved the app's base
 * URLs or paths; the visible screen answers it with a forced logout back to the launcher.
 */
public class AppChangeEvent {
}
