package com.google.firebase.iid;

/**
 * Stand-in for the Firebase instance id (no registry serves the version the app calls): the
 * token is a fixed local value.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        // Fixed; Firebase returns this instance's issued token.
        return "local-device-token";
    }
}
