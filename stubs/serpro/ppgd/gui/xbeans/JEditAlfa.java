/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.gui.xbeans;

import javax.swing.JTextField;

/**
 * Editor de texto.
 */
@SuppressWarnings("serial")
public class JEditAlfa extends JEditCampo {

	public JEditAlfa() {
		super(new JTextField());
	}
}
