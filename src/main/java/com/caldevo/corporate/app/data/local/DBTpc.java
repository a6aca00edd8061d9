package com.caldevo.corporate.app.data.local;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.caldevo.corporate.app.common.ApplicationController;

/**
 * Holder of the one AppDb instance of the process, built on first use from the application
 * context. Queries may run on the main thread (the launcher caches and the history are small and
 * several callers read them synchronously), and an older schema is rebuilt rather than migrated,
 * since every table can be filled again from the server. getDatabase is null only when no
 * application context exists yet.
 */
public class DBTpc {

    private static final String DB_NAME = "tpc_corporate.db";
    private static volatile DBTpc instance;
    private AppDb database;
    private Context builtFor;

    private DBTpc() {
    }

    public static DBTpc getInstance() {
        if (instance == null) {
            synchronized (DBTpc.class) {
                if (instance == null) {
                    instance = new DBTpc();
                }
            }
        }
        return instance;
    }

    public AppDb getDatabase() {
        Context context = ApplicationController.getContext();
        synchronized (this) {
            // Built again only for a new application object (a test host creates one per test);
            // on a device this happens once per process.
            if (context != null && (database == null || context != builtFor)) {
                if (database != null) {
                    try {
                        database.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                database = Room.databaseBuilder(context, AppDb.class, DB_NAME)
                        .allowMainThreadQueries()
                        .fallbackToDestructiveMigration()
                        .build();
                builtFor = context;
            }
            return database;
        }
    }
}
