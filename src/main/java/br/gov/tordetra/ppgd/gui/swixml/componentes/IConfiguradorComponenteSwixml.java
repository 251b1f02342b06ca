package br.gov.tordetra.ppgd.gui.swixml.componentes;

/**
 * Interface que deve ser implementada para que os componentes utilizados
 * pela funcionalidade de edição SWIXML possam ter suporte ao tratamento 
 * de valores dos campos.  
 */
public interface IConfiguradorComponenteSwixml {

	/**
	 * Lookup key in EnumComponentesSwixml; it must differ from every other registered code to be
	 * found.
	 */
	public int getCodigo();

	/**
	 * Name under which the component is referenced in SWIXML.
	 */
	public String getTag();

	@SuppressWarnings("rawtypes")
	public Class getClasseComponente();

	/**
	 * Retorna uma string contendo o valor informado formatado pelo 
	 * componente. 
	 * 
	 * @param valor
	 * @param casasDecimais
	 * @return String - Valor formatado.
	 */
	public String formatarCampo(String valor, int casasDecimais);

}
