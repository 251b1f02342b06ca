/*
 * Decimal field with a quoted '%' suffix, applied once decimal places are set; asString drops the
 * sign.
 */
package lanrenor;

public class PercentField extends DecimalField {

    public PercentField() {
        super();
        setPattern("###.###.###.##0,00######");
        setRightFormatter("'%'");
    }

    @Override
    public String asString() {
        return super.asString().replace("%", "").trim();
    }
}
