/*
 * Static helpers for JEditCampo components. Two of them attach a required validator or a
 * must-be-empty validator to the component's current Informacao and return it to the caller.
 * Another switches the enabled state of both the panel and its editor. The last paints a red
 * corner mark on components that report themselves obligatory.
 */
package lanrenor;

import java.awt.Color;
import java.awt.Graphics;

import br.gov.tordetra.ppgd.gui.swixml.componentes.IComponenteSwixml;

import serpro.ppgd.gui.xbeans.JEditCampo;
import serpro.ppgd.negocio.validadoresBasicos.ValidadorNaoNulo;

public class FieldUtils {

    /**
     * Length in pixels of the two legs of the corner triangle.
     */
    private static final int REQUIRED_MARK_SIZE = 6;

    public static ValidadorNaoNulo addRequiredValidator(final JEditCampo componente) {
        final ValidadorNaoNulo validator = new ValidadorNaoNulo((byte) 3);
        // The validator goes onto the Informacao held now. A later setInformacao leaves it behind
        // on the old object.
        componente.getInformacao().addValidador(validator);
        return validator;
    }

    public static EmptyFieldValidator addMustBeEmptyValidator(final JEditCampo componente) {
        final EmptyFieldValidator validator = new EmptyFieldValidator();
        componente.getInformacao().addValidador(validator);
        return validator;
    }

    public static void setEnabledState(final JEditCampo componente, final boolean enabled) {
        // Both calls are needed because Swing does not pass setEnabled from a container down to
        // its children.
        componente.setEnabled(enabled);
        componente.getComponenteEditor().setEnabled(enabled);
    }

    /**
     * Draws a small red triangle in the top left corner while the component is required.
     */
    public static void paintRequiredIndicator(final Graphics g, final JEditCampo componente) {
        // Components that do not implement IComponenteSwixml never get the mark.
        if (componente instanceof IComponenteSwixml && ((IComponenteSwixml) componente).isObrigatorio()) {
            g.setColor(Color.RED);
            // The corners (0,0), (6,0) and (0,6) make a right triangle in the top-left corner.
            // Pixel (1,1) falls inside it, which is what the paint test samples.
            g.fillPolygon(new int[] {0, REQUIRED_MARK_SIZE, 0}, new int[] {0, 0, REQUIRED_MARK_SIZE}, 3);
        }
    }
}
