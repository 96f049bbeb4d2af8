// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database, not in the
// build): the database of the default FirebaseApp. Called members only.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private boolean persistenceEnabled;

    private FirebaseDatabase() {
    }

    /** Throws IllegalStateException when no default FirebaseApp is initialized. */
    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public synchronized void setPersistenceEnabled(boolean isEnabled) {
        persistenceEnabled = isEnabled;
    }
}
