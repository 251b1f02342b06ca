/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio.validadoresBasicos;

import serpro.ppgd.negocio.RetornoValidacao;
import serpro.ppgd.negocio.ValidadorDefault;

/**
 * Falha enquanto a informação está vazia.
 */
public class ValidadorNaoNulo extends ValidadorDefault {

	public ValidadorNaoNulo(byte severidade) {
		super(severidade);
		setMensagemValidacao("Campo de preenchimento obrigatório.");
	}

	@Override
	public RetornoValidacao validarImplementado() {
		return new RetornoValidacao(getInformacao().isVazio() ? severidade : (byte) 0);
	}
}
