/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio;

/**
 * Validador ligado a uma informação; validarImplementado faz a verificação própria de cada um.
 */
public abstract class ValidadorDefault {

	protected byte severidade;
	Informacao informacao;
	private String mensagemValidacao = "";
	private boolean validadorAtivo = true;
	private boolean verificaVazio = true;

	public ValidadorDefault(byte severidade) {
		this.severidade = severidade;
	}

	public Informacao getInformacao() {
		return informacao;
	}

	public void setMensagemValidacao(String mensagemValidacao) {
		this.mensagemValidacao = mensagemValidacao;
	}

	public void setValidadorAtivo(boolean validadorAtivo) {
		this.validadorAtivo = validadorAtivo;
	}

	/**
	 * false: uma informação vazia não é verificada.
	 */
	public void setVerificaVazio(boolean verificaVazio) {
		this.verificaVazio = verificaVazio;
	}

	public abstract RetornoValidacao validarImplementado();

	/**
	 * A falha, com a mensagem deste validador, ou null quando passa ou está inativo.
	 */
	RetornoValidacao validar() {
		if (!validadorAtivo || (!verificaVazio && informacao.isVazio())) {
			return null;
		}
		RetornoValidacao retorno = validarImplementado();
		if (retorno.getSeveridade() == 0) {
			return null;
		}
		retorno.mensagemValidacao = mensagemValidacao;
		return retorno;
	}
}
