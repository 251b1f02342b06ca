/*
 * Masked field preset to the ##.####.##-# digit grouping with a check digit.
 */
package lanrenor;

public class RegistryNumberField extends MaskedField {

    public RegistryNumberField() {
        super();
        setMask("##.####.##-#");
    }

}
