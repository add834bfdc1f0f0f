/*
 * Loads a Belgian rating list into a map keyed by last and first name, then answers name lookups
 * against it. The list's URL comes from a system property. The static line reader here is also
 * used by the FIDE loader.
 */
package org.dorvolio.pgn;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

public class IOBelgianRatings_Web {

    // Players by "Last;First"
    private HashMap<String, BelgianPlayer> mmapPlayer = new HashMap<String, BelgianPlayer>();

    /**
     * A name listed twice keeps the later line's values, since put replaces. A rating or ID that
     * is not a number throws NumberFormatException out of the constructor.
     */
    public IOBelgianRatings_Web() {
        // Line: Last;First;Rating;FIDE ID
        for (String[] asField : readList("belgian.ratings.url"))
            mmapPlayer.put(asField[0] + ";" + asField[1],
                           new BelgianPlayer(Integer.parseInt(asField[2]), Integer.parseInt(asField[3])));
    }

    /**
     * The names must match the list's text exactly. An unknown player gives null.
     */
    public BelgianPlayer getPlayer(String sLastName, String sFirstName) {
        return mmapPlayer.get(sLastName + ";" + sFirstName);
    }

    // The list's lines split on ";", its column names skipped; none when it cannot be read
    static ArrayList<String[]> readList(String sProperty) {
        ArrayList<String[]> lstasField = new ArrayList<String[]>();
        String sURL = System.getProperty(sProperty);
        try (BufferedReader bufReader = new BufferedReader(
                 new InputStreamReader(new URL(sURL).openStream(), StandardCharsets.ISO_8859_1))) {
            // This first read consumes the column-name line, so the loop's own read starts at the
            // first data line.
            String sLine = bufReader.readLine();
            while ((sLine = bufReader.readLine()) != null)
                lstasField.add(sLine.split(";"));
        } catch (IOException e) {
            System.err.println("Cannot read the rating list " + sProperty + " (" + sURL + "): " + e);
        }
        return lstasField;
    }
}
