/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.gui.xbeans;

import java.awt.BorderLayout;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import serpro.ppgd.negocio.Informacao;

/**
 * Base dos editores: um painel com a informação e o seu editor. O que se digita chega à informação
 * quando o editor perde o foco ou se tecla Enter; cada mudança da informação aparece no editor. A
 * margem esquerda deixa à vista o que o componente pinta em si (a marca de obrigatório).
 */
@SuppressWarnings("serial")
public abstract class JEditCampo extends JPanel implements PropertyChangeListener {

	protected Informacao campo;
	private final JComponent editor;

	protected JEditCampo(JComponent editor) {
		super(new BorderLayout());
		setBorder(BorderFactory.createEmptyBorder(0, 6, 0, 0));
		this.editor = editor;
		add(editor);
		if (editor instanceof JTextField) {
			((JTextField) editor).addActionListener(evento -> editorModificado());
			editor.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent evento) {
					editorModificado();
				}
			});
		}
	}

	public void setInformacao(Informacao informacao) {
		if (campo != null) {
			campo.getObservadores().removePropertyChangeListener(this);
		}
		campo = informacao;
		campo.getObservadores().addPropertyChangeListener(this);
		implementacaoPropertyChange(null);
	}

	public Informacao getInformacao() {
		return campo;
	}

	public JComponent getComponenteEditor() {
		return editor;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evento) {
		implementacaoPropertyChange(evento);
	}

	public void implementacaoPropertyChange(PropertyChangeEvent evento) {
		informacaoModificada();
	}

	/**
	 * Mostra no editor o conteúdo formatado da informação.
	 */
	protected void informacaoModificada() {
		((JTextField) editor).setText(campo.getConteudoFormatado());
	}

	/**
	 * Leva à informação o que foi digitado.
	 */
	protected void editorModificado() {
		campo.setConteudo(textoDigitado());
	}

	protected String textoDigitado() {
		return ((JTextField) editor).getText();
	}
}
