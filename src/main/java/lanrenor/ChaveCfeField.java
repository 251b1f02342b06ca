/*
 * Alfa field that lays the 44 key digits into its long mask.
 */
package lanrenor;

public class ChaveCfeField extends MaskedField {

    public ChaveCfeField() {
        super();
        // Mask takes the 44 digits of a CFe key.
        setMask("##-####-##.###.###/####-##-##-###.###.###-###.###-###.###-#");
    }

}
