/*
 * Tests whether text parses as an int or a double by attempting the parse and catching
 * NumberFormatException.
 */
package tech.melsavio.ttqhthuthiem.Helper;

public class InputHelper {
    public static boolean isInteger(String text) {
        try {
            // Rejects "2.5", surrounding spaces and values beyond int range.
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isDouble(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
