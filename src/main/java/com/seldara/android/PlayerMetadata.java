/*
 * Immutable holder of the player id, built through Builder; build never checks the id, so a null
 * or empty id gets through here and is rejected only by SeldaRa's readiness check.
 */
package com.seldara.android;

/**
 * The player the offer wall is shown for.
 */
public final class PlayerMetadata {
    private final String id;

    private PlayerMetadata(String id) {
        this.id = id;
    }

    String getId() {
        return id;
    }

    public static class Builder {
        private String id;

        public Builder id(String playerId) {
            this.id = playerId;
            return this;
        }

        public PlayerMetadata build() {
            return new PlayerMetadata(id);
        }
    }
}
