package com.seldara.android.internal;

import java.util.UUID;

/**
 * One app session: a random id made when the tracker is created.
 */
public final class SessionTracker {
    /**
     * Each tracker makes a new id. SeldaRa holds one tracker, so there is one id per process.
     */
    private final String sessionId = UUID.randomUUID().toString();

    public String getSessionId() {
        return sessionId;
    }
}
