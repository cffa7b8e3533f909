import java.text.ParseException;

/**
 * A class which creates elements of expression, a pre-step for evaluating an expression
 */
public class Parser {
    /**
     * A root expression encountered during parsing
     */
    private Expression root;
    /**
     * A string given by a calling method
     */
    private String input;

    public String getInput()
    {
        return input;
    }


    /**
     * Counter to track indexed through input string during parsing
     */
    private int count;
    /**
     * Constructor which receives the expression to be evaluated
     */
    public Parser(String input) {
        // Spaces are stripped so every index below lands on a meaningful symbol.
        this.input = input.replaceAll(" ", "");
        this.count = 0;
    }

    /**
     * Create first expression, the root for all other expressions
     * @return An expression
     * @throws ParseException if input string has unallowed symbols
     */
    public Expression parse() throws ParseException {
        if (this.input.length() == 0)
            throw new ParseException("Expression is empty", 0);
        // Relation is the lowest-precedence level, so parsing starts there.
        this.root = parseRelation();
        if (count < this.input.length())
            throw new ParseException("Incorrect Expression, unexpected symbol", count);
        return this.root; 
    }

    private Expression parseRelation() throws ParseException {
        Expression left = parseTerm();
        Relation.Opcode opcode = parseRelationOperator();
        Expression right;
        // At most one relation operator is read, so a relation never nests inside another relation
        // without parentheses.
        if (opcode != Relation.Opcode.NONE) {
            right = parseTerm();
            left = new Relation(opcode, left, right);
        }
        return left;
    }
    
    /**
     * Choose a term or a factor
     * @return A parsed Expression
     * @throws ParseException
     */
    private Expression parseTerm() throws ParseException {
        Expression left = parseFactor();
        Expression right;
        // Looping and reusing the result as the new left operand keeps the tree left-associative:
        // "8-3-2" becomes (8-3)-2, which is 3.
        while (true) {
            Term.Opcode opcode = parseTermOperator();

            if (opcode == Term.Opcode.NONE)
                return left;
            
            right = parseFactor();
            left = new Term(opcode, left, right);
        }
    }

    /**
     * @return A parsed Expression
     * @throws ParseException if an expected symbol was not found
     */
    private Expression parseFactor() throws ParseException {
        // Term calls this level for each operand, so * and / bind tighter than + and -.
        Expression left = parsePrimary();
        Expression right;
        while (true) {
            Factor.Opcode opcode = parseFactorOperator();
            if (opcode == Factor.Opcode.NONE)
                return left;

            right = parsePrimary();
            left = new Factor(opcode, left, right);
        }
    }

    /**
     * Check an element, is it a digit? Or it is a parenthesized expression?
     * If it is a parenthesized expression - recursievly parse it and its elements.
     * @return A parsed factor
     * @throws ParseException if unexpected symbol found
     */
    private Expression parsePrimary() throws ParseException {
        Expression primary;
        // A '-' directly followed by a digit is the sign of a number, so "3*-2" parses. In "5-3"
        // the term loop consumes '-' first.
        if (count < this.input.length() && (Character.isDigit(this.input.charAt(count)) || (this.input.charAt(count) == '-' && count + 1 < this.input.length() && Character.isDigit(this.input.charAt(count + 1))))) {
            primary = parseInteger();
        } else if (count < this.input.length() && this.input.charAt(count) == '(') {
            count++;
            // Parsing restarts at the relation level, so a parenthesized group can hold any full
            // expression.
            primary = new Parenthesized(parseRelation());
            // The length test comes first so charAt is never called past the end.
            if (count >= this.input.length() || this.input.charAt(count) != ')') {
                throw new ParseException("Bad parentheses, need closing bracket", count);
            }
            else
                count++;
        } else {
            throw new ParseException("Incorrect Expression, unexpected symbol", count);
        }

        return primary;
    }

    /**
     * An operator - >, <, =
     * @return a type of relation
     * @throws ParseException
     */
    private Relation.Opcode parseRelationOperator() throws ParseException {
        // An operator is only taken when at least one symbol follows it.
        if (count >= this.input.length() - 1)
            return Relation.Opcode.NONE;
        switch (this.input.charAt(count)) {
            case '=':
                count++;
                return Relation.Opcode.EQUAL;
            case '>':
                count++;
                return Relation.Opcode.GREATER;
            case '<':
                count++;
                return Relation.Opcode.LESS;
            default:
                return Relation.Opcode.NONE;
        }
    }

    /**
     * A Term operator is one metioned in a list.
     * @return an operator
     */
    private Term.Opcode parseTermOperator() {
        if (count >= this.input.length() - 1)
            return Term.Opcode.NONE;
        switch (this.input.charAt(count)) {
            case '+':
                count++;
                return Term.Opcode.PLUS;
            case '-':
                count++;
                return Term.Opcode.MINUS;
            default:
                return Term.Opcode.NONE;
        }
    }

    /**
     * Check a factor operator
     * @return an operator
     */
    private Factor.Opcode parseFactorOperator() {
        if (count >= this.input.length() - 1)
            return Factor.Opcode.NONE;
        switch (this.input.charAt(count)) {
            case '*':
                count++;
                return Factor.Opcode.MULTIPLICATION;
            case '/':
                count++;
                return Factor.Opcode.DIVISION;
            default:
                return Factor.Opcode.NONE;
        }
    }

    /**
     * A number is parsed digit by digit
     * @return A whole number
     */
    private IntegerNumber parseInteger(){
        StringBuilder sb = new StringBuilder();
        // The sign is kept in the text so that parseLong yields a negative value.
        if (this.input.charAt(this.count) == '-')
        {
            sb.append(this.input.charAt(this.count));
            count++;
        }
        while (this.count < this.input.length() && Character.isDigit(this.input.charAt(count))) {
            sb.append(this.input.charAt(this.count));
            count++;
        }
        // Digits beyond the long range make parseLong throw NumberFormatException.
        return new IntegerNumber(Long.parseLong(sb.toString()));
    }
    
}
