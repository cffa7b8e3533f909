/**
 * A multiplication or a whole-number division of two expressions.
 */
public class Factor extends Expression {

    /**
     * Factor operators; NONE tells the parser that no operator follows
     */
    public enum Opcode { NONE, MULTIPLICATION, DIVISION }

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
    public Factor(Opcode opcode, Expression left, Expression right) {
        this.opcode = opcode;
        this.left = left;
        this.right = right;
    }

    /**
     * A zero divisor throws ArithmeticException
     */
    @Override
    long getResult() {
        if (opcode == Opcode.MULTIPLICATION)
            return left.getResult() * right.getResult();
        // Every opcode other than MULTIPLICATION divides here. Long division truncates toward
        // zero, so 7/2 gives 3 and -7/2 gives -3; products wrap silently on long overflow.
        return left.getResult() / right.getResult();
    }

    @Override
    String ToJSON() {
        return "{\"type\":\"Factor\",\"opcode\":\"" + opcode.name() + "\",\"left\":" + left.ToJSON()
                + ",\"right\":" + right.ToJSON() + "}";
    }

}
