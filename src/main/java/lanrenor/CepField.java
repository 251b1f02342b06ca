/*
 * Alfa field that shows its eight digits through the 5-3 mask.
 */
package lanrenor;

public class CepField extends MaskedField {

    public CepField() {
        super();
        // Mask takes the eight CEP digits, grouped 5-3.
        setMask("#####-###");
    }

}
