/**
 * An addition or a subtraction of two expressions.
 */
public class Term extends Expression {

    /**
     * Term operators; NONE tells the parser that no operator follows
     */
    public enum Opcode { NONE, PLUS, MINUS }

    /**
     * The operator between the two operands
     */
    private final Opcode opcode;
    /**
     * The left operand
     */
    private final Expression left;
    /**
     * The right operand
     */
    private final Expression right;

    /**
     * Constructor which receives the operator and both operands
     */
    public Term(Opcode opcode, Expression left, Expression right) {
        this.opcode = opcode;
        this.left = left;
        this.right = right;
    }

    @Override
    long getResult() {
        if (opcode == Opcode.PLUS)
            return left.getResult() + right.getResult();
        // Every opcode other than PLUS subtracts. Sums and differences wrap silently on long
        // overflow; the order of operands matters only for MINUS.
        return left.getResult() - right.getResult();
    }

    @Override
    String ToJSON() {
        return "{\"type\":\"Term\",\"opcode\":\"" + opcode.name() + "\",\"left\":" + left.ToJSON()
                + ",\"right\":" + right.ToJSON() + "}";
    }

}
