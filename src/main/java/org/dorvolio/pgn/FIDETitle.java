package org.dorvolio.pgn;

public enum FIDETitle {
    GM, IM, FM, CM, WGM, WIM, WFM, WCM, NONE;

    // "-" is PGN's value for an untitled player
    public String getAbbreviation() {
        return this == NONE ? "-" : name();
    }
}
