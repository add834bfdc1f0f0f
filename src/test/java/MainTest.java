/*
 * Runs Main end to end on a sample PGN, with stub rating lists read through file: URLs, and checks
 * the text of the output file. It also checks which flag forms the command-line parser accepts.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @Rule
    public TemporaryFolder tmpFolder = new TemporaryFolder();

    /**
     * Both list properties are set before Main runs, because the loaders read their URLs from
     * system properties.
     */
    private String rateSample(String sBelgianURL) throws Exception {
        System.setProperty("belgian.ratings.url", sBelgianURL);
        System.setProperty("fide.ratings.url", "file:stubs/fide.txt");
        String sOutputFilePath = tmpFolder.getRoot() + "/out.pgn";
        Main.main(new String[] {"-inputfile", "sample.pgn", "-outputfile", sOutputFilePath});
        return read(sOutputFilePath);
    }

    private static String read(String sPath) throws Exception {
        return new String(Files.readAllBytes(Paths.get(sPath)), StandardCharsets.ISO_8859_1);
    }

    @Test
    public void addsRatingsEloAndTitles() throws Exception {
        // The expected text gives the second game no Elo or title tags for Black, only the Belgian
        // rating.
        String sExpected = read("sample.pgn")
            .replace("[Result \"1-0\"]\n", "[Result \"1-0\"]\n[WhiteFRBEKBSB \"2210\"]\n[WhiteElo \"2405\"]\n"
                     + "[WhiteTitle \"IM\"]\n[BlackFRBEKBSB \"1985\"]\n[BlackElo \"2050\"]\n[BlackTitle \"-\"]\n")
            .replace("[Result \"1/2-1/2\"]\n", "[Result \"1/2-1/2\"]\n[WhiteFRBEKBSB \"1820\"]\n[WhiteElo \"2290\"]\n"
                     + "[WhiteTitle \"FM\"]\n[BlackFRBEKBSB \"1650\"]\n");
        assertEquals(sExpected, rateSample("file:stubs/belgian.txt"));
    }

    @Test
    public void unreadableListLeavesGamesAsTheyWere() throws Exception {
        // With the Belgian list unreadable, the output must equal the input exactly.
        assertEquals(read("sample.pgn"), rateSample("file:stubs/missing.txt"));
    }

    @Test
    public void emptyPGNWritesNoFile() throws Exception {
        File fileOutput = new File(tmpFolder.getRoot(), "out.pgn");
        Main.main(new String[] {"-i", tmpFolder.newFile("empty.pgn").getPath(), "-o", fileOutput.getPath()});
        assertFalse(fileOutput.exists());
    }

    @Test
    public void parsesFlagForms() {
        // -input and -outputfile are accepted, and the unknown -x does not disturb the flags
        // around it.
        CommandLineParser cmdParser = new CommandLineParser(new String[] {"-input", "a", "-x", "-outputfile", "b"});
        assertEquals("a", cmdParser.getInputFilePath());
        assertEquals("b", cmdParser.getOutputFilePath());
        cmdParser = new CommandLineParser(new String[] {"-inputfile", "a", "-output", "b", "-i"});
        // A trailing -i with no value after it leaves the input path null, even though -inputfile
        // set it earlier.
        assertNull(cmdParser.getInputFilePath());
        assertEquals("b", cmdParser.getOutputFilePath());
    }
}
