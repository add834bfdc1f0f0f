/**
 * Turns the program's argument array into an input path and an output path. The constructor parses
 * right away, and the getters return the stored paths, or null when a path was not given. A usage
 * line is printed, but nothing is thrown, so the caller has to check both getters for null.
 */
public class CommandLineParser {
    
    private String msInputFilePath = null;
    private String msOutputFilePath = null;

    
    
    public CommandLineParser(String[] args) {
        parseCommandLineParameters(args);
    }

    public String getInputFilePath() {
        return msInputFilePath;
    }

    public String getOutputFilePath() {
        return msOutputFilePath;
    }

    
    private void parseCommandLineParameters(String[] args) {
        String sCurrentArgument = null;

        int nI = 0;
        // Parsing stops at the first argument that does not start with "-". Any unknown dash
        // option is used up alone and has no value. A repeated option overwrites the earlier path.
        while (nI < args.length && args[nI].startsWith("-")) {
            sCurrentArgument = args[nI++];
            // When a flag is the last argument, it has no value, so its path is reset to null.
            if (sCurrentArgument.equals("-input") || sCurrentArgument.equals("-inputfile") || 
                sCurrentArgument.equals("-i"))
                if (nI < args.length) msInputFilePath = args[nI++];
                else msInputFilePath = null;
            else
                if (sCurrentArgument.equals("-output") || sCurrentArgument.equals("-outputfile") ||
                    sCurrentArgument.equals("-o"))
                    if (nI < args.length) msOutputFilePath = args[nI++];
                    else msOutputFilePath = null;
        }        
        if (getInputFilePath() == null || getOutputFilePath() == null)
            System.err.println("Usage: java -jar AddRatingsToPGN.jar -inputfile filename -outputfile filename");
    }

    

}
