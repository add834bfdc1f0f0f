/*
 * Reads a PGN file into a list of games, each a tag map plus movetext, and writes such a list
 * back. Reading starts a new game at the first tag line after movetext. Writing prints the tags, a
 * blank line, then the movetext.
 */
package org.dorvolio.pgn;

import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IOPGNFile {

    /**
     * Matches a whole trimmed line such as [Round "3"], with group 1 the tag name and group 2 the
     * text between the quotes.
     */
    private static final Pattern mpatTag = Pattern.compile("\\[(\\S+) \"(.*)\"\\]");

    // PGN's own character set, so every byte comes back as it was read
    public ArrayList<PGNGame> readPGNFile(String sPath) {
        ArrayList<PGNGame> lstpgnGame = new ArrayList<PGNGame>();
        PGNGame pgnGame = null;
        try {
            for (String sLine : Files.readAllLines(Paths.get(sPath), StandardCharsets.ISO_8859_1)) {
                // Blank lines are dropped here, so writePGN rebuilds the separators rather than
                // copying them.
                if (sLine.trim().isEmpty())
                    continue;
                Matcher matTag = mpatTag.matcher(sLine.trim());
                boolean bTag = matTag.matches();
                // A tag that follows movetext starts the next game
                if (pgnGame == null || (bTag && !pgnGame.msMoveText.isEmpty())) {
                    pgnGame = new PGNGame();
                    lstpgnGame.add(pgnGame);
                }
                if (bTag)
                    pgnGame.mmapTag.put(matTag.group(1), matTag.group(2));
                else
                    pgnGame.msMoveText += sLine + "\n";
            }
        } catch (IOException e) {
            // The list is empty on a read error, because readAllLines fails before any line is
            // parsed.
            System.err.println("Cannot read " + sPath + ": " + e);
        }
        return lstpgnGame;
    }

    public void writePGN(ArrayList<PGNGame> lstpgnGame, String sPath) {
        try (Writer wrtFile = Files.newBufferedWriter(Paths.get(sPath), StandardCharsets.ISO_8859_1)) {
            for (PGNGame pgnGame : lstpgnGame) {
                for (Map.Entry<String, String> entTag : pgnGame.mmapTag.entrySet())
                    wrtFile.write("[" + entTag.getKey() + " \"" + entTag.getValue() + "\"]\n");
                wrtFile.write("\n" + pgnGame.msMoveText + "\n");
            }
        } catch (IOException e) {
            System.err.println("Cannot write " + sPath + ": " + e);
        }
    }
}
