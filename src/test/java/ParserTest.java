/*
 * Checks the parser end to end: evaluation with precedence and left association, the JSON of a
 * nested tree, and the message or position of each parse error.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.text.ParseException;

import org.junit.Test;

/**
 * Parses texts as the program does and checks the trees' results, their JSON and the errors.
 */
public class ParserTest {

    private static long evaluate(String text) throws ParseException {
        return new Parser(text).parse().getResult();
    }

    @Test
    public void evaluatesWithPrecedenceAssociationAndRelations() throws ParseException {
        assertEquals(14, evaluate("2+3*4"));
        // Left association gives (8-3)-2 = 3, not 8-(3-2) = 7.
        assertEquals(3, evaluate("8-3-2"));
        assertEquals(20, evaluate("(2+3)*4"));
        assertEquals(-6, evaluate("3*-2"));
        // Division drops the fraction: 7/2 = 3.
        assertEquals(3, evaluate("7/2"));
        // Addition binds tighter than the comparison, so 3 = 3 holds and yields 1.
        assertEquals(1, evaluate("1+2=3"));
        assertEquals(0, evaluate("2>3"));
        assertEquals(1, evaluate("2<3"));
    }

    @Test
    public void writesTheTreeAsJson() throws ParseException {
        assertEquals("{\"type\":\"Factor\",\"opcode\":\"MULTIPLICATION\",\"left\":{\"type\":\"Parenthesized\","
                + "\"expression\":{\"type\":\"Term\",\"opcode\":\"PLUS\",\"left\":{\"type\":\"IntegerNumber\",\"value\":1},"
                + "\"right\":{\"type\":\"IntegerNumber\",\"value\":2}}},\"right\":{\"type\":\"IntegerNumber\",\"value\":3}}",
                new Parser("(1+2)*3").parse().ToJSON());
    }

    @Test
    public void reportsErrors() {
        assertEquals(0, assertThrows(ParseException.class, () -> evaluate("")).getErrorOffset());
        assertEquals("Bad parentheses, need closing bracket",
                assertThrows(ParseException.class, () -> evaluate("(2+3")).getMessage());
        assertEquals("Incorrect Expression, unexpected symbol",
                assertThrows(ParseException.class, () -> evaluate("a")).getMessage());
        assertEquals(1, assertThrows(ParseException.class, () -> evaluate("2)")).getErrorOffset());
        // Only one relation is accepted, so the second '<' at index 3 is rejected.
        assertEquals(3, assertThrows(ParseException.class, () -> evaluate("1<2<3")).getErrorOffset());
        // The input ends after the bracket, so the error sits at offset 1, the text's length.
        assertEquals(1, assertThrows(ParseException.class, () -> evaluate("(")).getErrorOffset());
        assertEquals(2, assertThrows(ParseException.class, () -> evaluate("2*-")).getErrorOffset());
        // Division by zero parses and fails only when evaluated.
        assertThrows(ArithmeticException.class, () -> evaluate("1/0"));
    }

}
