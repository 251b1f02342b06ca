/*
 * Holds a component's code, tag and component class in plain settable fields, and formats values
 * through an optional Informacao set by the caller. Callers fill the fields with the setters, pass
 * the object wherever an IConfiguradorComponenteSwixml is expected, and get formatted text back
 * from formatarCampo.
 */
package br.gov.tordetra.ppgd.gui.swixml.componentes;

import lanrenor.DecimalField;

import serpro.ppgd.negocio.Informacao;

public class ConfiguradorComponenteSwixml implements IConfiguradorComponenteSwixml {

	protected int codigo;
	protected String tag;
	@SuppressWarnings("rawtypes")
	protected Class classeComponente;

	protected Informacao informacao;

	@Override
	public int getCodigo() {
		return codigo;
	}

	@Override
	public String getTag() {
		return tag;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class getClasseComponente() {
		return classeComponente;
	}

	public void setCodigo(int codigo) {
		this.codigo = codigo;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	@SuppressWarnings("rawtypes")
	public void setClasseComponente(Class classeComponente) {
		this.classeComponente = classeComponente;
	}

	public Informacao getInformacao() {
		return informacao;
	}

	/**
	 * Seta a informação relacionada ao componente. Usado para ter acesso à
	 * formatação dos dados
	 * 
	 * @param informacao
	 */
	public void setInformacao(Informacao informacao) {
		this.informacao = informacao;
	}

	@Override
	public String formatarCampo(String conteudo, int casasDecimais) {

		// Without an Informacao the text comes back unchanged. With one, the same object is
		// reused, so each call overwrites its content and its decimal places.
		if (informacao != null) {

			if (informacao instanceof DecimalField) {
				((DecimalField) informacao).setCasasDecimais(casasDecimais);
			}

			informacao.setConteudo(conteudo);
			conteudo = informacao.getConteudoFormatado();
		}

		return conteudo;
	}

}
