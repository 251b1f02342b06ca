package lanrenor;

public class ProtocolField extends MaskedField {

    public ProtocolField() {
        super();
        // Mask groups the digits as four, two and two, separated by dots.
        setMask("####.##.##");
    }

}
