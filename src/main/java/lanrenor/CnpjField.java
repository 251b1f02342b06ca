package lanrenor;

public class CnpjField extends MaskedField {

    public CnpjField() {
        super();
        // Mask takes the fourteen CNPJ digits, grouped 2.3.3/4-2.
        setMask("##.###.###/####-##");
    }

}
