/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.gui.xbeans;

import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/**
 * Editor de NI (CPF ou CNPJ).
 */
@SuppressWarnings("serial")
public class JEditNI extends JEditCampo {

	public JEditNI() {
		super(new JTextField());
	}

	/**
	 * Mostra de novo a informação; o evento pode ser null.
	 */
	public void focusLost(FocusEvent evento) {
		informacaoModificada();
	}
}
