/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio;

/**
 * Número de identificação (CPF ou CNPJ), em texto.
 */
public class NI extends Informacao {
}
