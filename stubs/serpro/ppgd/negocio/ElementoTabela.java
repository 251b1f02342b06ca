/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio;

import java.util.ArrayList;
import java.util.List;

/**
 * Linha de uma tabela de valores: a coluna 0 é o código.
 */
public class ElementoTabela {

	private final List<String> colunas = new ArrayList<String>();

	public void setConteudo(int coluna, String conteudo) {
		while (colunas.size() <= coluna) {
			colunas.add("");
		}
		colunas.set(coluna, conteudo);
	}

	public String getConteudo(int coluna) {
		return coluna < colunas.size() ? colunas.get(coluna) : "";
	}

	/**
	 * O texto mostrado no combo: as colunas separadas por " - ".
	 */
	@Override
	public String toString() {
		return String.join(" - ", colunas).trim();
	}
}
