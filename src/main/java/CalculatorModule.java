import java.text.ParseException;

/**
 * This module evaluates the expression given in its parameters.
 */
public class CalculatorModule implements CommandInterface {

    /**
     * getKeyword returns this value to identify the module.
     */
    private final static String Keyword = "calc";
    private final static String ShortDescription = "evaluates an expression";

    @Override
    public String getKeyword() {
        return Keyword;
    }

    @Override
    public String getShortDescription() {
        return ShortDescription;
    }

    // Returns the expression's result, or the place where parsing failed
    @Override
    public String executeCommand(String parameters) {
        try {
            // A zero divisor's ArithmeticException is not caught here; it reaches Main, which
            // prints its message instead.
            return String.valueOf(new Parser(parameters).parse().getResult());
        } catch (ParseException e) {
            // The offset is a character index into the parameters, so an empty expression reports
            // position 0.
            return "Error: " + e.getMessage() + " at position " + e.getErrorOffset();
        }
    }

}
