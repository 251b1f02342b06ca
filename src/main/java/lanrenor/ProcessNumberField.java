package lanrenor;

public class ProcessNumberField extends MaskedField {

    public ProcessNumberField() {
        super();
        // Mask takes the 44 digits of a CFe key.
        setMask("##-####-##.###.###/####-##-##-###.###.###-###.###-###.###-#");
    }

}
