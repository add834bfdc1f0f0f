/*
 * Holds one player's national rating and FIDE ID from the Belgian list, both fixed when it is
 * built.
 */
package org.dorvolio.pgn;

public class BelgianPlayer {

    private int mnRating;
    private int mnFIDEID;

    public BelgianPlayer(int nRating, int nFIDEID) {
        mnRating = nRating;
        mnFIDEID = nFIDEID;
    }

    public int getRating() {
        return mnRating;
    }

    // 0 when the player has no FIDE ID
    public int getFIDEID() {
        return mnFIDEID;
    }
}
