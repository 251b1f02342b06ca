/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio;

/**
 * Informação de texto, cortada no máximo de caracteres.
 */
public class Alfa extends Informacao {

	private int maximoCaracteres = Integer.MAX_VALUE;

	public void setMaximoCaracteres(int maximoCaracteres) {
		this.maximoCaracteres = maximoCaracteres;
	}

	@Override
	public void setConteudo(String conteudo) {
		if (conteudo != null && conteudo.length() > maximoCaracteres) {
			conteudo = conteudo.substring(0, maximoCaracteres);
		}
		super.setConteudo(conteudo);
	}
}
