/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio;

/**
 * Resultado de uma validação: severidade 0 quando passa; numa falha, a mensagem do validador.
 */
public class RetornoValidacao {

	private final byte severidade;
	String mensagemValidacao = "";

	public RetornoValidacao(byte severidade) {
		this.severidade = severidade;
	}

	public byte getSeveridade() {
		return severidade;
	}

	public String getMensagemValidacao() {
		return mensagemValidacao;
	}
}
