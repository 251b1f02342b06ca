/*
 * DecimalField with zero decimal places that keeps the parent's thousands grouping.
 */
package lanrenor;

public class GroupedNumberField extends DecimalField {

    public GroupedNumberField() {
        super();
        // Whole numbers, grouped by thousands: 1.234.567.
        setCasasDecimais(0);
    }
}
