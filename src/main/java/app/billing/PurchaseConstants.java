/*
 * Holds one fixed identifier string in packageNames; instance stays null.
 */
package app.billing;

public final class PurchaseConstants {
    public static final PurchaseConstants instance = null;
    public static final String[] packageNames = new String[]{"com.selsavel.videomp3.unlimitedpro"};
}
