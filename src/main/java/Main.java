import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Starts the program: reads commands from standard input, one a line, and hands each to the
 * module whose keyword is the line's first word.
 */
public class Main {

    /**
     * Reads lines until the input ends and prints each module's answer on a line of its own
     */
    public static void main(String[] args) throws IOException {
        // Insertion order fixes the order of the listing shown for unknown keywords; a later
        // module with a repeated keyword would replace the earlier one.
        Map<String, CommandInterface> modules = new LinkedHashMap<>();
        for (CommandInterface module : new CommandInterface[] {
                new SimpleModule(), new CalculatorModule(), new JsonModule() }) {
            modules.put(module.getKeyword(), module);
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = reader.readLine()) != null) {
            // Only the first space splits, so "calc 1 + 2" passes "1 + 2", and a bare "calc"
            // passes an empty string.
            int space = line.indexOf(' ');
            String keyword = space < 0 ? line : line.substring(0, space);
            String parameters = space < 0 ? "" : line.substring(space + 1);
            CommandInterface module = modules.get(keyword);
            if (module == null) {
                // An unknown keyword lists the modules that there are
                for (CommandInterface known : modules.values())
                    System.out.println(known.getKeyword() + " - " + known.getShortDescription());
                continue;
            }
            // A runtime failure, such as division by zero, is printed, and the loop keeps reading
            // lines.
            try {
                System.out.println(module.executeCommand(parameters));
            } catch (RuntimeException e) {
                System.out.println("Error: " + e.getMessage());
            }
        }
    }

}
