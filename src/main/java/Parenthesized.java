/**
 * An expression in parentheses; it evaluates to its inner expression.
 */
public class Parenthesized extends Expression {

    /**
     * The expression between the brackets
     */
    private final Expression expression;

    /**
     * Constructor which receives the expression between the brackets
     */
    public Parenthesized(Expression expression) {
        this.expression = expression;
    }

    @Override
    long getResult() {
        return expression.getResult();
    }

    @Override
    String ToJSON() {
        // Kept as its own node so the JSON shows where the brackets were, although it evaluates to
        // the inner value.
        return "{\"type\":\"Parenthesized\",\"expression\":" + expression.ToJSON() + "}";
    }

}
