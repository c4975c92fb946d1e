// Replacement for Firebase Realtime Database, which is not served here: the whole database is
// one JSON file, at the path that the system property firebase.database.file gives.
package com.google.firebase.database;

import java.io.File;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(new File(System.getProperty("firebase.database.file", "firebase-database.json")), path);
    }
}
