/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio;

/**
 * Informação numérica com casas decimais; as subclasses fazem a conversão e a formatação.
 */
public class Valor extends Informacao {

	protected int casasDecimais = 2;
	private int maximoDigitosParteInteira = 15;

	public void setCasasDecimais(int casasDecimais) {
		this.casasDecimais = casasDecimais;
	}

	public int getMaximoDigitosParteInteira() {
		return maximoDigitosParteInteira;
	}

	public void setMaximoDigitosParteInteira(int maximoDigitosParteInteira) {
		this.maximoDigitosParteInteira = maximoDigitosParteInteira;
	}
}
