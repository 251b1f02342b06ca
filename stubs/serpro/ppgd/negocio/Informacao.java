/* Stand-in for the serpro.ppgd framework, which no registry serves: only what this library calls. */
package serpro.ppgd.negocio;

import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

/**
 * Conteúdo de um campo, em texto, com seu nome, seus observadores e seus validadores.
 */
public class Informacao {

	private String conteudo = "";
	private String nomeCampo = "";
	private final PropertyChangeSupport observadores = new PropertyChangeSupport(this);
	private final List<ValidadorDefault> validadores = new ArrayList<ValidadorDefault>();

	public void setConteudo(String conteudo) {
		String antigo = this.conteudo;
		this.conteudo = (conteudo == null) ? "" : conteudo;
		observadores.firePropertyChange(nomeCampo, antigo, this.conteudo);
	}

	public String asString() {
		return conteudo;
	}

	public String getConteudoFormatado() {
		return asString();
	}

	public boolean isVazio() {
		return asString().trim().equals("");
	}

	public void clear() {
		setConteudo("");
	}

	public String getNomeCampo() {
		return nomeCampo;
	}

	public void setNomeCampo(String nomeCampo) {
		this.nomeCampo = nomeCampo;
	}

	public PropertyChangeSupport getObservadores() {
		return observadores;
	}

	public void addObservador(final Observador observador) {
		observadores.addPropertyChangeListener(evento -> observador.notifica(this, evento.getPropertyName(),
				evento.getOldValue(), evento.getNewValue()));
	}

	public void addValidador(ValidadorDefault validador) {
		validador.informacao = this;
		validadores.add(validador);
	}

	/**
	 * Executa os validadores ativos e devolve as falhas encontradas.
	 */
	public List<RetornoValidacao> validar() {
		List<RetornoValidacao> falhas = new ArrayList<RetornoValidacao>();
		for (ValidadorDefault validador : validadores) {
			RetornoValidacao retorno = validador.validar();
			if (retorno != null) {
				falhas.add(retorno);
			}
		}
		return falhas;
	}
}
