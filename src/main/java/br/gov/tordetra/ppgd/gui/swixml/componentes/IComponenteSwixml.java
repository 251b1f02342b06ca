package br.gov.tordetra.ppgd.gui.swixml.componentes;

/**
 * Interface que os componentes que serão utilizados no SWIXML devem implementar
 * para possibilitar as tags de configuração de validadores e campos
 * obrigatórios.
 */
public interface IComponenteSwixml {

	/**
	 * Recebe a descrição da classe carregadora de validadores e de seus
	 * parâmetros.
	 * 
	 * @param carregadorValidadores
	 */
	public void setCarregadorValidadores(String carregadorValidadores);

	/**
	 * Recebe a configuração de obrigatoriedade do campo ('true' ou 'false').
	 * 
	 * @param obrigatorio
	 */
	public void setObrigatorio(String obrigatorio);

	/**
	 * Boolean form of the text setter above.
	 */
	public void setObrigatorio(boolean obrigatorio);

	public boolean isObrigatorio();

	/**
	 * Ativa ou desativa o validador que exige que o campo esteja vazio.
	 * 
	 * @param ativo
	 */
	public void ativarValidadorNaoPreencher(boolean ativo);

	/**
	 * The size arrives as text; an implementation may ignore it.
	 */
	public void setTamanhoCampo(String tamanhoCampo);

	/**
	 * Sets the field's content from text. The Informacao object itself is not replaced.
	 */
	public void setInformacao(String conteudo);

	public void setHabilitadoParaEdicao(String habilitadoParaEdicao);

}
