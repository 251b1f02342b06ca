/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.gui.xbeans;

import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.ElementoTabela;

/**
 * Combo sobre a tabela de um Codigo: escolher um elemento põe o seu código no conteúdo.
 */
@SuppressWarnings("serial")
public class JEditCodigo extends JEditCampo {

	private List<ElementoTabela> tabelaExibida;
	private boolean atualizando;

	public JEditCodigo() {
		super(new JComboBox<ElementoTabela>());
		combo().addActionListener(evento -> {
			ElementoTabela escolhido = (ElementoTabela) combo().getSelectedItem();
			if (!atualizando && escolhido != null) {
				campo.setConteudo(escolhido.getConteudo(0));
			}
		});
	}

	@SuppressWarnings("unchecked")
	private JComboBox<ElementoTabela> combo() {
		return (JComboBox<ElementoTabela>) getComponenteEditor();
	}

	@Override
	protected void informacaoModificada() {
		List<ElementoTabela> tabela = ((Codigo) campo).getColecaoElementoTabela();
		if (tabela != tabelaExibida) {
			tabelaExibida = tabela;
			atualizando = true;
			combo().setModel(new DefaultComboBoxModel<ElementoTabela>(tabela.toArray(new ElementoTabela[0])));
			atualizando = false;
		}
		desfazModificacao();
	}

	/**
	 * Põe o combo de volta no elemento do conteúdo do Codigo.
	 */
	protected void desfazModificacao() {
		ElementoTabela selecionado = null;
		for (ElementoTabela elemento : tabelaExibida) {
			if (elemento.getConteudo(0).equals(campo.asString())) {
				selecionado = elemento;
				break;
			}
		}
		atualizando = true;
		combo().setSelectedItem(selecionado);
		atualizando = false;
	}
}
