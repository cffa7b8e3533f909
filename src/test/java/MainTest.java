/*
 * Feeds six typed lines to the program through a swapped standard input and captures standard
 * output. It then checks that each line is answered in order, including module errors and the
 * module list printed for an unknown keyword.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Runs the program on typed lines and reads what it prints.
 */
public class MainTest {

    @Test
    public void handsEachLineToItsModule() throws Exception {
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // A bare "calc" has no space, so its parameters are empty. "help" matches no keyword.
            System.setIn(new ByteArrayInputStream(
                    "keyword some words\ncalc (2+3)*4\njson 2\ncalc\ncalc 1/0\nhelp\n".getBytes()));
            System.setOut(new PrintStream(printed, true));
            Main.main(new String[0]);
        } finally {
            System.setIn(in);
            System.setOut(out);
        }
        // The list follows registration order, and the trailing empty string adds the last line
        // separator.
        assertEquals(String.join(System.lineSeparator(),
                "parameters",
                "20",
                "{\"type\":\"IntegerNumber\",\"value\":2}",
                "Error: Expression is empty at position 0",
                "Error: / by zero",
                "keyword - test description",
                "calc - evaluates an expression",
                "json - writes an expression as JSON",
                ""), printed.toString());
    }

}
