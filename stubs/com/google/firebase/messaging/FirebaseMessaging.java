package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging (no registry serves it): a subscription goes nowhere.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing; Firebase registers the subscription.
     */
    public void subscribeToTopic(String topic) {
    }
}
