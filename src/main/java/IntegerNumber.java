/**
 * A whole number, a leaf of the expression tree.
 */
public class IntegerNumber extends Expression {

    /**
     * The number as it was written in the expression
     */
    private final long value;

    /**
     * Constructor which receives the parsed number
     */
    public IntegerNumber(long value) {
        this.value = value;
    }

    @Override
    long getResult() {
        return value;
    }

    @Override
    String ToJSON() {
        // The value is written unquoted, so 2 gives {"type":"IntegerNumber","value":2}.
        return "{\"type\":\"IntegerNumber\",\"value\":" + value + "}";
    }

}
