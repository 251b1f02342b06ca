/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.gui.editors;

import javax.swing.JFormattedTextField;

/**
 * Editor com máscara; o texto digitado fica como está ao perder o foco, e o JEditMascara o leva à
 * informação.
 */
@SuppressWarnings("serial")
public class PPGDFormattedTextField extends JFormattedTextField {

	public PPGDFormattedTextField() {
		setFocusLostBehavior(PERSIST);
	}
}
