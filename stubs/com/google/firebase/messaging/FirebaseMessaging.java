package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firebase Cloud Messaging (no registry serves it): a subscription is recorded on
 * this device and nothing is sent anywhere.
 */
public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized void subscribeToTopic(String topic) {
        topics.add(topic);
    }

    public synchronized Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(topics));
    }
}
