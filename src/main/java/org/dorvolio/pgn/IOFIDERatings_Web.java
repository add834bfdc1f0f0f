package org.dorvolio.pgn;

import java.util.HashMap;

public class IOFIDERatings_Web {

    // Players by FIDE ID
    private HashMap<Integer, FIDEPlayer> mmapPlayer = new HashMap<Integer, FIDEPlayer>();

    public IOFIDERatings_Web() {
        // Line: FIDE ID;Name;Title;Rating, the title empty for an untitled player
        for (String[] asField : IOBelgianRatings_Web.readList("fide.ratings.url"))
            mmapPlayer.put(Integer.parseInt(asField[0]),
                           new FIDEPlayer(Integer.parseInt(asField[3]),
                                          asField[2].isEmpty() ? FIDETitle.NONE : FIDETitle.valueOf(asField[2])));
    }

    public FIDEPlayer getPlayer(int nFIDEID) {
        return mmapPlayer.get(nFIDEID);
    }
}
