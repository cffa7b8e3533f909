import java.text.ParseException;

/**
 * This module writes the expression given in its parameters as a JSON tree.
 */
public class JsonModule implements CommandInterface {

    /**
     * getKeyword returns this value to identify the module.
     */
    private final static String Keyword = "json";
    private final static String ShortDescription = "writes an expression as JSON";

    @Override
    public String getKeyword() {
        return Keyword;
    }

    @Override
    public String getShortDescription() {
        return ShortDescription;
    }

    // Returns the expression's tree as JSON, or the place where parsing failed
    @Override
    public String executeCommand(String parameters) {
        try {
            // The tree is only written, never evaluated, so "1/0" returns its JSON rather than a
            // division error.
            return new Parser(parameters).parse().ToJSON();
        } catch (ParseException e) {
            // Uses the same error format as the calc module.
            return "Error: " + e.getMessage() + " at position " + e.getErrorOffset();
        }
    }

}
