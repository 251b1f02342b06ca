/*
 * Decimal field whose pattern adds an "R$ " prefix, which asString strips back out.
 */
package lanrenor;

public class MoneyField extends DecimalField {

    public MoneyField() {
        super();
        setPattern("R$ ###.###.###.##0,00######");
    }

    @Override
    public String asString() {
        return super.asString().replace("R$", "").trim();
    }
}
