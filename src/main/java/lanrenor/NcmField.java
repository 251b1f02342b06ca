/*
 * Masked field preset to the ####.##.## grouping of an eight-digit code.
 */
package lanrenor;

public class NcmField extends MaskedField {

    public NcmField() {
        super();
        setMask("####.##.##");
    }

}
