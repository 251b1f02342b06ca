/*
 * Masked field preset to an hours, minutes and seconds mask.
 */
package lanrenor;

public class TimeField extends MaskedField {

    public TimeField() {
        super();
        setMask("##:##:##");
    }
}
