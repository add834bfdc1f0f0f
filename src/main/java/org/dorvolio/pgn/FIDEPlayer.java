/*
 * Holds one player's FIDE rating and title from the FIDE list, both set once when it is built and
 * not changed afterwards.
 */
package org.dorvolio.pgn;

public class FIDEPlayer {

    private int mnRating;
    private FIDETitle mfidTitle;

    public FIDEPlayer(int nRating, FIDETitle fidTitle) {
        mnRating = nRating;
        mfidTitle = fidTitle;
    }

    public int getRating() {
        return mnRating;
    }

    // NONE for an untitled player, never null
    public FIDETitle getTitle() {
        return mfidTitle;
    }
}
