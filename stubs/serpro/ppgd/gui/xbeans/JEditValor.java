/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.gui.xbeans;

import javax.swing.JTextField;

/**
 * Editor de valores numéricos.
 */
@SuppressWarnings("serial")
public class JEditValor extends JEditCampo {

	protected JTextField componente = (JTextField) getComponenteEditor();

	public JEditValor() {
		super(new JTextField());
	}
}
