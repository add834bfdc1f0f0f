package org.dorvolio.pgn;

import java.util.LinkedHashMap;

public class PGNGame {

    // Tag pairs in the order read, and the movetext with its line breaks
    LinkedHashMap<String, String> mmapTag = new LinkedHashMap<String, String>();
    String msMoveText = "";

    public String getWhite() {
        return mmapTag.get("White");
    }

    public String getBlack() {
        return mmapTag.get("Black");
    }

    public String getEvent() {
        return mmapTag.get("Event");
    }

    public String getRound() {
        return mmapTag.get("Round");
    }

    public String getDate() {
        return mmapTag.get("Date");
    }

    public String getResult() {
        return mmapTag.get("Result");
    }

    // An existing tag is replaced where it stands, a new one goes after the others
    public void setCustomTag(String sName, String sValue) {
        mmapTag.put(sName, sValue);
    }

    public void setWhiteElo(String sElo) {
        setCustomTag("WhiteElo", sElo);
    }

    public void setBlackElo(String sElo) {
        setCustomTag("BlackElo", sElo);
    }

    public void setWhiteTitle(String sTitle) {
        setCustomTag("WhiteTitle", sTitle);
    }

    public void setBlackTitle(String sTitle) {
        setCustomTag("BlackTitle", sTitle);
    }
}
