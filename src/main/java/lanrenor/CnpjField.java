/*
 * Fourteen-digit field; MASK is public so that NiField can switch to it.
 */
package lanrenor;

public class CnpjField extends MaskedField {

    public static final String MASK = "##.###.###/####-##";

    public CnpjField() {
        super();
        // Mask takes the fourteen CNPJ digits, grouped 2.3.3/4-2.
        setMask(MASK);
    }

}
