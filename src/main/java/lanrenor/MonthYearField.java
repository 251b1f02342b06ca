/*
 * Masked field preset for a two-digit month and four-digit year.
 */
package lanrenor;

public class MonthYearField extends MaskedField {

    public MonthYearField() {
        super();
        setMask("##/####");
    }

}
