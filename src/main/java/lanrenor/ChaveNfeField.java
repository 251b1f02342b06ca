/*
 * Alfa field that shows its 44 key digits in eleven groups of four.
 */
package lanrenor;

public class ChaveNfeField extends MaskedField {

    public ChaveNfeField() {
        super();
        // Mask takes the 44 digits of an NFe key, in groups of four.
        setMask("####.####.####.####.####.####.####.####.####.####.####");
    }

}
