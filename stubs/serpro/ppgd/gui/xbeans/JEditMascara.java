/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.gui.xbeans;

import java.text.ParseException;

import javax.swing.text.DefaultFormatterFactory;
import javax.swing.text.MaskFormatter;

import serpro.ppgd.gui.editors.PPGDFormattedTextField;

/**
 * Editor com máscara: a informação recebe o valor digitado sem os literais da máscara, ou vazio
 * enquanto a máscara não está completa.
 */
@SuppressWarnings("serial")
public class JEditMascara extends JEditCampo {

	protected PPGDFormattedTextField componente = (PPGDFormattedTextField) getComponenteEditor();
	private MaskFormatter formatador;

	public JEditMascara() {
		super(new PPGDFormattedTextField());
	}

	public void setMascara(String mascara) {
		try {
			formatador = new MaskFormatter(mascara);
		} catch (ParseException e) {
			throw new IllegalArgumentException("Máscara inválida: " + mascara, e);
		}
		formatador.setValueContainsLiteralCharacters(false);
		componente.setFormatterFactory(new DefaultFormatterFactory(formatador));
	}

	public MaskFormatter getFormatador() {
		return formatador;
	}

	@Override
	protected String textoDigitado() {
		try {
			return String.valueOf(formatador.stringToValue(componente.getText()));
		} catch (ParseException e) {
			return "";
		}
	}
}
