/*
 * Eleven-digit field; MASK is public so that NiField can switch to it.
 */
package lanrenor;

public class CpfField extends MaskedField {

    public static final String MASK = "###.###.###-##";

    public CpfField() {
        super();
        // Mask takes the eleven CPF digits, grouped 3.3.3-2.
        setMask(MASK);
    }

}
