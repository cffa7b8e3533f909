/**
 * Implements the command interface with a fixed keyword and description; running the command
 * ignores its input and returns a constant string.
 */
public class SimpleModule implements CommandInterface {

    /**
     * The same constant is returned on every call, so every instance reports one identical
     * keyword.
     */
    private final static String Keyword = "keyword";
    private final static String ShortDescription = "test description";

    @Override
    public String getKeyword() {
        return Keyword;
    }

    @Override
    public String getShortDescription() {
        return ShortDescription;
    }

    // Returns a fixed text regardless of the given parameters
    @Override
    public String executeCommand(String parameters) {
        return "parameters";
    }

}
