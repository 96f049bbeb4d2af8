/*
 * Holds currency prefix strings named by country as public static non-final fields, shared across
 * the whole program.
 */
package dalvobex.app.com.dalvobex.model;

public class ModifiedCurrencySymbols {

    public static String USA = "$";
    public static String UK = "£";
    public static String INDIA = "₹";
    public static String SRILANKA = "Rs";
    public static String PAKISTAN = "₨";
    public static String MALAYSIA = "RM";
    public static String INDONESIA = "Rp";
    /**
     * The two Philippine values end with a space, unlike the others, so a following amount is
     * separated from them.
     */
    public static String PHILIPPINES = "P ";
    public static String PHILIPPINES_PHP = "PHP ";
    public static String NONE = "";

}
