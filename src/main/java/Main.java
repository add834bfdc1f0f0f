/*
 * Reads the games of a PGN file and adds ratings for each player whose name has the form "Last,
 * First". The command line parser supplies the two paths. Each name is looked up in the Belgian
 * ratings to set a custom tag. The Belgian player's FIDE ID is then used to set the Elo and the
 * title. At the end, every game is written to the output path.
 */
import java.util.ArrayList;

import org.dorvolio.pgn.BelgianPlayer;
import org.dorvolio.pgn.FIDEPlayer;
import org.dorvolio.pgn.IOBelgianRatings_Web;
import org.dorvolio.pgn.IOFIDERatings_Web;
import org.dorvolio.pgn.IOPGNFile;
import org.dorvolio.pgn.PGNGame;

public class Main {

    
    /**
     * Enter command line parameters like -inputfile filename -outputfile filename
     */
    public static void main(String[] args) {

        FIDEPlayer     fidPlayer    = null;
        BelgianPlayer  belPlayer    = null;
        
        CommandLineParser cmdParser = new CommandLineParser(args);
        String sInputFilePath       = cmdParser.getInputFilePath();
        String sOutputFilePath      = cmdParser.getOutputFilePath();
        cmdParser   = null;
        
        // If either path is missing, the program does nothing here, because the parser has already
        // printed the usage line.
        if (sInputFilePath != null && sOutputFilePath != null) {
            //Reads in the PGN
            IOPGNFile               iopgnFile   = new IOPGNFile();
            ArrayList<PGNGame>      lstpgnGame  = iopgnFile.readPGNFile(sInputFilePath);
            // An empty game list ends the run before any rating objects are created, and no output
            // file is written.
            if (lstpgnGame.size() == 0) {
                System.out.println("No game found in the file.");
                return;
            }

            //Reads in FIDE and Belgian ratings
            IOBelgianRatings_Web    belRatings  = new IOBelgianRatings_Web();
            IOFIDERatings_Web       fidRatings  = new IOFIDERatings_Web();

            //Fill in missing ratings in games
            for (PGNGame pgnCurrentGame : lstpgnGame) {
                //Display current game
                System.out.println(pgnCurrentGame.getWhite() + " - " + pgnCurrentGame.getBlack() + "    " + pgnCurrentGame.getEvent() + " (" +
                                pgnCurrentGame.getRound() + ")" + "    " + pgnCurrentGame.getDate() + "    " + pgnCurrentGame.getResult());
                
                //Fill in Belgian rating if necessary
                String[] asPlayerName = pgnCurrentGame.getWhite().split(",");
                // The name must contain exactly one comma. For example, "Doe, John" splits into
                // "Doe" and " John", and trimming gives "Doe" and "John". Names such as "Doe" or
                // "Doe, John, Jr" are reported, and that player's tags stay unchanged.
                if (asPlayerName.length != 2) 
                    System.err.println("Invalid name for white player (" + pgnCurrentGame.getWhite() + ")");
                else {
                    belPlayer = belRatings.getPlayer(asPlayerName[0].trim(), asPlayerName[1].trim());
                    if (belPlayer != null) {
                        //Set belgian rating
                        pgnCurrentGame.setCustomTag("WhiteFRBEKBSB", "" + belPlayer.getRating());
                        
                        // The FIDE lookup runs only for a Belgian match and uses that player's
                        // FIDE ID. If no FIDE player is found, only the Belgian tag is set.
                        fidPlayer = fidRatings.getPlayer(belPlayer.getFIDEID());
                        if (fidPlayer != null) {
                            pgnCurrentGame.setWhiteElo("" + fidPlayer.getRating());
                            //Set FIDE title
                            pgnCurrentGame.setWhiteTitle(fidPlayer.getTitle().getAbbreviation());
                        }
                    }
                }
                
                //Fill in Belgian rating if necessary
                asPlayerName = pgnCurrentGame.getBlack().split(",");
                // Black follows the same rules as white and fills the tag, Elo and title for the
                // black side.
                if (asPlayerName.length != 2) 
                    System.err.println("Invalid name for black player (" + pgnCurrentGame.getBlack() + ")");
                else {
                    belPlayer = belRatings.getPlayer(asPlayerName[0].trim(), asPlayerName[1].trim());
                    if (belPlayer != null) {
                        //Set belgian rating
                        pgnCurrentGame.setCustomTag("BlackFRBEKBSB", "" + belPlayer.getRating());
                        
                        fidPlayer = fidRatings.getPlayer(belPlayer.getFIDEID());
                        if (fidPlayer != null) {
                            pgnCurrentGame.setBlackElo("" + fidPlayer.getRating());
                            //Set FIDE title
                            pgnCurrentGame.setBlackTitle(fidPlayer.getTitle().getAbbreviation());
                        }
                    }
                }

            }

            //Write file
            new IOPGNFile().writePGN(lstpgnGame, sOutputFilePath);
        }
        sInputFilePath  = null;
        sOutputFilePath = null;
    }
}
