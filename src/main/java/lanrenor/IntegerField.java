/*
 * DecimalField with zero decimal places and no thousands separators.
 */
package lanrenor;

public class IntegerField extends DecimalField {

    public IntegerField() {
        super();
        // Whole numbers, without grouping: 1234567.
        setPattern("##0");
        setCasasDecimais(0);
    }
}
