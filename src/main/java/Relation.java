/**
 * A comparison of two expressions; it evaluates to 1 when it holds and to 0 when it does not.
 */
public class Relation extends Expression {

    /**
     * Relation operators; NONE tells the parser that no operator follows
     */
    public enum Opcode { NONE, EQUAL, GREATER, LESS }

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
    public Relation(Opcode opcode, Expression left, Expression right) {
        this.opcode = opcode;
        this.left = left;
        this.right = right;
    }

    @Override
    long getResult() {
        // Both sides are evaluated before the comparison, so a zero divisor on either side throws.
        long leftResult = left.getResult();
        long rightResult = right.getResult();
        boolean holds;
        // Every opcode other than EQUAL and GREATER compares as LESS.
        if (opcode == Opcode.EQUAL)
            holds = leftResult == rightResult;
        else if (opcode == Opcode.GREATER)
            holds = leftResult > rightResult;
        else
            holds = leftResult < rightResult;
        // The 0 or 1 is a plain long, so another node can use it as an operand; "1+2=3" gives 1.
        return holds ? 1 : 0;
    }

    @Override
    String ToJSON() {
        return "{\"type\":\"Relation\",\"opcode\":\"" + opcode.name() + "\",\"left\":" + left.ToJSON()
                + ",\"right\":" + right.ToJSON() + "}";
    }

}
