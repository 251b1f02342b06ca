/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

/**
 * Informação escolhida numa tabela de valores: o conteúdo é o código (coluna 0) do elemento.
 */
public class Codigo extends Informacao {

	private List<ElementoTabela> colecaoElementoTabela = new ArrayList<ElementoTabela>();
	private int colunaFiltro;

	public List<ElementoTabela> getColecaoElementoTabela() {
		return colecaoElementoTabela;
	}

	/**
	 * A nova tabela chega aos observadores, e assim ao editor.
	 */
	public void setColecaoElementoTabela(List<ElementoTabela> colecaoElementoTabela) {
		List<ElementoTabela> antiga = this.colecaoElementoTabela;
		this.colecaoElementoTabela = colecaoElementoTabela;
		getObservadores().firePropertyChange("colecaoElementoTabela", antiga, colecaoElementoTabela);
	}

	public void setColunaFiltro(int colunaFiltro) {
		this.colunaFiltro = colunaFiltro;
	}
}
