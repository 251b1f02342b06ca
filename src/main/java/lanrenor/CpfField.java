package lanrenor;

public class CpfField extends MaskedField {

    public CpfField() {
        super();
        // Mask takes the eleven CPF digits, grouped 3.3.3-2.
        setMask("###.###.###-##");
    }

}
