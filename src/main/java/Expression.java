/**
 * A class represents an abstract element of expression.
 * This is a root for creating an expression tree.
 */
public abstract class Expression {
    
    /**
     * Evaluates this node and its subtree to a single whole number.
     */
    abstract long getResult();
    
    abstract String ToJSON();
    
}
