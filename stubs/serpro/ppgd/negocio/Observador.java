/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio;

/**
 * Avisado de cada mudança de conteúdo de uma informação.
 */
public interface Observador {

	void notifica(Object origem, String nomeCampo, Object valorAntigo, Object valorNovo);
}
